package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * download_status and download_percentage are the column names the DAO queries use. id (the
 * title's id; for a series, its season's key, which the season's episodes name as series_id) is
 * the key.
 */
@Entity(tableName = "OFFLINE_DOWNLOAD_DATA")
data class OfflineDownload(
    @PrimaryKey var id: String,
    var userId: String,
    var title: String,
    @ColumnInfo(name = "sho_type") var shoType: Int,
    var slug: String,
    @ColumnInfo(name = "download_path") var downloadPath: String?,
    @ColumnInfo(name = "download_status") var downloadStatus: Int,
    @ColumnInfo(name = "download_percentage") var downloadPercentage: Int,
    @ColumnInfo(name = "encription_key") var encriptionKey: String,
    @ColumnInfo(name = "download_url") var downloadUrl: String,
    var quality: Int,
    @ColumnInfo(name = "video_size") var videoSize: Long,
    var imageUrl: String,
    var bitrate: Long,
    var resolution: String,
    @ColumnInfo(name = "offline_view_image") var OfflineViewImage: String,
    @ColumnInfo(name = "season_id") var seasonId: String ,
    @ColumnInfo(name = "total_size") var totalSize: Int ,
    @ColumnInfo(name = "is_bulk_download") var isBulkDownload: Boolean,
    @ColumnInfo(name = "video_slug") var videoSlug:String
)
