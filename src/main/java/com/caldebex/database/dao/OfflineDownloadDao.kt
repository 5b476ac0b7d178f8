package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.database.entity.SeriesOfflineDownload

@Dao
public interface OfflineDownloadDao {

    /**
     * Not filtered by user, so status 1 rows of every user come back.
     */
    @Query("select * from OfflineDownload where download_status = 1")
    public fun getDownloadListInQueue(): List<OfflineDownload>

    @Query("select * from OfflineDownload where download_status = 1 and userId = :userId and seasonId = :seasonId")
    public fun getDownloadDataSeriesInQueue(seasonId: String,userId: String): List<OfflineDownload>


    @Query("select * from OfflineDownload where download_status = 1 and userId = :userId and seasonId = :seasonId")
    public fun getDownloadDataSeriesInDownloading(seasonId: String,userId: String): List<OfflineDownload>

    /**
     * Leaves out statuses 4 and 7 only. Every other status value is returned.
     */
    @Query("select * from OfflineDownload where userId = :userId and download_status != 4 AND download_status != 7")
    public fun getDownloadedListExcludeCancel(userId: String): List<OfflineDownload>

    @Query("select * from OfflineDownload where download_status = 2 and userId = :userId and seasonId = :seasonId")
    public fun getDownloadInResume(seasonId: String,userId: String): List<OfflineDownload>

    /**
     * The key is slno, not id. A new object with slno 0 is added as another row even when its id
     * is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertOfflineDownloadData(offlineDownload: OfflineDownload)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertOfflineDownloadSeriesData(seriesOfflineDownload: SeriesOfflineDownload)

    @Query("select * from OfflineDownload where id = :id and userId = :userId")
    public fun getCurrentDownloadedData(id: String?,userId: String): OfflineDownload

    /**
     * status is bound as a String into an integer column. SQLite's column affinity stores a
     * numeric string such as "3" as the number 3.
     */
    @Query("update OfflineDownload set downloadPath = :downloadPath, download_status = :status where id = :id and userId = :userId")
    public  fun updateDownloadingPathStatus(id: String,
                                     userId: String, downloadPath: String, status: String)

    /**
     * Matches on id alone, across all users, unlike the path update above.
     */
    @Query("update OfflineDownload set download_status = :downloadStatus where id = :id")
    public  fun updateDownloadingStatus(id: String, downloadStatus: Int?)

    @Query("update OfflineDownload set download_percentage = :downloadPercentage where id = :id")
    public  fun updateDownloadingProgress(id: String, downloadPercentage: Int?)

    @Query("update OfflineDownload set isBulkDownload = :isBulkDownload where id = :id")
    public  fun updateToSingleDownload(id: String, isBulkDownload: Boolean)

    /**
     * Keyed by series and season only, so every episode row of that season gets the same status
     * and percentage.
     */
    @Query("update SeriesOfflineDownload set download_status = :downloadStatus, download_percentage= :downloadPercentage where seriesId = :seriesId and seasonId = :seasonId")
    public  fun updateDownloadingStatusForSeries(seriesId: String, seasonId: String, downloadPercentage: Int?, downloadStatus: Int)

    @Query("select * from OfflineDownload where download_status = 3 and userId = :userId and seasonId = :seriesId")
    public fun getSeasonDownloadedSeasonDetails(
        seriesId: String?,
        userId: String?
    ): List<OfflineDownload>

    /**
     * Only bulk rows count. Returns one totalSize per row, not a sum.
     */
    @Query("select totalSize from OfflineDownload where download_status = 3 and userId = :userId and seasonId = :seriesId and isBulkDownload = 1")
    public  fun getSeasonDownloadedDownloadedSeasonSize(
        seriesId: String?,
        userId: String?
    ): List<Int>

    @Query("select totalSize from OfflineDownload where download_status = 2 and userId = :userId and seasonId = :seriesId and isBulkDownload = 1")
    public  fun getSeasonDownloadedDownloadedSeasonResumeSize(
        seriesId: String?,
        userId: String?
    ): List<Int>

    /**
     * Returns one seasonId per matching row, so the list size is the row count.
     */
    @Query("select seasonId from  OfflineDownload where download_status = 1 and userId = :userId and seasonId = :seriesId and isBulkDownload = 1")
    public  fun getSeasonDownloadedDownloadingSeasonSize(
        seriesId: String?,
        userId: String?
    ): List<String>

    /**
     * Sets every row of the season, whatever its current status.
     */
    @Query("update OfflineDownload set download_status = :downloadStatus where seasonId = :seasonId and userId = :userId")
    public  fun updateDownloadStatusForResume(seasonId: String, userId: String, downloadStatus: Int)

    /**
     * Only rows now at status 1 move to 2. Rows in other statuses are left as they are.
     */
    @Query("update OfflineDownload set download_status = 2 where download_status = 1 and userId = :userId and seasonId = :seriesId")
    public  fun updateDownloadStatusForResumeAll(userId: String, seriesId: String)

    /**
     * Also requires status 1, so an episode in any other status is not changed.
     */
    @Query("update OfflineDownload set download_status = :downloadStatus where download_status = 1 and userId = :userId and seasonId = :seriesId and id = :episodeId")
    public  fun updateDownloadStatusCurrentEpisodeToResume(userId: String, seriesId: String, episodeId: String, downloadStatus: Int)

    @Query("select * from SeriesOfflineDownload where seriesId = :seriesId and seasonId = :seasonId and episodeId = :episodeId")
    public fun getCurrentSeasonOffLineDetails(seriesId: String, seasonId: String, episodeId: String): SeriesOfflineDownload

    /**
     * An empty slug list matches no row, so nothing is deleted.
     */
    @Query("delete from OfflineDownload where slug in (:slug) and userId = :userId")
    public fun deleteSelectedVideo(slug: List<String>, userId: String)

    /**
     * Has no season filter, so the episode is removed under every season of the series.
     */
    @Query("delete from SeriesOfflineDownload where seriesId =:seriesId and episodeId = :episodeId")
    public fun deleteSeriesSelectedVideo(seriesId: String, episodeId: String)

    @Query("delete from OfflineDownload where id = :id")
    public fun deleteSelectedEpisode(id: String)

    /**
     * Not filtered by user, so rows of every user in these seasons are removed.
     */
    @Query("delete from OfflineDownload where seasonId in (:selectedSeasonIdList)")
    public fun deleteSelectedBulkEpisode(selectedSeasonIdList: List<String>)

    /**
     * Removes only the database row. The file at path is not touched here.
     */
    @Query("delete from OfflineDownload where downloadPath = :path")
    public fun deleteSelectedVideoFile(path: String)
}
