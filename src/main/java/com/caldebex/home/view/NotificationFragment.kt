/*
 * Shows a paged list of notifications from a view model, with a shimmer while loading and a shared
 * empty or no-internet view otherwise. onViewCreated wires the adapter and view model, requests
 * page 1 or shows the no-internet view, attaches observers and registers a local broadcast
 * receiver that onDestroyView removes. Responses pass through the observer into
 * setSuccessCodeResponse, which adds a page to the adapter and advances pageNumber; onPaginate
 * then requests further pages until pageNumber passes lastPageNumber. Login, reconnection,
 * notification updates, the refresh broadcast and theme changes all reset pageNumber to 1 and
 * clear view model data before reloading.
 */
package com.caldebex.home.view

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.Notification
import com.caldebex.databinding.FragmentNotificationBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.home.adapter.NotificationAdapter
import com.caldebex.home.viewmodel.NotificationViewModel
import com.caldebex.home.viewmodelfactory.NotificationViewModelFactory
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.skydoves.powermenu.CustomPowerMenu

class NotificationFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem,
    View.OnClickListener {
    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this fragment
         * and outlives any single view.
         */
        var customPowerMenu: CustomPowerMenu<*, *>? = null
    }
    private lateinit var notificationViewModelFactory: NotificationViewModelFactory
    lateinit var fragmentNotificationBinding: FragmentNotificationBinding
    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * Reused buffer: filled with one page's items, handed to the adapter, then cleared, so it is
     * empty between responses.
     */
    private var updatedData = ArrayList<Data>()
    /**
     * Total pages from the latest non-empty response; it stays 0 until then, so onPaginate
     * requests nothing before the first page arrives.
     */
    private var lastPageNumber = 0
    private var pageNumber = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentNotificationBinding = FragmentNotificationBinding.inflate(inflater, container, false)
        return fragmentNotificationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationViewModelFactory = NotificationViewModelFactory()
        notificationViewModel = ViewModelProvider(
            this,
            notificationViewModelFactory
        )[NotificationViewModel::class.java]
        fragmentNotificationBinding.tvNotificationDeleteAll.setOnClickListener(this)
        fragmentNotificationBinding.ivBackPress.setOnClickListener(this)
        fragmentNotificationBinding.rvNotification.setItemViewCacheSize(50)
        fragmentNotificationBinding.rvNotification.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        // The adapter starts with an empty list; the fragment is passed for two constructor
        // parameters and implements both OnScrollPagination and OnClickActionAdapterItem, whose
        // callbacks are onPaginate and onItemClicked below.
        notificationAdapter = NotificationAdapter(context, ArrayList(), this, this)
        fragmentNotificationBinding.rvNotification.adapter = notificationAdapter

        // Page 1 is requested only when a connection exists; otherwise the no-internet view is
        // shown, and the observers are attached in either case.
        if (Utils.checkNetConnection(requireContext())) {
            notificationViewModel.hitNotificationApiResponse(1, true)
        }else{
            setNotificationNoInternetView()
        }
        initNotificationObserverData()
        // Registered here and unregistered in onDestroyView, so refresh broadcasts are handled
        // only while the view exists; mActivity!! throws if the host is gone.
        LocalBroadcastManager.getInstance(mActivity!!).registerReceiver(
            onNotificationStatusReceived,
            IntentFilter(Constants.KEY_NOTIFICATION_REFRESH)
        )
    }

    /**
     * Only issues the server request; onClick clears the local list, count and system
     * notifications before calling this.
     */
    fun deleteAllNotification() {
        notificationViewModel.hitNotificationDeleteAllApiResponse()
    }
    fun initNotificationObserverData() {
        // Only an exact true shows the shimmer; false or null hides it and shows the list.
        notificationViewModel.getLoadingStatus().observe(viewLifecycleOwner) { loadingStatus->
            if(loadingStatus == true){
                startNotificationShimmer()
            }else{
                stopNotificationShimmer()
            }
        }
        notificationViewModel.getNotificationApiResponse().observe(viewLifecycleOwner) {
            // A null value empties the adapter without changing the empty view or pageNumber.
            if (it == null) {
                notificationAdapter.clearAll()
            } else if (it.errorResponse?.code() == 200) {
                if (!(it.errorResponse?.body() as DetailsResponse?)!!.error && (it.errorResponse?.body() as DetailsResponse?)!!.response.notification != null) {
                    setSuccessCodeResponse(it)
                } else {
                    val snackbar =
                        SimpleCustomSnackbar.make(
                            fragmentNotificationBinding.root,
                            (it.errorResponse?.body() as DetailsResponse?)!!.message!!,
                            Snackbar.LENGTH_SHORT,
                            null,
                            R.drawable.redsnackbaricon,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.white)
                        )
                    snackbar?.show()
                }
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                NotificationAdapter.setNotificationLoadingRequired(true)
                setNotificationEmptyView(true)
            } else if (it.status == Resource.ErrorStatus.FAILURE) {
                NotificationAdapter.setNotificationLoadingRequired(true)
                Utils().handlingInternetConnection(
                    requireActivity(), it, onClickActionReplaceFragment!!
                )
            }

        }
    }

    private fun setSuccessCodeResponse(resource: Resource<*>) {
        // Page 1 replaces the list; later pages are added to what the adapter already holds.
        if (pageNumber == 1) {
            notificationAdapter.clearAll()
        }
        val data = (resource.errorResponse?.body() as DetailsResponse?)?.response!!.notification.categoryData
        // An empty page shows the empty view with false, so the notification update is sent, and
        // turns paging off.
        if (data.isEmpty()) {
            setNotificationEmptyView(false)
            NotificationAdapter.setNotificationLoadingRequired(false)
        } else {
            fragmentNotificationBinding.emptyView.root.visibility = View.GONE
            fragmentNotificationBinding.tvNotificationDeleteAll.visibility = View.VISIBLE
            // The page count and total are read from resource.data, while the items come from
            // errorResponse's body; both are cast to DetailsResponse.
            lastPageNumber = (resource.data as DetailsResponse).response.notification.totalPages
            // pageNumber holds the next page to request and moves past the last page once that page
            // has loaded. For example, with totalPages 3 it goes 1→2 after page 1, 2→3 after page 2,
            // and 3→4 after page 3.
            pageNumber += 1
            // The buffer is cleared right after updateValue returns, so the next page starts from
            // an empty buffer.
            updatedData.addAll(data)
            notificationAdapter.updateValue(updatedData, (resource.data as DetailsResponse).response.notification.total)
            updatedData.clear()

        }
    }
    fun startNotificationShimmer(){
        fragmentNotificationBinding.notificationShimmer.startShimmer()
        fragmentNotificationBinding.notificationShimmer.visibility = View.VISIBLE
        fragmentNotificationBinding.rvNotification.visibility = View.GONE
    }

    fun stopNotificationShimmer(){
        fragmentNotificationBinding.notificationShimmer.stopShimmer()
        fragmentNotificationBinding.notificationShimmer.visibility = View.GONE
        fragmentNotificationBinding.rvNotification.visibility = View.VISIBLE
    }
    /**
     * When isEmpty is true, sendNotificationUpdation is skipped. The whole body sits in try, so a
     * failure such as get(0) on an empty status list or a null mActivity is logged instead of
     * thrown.
     */
    fun setNotificationEmptyView(isEmpty: Boolean) {
        try {
            fragmentNotificationBinding.emptyView.root.visibility = View.VISIBLE
            fragmentNotificationBinding.emptyView.ivEmpty.setImageResource(R.drawable.artificialintelligenceicon)
            fragmentNotificationBinding.emptyView.tvEmptyText.text = getString(R.string.weareworkingonit)
            fragmentNotificationBinding.rvNotification.visibility = View.GONE
            val notificationData = DatabaseHelper().getNotificationStatus()
            // Only the first stored row is checked; any non-null count leads to writing
            // Notification(1,0).
            val notiCount = notificationData?.get(0)?.notificationCount
            if (notiCount != null){
                DatabaseHelper().insertNotificationStatus(Notification(1,0))
            }
            val notificationManager = mActivity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            if (!isEmpty) {
                Utils().sendNotificationUpdation(mActivity!!)
            }
        }catch (e:Exception){
            Logger().logError(e)
        }
    }
    /**
     * Runs the same count reset and notification cancel as setNotificationEmptyView, but with no
     * try, and sendNotificationUpdation always runs.
     */
    fun setNotificationNoInternetView() {
        fragmentNotificationBinding.emptyView.root.visibility = View.VISIBLE
        (fragmentNotificationBinding.emptyView.ivEmpty).setImageResource(R.drawable.no_internet)
        (fragmentNotificationBinding.emptyView.tvEmptyText).text = getString(R.string.no_internet)
        fragmentNotificationBinding.rvNotification.visibility = View.GONE
        val notificationData = DatabaseHelper().getNotificationStatus()
        val notiCount = notificationData?.get(0)?.notificationCount
        if (notiCount != null){
            DatabaseHelper().insertNotificationStatus(Notification(1,0))
        }
        val notificationManager = mActivity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        Utils().sendNotificationUpdation(mActivity!!)
    }

    override fun onPaginate() {
        // With totalPages 3, pageNumber is 4 after page 3 loads, and 4 <= 3 is false, so no
        // further request is made.
        if (pageNumber <= lastPageNumber) {
            NotificationAdapter.setNotificationLoadingRequired(true)
            notificationViewModel.hitNotificationApiResponse(pageNumber, false)
        }
    }

    /**
     * Every reload path below repeats this order: reset pageNumber, empty the adapter, clear view
     * model data, then request page 1.
     */
    override fun onUserLoginSucceed(successRegistration: Boolean) {
        pageNumber = 1
        notificationAdapter.clearAll()
        notificationViewModel.clearAllData()
        notificationViewModel.hitNotificationApiResponse(pageNumber, true)
    }

    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        pageNumber = 1
        notificationAdapter.clearAll()
        notificationViewModel.clearAllData()
        notificationViewModel.hitNotificationApiResponse(1, true)
        return true
    }
    override fun onNotificationUpdated() {
        super.onNotificationUpdated()
        pageNumber = 1
        notificationAdapter.clearAll()
        notificationViewModel.clearAllData()
        // Unlike the other reload paths, this request passes false as its second argument.
        notificationViewModel.hitNotificationApiResponse(pageNumber, false)
    }

    /**
     * Clearing all the ViewModel data and re-attaching the fragment to apply theme
     * */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        pageNumber = 1
        notificationViewModel.clearAllData()
        // Two separate transactions detach and then attach the fragment; detaching destroys the
        // view, so onDestroyView unregisters the receiver and onViewCreated registers it again and
        // reloads. Allowing state loss lets the commits run after state has been saved.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onItemClicked(fragment: Fragment) {
        // Forwards the fragment to the host's callback; nothing happens when that callback is
        // null.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNotificationDeleteAll -> {
                // Deleting needs a connection; otherwise a snackbar is shown. The dialog's
                // negative button only closes it.
                if (Utils.checkNetConnection(requireContext())) {
                    MaterialAlertDialogBuilder(requireActivity(), R.style.AppMaterialThemeOverlay)
                        .setTitle(getString(R.string.clear_notification_list)).setNegativeButton(
                            getString(R.string.cancel_text)
                        ) { _, _ ->

                        }.setPositiveButton(
                            getString(R.string.delete)
                        ) { _, _ ->
                            // Respond to positive button press
                            notificationViewModel.clearAllData()
                            // On confirm, the view model data is cleared and success is shown
                            // before the server request is made.
                            val snackbar =
                                SimpleCustomSnackbar.make(
                                    fragmentNotificationBinding.root,
                                    getString(R.string.notification_deleted_successfully),
                                    Snackbar.LENGTH_SHORT,
                                    null,
                                    R.drawable.redsnackbaricon,
                                    null,
                                    bgColor = ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                            snackbar?.show()
                            fragmentNotificationBinding.tvNotificationDeleteAll.visibility =
                                View.GONE
                            // Passing false here also cancels system notifications and sends the
                            // notification update.
                            setNotificationEmptyView(false)
                            val notificationData = DatabaseHelper().getNotificationStatus()
                            // getOrNull means an empty status list just skips the write instead of
                            // throwing.
                            val notiCount = notificationData?.getOrNull(0)?.notificationCount
                            if (notiCount != null) {
                                DatabaseHelper().insertNotificationStatus(Notification(1, 0))
                            }
                            val notificationManager =
                                mActivity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.cancelAll()
                            Utils().sendNotificationUpdation(mActivity!!)
                            // The server delete runs last, after the screen already shows the
                            // cleared state; its result is not awaited here.
                            deleteAllNotification()
                        }.show()
                } else {
                    val snackbar =
                        SimpleCustomSnackbar.make(
                            fragmentNotificationBinding.root,
                            requireContext().resources.getString(R.string.check_your_internet_connection),
                            Snackbar.LENGTH_SHORT, null, R.drawable.no_internet_snackbaricon,
                            null, bgColor = ContextCompat.getColor(requireContext(), R.color.white)
                        )
                    snackbar?.show()
                }
            }
            R.id.ivBackPress -> {
                // The navigation call happens only when the host is a DashboardBaseView; the safe
                // cast skips it for any other activity.
                mActivity?.onBackPressed()
                (activity as? DashboardBaseView)?.getNavigationVisible()
            }
        }
    }
    private val onNotificationStatusReceived = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A KEY_NOTIFICATION_REFRESH broadcast triggers the same full reload from page 1.
            pageNumber = 1
            notificationAdapter.clearAll()
            notificationViewModel.clearAllData()
            notificationViewModel.hitNotificationApiResponse(pageNumber, true)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated; mActivity!! throws if the fragment has
        // already lost its activity.
        LocalBroadcastManager.getInstance(mActivity!!).unregisterReceiver(onNotificationStatusReceived)
    }
}
