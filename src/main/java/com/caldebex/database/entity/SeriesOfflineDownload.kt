/*
 * Room entity for one episode row in OFFLINE_DOWNLOAD_DATA_SERIES. series_id and season_id link
 * the episode to its season's OfflineDownload row, and the DAO filters and updates episodes by
 * those columns and by download_status.
 */
package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is the key, so each episode id is stored once, whatever its series or season.
 */
@Entity(tableName = "OFFLINE_DOWNLOAD_DATA_SERIES")
data class SeriesOfflineDownload(
    @PrimaryKey @ColumnInfo(name = "id") var episodeId: String,

    @ColumnInfo(name = "series_id") var seriesId: String,

    @ColumnInfo(name = "season_id") var seasonId: String,

    @ColumnInfo(name = "episode_title") var episodeTitle:String,

    @ColumnInfo(name = "season_title") var seasonTitle:String,

    @ColumnInfo(name = "download_status") var downloadStatus: Int,

    @ColumnInfo(name = "download_percentage") var downloadPercentage:Int,

    @ColumnInfo(name = "download_path") var downloadPath: String,

    @ColumnInfo(name = "encription_key") var encriptionKey: String,

    @ColumnInfo(name = "download_url") var downloadUrl: String,

    @ColumnInfo(name = "offline_view_image") var OfflineViewImage: String
    )
