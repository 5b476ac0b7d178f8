/*
 * Shows the downloaded episodes of one season of one series as a list, keeps that list in step
 * with download progress, and lets the user pick episodes and delete them. The season, series and
 * slug arrive in the arguments Bundle built by newInstance and are read in onCreateView.
 * onViewCreated then loads the season's rows from DatabaseHelper, builds the adapter and registers
 * a local receiver, which onDestroyView unregisters. Each status broadcast whose slug matches runs
 * updateSeriesDownloadingDetails. Deleting takes three steps: Select toggles delete mode, a delete
 * icon opens a confirm dialog, and onDialogClosed removes the ids held in selectedFieldForDelete,
 * a list the adapter also holds.
 */
package com.caldebex.offlinedownload.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.databinding.FragmentOfflineDownloadSeriesBinding
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.adapter.DownloadSeriesAdapter
import com.caldebex.offlinedownload.model.BasicDataDownload
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.views.CommonAlertDialog
import com.caldebex.views.WrapContentLinearLayoutManager
import com.caldebex.views.customview.SimpleCustomSnackbar

/**
 * Also serves as the click listener for the header controls and as the listener that receives the
 * confirm dialog's result.
 */
@SuppressLint("ParcelCreator")
class DownloadSeriesFragment : DownloadHandlerFragment(), View.OnClickListener,
    CommonAlertDialog.CommonDialogClosedListener {
    private lateinit var fragmentOfflineDownloadSeriesBinding: FragmentOfflineDownloadSeriesBinding

    private lateinit var downloadSeriesAdapter: DownloadSeriesAdapter
    /**
     * Start empty and are overwritten from the arguments in onCreateView, before any database
     * query runs.
     */
    var seasonId: String = ""
    var seriesId: String = ""
    var slug: String = ""
    private var commonAlertDialog: CommonAlertDialog? = null
    /**
     * True while the header is in delete mode. selectUpdationUi flips it, and a confirmed delete
     * resets it to false.
     */
    private var isDeleteTabSelected: Boolean = false
    /**
     * Replaced, never edited in place, each time the season is reloaded. An adapter keeps the list
     * it was built with until it gets a new one through updateDeleteVisibility or
     * updateDownloadingProgress, or is replaced.
     */
    var downloadedList: List<SeriesOfflineDownload> = ArrayList()
    /**
     * The same list object is handed to every adapter this fragment builds, so ids stored through
     * the adapter are the ones deleteFunctions and onDialogClosed read. It is cleared only after a
     * confirmed delete.
     */
    private var selectedFieldForDelete: ArrayList<String> = ArrayList()


    companion object {
        // Stores the three values under the keys that onCreateView reads back.
        fun newInstance(seasonId: String, seriesId: String, slug: String): DownloadSeriesFragment {
            val fragment = DownloadSeriesFragment()
            val args = Bundle()
            args.putString("SEASON_ID", seasonId)
            args.putString("SERIES_ID", seriesId)
            args.putString("SLUG", slug)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentOfflineDownloadSeriesBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_offline_download_series, container, false
            )
        // A missing key gives null, and toString turns it into the text "null", which later
        // queries and the slug comparison then use.
        seasonId = arguments?.getString("SEASON_ID").toString()
        seriesId = arguments?.getString("SERIES_ID").toString()
        slug = arguments?.getString("SLUG").toString()

        return fragmentOfflineDownloadSeriesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog reports back through onDialogClosed, because this fragment is registered as
        // its close listener.
        commonAlertDialog = CommonAlertDialog(requireActivity())
        commonAlertDialog!!.setOnDialogCloseListener(this)
        downloadedList = DatabaseHelper().getSeasonDownloadedSeason(seriesId, seasonId)
        // Registered through mActivity and unregistered through requireContext. getInstance
        // resolves both to the single manager tied to the application context, so the pair
        // matches.
        LocalBroadcastManager.getInstance(mActivity!!).registerReceiver(
            getDownloadProgressListener,
            IntentFilter("KEY_DOWNLOAD_STATUS")
        )
        // With no rows, the title and the second label keep their layout text, while the count
        // below still shows "0".
        if (downloadedList.size != 0) {
            fragmentOfflineDownloadSeriesBinding.toolbarTitle.text =
                downloadedList[0].seasonTitle
            // Queries the season a second time and shows the first row's seasonTitle, the same
            // value as the toolbar title.
            fragmentOfflineDownloadSeriesBinding.tvEpisodedownloadsNumber.text =
                DatabaseHelper().getSeasonDownloadedSeason(seriesId, seasonId)[0].seasonTitle
        }
        fragmentOfflineDownloadSeriesBinding.tvEpisodedownloadsCount.text =
            DatabaseHelper().getSeasonDownloadedSeason(seriesId, seasonId).size.toString()
        fragmentOfflineDownloadSeriesBinding.rvSeriesDownloads.layoutManager =
            WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (fragmentOfflineDownloadSeriesBinding.rvSeriesDownloads.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        downloadSeriesAdapter = DownloadSeriesAdapter(
            downloadedList,
            slug,
            activity,
            selectedFieldForDelete,
            this,
            mActivity!!
        )
        fragmentOfflineDownloadSeriesBinding.rvSeriesDownloads.adapter = downloadSeriesAdapter
        fragmentOfflineDownloadSeriesBinding.tvDownloadsSelect.setOnClickListener(this)
        fragmentOfflineDownloadSeriesBinding.toolbarDelete.setOnClickListener(this)
        fragmentOfflineDownloadSeriesBinding.ivDelete.setOnClickListener(this)
        fragmentOfflineDownloadSeriesBinding.ivBackPress.setOnClickListener(this)

    }

    /**
     * Unregisters here so that broadcasts arriving after the view is gone no longer touch the
     * released binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(
            getDownloadProgressListener
        )
    }

    private val getDownloadProgressListener: BroadcastReceiver = object : BroadcastReceiver() {
        // Every exception raised while reading the database or updating the list is logged and
        // swallowed, so a failed update leaves the screen as it was.
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                // Read before the slug check, so every broadcast costs one query, even one for
                // another title.
                val downloadData = DatabaseHelper().getDownloadedData(slug)
                val downloadingslug =
                    intent.getStringExtra(Constants.INTENT_KEY_SLUG)
                Logger().logInfo("DOWNLOADINGSLU::" + downloadingslug + "::" + slug)
                // Broadcasts for any other slug are ignored. A slug of "null" matches only an
                // extra that is literally "null".
                if (downloadingslug == slug) {
                    updateSeriesDownloadingDetails(downloadData)
                }
            } catch (exception: Exception) {
                Logger().logError(exception)
            }
        }
    }

    /**
     * Decides by the record's downloadStatus. Status 5 reloads the season and rebuilds the
     * adapter, and leaves the screen if nothing is left. Null or 3 rebuilds the adapter from the
     * current list. Any other value falls to the first in-progress row of the series.
     */
    fun updateSeriesDownloadingDetails(downloadData: OfflineDownload?) {
        // A null downloadData turns both arguments into the text "null".
        val downloadingList = DatabaseHelper().getDownloadDataSeriesInDownloading(
            downloadData?.id.toString(),
            downloadData?.seasonId.toString()
        )
        Logger().logInfo("RECEIVER_STATUS::" + downloadData?.downloadStatus.toString())
        if (downloadData?.downloadStatus != null && downloadData.downloadStatus == 5) {
            downloadedList = DatabaseHelper().getSeasonDownloadedSeason(seriesId, seasonId)
            Logger().logInfo("downlaoded_size::1::" + downloadedList.size)

            // Once the last episode is gone, the series' file record is removed and the screen is
            // closed. The count and adapter updates below still run on the binding.
            if (downloadedList.isEmpty()) {
                DatabaseHelper().deleteCurrentDownloadedVideoFile(slug)

                if (mActivity != null) {
                    mActivity!!.onBackPressed()
                }
            }

            fragmentOfflineDownloadSeriesBinding.tvEpisodedownloadsCount.text =
                downloadedList.size.toString()
            downloadSeriesAdapter = DownloadSeriesAdapter(
                downloadedList, slug, activity, selectedFieldForDelete, this, mActivity!!
            )
            fragmentOfflineDownloadSeriesBinding.rvSeriesDownloads.adapter = downloadSeriesAdapter
        } else if (downloadData?.downloadStatus == null || downloadData.downloadStatus == 3) {
            downloadSeriesAdapter = DownloadSeriesAdapter(
                downloadedList, slug, activity, selectedFieldForDelete, this, mActivity!!
            )
            fragmentOfflineDownloadSeriesBinding.rvSeriesDownloads.adapter = downloadSeriesAdapter
        } else {
            // Expects at least one in-progress row. An empty result throws, and when this runs
            // from the receiver the exception is only logged.
            if (downloadingList[0].downloadStatus == 1) {
                downloadedList = DatabaseHelper().getSeasonDownloadedSeason(seriesId, seasonId)
                // Patches only the rows whose episodeId equals the id DownloadServices is
                // downloading. If the season is reloaded and index 2 matches, only row 2 of the
                // fresh list is updated and the adapter is not rebuilt.
                for (i in 0 until downloadedList.size) {
                    if (DownloadServices.downloadingeEpisodeId == downloadedList[i].episodeId) {
                        downloadSeriesAdapter.updateDownloadingProgress(
                            i,
                            this.downloadedList
                        )
                    }
                }

            } else if (downloadingList[0].downloadStatus == 2) {
                fragmentOfflineDownloadSeriesBinding.tvEpisodedownloadsCount.text =
                    downloadedList.size.toString()
                downloadSeriesAdapter = DownloadSeriesAdapter(
                    downloadedList, slug, activity, selectedFieldForDelete, this, mActivity!!
                )
                fragmentOfflineDownloadSeriesBinding.rvSeriesDownloads.adapter =
                    downloadSeriesAdapter
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_downloads_select -> {
                selectUpdationUi()

            }

            // Both delete icons share one handler, since only one pair of header controls is
            // visible in each mode.
            R.id.iv_delete, R.id.toolbar_delete -> {
                deleteFunctions()
            }

            R.id.ivBackPress ->{
                mActivity?.onBackPressed()
            }
        }
    }

    fun deleteFunctions() {
        // Opens the confirm dialog only when something is selected; onDialogClosed acts on the
        // answer. With nothing selected, a short error snackbar appears instead.
        if (selectedFieldForDelete.isNotEmpty()) {
            commonAlertDialog!!.showAlertDialog(
                getString(R.string.some_files_are_selected),
                getString(R.string.delete),
                getString(R.string.cancel_normal),
                CommonAlertDialog.DIALOGTYPE.DIALOG_DUAL,
                false
            )
        } else {
            snackbar(getString(R.string.please_selecteone), R.drawable.snackbar_error_icon)
        }
    }

    private fun snackbar(message: String, imageResourceId: Int) {
        // The ?. call skips show when make returns null.
        SimpleCustomSnackbar.make(
            fragmentOfflineDownloadSeriesBinding.root, message,
            Snackbar.LENGTH_SHORT, null, imageResourceId, null,
            ContextCompat.getColor(requireContext(), R.color.white)
        )?.show()
    }

    /**
     * Switches the header between its two modes. Both branches reload the season and tell the
     * adapter whether to show the delete controls, so the rows and the header change together.
     */
    fun selectUpdationUi() {
        if (isDeleteTabSelected) {
            fragmentOfflineDownloadSeriesBinding.tvDownloadsSelect.text =
                mActivity?.getString(R.string.select_all)
            fragmentOfflineDownloadSeriesBinding.tvDownloadsSelect.setTextColor(
                ContextCompat.getColor(
                    AppController.instance!!,
                    R.color.white
                )
            )
            fragmentOfflineDownloadSeriesBinding.toolbarTitle.visibility = View.VISIBLE
            fragmentOfflineDownloadSeriesBinding.ivBackPress.visibility = View.VISIBLE
            fragmentOfflineDownloadSeriesBinding.ivDelete.visibility = View.GONE
            fragmentOfflineDownloadSeriesBinding.toolbarDelete.visibility = View.GONE
            isDeleteTabSelected = false
            downloadedList = DatabaseHelper().getSeasonDownloadedSeason(seriesId, seasonId)

            downloadSeriesAdapter.updateDeleteVisibility(false, downloadedList)
        } else {
            fragmentOfflineDownloadSeriesBinding.tvDownloadsSelect.text =
                (mActivity?.getString(R.string.done))
            fragmentOfflineDownloadSeriesBinding.tvDownloadsSelect.setTextColor(
                ContextCompat.getColor(
                    AppController.instance!!,
                    R.color.light_orange
                )
            )
            fragmentOfflineDownloadSeriesBinding.toolbarTitle.visibility = View.GONE
            fragmentOfflineDownloadSeriesBinding.ivBackPress.visibility = View.GONE
            fragmentOfflineDownloadSeriesBinding.ivDelete.visibility = View.VISIBLE
            fragmentOfflineDownloadSeriesBinding.toolbarDelete.visibility = View.VISIBLE
            isDeleteTabSelected = true
            downloadedList = DatabaseHelper().getSeasonDownloadedSeason(seriesId, seasonId)
            downloadSeriesAdapter.updateDeleteVisibility(true, downloadedList)
        }
    }

    override fun openDeletepauseBottomSheetFragment(
        shoType: Int?,
        episodeId: String?,
        slug: String?,
        title: String?,
    ) {
        super.openDeletepauseBottomSheetFragment(shoType, episodeId, slug, title)
        // A null shoType throws here. Null slug, title or episodeId become the text "null".
        val downloadTempData = BasicDataDownload(
            slug.toString(),
            title.toString(),
            shoType!!,
            episodeId.toString()
        )
        // The sheet is shown only while the fragment is attached to an activity. This fragment is
        // passed to it as the listener.
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val fragmentDeletepauseBinding =
                OfflineDownloadBottomSheetFragment.newInstance("fragmentDeletepauseBottomBinding",
                false,
                    this,
                    false,
                    null,
                    downloadTempData
                )
            fragmentDeletepauseBinding?.show(fragmentManager, "add_to_album")
        }
    }

    /**
     * A cancelled dialog does nothing, so the selection and delete mode stay as they were.
     */
    override fun onDialogClosed(dialogType: CommonAlertDialog.DIALOGTYPE?, isConfirmed: Boolean) {
        Log.e("Testing_delete", selectedFieldForDelete.size.toString())
        if (isConfirmed) {
            // Returns the header to normal mode, like the delete-mode branch of selectUpdationUi,
            // but colours the Select text light_orange_selected where that method uses white.
            fragmentOfflineDownloadSeriesBinding.tvDownloadsSelect.text =
                mActivity?.getString(R.string.select_all)
            fragmentOfflineDownloadSeriesBinding.tvDownloadsSelect.setTextColor(
                ContextCompat.getColor(
                    AppController.instance!!,
                    R.color.light_orange_selected
                )
            )
            fragmentOfflineDownloadSeriesBinding.toolbarTitle.visibility = View.VISIBLE
            fragmentOfflineDownloadSeriesBinding.ivBackPress.visibility = View.VISIBLE
            fragmentOfflineDownloadSeriesBinding.ivDelete.visibility = View.GONE
            fragmentOfflineDownloadSeriesBinding.toolbarDelete.visibility = View.GONE
            isDeleteTabSelected = false
            // The ids are deleted before the list is cleared, and the broadcast and the reload
            // below both come after the delete, so each of them sees the rows already removed.
            DatabaseHelper().deleteBulkEpisode(selectedFieldForDelete)
            selectedFieldForDelete.clear()
            Utils().sendDownloadStatusAction(
                slug,
                5, -1
            )
            downloadedList = DatabaseHelper().getSeasonDownloadedSeason(seriesId, seasonId)
            Logger().logInfo("downlaoded_size::" + downloadedList.size)

            // When the delete removed the last episode of the season, the series' file record goes
            // as well and the screen closes.
            if (downloadedList.isEmpty()) {
                DatabaseHelper().deleteCurrentDownloadedVideoFile(slug)
                if (mActivity != null) {
                    mActivity!!.onBackPressed()
                }

            }
            fragmentOfflineDownloadSeriesBinding.tvEpisodedownloadsCount.text =
                downloadedList.size.toString()
            // Passes the reloaded list and turns the adapter's delete controls off in one call.
            downloadSeriesAdapter.updateDeleteVisibility(false, downloadedList)
        }
    }

}
