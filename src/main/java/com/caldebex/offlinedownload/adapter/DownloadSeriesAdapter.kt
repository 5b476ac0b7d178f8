/*
 * Lists a series' downloaded episodes in a RecyclerView and acts on each row's download status. A
 * row tap re-reads the episode from DatabaseHelper: status 2 opens OfflineSeriesPlayer at that
 * index, status 3 goes to resumeDownload, and any other status shows a wait message. A tap on the
 * status view resumes a status-3 episode or opens a bottom sheet for a status-1 episode. The
 * checkbox edits selectedFieldForDelete, a list the caller passes in and also reads.
 * updateDownloadingProgress and updateDeleteVisibility replace the list and refresh the view.
 */
package com.caldebex.offlinedownload.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.holder.OfflineSeriesHolder
import com.caldebex.offlinedownload.model.BasicDataDownload
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.offlinedownload.view.DownloadHandlerFragment
import com.caldebex.player.players.OfflineSeriesPlayer

/**
 * Classname : DownloadSeriesAdapter
 *
 */
class DownloadSeriesAdapter(
    private var episodeDownloadedData: List<*>,
    private val slug: String,
    private val fragmentActivity: FragmentActivity?,
    private val selectedFieldForDelete: ArrayList<String>,
    private val downloadHandlerFragment: DownloadHandlerFragment,
    private val mActivity: Activity

) : RecyclerView.Adapter<OfflineSeriesHolder>() {
    /**
     * Passed to every holder's bind and changed only through updateDeleteVisibility.
     */
    private var isVisibleDeleteButton: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineSeriesHolder =
        OfflineSeriesHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_episode, parent, false)
        )

    override fun getItemCount(): Int {
        return episodeDownloadedData.size
    }

    /**
     * Listeners capture the position from bind time and read episodeDownloadedData only when they
     * fire, so they see the most recently assigned list; every item is cast to
     * SeriesOfflineDownload.
     */
    override fun onBindViewHolder(holder: OfflineSeriesHolder, position: Int) {
        holder.bind(
            episodeDownloadedData[position] as SeriesOfflineDownload,
            position,
            slug,
            isVisibleDeleteButton,
            selectedFieldForDelete
        )
        holder.itemView.setOnClickListener {
            // Status comes fresh from the database rather than from the list item; the !! throws
            // if any of the three ids is null.
            val currentSeriesDetails =
                DatabaseHelper().getCurrentSeasonOffLineDetails(
                    (episodeDownloadedData[position] as SeriesOfflineDownload?)?.seriesId!!,
                    (episodeDownloadedData[position] as SeriesOfflineDownload?)?.seasonId!!,
                    (episodeDownloadedData[position] as SeriesOfflineDownload?)?.episodeId!!
                )

            // 2 = download completed, 3 = download paused
            if (currentSeriesDetails != null && currentSeriesDetails.downloadStatus == 2) {
                // The player gets the series slug plus this row's index, so tapping the third row
                // sends CURRENT_INDEX_TO_PLAY = 2.
                val intent = Intent(mActivity, OfflineSeriesPlayer::class.java).apply {
                    putExtra(
                        "SLUG", slug
                    )
                    putExtra("CURRENT_INDEX_TO_PLAY",position)
                }
                mActivity.startActivity(intent)
            } else if (currentSeriesDetails != null && currentSeriesDetails.downloadStatus == 3) {
                resumeDownload(position)
            }else{
                // Reached when no record is found or the stored status is neither 2 nor 3.
                snackBarBuilder(mActivity,"failure","Please wait till the completion of download")
            }
        }

        // The episode id is stored as text; remove drops only the first matching entry.
        holder.deleteCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            val data = episodeDownloadedData[position] as SeriesOfflineDownload?
            if (isChecked) {
                selectedFieldForDelete.add(data?.episodeId.toString())
            }else selectedFieldForDelete.remove(data?.episodeId.toString())

        }

        // Unlike the row tap, this handler uses the status held on the list item itself.
        holder.downloadingStatus?.setOnClickListener {
            val data = episodeDownloadedData[position] as SeriesOfflineDownload?

            if (data != null && data.downloadStatus == 3) {
                // This series-level record supplies the id and season below; if the record is
                // missing, they become the string "null".
                val downloadedData =
                    DatabaseHelper().getDownloadedData(slug)
                val noDownloadRunning = DownloadServices.isDownloadInProgress == false
                // If the service reports no download in progress, the series is marked 1 and the
                // service is started; otherwise it is marked 4 and the user is told it is queued.
                if (noDownloadRunning) {
                    DatabaseHelper().storeOfflineDataStatus(
                        downloadedData?.id,
                        1
                    )
                    //update the status

                    DatabaseHelper().updateDownloadStatusCurrentEpisodeToResume(
                        data.episodeId,
                        downloadedData?.id.toString(),downloadedData?.seasonId.toString(),0
                    )

                    // run on a new DownloadServices object only scopes the block; the actual
                    // service starts through the intent passed to startService.
                    DownloadServices().run {
                        val intent = Intent(mActivity, DownloadServices::class.java)
                        intent.run {
                            putExtra(Constants.INTENT_KEY_SLUG, downloadedData?.slug)
                            putExtra(Constants.INTENT_KEY_REDOWNLOAD_REQUIRED, false)
                        }
                        mActivity.startService(intent)
                    }


                } else {
                    DatabaseHelper().storeOfflineDataStatus(
                        downloadedData?.id,
                        4
                    )
                    DatabaseHelper().updateDownloadStatusCurrentEpisodeToResume(
                        data.episodeId,
                        downloadedData?.id.toString(),downloadedData?.seasonId.toString(),0
                    )
                    snackBarBuilder(mActivity, "success", "Download is in queue")

                }


            } else if (data != null && data.downloadStatus == 1) {
                // Nothing happens when fragmentActivity is null; the sheet receives the slug, the
                // episode title, 3 and the episode id.
                fragmentActivity?.supportFragmentManager?.let {
                    OfflineDownloadBottomSheetFragment.newInstance(
                        "fragmentDeletepauseBottomBinding",
                        true,
                        downloadHandlerFragment,
                        false,
                        null,
                        BasicDataDownload(
                            slug, data.episodeTitle, 3,
                            data.episodeId
                        )
                    )?.show(
                        it, "add_to_album"
                    )
                }
            }
        }
    }

    /**
     * Follows the same resume steps as the status-view handler, except that when a download is
     * already running the tap does nothing and nothing is queued.
     */
    private fun resumeDownload(position: Int) {
        val downloadedData = DatabaseHelper().getDownloadedData(slug)
        val noDownloadRunning = DownloadServices.isDownloadInProgress == false

        if (noDownloadRunning) {
            DatabaseHelper().storeOfflineDataStatus(
                downloadedData?.id,
                1
            )
            //update the status

        DatabaseHelper().updateDownloadStatusCurrentEpisodeToResume(
            (episodeDownloadedData[position]as SeriesOfflineDownload?)?.episodeId!!,
            downloadedData?.id.toString(),downloadedData?.seasonId.toString(),0
        )

            DownloadServices().run {
                val intent = Intent(mActivity, DownloadServices::class.java)
                intent.run {
                    putExtra(Constants.INTENT_KEY_SLUG, downloadedData?.slug)
                    putExtra(Constants.INTENT_KEY_REDOWNLOAD_REQUIRED, false)
                }
                mActivity.startService(intent)
            }
        }
    }

    /**
     * The whole list is replaced but only the given row is refreshed, so any other rows that
     * differ in updatedList keep showing old content until they are rebound.
     */
    fun updateDownloadingProgress(position: Int, updatedList: List<*>) {
        this.episodeDownloadedData = updatedList
        Logger().logInfo("index_position::$position")

        notifyItemChanged(position)

    }


    /**
     * notifyDataSetChanged rebinds every row, so each holder picks up the new delete-mode flag
     * together with the new list.
     */
    fun updateDeleteVisibility(isVisibleDeleteButton: Boolean, updatedList: List<*>) {
        this.isVisibleDeleteButton = isVisibleDeleteButton
        this.episodeDownloadedData = updatedList
        notifyDataSetChanged()
    }
}
