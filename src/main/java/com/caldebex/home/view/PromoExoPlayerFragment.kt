/*
 * Hosts a horizontal strip of promo tabs and one child PromoTabsFragment that shows the selected
 * tab. onCreateView puts the inflated binding into a companion field, onViewCreated registers
 * three local broadcast receivers and builds the view model, and onFragmentCreated sets up the tab
 * adapter and, once the view model exists, observes and requests the tab head counts. A successful
 * response fills the ordered tab set, refreshes the adapter and shows tab 0, and each later tab
 * click swaps in a new child. Broadcasts add or remove the ungud tab, refresh the notification
 * badge or forward player-closed events to the child, and lifecycle and click callbacks pause or
 * resume the child's players.
 */
package com.caldebex.home.view

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentPromoExoPlayerBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.model.PromoTabResponse
import com.caldebex.home.viewmodel.PromosViewModel
import com.caldebex.home.viewmodelfactory.PromosViewModelFactory
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment
import com.caldebex.studiodetailpage.view.TabsListener
import com.caldebex.studiodetailpage.view.adapter.TabViewlayoutAdapter

class PromoExoPlayerFragment : BaseFragment(), View.OnClickListener, TabsListener,
    OnFlickUpdatedPosition {
    /**
     * The child currently placed in flPromoTabs. It is replaced on every tab selection, and
     * lifecycle, receiver and click callbacks forward to whichever child is current.
     */
    var fragment: PromoTabsFragment? = null
    var promosViewModelFactory: PromosViewModelFactory? = null
    var tabViewAdapter: TabViewlayoutAdapter? = null
    /**
     * Starts as a plain, never-shown sheet so the isVisible checks in onResume and onClick work
     * before any login sheet exists.
     */
    var loginBottomSeet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    /**
     * The insertion order sets the tab order. Re-adding a title that is already present changes
     * nothing, so repeated responses or broadcasts do not duplicate tabs.
     */
    var tabs: LinkedHashSet<String> = LinkedHashSet<String>()
    lateinit var promosViewModel: PromosViewModel
    /**
     * Runs on the main looper. onPause drops pending callbacks so the delayed resume cannot fire
     * after the fragment is paused.
     */
    private val resumeHandler = Handler(Looper.getMainLooper())

    companion object {
        // Held statically and reassigned on every onCreateView, so it always refers to the most
        // recently inflated view. Reading it before the first inflation throws.
        lateinit var promosBinding: FragmentPromoExoPlayerBinding
        fun onFlicUpdatedPosition() {
            // Simulates a tap on the first tab. It does nothing if that view holder is not
            // currently laid out.
            promosBinding.promoTab.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
        }
    }

    private val onNotificationStatusReceived = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            addBadge()
        }
    }

    private val onUnGudStatusReceived = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                // A missing "like" extra reads as 0 here and as 1 below, so neither branch runs.
                // For example, like=1 adds the tab, like=0 with remove=1 removes it, and like=0
                // with remove=0 leaves it unchanged. The adapter is refreshed in every case.
                if (intent.getIntExtra("like", 0) == 1) {
                    mActivity?.getString(R.string.genre_ungud)?.let {
                        tabs.add(it)
                    }
                } else {
                    if (intent.getIntExtra("like", 1) == 0 && intent.getIntExtra("remove", 0) == 1) {
                        tabs.remove(mActivity?.getString(R.string.genre_ungud))
                    }
                }
                tabViewAdapter?.updateData(tabs)
            } catch (ignored: Exception) {
            }
        }
    }

    private val onPlayerClosedStatusReceived = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Passes this fragment as the OnFlickUpdatedPosition callback for the child to report
            // back to.
            fragment?.flickUpdate(this@PromoExoPlayerFragment)
        }
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        Log.d("CHECK", "onFragmentCreated")
        initializeView()
        // The view model is created in onViewCreated, so if that has not run yet, no observer is
        // attached and no request is made.
        if (::promosViewModel.isInitialized) {
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                initObserver()
            }
            // The request is sent even when the observer was skipped because the lifecycle was not
            // yet STARTED.
            promosViewModel.hitPromosHeadCountApiResponse()
        }
        return true
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        try {
            // Detach and re-attach so the view is rebuilt with the new theme
            parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
            parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroyView() {
        // The child is notified before the receivers are removed.
        fragment?.onDestroyThisView()
        mActivity?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(onNotificationStatusReceived)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(onUnGudStatusReceived)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(onPlayerClosedStatusReceived)
        }
        super.onDestroyView()
    }

    fun initializeView() {
        promosBinding.promoTab.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.spinner_dropdown_bg)
        promosBinding.promoTab.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts empty and is filled later through updateData(tabs).
        tabViewAdapter =
            TabViewlayoutAdapter(
                requireContext(),
                ArrayList(),
                40,
                this
            )
        promosBinding.promoTab.adapter = tabViewAdapter
    }

    private fun initObserver() {
        // Added before any response-driven tab, so "Latest" sits at index 0, the tab shown by
        // replaceGenreFragmentFromTabSelected(0).
        mActivity?.getString(R.string.latest)?.let {
            tabs.add(it)
        }
        promosViewModel.getPromosHeadCountApiResponse().observe(viewLifecycleOwner) { result ->
            if (result?.errorResponse != null && result.errorResponse?.code() == 200) {
                promoTabs(result)
                tabViewAdapter?.updateData(tabs)
                replaceGenreFragmentFromTabSelected(0)
            } else if (result?.status == Resource.ErrorStatus.ERROR
                && result.errorResponse?.code() != 401
            ) {
                // The error is shown only when the studio detail page binding exists.
                StudioDetailBaseViewFragment.studioDetailPageBaseViewBinding?.let {
                    Utils.onSuccessError(
                        it.root,
                        mActivity!!,
                        result.errorResponse!!
                    )
                }
            } else if (result?.status == Resource.ErrorStatus.FAILURE) {
                snackBarBuilder(
                    context,
                    "failure",
                    result.message ?: "Connection Failure"
                )
            }
        }
    }

    fun promoTabs(result: Resource<*>) {
        // The body only gates the update: it must be a PromoTabResponse with error false. The
        // counts are then read from result.data. For example, comingSoon=3 and gudPromos=0 give
        // the tabs [Latest, Coming soon].
        if (result.errorResponse != null) {
            val response = result.errorResponse!!.body() as PromoTabResponse?
            if (response != null) {
                if (!response.error) {
                    if (result.data != null && (result.data as PromoTabResponse).response != null) {
                        Log.d("TABS", "${result.data}")
                        if (((result.data as PromoTabResponse).response
                                ?: return).comingSoon > 0
                        ) {
                            tabs.add(getString(R.string.coming_soon))
                        }
                        if (((result.data as PromoTabResponse).response
                                ?: return).gudPromos > 0
                        ) {
                            tabs.add(getString(R.string.genre_ungud))
                        }
                    }
                }
            }
        }
    }

    fun replaceGenreFragmentFromTabSelected(selectedIndex: Int) {
        try {
            // A fresh child is built on each selection and receives the selected index and the
            // current tab count.
            fragment =  PromoTabsFragment.newInstance(selectedIndex, tabs.size)
            childFragmentManager.beginTransaction().apply {
                fragment?.let { replace(promosBinding.flPromoTabs.id, it) }
                commitAllowingStateLoss()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("CHECK", "onFragmentCreated")
        promosBinding = FragmentPromoExoPlayerBinding.inflate(inflater, container, false)
        return promosBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("CHECK", "onFragmentCreated")
        // Sets the badge from the database before the receivers are registered, so it is correct
        // right away.
        addBadge()
        mActivity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                onNotificationStatusReceived,
                IntentFilter(Constants.KEY_NOTIFICATION)
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                onUnGudStatusReceived,
                IntentFilter(Constants.KEY_UNGUD_GIVEN)
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                onPlayerClosedStatusReceived,
                IntentFilter(Constants.KEY_PLAYERCLOSE_PROMOTAB)
            )
        }

        // Scoped to this fragment through ViewModelProvider.
        promosViewModelFactory = PromosViewModelFactory()
            promosViewModel = ViewModelProvider(
                this,
                promosViewModelFactory as PromosViewModelFactory
            )[PromosViewModel::class.java]

        promosBinding.ivNotificationMenu.setOnClickListener(this)
    }

    override fun onUpdateGudsCount() {
        Log.e("onUpdateGudsCount", "onUpdateGudsCount")
        // Forwards the updated count to the child's promo list only when auto-scroll is not
        // disabled.
        if (AppController.getBooleanPreference("AUTO_SCROLL_DISABLED") == false) {
            PromoTabsFragment.fragmentPromoSubtabBinding?.rvPromos?.updateGudsCountFromFullScreen()
        }
        super.onUpdateGudsCount()
    }

    fun addBadge() {
        // The badge is shown only when the first row's notificationCount is above 0. A null list,
        // an empty list or a count of 0 hides it.
        val list = DatabaseHelper().getNotificationStatus()
        if (list != null && list.isNotEmpty()) {
            if (list[0].notificationCount > 0) {
                promosBinding.ivBatchIcon.visibility = View.VISIBLE
            } else {
                promosBinding.ivBatchIcon.visibility = View.GONE
            }
        } else {
            promosBinding.ivBatchIcon.visibility = View.GONE
        }
    }

    override fun onPause() {
        resumeHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        // Resumes the child's players after 1000 ms, and only when no login sheet is showing.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && loginBottomSeet?.isVisible == false) {
           resumeHandler.postDelayed({
               fragment?.onResumePlayers()
           }, 1000)
        }
        super.onResume()
    }

    override fun tabClicked(position: Int) {
        try {
            context?.let {
                // Without a network connection, the current child stays in place and a snackbar is
                // shown instead.
                if (Utils.checkNetConnection(it)) {
                    replaceGenreFragmentFromTabSelected(position)
                } else {
                    snackBarBuilder(
                        it,
                        "failure",
                        it.resources.getString(R.string.no_internet_available)
                    )
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_notification_menu) {
            try {
                // Players are paused before either the navigation or the login prompt.
                fragment?.onPausePlayers()
                // A logged-in user has all of the app's system notifications cleared and is taken
                // to NotificationFragment. Otherwise a login sheet opens, but only if one is not
                // already visible.
                if (DatabaseHelper().getLoggedInStatus()) {
                    val notificationManager =
                        mActivity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()
                    onClickActionReplaceFragment?.onItemClicked(NotificationFragment())
                } else if (loginBottomSeet?.isVisible == false) {
                    loginBottomSeet = LoginNewBottomSheet.newInstance("", "")
                    loginBottomSeet.show(
                        requireActivity().supportFragmentManager,
                        "add_to_album"
                    )
                }
            } catch (ex: java.lang.Exception) {
                Logger().logError(ex)
            }
        }
    }

    override fun onUpdateAllPromosWatchedDuration(watchedDuration: Long) {
        try {
            // Forwards the watched duration to the child's promo list only when auto-scroll is not
            // disabled. Any exception is printed and the super call still runs.
            if (AppController.getBooleanPreference("AUTO_SCROLL_DISABLED") == false) {
                PromoTabsFragment.fragmentPromoSubtabBinding?.rvPromos?.onUpdateWatchedDurationFromFullScreen(
                    watchedDuration
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onUpdateAllPromosWatchedDuration(watchedDuration)
    }
}
