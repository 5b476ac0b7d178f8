/*
 * Wraps a VideoBannerImages object read from the JSON key "default".
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DefaultImageList(
	@SerializedName("default")
	val imageList:VideoBannerImages
):Serializable
