/*
 * Groups image lists of unspecified element type with a type code and a title, all mutable and
 * nullable.
 */
package com.caldebex.profile.model

data class ImageList(
    var profilePicture: ArrayList<*>? = null,
    var defaultProfileImg: ArrayList<*>? = null,
    var type: Int? = 0,
    var title: String? = "",
)
