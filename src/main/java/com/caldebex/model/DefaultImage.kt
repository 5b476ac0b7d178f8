/*
 * Wraps one image string read from the JSON key "default".
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DefaultImage(
	@SerializedName("default")
	val defaultImage:String
):Serializable
