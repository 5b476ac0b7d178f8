/*
 * Shows one of three bottom-sheet layouts (quality picker, delete/pause menu, delete confirmation)
 * and hands each user choice to a DownloadHandlerFragment passed in the arguments. newInstance
 * splits the inputs between constructor fields and the bundle. onCreateView reads the bundle,
 * loads the stored download by slug and inflates the binding that layoutName selects.
 * onViewCreated registers a local progress receiver and wires the clicks, and onClick dispatches
 * and dismisses. Only the binding for the current layout is initialized, so any method that reads
 * the other one needs that layout to be showing.
 */
package com.caldebex.offlinedownload

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ehsanmashhadi.library.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.databinding.FragmentDeletepauseBottomBinding
import com.caldebex.databinding.FragmentOfflinedownloadBottomBinding
import com.caldebex.offlinedownload.adapter.OfflineDownloadsAdapter
import com.caldebex.offlinedownload.adapter.OfflineDownloadsSeriesAdapter
import com.caldebex.offlinedownload.model.BasicDataDownload
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.offlinedownload.view.DownloadHandlerFragment

/**
 * Bottom sheet whose layout is chosen by layoutName: the quality picker, the delete/pause menu
 * (when switchEpisode is true) or the delete confirmation. layoutName, switchEpisode and
 * downloadData are kept only in constructor fields, not in the arguments bundle, so the system's
 * re-creation (with the defaults) closes the sheet.
 */
class OfflineDownloadBottomSheetFragment(
    private val layoutName: String = "",
    private val switchEpisode: Boolean = false,
    private val downloadData: MutableList<*>? = null
) :
    BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Filled from the arguments bundle in onCreateView and null before that.
     */
    private var episodeId: String? = null
    private var title: String? = null
    private var slug: String? = null
    /**
     * Both bindings are lateinit and only one is inflated per layout, so reading the other throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentOfflinedownloadBottomBinding: FragmentOfflinedownloadBottomBinding
    private lateinit var fragmentDeletepauseBottomBinding: FragmentDeletepauseBottomBinding
    /**
     * Target of every user action; all calls on it use ?., so a null here silently skips the
     * action.
     */
    private var baseFragment: DownloadHandlerFragment? = null
    /**
     * When true, confirming a download also clears DownloadServices.isDownloadInProgress.
     */
    private var showChange: Boolean? = null
    /**
     * Selects the adapter, the delete call and the pause call: 3 takes the per-episode paths, 1
     * uses the per-item adapter, and any other value uses the fixed quality list.
     */
    private var shoType: Int? = null
    /**
     * onViewCreated creates only one of these two adapters, and offlineDownload reads it back
     * using the same shoType test.
     */
    private lateinit var fragmentOfflinedownloadAdapter: OfflineDownloadsAdapter
    private lateinit var fragmentOfflinedownloadSeriesAdapter: OfflineDownloadsSeriesAdapter
    /**
     * Labels for the series adapter, rebuilt in onCreate.
     */
    private val staticDownloadList = ArrayList<String>()
    private val TAG = OfflineDownloadBottomSheetFragment::class.simpleName

    /**
     * Last known orientation, compared in onConfigurationChanged to tell a rotation from a
     * night-mode change.
     */
    private var defaultOrientationConfiguration: Int = Configuration.ORIENTATION_PORTRAIT
    companion object {
        /**
         * layoutName, switchEpisode and downloadData go to the constructor; the rest goes into the
         * bundle under the keys that onCreateView reads back, for example SHO_TYPE taken from
         * basicDetails.shoType.
         */
        fun newInstance(
            layoutName: String,
            switchEpisode: Boolean,
            baseView: DownloadHandlerFragment,
            showChange: Boolean,
            downloadData: MutableList<*>?,
            basicDetails: BasicDataDownload
        ): OfflineDownloadBottomSheetFragment {
            val args = Bundle()
            val fragment = OfflineDownloadBottomSheetFragment(layoutName, switchEpisode, downloadData)
            args.putParcelable("DETAILPAGEBASEVIEW", baseView)
            args.putBoolean("SHOW_CHANGE", showChange)
            args.putString("SLUG", basicDetails.slug)
            args.putString("TITLE", basicDetails.title)
            args.putInt("SHO_TYPE", basicDetails.shoType)
            args.putString("EPISODE_ID", basicDetails.episodeId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog
        )
        if (savedInstanceState != null) dismiss()
        // Cleared first so the list holds exactly the three entries below, even if onCreate runs
        // again on the same instance.
        staticDownloadList.clear()
        staticDownloadList.add("High Quality")
        staticDownloadList.add("Medium Quality")
        staticDownloadList.add("Low Quality")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also unregistered in onDismiss; LocalBroadcastManager ignores a receiver that is not
        // registered, so the second call has no effect.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(getDownloadProgressListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(getDownloadProgressListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before any inflation because slug, title, shoType and episodeId drive the database
        // lookup and the views below.
        arguments?.let {
            baseFragment = it.getParcelable("DETAILPAGEBASEVIEW")
            showChange = it.getBoolean("SHOW_CHANGE")
            slug = it.getString("SLUG")
            title = it.getString("TITLE")
            shoType = it.getInt("SHO_TYPE")
            episodeId = it.getString("EPISODE_ID")
        }
        val tag = layoutName
        var download: OfflineDownload? = null
        // Looked up for every layout; with a null slug, toString() passes the text "null" as the
        // key.
        download = DatabaseHelper().getDownloadedData(slug.toString())

        // Quality picker: only inflated here, because all its wiring happens in onViewCreated.
        if (tag == "fragmentOfflinedownloadBottomBinding") {
            fragmentOfflinedownloadBottomBinding =
                FragmentOfflinedownloadBottomBinding.inflate(inflater, container, false)
        } else if (tag == "fragmentDeletepauseBottomBinding" && switchEpisode) {
            // Delete/pause menu: the setup that depends on download status is in
            // deletepauseBottomViewBinding.
            deletepauseBottomViewBinding(inflater, container, download)
        } else if (tag == "fragmentDeletepauseBottomBinding") {
            // Delete confirmation: shows the cancel/delete row and hides the quality row and the
            // pause control.
            fragmentDeletepauseBottomBinding =
                FragmentDeletepauseBottomBinding.inflate(inflater, container, false)

            fragmentDeletepauseBottomBinding.selectQuality.visibility = View.GONE
            fragmentDeletepauseBottomBinding.selectCancelDelete.visibility = View.VISIBLE
            fragmentDeletepauseBottomBinding.disablePauseChange.visibility =
                View.GONE
        }
        // DialogFragment creates the dialog before onCreateView, so dialog is already set here and
        // the show listener can be attached before the view exists.
        setDialog()

        // Any unknown layoutName falls back to a fresh quality-picker binding, for which
        // onViewCreated wires no listeners.
        return if (tag == "fragmentOfflinedownloadBottomBinding") {
            fragmentOfflinedownloadBottomBinding.root
        } else if (tag == "fragmentDeletepauseBottomBinding") {
            // Both delete/pause variants show the title.
            fragmentDeletepauseBottomBinding.offdownloadTitle.text = title
            fragmentDeletepauseBottomBinding.root
        } else {
            fragmentOfflinedownloadBottomBinding =
                FragmentOfflinedownloadBottomBinding.inflate(inflater, container, false)
            fragmentOfflinedownloadBottomBinding.root
        }
    }

    /**
     * Shows the pause/delete row and sets the pause label from the stored status. Status 0 or 1
     * shows the percentage, so 40 gives "Pause Download (40%)". Status 3 defers to
     * resumeDownloadViewBinding. Any other status hides the pause control. With no stored row, the
     * inflated defaults stay.
     */
    fun deletepauseBottomViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        offlineData: OfflineDownload?
    ) {
        fragmentDeletepauseBottomBinding =
            FragmentDeletepauseBottomBinding.inflate(inflater, container, false)
        fragmentDeletepauseBottomBinding.selectQuality.visibility = View.VISIBLE
        fragmentDeletepauseBottomBinding.selectCancelDelete.visibility =
            View.GONE
        if (offlineData != null) {
            if (offlineData.downloadStatus == 1 || offlineData.downloadStatus == 0) {
                fragmentDeletepauseBottomBinding.tvOffdownloadPause.text =
                    "Pause Download (${offlineData.downloadPercentage}%)"
                if (layoutName != "fragmentDeletepauseBottomBinding") {
                    fragmentDeletepauseBottomBinding.disablePauseChange.visibility =
                        View.VISIBLE
                }

            } else if (offlineData.downloadStatus == 3) {
                resumeDownloadViewBinding(offlineData)
            } else {
                fragmentDeletepauseBottomBinding.disablePauseChange.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Handles a paused download. For a non-episode the label becomes "Resume". For show type 3 the
     * episode's own row decides instead, because the parent row's status does not reflect that
     * episode.
     */
    fun resumeDownloadViewBinding(offlineData: OfflineDownload?) {
        if (shoType != 3) {
            if (layoutName != "fragmentDeletepauseBottomBinding") {
                fragmentDeletepauseBottomBinding.disablePauseChange.visibility =
                    View.VISIBLE
            }
            fragmentDeletepauseBottomBinding.tvOffdownloadPause.text = "Resume"
        } else {
            var download: SeriesOfflineDownload? = null
            // Keyed by the parent row's id and seasonId plus the episodeId from the arguments.
            download = DatabaseHelper().getCurrentSeasonOffLineDetails(
                offlineData?.id!!,
                offlineData?.seasonId!!, episodeId.toString()
            )

            // Status 2: the episode has finished downloading
            if (download?.downloadStatus == 2) {
                fragmentDeletepauseBottomBinding.disablePauseChange.visibility =
                    View.GONE
            } else {
                if (layoutName != "fragmentDeletepauseBottomBinding") {
                    fragmentDeletepauseBottomBinding.disablePauseChange.visibility =
                        View.VISIBLE
                }
                fragmentDeletepauseBottomBinding.tvOffdownloadPause.text = "Resume"
            }
        }
    }

    /**
     * Keeps the pause label live while the sheet is open, applying only broadcasts whose slug
     * matches this sheet's slug. Missing extras default to 0, so a broadcast without a status only
     * logs. On the quality layout the delete/pause binding is uninitialized, and the exception
     * this raises is caught and logged below.
     */
    private val getDownloadProgressListener =
        object : BroadcastReceiver() {
            @SuppressLint("SetTextI18n")
            override fun onReceive(context: Context?, intent: Intent) {
                try {
                    val downloadStatus = intent.getIntExtra("DOWNLOAD_STATUS", 0)
                    val percent = intent.getIntExtra(Constants.DOWNLOAD_PROGRESS, 0)
                    val slugRec = intent.getStringExtra(Constants.INTENT_KEY_SLUG)
                    if (slug == slugRec) {
                        // Status 1: downloading, status 2: completed
                        if (downloadStatus == 1) {
                            if (layoutName != "fragmentDeletepauseBottomBinding") {
                                fragmentDeletepauseBottomBinding.disablePauseChange.visibility =
                                    View.VISIBLE
                            }

                            // A progress of 75 gives "Pause Download (75%)".
                            fragmentDeletepauseBottomBinding.tvOffdownloadPause.text =
                                "Pause Download ($percent%)"
                        } else if (downloadStatus == 2) {
                            fragmentDeletepauseBottomBinding.disablePauseChange.visibility =
                                View.GONE
                        }
                        Logger().logInfo("Progress:::offline:" + percent)
                    }
                } catch (e: Exception) {
                    Logger().logError(e)

                }
            }
        }


    /**
     * On show, the setup is posted so it runs after the dialog has laid out its container. It
     * expands the sheet and resets it to expanded whenever a drag starts.
     */
    fun setDialog() {
        dialog?.setOnShowListener {
            Handler().post {
                val bottomSheetDialog = dialog as? BottomSheetDialog
                // design_bottom_sheet is the Material container view that BottomSheetBehavior.from
                // needs; without it neither step below runs.
                val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

                if (bottomSheet != null) {
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }

                if (bottomSheet != null) {
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(view: View, newState: Int) {
                            // Keep the sheet expanded instead of letting it be dragged down
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(view: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }

        // An outside tap cancels the dialog, which goes through onCancel and resumes the promo
        // player.
        dialog?.setCanceledOnTouchOutside(true)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action string must match the one the download broadcasts use, otherwise onReceive
        // never fires.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            getDownloadProgressListener,
            IntentFilter("KEY_DOWNLOAD_STATUS")
        )
        // Recorded here so the first configuration change has a baseline to compare against.
        defaultOrientationConfiguration = resources.configuration.orientation
        if (layoutName == "fragmentOfflinedownloadBottomBinding") {
            // A stored "true" ticks the default-quality checkbox by simulating a click;
            // offlineDownload writes the checkbox state back as "true" or "false".
            if (AppController.getStringPreference("defaultDownloadQuality", "false") == "true") {
                fragmentOfflinedownloadBottomBinding.offdownloadChoosedefault?.performClick()
            }
            fragmentOfflinedownloadBottomBinding.defaultCheckboxViewgroup.setOnClickListener(this)
            fragmentOfflinedownloadBottomBinding.offdownloadButton.setOnClickListener(this)
            fragmentOfflinedownloadBottomBinding.rvOfflinedownloads.setItemViewCacheSize(3)
            fragmentOfflinedownloadBottomBinding.rvOfflinedownloads.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

            // Show type 1 is a movie, 3 a single episode; anything else uses the quality list
            if (shoType == 1 || shoType == 3) {
                // downloadData is cast unchecked to a list of the model OfflineDownload, which is
                // a different type from the database entity used above.
                fragmentOfflinedownloadAdapter =
                    OfflineDownloadsAdapter(context, downloadData as List<com.caldebex.model.OfflineDownload>?, this)
                fragmentOfflinedownloadBottomBinding.rvOfflinedownloads.adapter =
                    fragmentOfflinedownloadAdapter
            } else {
                fragmentOfflinedownloadSeriesAdapter =
                    OfflineDownloadsSeriesAdapter(
                        context,
                        staticDownloadList,
                        this
                    )
                fragmentOfflinedownloadBottomBinding.rvOfflinedownloads.adapter =
                    fragmentOfflinedownloadSeriesAdapter
            }


        } else if (layoutName == "fragmentDeletepauseBottomBinding" && switchEpisode) {
            fragmentDeletepauseBottomBinding.tvOffdownloadDelete.setOnClickListener(this)
            fragmentDeletepauseBottomBinding.tvOffdownloadPause.setOnClickListener(this)
        } else if (layoutName == "fragmentDeletepauseBottomBinding") {
            fragmentDeletepauseBottomBinding.offdownloadDeleteButton.setOnClickListener(this)
            fragmentDeletepauseBottomBinding.offdownloadCancelButton.setOnClickListener(this)
        }
    }

    /**
     * uiMode is masked to its night bits, so NIGHT_UNDEFINED skips both branches. The rotation
     * test comes first, so a change that both rotates and switches night mode only records the new
     * orientation. The detach and the attach are separate commits that allow state loss, so they
     * can run after state is saved.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newConfigOrientation = newConfig.orientation
        val uiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK

        if (defaultOrientationConfiguration != newConfigOrientation && (newConfigOrientation == Configuration.ORIENTATION_LANDSCAPE || newConfigOrientation == Configuration.ORIENTATION_PORTRAIT)) {
            defaultOrientationConfiguration = newConfigOrientation
        } else if (uiMode == Configuration.UI_MODE_NIGHT_YES || uiMode == Configuration.UI_MODE_NIGHT_NO) {
            // Re-attach the fragment so the view is rebuilt for the new night mode
            parentFragmentManager.beginTransaction()
                .detach(this)
                .commitAllowingStateLoss()
            parentFragmentManager.beginTransaction()
                .attach(this)
                .commitAllowingStateLoss()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.defaultCheckboxViewgroup -> {
                fragmentOfflinedownloadBottomBinding.offdownloadChoosedefault?.performClick()
                return
            }
            R.id.offdownloadButton -> offlineDownload()
            R.id.offdownloadCancelButton -> dismiss()
            // If DownloadServices is running, Utils deletes: type 0 removes the whole download by
            // slug and type 3 removes the episode. Otherwise the base fragment deletes it.
            R.id.offdownloadDeleteButton -> {
                Log.e("Sho_details", shoType.toString())
                if (shoType != 3) {
                    if (isServiceRunning(DownloadServices::class.java)) {
                        Utils().deleteOfflineDownload(0, "", slug)
                    } else {
                        baseFragment?.deleteOfflineDownload(slug.toString())
                    }
                } else {
                    if (isServiceRunning(DownloadServices::class.java)) {
                        Utils().deleteOfflineDownload(3, episodeId.toString(), slug)
                    } else {
                        baseFragment?.deleteCurrentEpisode(episodeId)
                    }
                }
            }
            // Show type 3 pauses only the single-episode download; every other type pauses the
            // whole download.
            R.id.tv_offdownload_pause -> {

                if (shoType != 3) {
                    Utils().pauseOfflineDownload()

                } else {
                    Utils().pauseSingleOfflineDownload()
                }
            }
            // Opens the confirmation sheet through the base fragment; this sheet is then dismissed
            // below.
            R.id.tvOffdownloadDelete ->
                baseFragment?.openDeletepauseBottomSheetFragment(shoType, episodeId, slug, title)
        }
        // Every branch except the checkbox row, including any unmatched id, ends by dismissing the
        // sheet.
        dismissBottomSheet()
    }

    /**
     * Saves the checkbox state, then sends the selected adapter position to the base-fragment
     * method that matches shoType. If no row is selected (a null position) nothing is requested,
     * but the promo player still resumes.
     */
    fun offlineDownload() {
        AppController.storeStringPreference(
            "defaultDownloadQuality",
            fragmentOfflinedownloadBottomBinding.offdownloadChoosedefault!!.isChecked.toString()
        )
        when (shoType) {
            1 -> {
                // getPosition() is called twice; the !! relies on the value not changing between
                // the two calls.
                if (fragmentOfflinedownloadAdapter.getPosition() != null) {
                    baseFragment?.getDownloadBottomSheetId(fragmentOfflinedownloadAdapter.getPosition()!!)
                }
            }
            3 -> {
                if (fragmentOfflinedownloadAdapter.getPosition() != null) {
                    baseFragment?.getSeriesSingleDownloadBottomSheetId(
                        episodeId.toString(),
                        fragmentOfflinedownloadAdapter.getPosition()!!, downloadData as MutableList<String>?
                    )
                }
            }
            else -> {
                if (fragmentOfflinedownloadSeriesAdapter.getPosition() != null) {
                    baseFragment?.getDownloadSeriesBottomSheetId(fragmentOfflinedownloadSeriesAdapter.getPosition()!!)
                }
            }
        }

        // Checked with == true because showChange stays null when the arguments were missing.
        if (showChange == true) {
            DownloadServices.isDownloadInProgress = false
        }
        baseFragment?.playPromoPlayer()

    }

    // Checks whether a service of the given class is currently running
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        // Goes through every running service, matching by fully qualified class name; the first
        // match returns true.
        val manager = activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (service.service.className == serviceClass.name) {
                return true
            }
        }
        return false
    }

    /**
     * Reads only the quality-picker binding, so it works only while that layout is shown.
     */
    fun enableButton() {
        fragmentOfflinedownloadBottomBinding.offdownloadButton?.isEnabled = true
    }


    /**
     * Also limited to the quality-picker layout; the label is fixed English text.
     */
    fun downloadButtonText() {
        fragmentOfflinedownloadBottomBinding.offdownloadButton?.text = "Download Now"
    }

    fun dismissBottomSheet() {
        dismiss()
    }

    /**
     * Back presses and outside taps reach this method, but dismiss() does not, so the promo player
     * resumes here for cancels and in offlineDownload for confirmed downloads.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        baseFragment?.playPromoPlayer()
    }

}
