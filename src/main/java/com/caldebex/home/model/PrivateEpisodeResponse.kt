/*
 * Episode reference with nullable id, slug and title, made Serializable for Java serialization.
 */
package com.caldebex.home.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrivateEpisodeResponse (

    @SerializedName("_id")
    var id:String?,
    @SerializedName("slug")
    var slug:String?,
    @SerializedName("title")
    var title:String?): Serializable
