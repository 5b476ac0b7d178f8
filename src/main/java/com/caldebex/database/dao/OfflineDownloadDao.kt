package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.database.entity.SeriesOfflineDownload

/**
 * OFFLINE_DOWNLOAD_DATA holds one row per downloaded title (a video, or a series season with its
 * season_id); OFFLINE_DOWNLOAD_DATA_SERIES holds the episodes of a downloaded series season, keyed
 * by episode id. Title statuses: 0 starting, 1 downloading, 2 downloaded, 3 resume, 4 in queue.
 * Episode statuses: 0 waiting, 1 downloading, 2 downloaded, 3 paused.
 */
@Dao
public interface OfflineDownloadDao {

    /**
     * Titles waiting for the running download to end: queued ones (4) and seasons with episodes
     * still waiting (0). Not filtered by user, so rows of every user come back.
     */
    @Query("select * from OFFLINE_DOWNLOAD_DATA where download_status = 4 or download_status = 0")
    public fun getDownloadListInQueue(): List<OfflineDownload>

    /**
     * Episodes of the season waiting to download (the one in progress has status 1).
     */
    @Query("select * from OFFLINE_DOWNLOAD_DATA_SERIES where download_status = 0 and series_id = :seriesId and season_id = :seasonId")
    public fun getDownloadDataSeriesInQueue(seriesId: String, seasonId: String): List<SeriesOfflineDownload>

    @Query("select * from OFFLINE_DOWNLOAD_DATA_SERIES where download_status = 1 and series_id = :seriesId and season_id = :seasonId")
    public fun getDownloadDataSeriesInDownloading(seriesId: String, seasonId: String): List<SeriesOfflineDownload>

    /**
     * Leaves out statuses 4 and 7 only. Every other status value is returned.
     */
    @Query("select * from OFFLINE_DOWNLOAD_DATA where userId = :userId and download_status != 4 AND download_status != 7")
    public fun getDownloadedListExcludeCancel(userId: String): List<OfflineDownload>

    @Query("select * from OFFLINE_DOWNLOAD_DATA_SERIES where download_status = 3 and series_id = :seriesId and season_id = :seasonId")
    public fun getDownloadInResume(seriesId: String, seasonId: String): List<SeriesOfflineDownload>

    /**
     * The key is the title id (a season's key for a series), so storing the same id again replaces the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertOfflineDownloadData(offlineDownload: OfflineDownload)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertOfflineDownloadSeriesData(seriesOfflineDownload: SeriesOfflineDownload)

    @Query("select * from OFFLINE_DOWNLOAD_DATA where slug = :id and userId = :userId")
    public fun getCurrentDownloadedData(id: String?,userId: String): OfflineDownload?

    /**
     * status is bound as a String into an integer column. SQLite's column affinity stores a
     * numeric string such as "3" as the number 3.
     */
    @Query("update OFFLINE_DOWNLOAD_DATA set download_path = :downloadPath, download_status = :status where id = :id and userId = :userId")
    public  fun updateDownloadingPathStatus(id: String?,
                                     userId: String?, downloadPath: String?, status: String?)

    /**
     * Matches on id alone, across all users, unlike the path update above.
     */
    @Query("update OFFLINE_DOWNLOAD_DATA set download_status = :downloadStatus where id = :id")
    public  fun updateDownloadingStatus(id: String?, downloadStatus: Int?)

    @Query("update OFFLINE_DOWNLOAD_DATA set download_percentage = :downloadPercentage where id = :id")
    public  fun updateDownloadingProgress(id: String?, downloadPercentage: Int?)

    @Query("update OFFLINE_DOWNLOAD_DATA set is_bulk_download = :isBulkDownload where id = :id")
    public  fun updateToSingleDownload(id: String, isBulkDownload: Boolean)

    /**
     * Sets the status and percentage of one episode of the series.
     */
    @Query("update OFFLINE_DOWNLOAD_DATA_SERIES set download_status = :downloadStatus, download_percentage= :downloadPercentage where series_id = :seriesId and id = :episodeId")
    public  fun updateDownloadingStatusForSeries(seriesId: String?, episodeId: String, downloadStatus: Int?, downloadPercentage: Int)

    /**
     * Every episode stored for the season, whatever its status.
     */
    @Query("select * from OFFLINE_DOWNLOAD_DATA_SERIES where series_id = :seriesId and season_id = :seasonId")
    public fun getSeasonDownloadedSeasonDetails(
        seriesId: String?,
        seasonId: String?
    ): List<SeriesOfflineDownload>

    /**
     * Only bulk rows count. Returns one total_size per row, not a sum.
     */
    @Query("select total_size from OFFLINE_DOWNLOAD_DATA where download_status = 2 and userId = :userId and season_id = :seasonId and is_bulk_download = 1")
    public  fun getSeasonDownloadedDownloadedSeasonSize(
        seasonId: String?,
        userId: String?
    ): List<Int>

    @Query("select total_size from OFFLINE_DOWNLOAD_DATA where download_status = 3 and userId = :userId and season_id = :seasonId and is_bulk_download = 1")
    public  fun getSeasonDownloadedDownloadedSeasonResumeSize(
        seasonId: String?,
        userId: String?
    ): List<Int>

    /**
     * Returns one season_id per matching row, so the list size is the row count.
     */
    @Query("select season_id from OFFLINE_DOWNLOAD_DATA where download_status = 1 and userId = :userId and season_id = :seasonId and is_bulk_download = 1")
    public  fun getSeasonDownloadedDownloadingSeasonSize(
        seasonId: String?,
        userId: String?
    ): List<String>

    /**
     * Sets every row of the season, whatever its current status.
     */
    @Query("update OFFLINE_DOWNLOAD_DATA set download_status = :downloadStatus where season_id = :seasonId and userId = :userId")
    public  fun updateDownloadStatusForResume(seasonId: String, userId: String, downloadStatus: Int)

    /**
     * Only rows now at status 1 move to 2. Rows in other statuses are left as they are.
     */
    @Query("update OFFLINE_DOWNLOAD_DATA set download_status = 2 where download_status = 1 and userId = :userId and season_id = :seasonId")
    public  fun updateDownloadStatusForResumeAll(userId: String, seasonId: String)

    /**
     * Sets the status of one episode (paused, or waiting again when resumed).
     */
    @Query("update OFFLINE_DOWNLOAD_DATA_SERIES set download_status = :downloadStatus where series_id = :seriesId and season_id = :seasonId and id = :episodeId")
    public  fun updateDownloadStatusCurrentEpisodeToResume(episodeId: String, seriesId: String, seasonId: String, downloadStatus: Int)

    @Query("select * from OFFLINE_DOWNLOAD_DATA_SERIES where series_id = :seriesId and season_id = :seasonId and id = :episodeId")
    public fun getCurrentSeasonOffLineDetails(seriesId: String, seasonId: String, episodeId: String): SeriesOfflineDownload?

    /**
     * An empty slug list matches no row, so nothing is deleted.
     */
    @Query("delete from OFFLINE_DOWNLOAD_DATA where slug in (:slug) and userId = :userId")
    public fun deleteSelectedVideo(slug: List<String>, userId: String)

    /**
     * Removes every stored episode of the series season.
     */
    @Query("delete from OFFLINE_DOWNLOAD_DATA_SERIES where series_id =:seriesId and season_id = :seasonId")
    public fun deleteSeriesSelectedVideo(seriesId: String, seasonId: String)

    @Query("delete from OFFLINE_DOWNLOAD_DATA where id = :id")
    public fun deleteSelectedEpisode(id: String?)

    /**
     * Not filtered by user, so rows of every user in these seasons are removed.
     */
    @Query("delete from OFFLINE_DOWNLOAD_DATA where season_id in (:selectedSeasonIdList)")
    public fun deleteSelectedBulkEpisode(selectedSeasonIdList: List<String>)

    /**
     * Removes only the database row of the title with this slug. The file is not touched here.
     */
    @Query("delete from OFFLINE_DOWNLOAD_DATA where slug = :slug")
    public fun deleteSelectedVideoFile(slug: String)
}
