/*
 * Lists the user's offline downloads in a RecyclerView and routes a tap on a row to a series
 * screen, the offline player, a resume path or a bottom sheet. The route is chosen from the
 * record's shoType and downloadStatus as read again from DatabaseHelper. Checkbox toggles collect
 * slugs in deletedList and type-2 records in deleteSeriesList, and deleteDownLoadedData then
 * removes them from the database and disk. The two visibility methods show or hide those
 * checkboxes on rows that are currently laid out. Resuming either marks the record as queued, when
 * DownloadServices reports a download in progress, or marks it active and starts DownloadServices
 * with the slug.
 */
package com.caldebex.offlinedownload.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.holder.DownloadsHolder
import com.caldebex.offlinedownload.model.BasicDataDownload
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.offlinedownload.view.DownloadHandlerFragment
import com.caldebex.offlinedownload.view.DownloadSeriesFragment
import com.caldebex.player.players.OfflineShoPlayer
import com.caldebex.views.customview.SimpleCustomSnackbar
import java.io.File

class DownloadsAdapter(
    var activity: Activity,
    var data: ArrayList<OfflineDownload>,
    var mActivity: FragmentActivity,
    val onClickActionAdapterItem: OnClickActionAdapterItem,
    val downloadHandlerFragment: DownloadHandlerFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every adapter instance: downloadLoading turns the last row into a loading row.
     * isDeleteRequired holds whether the last deleteDownLoadedData call had slugs to delete and
     * finished without an exception.
     */
    companion object {
        @JvmField
        var downloadLoading = false
        var isDeleteRequired = false
    }
    /**
     * Holds the slugs of checked rows, which go to DatabaseHelper.deleteDownloadedVideo;
     * deleteSeriesList holds only the checked rows whose shoType is 2, and only those get their
     * folder and series details removed.
     */
    val deletedList = ArrayList<String?>()
    val deleteSeriesList = ArrayList<OfflineDownload?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1 marks the loading row
        return when (viewType) {
            -1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                LoadingHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false)
                DownloadsHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Example: with 5 items and downloadLoading set, position 4 becomes type -1 and gets the
     * loading layout instead of its record; a one-item list never shows it because position 0 is
     * excluded.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size - 1 && position != 0 && downloadLoading) {
            -1
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DownloadsHolder) {
            holder.bind(data[position])

            val checkBox = holder?.itemView?.findViewById<CheckBox>(R.id.checkbox)
            // A new listener is attached on every bind and replaces the one left by the row this
            // holder showed before; it updates the selection lists with the position captured at
            // bind time.
            checkBox!!.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    deletedList.add(data[position].slug)
                    if (data[position].shoType==2)
                        deleteSeriesList.add(data[position])
                } else {
                    deletedList.remove(data[position].slug)
                    if (data[position].shoType==2)
                        deleteSeriesList.remove(data[position])
                }


            }
            holder.itemView.setOnClickListener {
                onClickPlayerRedirection(position,holder.itemView)

            }
        }


    }

    /**
     * Deletes all checked downloads: database rows by slug for the current user, then, for each
     * type-2 entry, its download folder, its season details, and a status of 5 that is both stored
     * and broadcast with its current percentage.
     */
    fun deleteDownLoadedData(): Unit {
        try {
            if (deletedList.isNotEmpty()){
                isDeleteRequired=true
                val userId = DatabaseHelper().getUserId().toString()
                val result = DatabaseHelper().deleteDownloadedVideo(deletedList, userId)
                deleteSeriesList.forEach {
                    File(it?.downloadPath.toString()).deleteRecursively()

                    if (it?.shoType == 2) {
                        DatabaseHelper().deleteSeriesDetails(
                            it.id,
                            it.seasonId
                        )
                    }
                    DatabaseHelper().storeOfflineDataStatus(
                        it?.id,
                        5
                    )
                    // notify about the deleted download
                    Utils().sendDownloadStatusAction(
                        it!!.slug.toString(),
                        5,
                        it.downloadPercentage!!
                    )

                }
                // The lists are cleared only after every step succeeds; if any step throws, both
                // keep their entries and isDeleteRequired becomes false.
                deletedList.clear()
                deleteSeriesList.clear()
                Log.e("deletedList", result.toString())

            }else
            {
                isDeleteRequired=false

            }


        } catch (e: Exception) {
            isDeleteRequired=false
            e.printStackTrace()
            Log.e("deletedList", deletedList.toString())
        }


    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * visible rows are changed here.
     */
    fun visibleitemToDeleteButton(recyclerView: RecyclerView) {
        for (position in 0 until itemCount) {
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder != null) {
                val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
                checkBox.isVisible = true
            }
        }
    }

    fun hideItemToDeleteButton(recyclerView: RecyclerView) {
        for (position in 0 until itemCount) {
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder != null) {
                val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
                checkBox.isVisible = false
            }
        }
    }

    /**
     * Replaces the whole list, turns off the loading row and drops the selected slugs before
     * redrawing everything.
     */
    fun updateValue(apiData: List<OfflineDownload>, position: Int) {
        downloadLoading = false
        data.clear()
        data.addAll(apiData)
        deletedList.clear()
        notifyDataSetChanged()

    }

    fun clearAll() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * True only when nothing is selected in either deletion list.
     */
    fun deleteVideoList() = deletedList.isEmpty() && deleteSeriesList.isEmpty()
    /**
     * The record is looked up again by slug, so routing uses the stored state and not the row's
     * copy. Order matters: shoType 2 always opens the series screen; otherwise status 2 opens
     * OfflineShoPlayer with the slug, 3 tries to resume, 1 opens the pause/delete bottom sheet,
     * and any other status does nothing. A null record falls through every branch.
     */
    fun onClickPlayerRedirection(position: Int, itemView: View) {
        try {

            val downloadObj = DatabaseHelper().getDownloadedData(data[position].slug)

            if (downloadObj?.shoType == 2) {
                onClickActionAdapterItem.onItemClicked(
                    DownloadSeriesFragment.newInstance(
                        downloadObj.seasonId,
                        downloadObj.id,
                        downloadObj.slug
                    )
                )

            } else if (downloadObj?.downloadStatus == 2) {

                if (downloadObj?.shoType == 2){
                    onClickActionAdapterItem.onItemClicked(
                        DownloadSeriesFragment.newInstance(
                            downloadObj.seasonId,
                            downloadObj.id,
                            downloadObj.slug
                        )
                    )

                }else {
                    val offlineShowPlayer = Intent(activity, OfflineShoPlayer::class.java)
                    offlineShowPlayer.putExtra("SLUG", data[position].slug)
                    activity.startActivity(offlineShowPlayer)
                }



            } else if (downloadObj?.downloadStatus == 3) {
                redirectionResumeDwonload(downloadObj,itemView)
            } else if (downloadObj?.downloadStatus == 1) {

                val basicDataDownload = BasicDataDownload(
                    downloadObj.slug,
                    downloadObj.title,
                    downloadObj.shoType,
                    ""
                )
                val ft = mActivity.supportFragmentManager

                val dialog = OfflineDownloadBottomSheetFragment.newInstance(
                    "fragmentDeletepauseBottomBinding",
                    switchEpisode = true,
                    baseView = downloadHandlerFragment,
                    showChange = false,
                    downloadData = null,
                    basicDetails = basicDataDownload
                )
                dialog?.show(ft, "add_to_album")
            }

        } catch (e: Exception) {

            // Any exception during lookup or navigation ends here: a failure snackbar is shown on
            // the activity and the error is logged.
            activity.snackBarBuilder("failure",
                "Sorry, No video found for this " + Utils.checkResponse(
                    { data[position].shoType == 1 },
                    { "Video" },
                    { "Series" })
            )
            Logger().logError(e)
        }

    }

    /**
     * Resumes only if the stored videoSize fits in free internal memory and a network is
     * available; otherwise an error snackbar is shown on the tapped row and nothing is stored.
     * shoType 1 records are keyed by id alone in storeOfflineDataStatus, and every other type by
     * id joined with slug.
     */
    fun redirectionResumeDwonload(download: OfflineDownload,itemView: View) {

        val downloadSupport = Utils().getAvailableInternalMemorySize()

        if (download.videoSize > downloadSupport) {
            val snackbar = SimpleCustomSnackbar.make(
                itemView,
                "Unable to download because of less memory ",
                -1,
                null,
                R.drawable.ic_snack_bar_error,
                null,
                ContextCompat.getColor(activity, R.color.color_primary)
            )

            snackbar?.show()

            return
        }
        // without a network connection show a snackbar
        if (!Utils.checkNetConnection(activity)) {
            val snackbar = SimpleCustomSnackbar.make(
                itemView,
                activity.getString(R.string.no_internet),
                -1, null,
                R.drawable.ic_snack_bar_error, null, ContextCompat.getColor(activity, R.color.color_primary)
            )

            snackbar?.show()
            return
        }


        // While another download is running, the record gets status 4, and for shoType 2 its
        // resume status is reset to 0. A queued snackbar is then shown on DownloadsHolder.holder's
        // view if it is set, and the service is not started.
        if (DownloadServices.isDownloadInProgress == true) {
            when (download.shoType) {
                1 -> {
                    DatabaseHelper().storeOfflineDataStatus(download.id, 4)
                }
                else -> {
                    DatabaseHelper().storeOfflineDataStatus(download.id + download.slug, 4)
                    if (download.shoType == 2) {
                        DatabaseHelper().updateDownloadStatusForResume(
                            download.id,
                            download.seasonId,
                            0
                        )
                    }

                }
            }

            DownloadsHolder.holder?.itemView?.let {
                val snackbar = SimpleCustomSnackbar.make(
                    it,
                    "Download is in queue",
                    -1, null, R.drawable.ic_snack_bar_error, null,
                    ContextCompat.getColor(activity, R.color.color_primary)
                )
                snackbar?.show()
            }


            return

        }


        // Status 1 is stored before the service starts, so the row shows the active state at once;
        // here the resume reset runs for every type other than 1, not just for shoType 2.
        when (download.shoType) {
            1 -> {
                DatabaseHelper().storeOfflineDataStatus(download.id, 1)
            }
            else -> {
                DatabaseHelper().storeOfflineDataStatus(download.id + download.slug, 1)
                DatabaseHelper().updateDownloadStatusForResume(download.id, download.seasonId, 0)
            }
        }

        val mServiceIntent =
            Intent(activity, DownloadServices()::class.java)
        // The service gets a redownload flag of false and the slug of the download to resume.
        mServiceIntent.putExtra(
            Constants.INTENT_KEY_REDOWNLOAD_REQUIRED,
            false
        )

        mServiceIntent.putExtra(
            Constants.INTENT_KEY_SLUG,
            download.slug
        )
        activity.startService(mServiceIntent)
    }

    /**
     * Reloads the non-cancelled downloads for the current user and swaps in the new list, but
     * redraws only the given row, so other rows show new data only when they are bound again. The
     * cast throws if the helper returns a list that is not an ArrayList.
     */
    fun updateDownloadingProgress(position: Int) {
      val data = DatabaseHelper().getDownloadedListExcludeCancel(
          DatabaseHelper().getUserId().toString()
      ) as ArrayList<OfflineDownload>
        this.data=data
        notifyItemChanged(position)



    }

}
