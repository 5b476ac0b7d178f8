/*
 * A video quality choice: qualityOrder is fixed, while qualityName, position and defaultAudioLang
 * stay mutable and nullable.
 */
package com.caldebex.player.model

data class VideoTrackSelection(
    val qualityOrder : Int,
    var qualityName : String?,
    var position : Int?,
    var defaultAudioLang: String?
)
