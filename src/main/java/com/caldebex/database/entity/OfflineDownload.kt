package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * download_status and download_percentage are the column names the DAO queries use. id is not the
 * key and can repeat.
 */
@Entity
data class OfflineDownload(
    var id: String,
    var userId: String,
    var title: String,
    var shoType: Int,
    var slug: String,
    var downloadPath: String?,
    @ColumnInfo(name = "download_status") var downloadStatus: Int,
    @ColumnInfo(name = "download_percentage") var downloadPercentage: Int,
    var encriptionKey: String,
    var downloadUrl: String,
    var quality: Int,
    var videoSize: Long,
    var imageUrl: String,
    var bitrate: Long,
    var resolution: String,
    var OfflineViewImage: String,
    var seasonId: String ,
    var totalSize: Int ,
    var isBulkDownload: Boolean,
    var videoSlug:String
) {
    @PrimaryKey(autoGenerate = true)
    var slno: Int = 0
}
