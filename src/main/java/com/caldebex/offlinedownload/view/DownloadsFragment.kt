/*
 * Shows the signed-in user's offline downloads in a list, keeps that list current from a local
 * broadcast, and provides a select mode for deleting entries. onCreateView reads the back-button
 * flag and inflates the binding. onViewCreated then builds the adapter and confirm dialog,
 * registers the receiver, shows a shimmer and loads the list from DatabaseHelper. Progress
 * broadcasts are matched to a row by slug and either refresh that row or reload everything. The
 * Select button toggles delete mode, and a confirmed dialog routes the delete through one of two
 * paths, depending on whether DownloadServices is running. The binding and adapter are lateinit,
 * so every method that touches them must run after onCreateView and onViewCreated and before
 * onDestroyView unregisters the receiver.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.databinding.FragmentDownloadsBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.onDownloadVideoExist
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.adapter.DownloadsAdapter
import com.caldebex.offlinedownload.helper.OfflineDownloadHelper
import com.caldebex.offlinedownload.model.BasicDataDownload
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.views.CommonAlertDialog
import com.caldebex.views.customview.SimpleCustomSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("ParcelCreator")
class DownloadsFragment : DownloadHandlerFragment(), OnClickActionAdapterItem,
    View.OnClickListener, CommonAlertDialog.CommonDialogClosedListener {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentDownloadsBinding: FragmentDownloadsBinding
    /**
     * Replaced outright by deleteDownloadedData, so other code must read this field each time
     * rather than keep an earlier reference.
     */
    lateinit var downloadsAdapter: DownloadsAdapter
    /**
     * Created in onViewCreated with this fragment as its close listener, so the user's answer
     * arrives in onDialogClosed.
     */
    var commonAlertDialog: CommonAlertDialog? = null
    /**
     * Holds the value passed to newInstance unchanged; true makes ivBackPress VISIBLE, false makes
     * it INVISIBLE, and every branch that leaves select mode reapplies it.
     */
    private var buttonVisibility:Boolean=true;

    companion object {
        /**
         * The flag is stored under "hidebutton"; onCreateView reads the arguments with !!, so an
         * instance created without this factory has null arguments and throws there.
         */
        fun newInstance(hideButton:Boolean): Fragment {
            val fragment = DownloadsFragment()
            val args = Bundle()
            args.putBoolean("hidebutton",hideButton)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Intentionally empty; login results do not change this screen.
     */
    override fun onUserLoginSucceed(isSucceed: Boolean) {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        buttonVisibility=this.arguments?.getBoolean("hidebutton")!!;
        fragmentDownloadsBinding = FragmentDownloadsBinding.inflate(
            inflater,
            container,
            false
        )
        return fragmentDownloadsBinding.root
    }

    /**
     * local Broadcast to Receive Download Progress
     */
    private val getDownloadProgressListener = object : BroadcastReceiver() {
        // Runs for every "KEY_DOWNLOAD_STATUS" broadcast, and any exception, including a missing
        // slug hitting !!, is logged rather than thrown.
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                // The progress extra defaults to 0, so only an explicit -1 triggers the full
                // reload below.
                val progress = intent.getIntExtra(Constants.DOWNLOAD_PROGRESS, 0)
                val slug = intent.getStringExtra(Constants.INTENT_KEY_SLUG)
                val offLineDownload = DatabaseHelper().getDownloadedData(slug!!)
                // Progress -1 rebuilds the whole list, and the slug check below can still run for
                // the same broadcast.
                if (progress == -1) {
                    downloadsAdapter.clearAll()
                    getOfflineDownloadList()
                }
                // Since slug is non-null here, this is false when no database row exists for it,
                // so unknown slugs are ignored.
                if (slug == offLineDownload?.slug) {
                    updateDownloadingDetails(offLineDownload)
                }
            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commonAlertDialog = CommonAlertDialog(requireActivity())
        commonAlertDialog!!.setOnDialogCloseListener(this@DownloadsFragment)

        // Keeps up to 50 off-screen rows built, so scrolling back does not rebind rows whose
        // progress is being updated.
        fragmentDownloadsBinding.rvDownloads.setItemViewCacheSize(50)
        fragmentDownloadsBinding.rvDownloads.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        // The adapter starts empty; getOfflineDownloadList fills it later through updateValue.
        downloadsAdapter = DownloadsAdapter(
            mActivity!!,
            ArrayList(),
            mActivity!!,
            this,
            this
        )
        (fragmentDownloadsBinding.rvDownloads.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Registered here and unregistered in onDestroyView; LocalBroadcastManager.getInstance
        // returns one instance per application, so the activity and context used in the two calls
        // reach the same manager.
        LocalBroadcastManager.getInstance(mActivity!!)
            .registerReceiver(getDownloadProgressListener, IntentFilter("KEY_DOWNLOAD_STATUS"))

        fragmentDownloadsBinding.rvDownloads.adapter = downloadsAdapter
        fragmentDownloadsBinding.ivBackPress.setOnClickListener(this)
        fragmentDownloadsBinding.tvDownloadsSelect.setOnClickListener(this)
        // onClick has no branch for this id, so taps do nothing until onClickSelect installs its
        // own listener.
        fragmentDownloadsBinding.toolbarDelete.setOnClickListener(this)
        // The list stays hidden behind the shimmer until getOfflineDownloadList calls stopShimmer
        // on either of its branches.
        startShimmer()
        loadDownloadedVideos()
        if(buttonVisibility) {
            fragmentDownloadsBinding.ivBackPress.visibility = View.VISIBLE
        }else{
            fragmentDownloadsBinding.ivBackPress.visibility = View.INVISIBLE
        }

    }

    /**
     * Online, the current list is first passed to checkVideoValidity and only reloaded when its
     * callback fires, whose status is ignored; offline, the list loads at once. Both paths reload
     * on Dispatchers.Main because the reload touches views.
     */
    fun loadDownloadedVideos() {
        if (Utils.checkNetConnection(requireContext())) {
            val downloadHelper = OfflineDownloadHelper ()
            downloadHelper.checkVideoValidity(getDownloadListData(), object :
                onDownloadVideoExist {
                override fun onVideoExist(status: Boolean) {
                    GlobalScope.launch(Dispatchers.Main) {
                        getOfflineDownloadList()
                    }
                }
            })
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                getOfflineDownloadList()
            }
        }
    }

    private fun snackbar(message: String, imageIcon: Int) {
        SimpleCustomSnackbar.make(
            fragmentDownloadsBinding.root,
            message,
            Snackbar.LENGTH_SHORT,
            null,
            imageIcon,
            null,
            ContextCompat.getColor(requireContext(), R.color.deep_green)
        )?.show()
    }

    /**
     * Returns the same query getOfflineDownloadList runs, for the user id converted to a string.
     */
    fun getDownloadListData(): List<OfflineDownload> {
        val userId = DatabaseHelper().getUserId().toString()
        return DatabaseHelper().getDownloadedListExcludeCancel(userId);
    }

    /**
     * Both branches stop the shimmer. A non-null, non-empty list goes to the adapter, while null
     * or empty shows the empty view and hides Select, because there is nothing to select.
     */
    fun getOfflineDownloadList() {
        val userId = DatabaseHelper().getUserId().toString()
        val downloadList = DatabaseHelper().getDownloadedListExcludeCancel(userId);
        if (!downloadList.isNullOrEmpty()) {
            stopShimmer()
            fragmentDownloadsBinding.emptyView.root.visibility = View.GONE
            fragmentDownloadsBinding.tvDownloadsSelect.visibility = View.VISIBLE
            downloadsAdapter.updateValue(downloadList, 0);
        } else {
            stopShimmer()
            setEmptyView()
            fragmentDownloadsBinding.tvDownloadsSelect.visibility = View.INVISIBLE
        }
    }

    private fun startShimmer() {
        fragmentDownloadsBinding.rvDownloads.visibility = View.GONE
        fragmentDownloadsBinding.offlineShimmer.startShimmer();
    }

    private fun stopShimmer() {
        fragmentDownloadsBinding.rvDownloads.visibility = View.VISIBLE
        fragmentDownloadsBinding.offlineShimmer.visibility = View.GONE
        fragmentDownloadsBinding.offlineShimmer.stopShimmer();
    }

    /**
     * The safe calls skip the icon or text if the empty-view layout lacks that view.
     */
    private fun setEmptyView() {
        fragmentDownloadsBinding.rvDownloads.visibility = View.GONE
        fragmentDownloadsBinding.emptyView.root.visibility = View.VISIBLE
        fragmentDownloadsBinding.emptyView.ivEmpty?.setImageResource(R.drawable.ic_icon_offline_download)
        fragmentDownloadsBinding.emptyView.tvEmptyText?.text = "Offline Videos not available"
    }

    /**
     * Returns true regardless of what the base implementation reports.
     */
    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        return true
    }

    override fun onNotificationUpdated() {
        super.onNotificationUpdated()

    }

    /**
     * Forwards to the base class's replace-fragment callback; nothing happens while it is null.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onItemPayment(fragment: Fragment) {
        super.onItemPayment(fragment)
    }

    override fun onClick(view: View?) {
        // A null view maps to -1, which matches no branch.
        when(view?.id?:-1){
            R.id.ivBackPress-> mActivity?.onBackPressed()
            R.id.tv_downloads_select-> onClickSelect()
        }
    }

    /**
     * The mode is inferred from toolbarTitle: visible means normal mode, so the tap enters select
     * mode, and hidden means select mode, so the tap leaves it. The whole toggle is skipped while
     * the fragment has no context.
     */
    fun onClickSelect() {
        context?.let { context ->
            if (fragmentDownloadsBinding.toolbarTitle.visibility == View.VISIBLE) {
                fragmentDownloadsBinding.tvDownloadsSelect.text = mActivity?.getString(R.string.cancel)
                fragmentDownloadsBinding.tvDownloadsSelect.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                fragmentDownloadsBinding.toolbarTitle.visibility = View.GONE
                fragmentDownloadsBinding.ivDelete.visibility = View.GONE
                fragmentDownloadsBinding.ivBackPress.visibility = View.GONE
                downloadsAdapter.visibleitemToDeleteButton(fragmentDownloadsBinding.rvDownloads)
                // Replaces the toolbarDelete listener. When deleteVideoList returns false, the
                // confirm dialog opens; when it returns true, the no-video snackbar appears
                // instead. For example, if the adapter reports true, no dialog is shown and
                // nothing is deleted.
                fragmentDownloadsBinding.toolbarDelete.setOnClickListener {
                    if (!downloadsAdapter.deleteVideoList()) {
                        commonAlertDialog!!.showAlertDialog(
                            getString(R.string.confirm_delete_queries),
                            getString(R.string.yes),
                            getString(R.string.no),
                            CommonAlertDialog.DIALOGTYPE.DIALOG_DUAL,
                            false
                        )
                    } else {
                        snackbar(getString(R.string.no_del_video), R.drawable.ic_toast_error_small)
                    }
                }
                fragmentDownloadsBinding.toolbarDelete.visibility = View.VISIBLE
                fragmentDownloadsBinding.ivDelete.visibility = View.VISIBLE
            } else {
                // Leaving select mode hides toolbarDelete but keeps the listener installed above,
                // and the next entry installs it again.
                fragmentDownloadsBinding.tvDownloadsSelect.text = mActivity?.getString(R.string.select)
                fragmentDownloadsBinding.tvDownloadsSelect.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.theme_color
                    )

                )
                fragmentDownloadsBinding.toolbarTitle.visibility = View.VISIBLE
                fragmentDownloadsBinding.ivBackPress.visibility = if (buttonVisibility) View.VISIBLE else View.INVISIBLE
                downloadsAdapter.hideItemToDeleteButton(fragmentDownloadsBinding.rvDownloads)
                fragmentDownloadsBinding.toolbarDelete.visibility = View.GONE
                fragmentDownloadsBinding.ivDelete.visibility = View.GONE
            }
        }
    }
    /**
     * Calls Utils().deleteOfflineDownload(1,"","") before the adapter deletes its rows. It then
     * reloads into the existing adapter only when the adapter's shared isDeleteRequired flag was
     * set, resetting the flag first so a later call does not reload again.
     */
    fun deleteDownloadedDataUsingDownloadServices(){
        Utils().deleteOfflineDownload(1,"","")
        downloadsAdapter.deleteDownLoadedData()
        if (DownloadsAdapter.isDeleteRequired) {
            DownloadsAdapter.isDeleteRequired = false;
            downloadsAdapter.clearAll();
            val userId = DatabaseHelper().getUserId().toString()
            val downloadList = DatabaseHelper().getDownloadedListExcludeCancel(userId)
            Log.e("downloadList", downloadList.size.toString())
            // Unlike deleteDownloadedData, this non-empty branch does not reset the toolbar or the
            // Select text, so the screen stays in select mode.
            if (!downloadList.isNullOrEmpty()) {
                fragmentDownloadsBinding.tvDownloadsSelect.visibility = View.VISIBLE
                downloadsAdapter.updateValue(downloadList,0)
            } else {
                setEmptyView()
                fragmentDownloadsBinding.tvDownloadsSelect.visibility = View.INVISIBLE
                fragmentDownloadsBinding.toolbarTitle.visibility = View.VISIBLE
                fragmentDownloadsBinding.ivDelete.visibility = View.GONE
                fragmentDownloadsBinding.toolbarDelete.visibility = View.GONE
                fragmentDownloadsBinding.ivBackPress.visibility = if (buttonVisibility) View.VISIBLE else View.INVISIBLE
            }
            downloadsAdapter.notifyDataSetChanged()
        }
        Log.e("StopSelf","stopself")
    }
    /**
     * Used when DownloadServices is not running. When the adapter sets isDeleteRequired, it clears
     * the flag, reloads the list and returns the screen to normal mode.
     */
    fun deleteDownloadedData() {
        downloadsAdapter.deleteDownLoadedData()
        if (DownloadsAdapter.isDeleteRequired) {
            DownloadsAdapter.isDeleteRequired = false;
            val userId = DatabaseHelper().getUserId().toString()
            val downloadList = DatabaseHelper().getDownloadedListExcludeCancel(userId)
            if (!downloadList.isNullOrEmpty()) {
                fragmentDownloadsBinding.toolbarTitle.visibility = View.VISIBLE
                fragmentDownloadsBinding.toolbarDelete.visibility = View.GONE
                fragmentDownloadsBinding.ivDelete.visibility = View.GONE
                fragmentDownloadsBinding.ivBackPress.visibility = if (buttonVisibility) View.VISIBLE else View.INVISIBLE
                fragmentDownloadsBinding.tvDownloadsSelect.visibility = View.VISIBLE
                fragmentDownloadsBinding.tvDownloadsSelect.text = mActivity?.getString(R.string.select)
                fragmentDownloadsBinding.tvDownloadsSelect.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.theme_color)
                )
                // A new adapter is built around the fresh list and attached, instead of updating
                // the existing one as the service path does.
                downloadsAdapter = DownloadsAdapter(
                    mActivity!!,
                    downloadList as ArrayList<OfflineDownload>,
                    mActivity!!,
                    this,
                    this
                )
                fragmentDownloadsBinding.rvDownloads.adapter = downloadsAdapter
            } else {
                setEmptyView()
                fragmentDownloadsBinding.tvDownloadsSelect.visibility = View.INVISIBLE
                fragmentDownloadsBinding.toolbarTitle.visibility = View.VISIBLE
                fragmentDownloadsBinding.ivDelete.visibility = View.GONE
                fragmentDownloadsBinding.toolbarDelete.visibility = View.GONE
                fragmentDownloadsBinding.ivBackPress.visibility = if (buttonVisibility) View.VISIBLE else View.INVISIBLE
            }
            // When the list is empty, this notifies the adapter that is still attached.
            downloadsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Statuses 1, 2 and 3 refresh only the matching row, status 5 rebuilds the list, and a null
     * row or any other status is just logged. Row indexes come from a fresh run of the same query
     * that filled the adapter, so the two must keep the same order.
     */
    fun updateDownloadingDetails(offLineDownload: OfflineDownload?) {
        val logger=Logger()
        logger.logInfo("RECEIVER_STATUS::"+offLineDownload?.downloadStatus.toString())
        if (offLineDownload != null && (offLineDownload.downloadStatus == 1 || offLineDownload.downloadStatus == 2 || offLineDownload.downloadStatus == 3)) {
            val userId = DatabaseHelper().getUserId().toString()
            val downloadList = DatabaseHelper().getDownloadedListExcludeCancel(userId)
            // For example, if slug "a" is at index 2 of the fresh list,
            // updateDownloadingProgress(2) is called. The loop does not stop at the first match,
            // so each row sharing the slug is updated.
            for (i in 0 until downloadList.size) {
                if (offLineDownload.slug == downloadList[i]?.slug) {
                    downloadsAdapter.updateDownloadingProgress(i)
                }
            }

        } else if (offLineDownload != null && (offLineDownload.downloadStatus == 5)) {
            downloadsAdapter.clearAll()
            getOfflineDownloadList()
        }
    }

    override fun openDeletepauseBottomSheetFragment(
        shoType: Int?,
        episodeId: String?,
        slug: String?,
        title: String?
    ) {
        super.openDeletepauseBottomSheetFragment(shoType, episodeId, slug, title)

        // Null strings become the text "null" through toString(), e.g. a null title gives "null".
        // A null shoType throws.
        val downloadData = BasicDataDownload(
            slug.toString(),
            title.toString(),
            shoType!!,
            episodeId.toString()
        )

        var fragment: DialogFragment?

        var manager: FragmentManager
        // The bottom sheet is shown only while the fragment is attached to an activity, under the
        // tag "add_to_album", with this fragment passed as its listener.
        if (activity != null) {
            manager = activity?.supportFragmentManager!!
            if (manager != null) {
                fragment = OfflineDownloadBottomSheetFragment.newInstance("fragmentDeletepauseBottomBinding",false,this,false,null,downloadData)
                fragment?.let {
                    it.show(manager, "add_to_album")
                }
            }
        }
    }

    /**
     * Deletion runs only when isCanceled is true. The path depends on whether DownloadServices is
     * running, and the status call afterwards passes 5, the same downloadStatus value that
     * updateDownloadingDetails answers by clearing and reloading the list.
     */
    override fun onDialogClosed(type: CommonAlertDialog.DIALOGTYPE, isCanceled: Boolean) {
        if (isCanceled) {
            if (Utils().isServiceRunning(DownloadServices::class.java)) {
                deleteDownloadedDataUsingDownloadServices()
            } else {
                deleteDownloadedData()
            }
            Utils().sendDownloadStatusAction("",5,0)
        }
    }

    override fun onDestroyView() {
        try {
            // Unregistering before super.onDestroyView stops broadcasts from reaching views that
            // are being torn down. A failure here is logged, so destruction still completes.
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(getDownloadProgressListener)
            Log.e("OnDestroy", "onDestroyDownload")
        } catch (e: Exception) {
            Logger().logError(e)
        }
        super.onDestroyView()
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        try {
            // Detaching and reattaching destroys and recreates this fragment's view, so
            // onCreateView and onViewCreated run again and inflate with the current theme, and the
            // receiver is unregistered and registered again. Any exception from either transaction
            // is ignored.
            parentFragmentManager.beginTransaction().detach(this)
                .commitAllowingStateLoss();
            parentFragmentManager.beginTransaction().attach(this)
                .commitAllowingStateLoss();
        }catch (e:Exception){

        }

    }

}
