package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Uses the same download_status and download_percentage column names as OfflineDownload. Rows are
 * looked up by series, season and episode ids.
 */
@Entity
data class SeriesOfflineDownload(
    var episodeId: String,

    var seriesId: String,

    var seasonId: String,

    var episodeTitle:String,

    var seasonTitle:String,

    @ColumnInfo(name = "download_status") var downloadStatus: Int,

    @ColumnInfo(name = "download_percentage") var downloadPercentage:Int,

    var downloadPath: String,

    var encriptionKey: String,

    var downloadUrl: String,

    var OfflineViewImage: String
    ) {
 @PrimaryKey(autoGenerate = true)
    var slno: Int = 0
}
