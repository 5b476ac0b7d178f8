/*
 * Holds a video URL with its quality type and size; not Serializable.
 */
package com.caldebex.shodetailpage.model

data class OfflineDownloadData(
    var qualityType: Int,
    var videoSize: Int,
    var videoUrl: String
)
