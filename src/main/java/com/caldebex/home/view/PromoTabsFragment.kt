/*
 * Shows one tab of a paged, auto-playing promo video list, choosing by tab position and tab-strip
 * title which of three view-model feeds to request. On view creation it builds the view model,
 * registers two local broadcast receivers and watches connectivity to fire each tab's first
 * request once; initAllPromosObserver then attaches the loading, all-promo, coming-soon and
 * my-promo observers. Every accepted page goes through setSuccessCodeResponse, which builds the
 * adapter on the first page and appends on later ones, then stores the paging cursors that
 * onPaginate and onInternetAvailable reuse. The binding and item list live in the companion
 * object, so every instance shares them.
 */
package com.caldebex.home.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.gson.JsonObject
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentPromoSubtabBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.extentions.setImageResource
import com.caldebex.home.adapter.PromoMediaRecyclerAdapter
import com.caldebex.home.viewmodel.PromosViewModel
import com.caldebex.home.viewmodelfactory.PromosViewModelFactory
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.playerhelper.AudioPlayerFragment
import com.caldebex.studiodetailpage.view.adapter.TabViewlayoutAdapter
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.workmanagers.ConnectionLiveData

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Tab fragment that is also the pagination, adapter-action and next-video callback target handed
 * to PromoMediaRecyclerAdapter, so scroll and click events from the list come back to the methods
 * below.
 */
class PromoTabsFragment :
    BaseFragment(),
    OnScrollPagination,
    OnClickActionAdapterItem, OnNextVideoClicked {
    /**
     * Tab index read from the arguments in onCreateView; 0, 1 and 2 select the all, coming-soon
     * and my-promo branches in onPaginate, onInternetAvailable and setSuccessCodeResponse, and
     * tabTitle dereferences it with !!.
     */
    var position: Int? = null
    var total: Int? = null
    /**
     * Set once the connectivity observer has sent this tab's first request, so later reconnects do
     * not send it again.
     */
    var promoApiLoadedAtFirstTime = false
    /**
     * Held only between flickUpdate and the next handled success response, which sets it back to
     * null.
     */
    var promoExoPlayerFragment: PromoExoPlayerFragment? = null
    lateinit var promosAdapter: PromoMediaRecyclerAdapter
    lateinit var promosViewModel: PromosViewModel
    lateinit var promosViewModelFactory: PromosViewModelFactory
    /**
     * Page counter used by tab 2 paging and by the failure handlers, which hand the call to the
     * host only while it is 1 or less; it is raised after each non-empty page unless it already
     * equals lastPageNumber.
     */
    var pageNumber: Int = 1
    /**
     * Starts at 0, which setSuccessCodeResponse reads as "no adapter built yet"; afterwards it
     * holds totalPages from the last response and may become null.
     */
    var lastPageNumber: Int? = 0
    /**
     * Next page number for tabs 0 and 1, copied from response.next.
     */
    var next: Int? = 0
    /**
     * Next page token for tab 2, copied from response.nextPage; checkRespEmpty also requires it to
     * be empty.
     */
    var nextPageNumber: String? = ""
    /**
     * Media ids collected from watched-video broadcasts; only tab 0 passes them to
     * hitPromosApiResponse, and the other paths clear the list.
     */
    val promoIdsArray = ArrayList<String>()
    /**
     * Staging list: a page is added here, then handed to the adapter or copied into mediaDatas,
     * and cleared again in the same call.
     */
    var updatedData = ArrayList<Data?>()
    var loginBottomSeet = BottomSheetDialogFragment()
    /**
     * Last nextPage token already handled by the my-promo observer, used to drop a repeated
     * delivery of the same page.
     */
    private var checkNextPageDuplicate: String? = ""

    companion object {
        /**
         * Packs position and total into the arguments so they are restored with the fragment
         * instead of being passed through a constructor.
         */
        fun newInstance(position: Int, total: Int): PromoTabsFragment {
            val frag = PromoTabsFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("total", total)
            frag.arguments = bundle
            return frag
        }

        /**
         * Companion state is shared by every PromoTabsFragment, so the most recent onCreateView
         * replaces this binding for all tabs, and all null-safe accesses below act on that one
         * binding.
         */
        var fragmentPromoSubtabBinding: FragmentPromoSubtabBinding? = null
        /**
         * Item list given to the adapter on the first page; it is shared across tabs, and clearing
         * it from one tab affects what any adapter holding it shows.
         */
        var mediaDatas = ArrayList<Data?>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built with data binding and not attached here; the container handles
        // attachment.
        fragmentPromoSubtabBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_promo_subtab,
            container,
            false
        )
        // Arguments may be missing, in which case position and total stay null.
        position = arguments?.getInt("position")
        total = arguments?.getInt("total")
        return fragmentPromoSubtabBinding?.root
    }

    /** This tab's title in the promo tab strip. */
    private fun tabTitle() =
        (PromoExoPlayerFragment.promosBinding.promoTab.adapter as? TabViewlayoutAdapter)?.tabs?.getOrNull(position!!)

    /**
     * Forwards resume to the list's player; any exception, for example before the view exists, is
     * swallowed.
     */
    fun onResumePlayers() {
        try {
            fragmentPromoSubtabBinding?.rvPromos?.onResumePlayer()
        } catch (e: Exception) {
        }
    }

    /**
     * Pause counterpart of onResumePlayers, with the same swallowed exceptions.
     */
    fun onPausePlayers() {
        try {
            fragmentPromoSubtabBinding?.rvPromos?.onPausePlayer()
        } catch (e: Exception) {
        }
    }

    /**
     * Teardown for the host to call: releases the list's player, unregisters both receivers
     * registered in onViewCreated and drops collected ids; a failure at any step skips the steps
     * after it without reporting.
     */
    fun onDestroyThisView() {
        try {
            fragmentPromoSubtabBinding?.rvPromos?.releasePlayer()
            mActivity?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(notifyAdapter)
                LocalBroadcastManager.getInstance(it).unregisterReceiver(afterVideoWatched)
            }
            promoIdsArray.clear()
        } catch (ex: Exception) {
        }
    }

    /**
     * Receives KEY_NOTIFY_PROMOTAB and empties the shared list on the UI.
     */
    val notifyAdapter: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent) {
            isAdapterIsInitialized()

        }

    }

    /**
     * The isInitialized check is needed because the adapter is only created once the first
     * non-empty page arrives; a broadcast before then does nothing.
     */
    fun isAdapterIsInitialized() {
        if (::promosAdapter.isInitialized){
            mediaDatas.clear()
            promosAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Receives KEY_AFTERVIDEO_WATCHED, remembers the media id for tab 0 requests and reports the
     * watch to the server.
     */
    val afterVideoWatched: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            var mediaId = intent.getStringExtra("mediaId")
            if (mediaId != null) {
                promoIdsArray.add(mediaId)
            }
            // Missing extras fall back to a sho type of 1 and a watched duration of 0.
            var shoType = intent.getIntExtra("shoType", 1)
            var wathedDuration = intent.getLongExtra("watchedDuration", 0)
            sendVideoCount(mediaId, shoType, wathedDuration)
        }

    }

    /**
     * Builds the after-watch request body; isAllPromo is set only for tab 0, and the duration is
     * converted by Utils().convertToMinutes and sent as text.
     */
    fun sendVideoCount(mediaId: String?, shoType: Int?, wathedDuration: Long?) {
        var jsonObject = JsonObject()
        if (position != null && position == 0) {
            jsonObject.addProperty("isAllPromo", true)
        }
        // The id goes through a string template, so the property is always a string.
        jsonObject.addProperty("media_id", "${mediaId}")
        // A null shoType is sent as 1.
        jsonObject.addProperty("sho_type", shoType ?: 1)
        jsonObject.addProperty("watched_duration", "${Utils().convertToMinutes(wathedDuration)}")
        promosViewModel.hitAfterWatchPromoApiResponse(jsonObject)
    }

    /**
     * Setup order matters: the view model must exist before the connectivity observer and
     * initAllPromosObserver use it, and receivers are registered here so onDestroyThisView can
     * remove them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            promosViewModelFactory =
                PromosViewModelFactory()
            promosViewModel =
                ViewModelProvider(this, promosViewModelFactory)[PromosViewModel::class.java]
            // Registering needs the host activity; without it neither broadcast reaches this tab.
            mActivity?.let {
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(notifyAdapter, IntentFilter(Constants.KEY_NOTIFY_PROMOTAB))
            }
            mActivity?.let {
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(afterVideoWatched, IntentFilter(Constants.KEY_AFTERVIDEO_WATCHED))
            }
            // Resets the shared list so a recreated view starts from an empty adapter source.
            mediaDatas.clear()
            // Keeps up to 50 off-screen item views cached instead of rebinding them when scrolled
            // back.
            fragmentPromoSubtabBinding?.rvPromos?.setItemViewCacheSize(50)
            fragmentPromoSubtabBinding?.rvPromos?.layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL, false
            )
            // Connectivity is watched with the application context so the observer does not hold
            // the activity.
            val connectionLiveData = ConnectionLiveData(requireContext().applicationContext)
            val owner = viewLifecycleOwner
            GlobalScope.launch(Dispatchers.Main) {
                Logger().logInfo("NETWORK CONNECTION TRIGGERED")
                // This observer is tied to the view lifecycle. It is launched on Main because
                // LiveData only accepts observers on the main thread.
                connectionLiveData.observe(owner) {
                    Logger().logInfo("NETWORKMN observeForever")
                    // Offline, the player is paused if playing and the network error layout shown;
                    // online, the layout is hidden whether or not a first request is sent.
                    if (mActivity != null && Utils.isNetConnected(mActivity!!)) {
                        // promoApiLoadedAtFirstTime lets each tab fire its first request once,
                        // even when connectivity changes several times. Tab 0 is matched by
                        // position. The other tabs are matched by their title in the tab strip.
                        if (!promoApiLoadedAtFirstTime && position == 0) {
                            promoApiLoadedAtFirstTime = true
                            promosViewModel.hitPromosApiResponse(
                                promoIdsArray, 1, true
                            )
                        } else if (!promoApiLoadedAtFirstTime && tabTitle() == "Coming Soon"
                        ) {
                            promoApiLoadedAtFirstTime = true
                            promosViewModel.hitComingSoonPromosApiResponse(null, true)
                            promoIdsArray.clear()
                        } else if (!promoApiLoadedAtFirstTime && tabTitle() == "My Promos"
                        ) {
                            promoApiLoadedAtFirstTime = true
                            promosViewModel.hitMyGudPromosApiResponse(null, true)
                            promoIdsArray.clear()
                        }
                        fragmentPromoSubtabBinding?.networkErrorLayout?.visibility = View.GONE
                    } else {
                        fragmentPromoSubtabBinding?.rvPromos?.onPausePlayerIfPlaying()
                        fragmentPromoSubtabBinding?.networkErrorLayout?.visibility = View.VISIBLE
                    }
                }
            }
            // Attaches the result observers; it sits inside the same try, so an earlier exception
            // leaves the tab without observers.
            initAllPromosObserver()
        } catch (e: Exception) {
        }
    }

    /**
     * Observes the all-promo feed for tab 0 and sends accepted pages to setSuccessCodeResponse.
     */
    fun allPromoResponse() {
        // Captured by the observer lambda, so it keeps the last handled next value for as long as
        // the observer lives.
        var checkNextDuplicate: Int = 0

        promosViewModel.getAllPromosApiResponse().observe(viewLifecycleOwner) { resource ->


            Logger().logInfo("promosViewModel.getAllPromosApiResponse()")
            when (resource) {
                // A null resource clears the adapter; this assumes the adapter was already
                // created.
                null -> {
                    promosAdapter.clearAll()
                }
                else -> {
                    // Dispatch is by the wrapped response's HTTP code; a null errorResponse goes
                    // to the error branch.
                    when (resource.errorResponse?.code()) {
                        200 -> {

                            // A body flagged as an error, or one without resData, shows the server
                            // message as a snackbar instead.
                            if (!resource.data!!.error && resource.data!!.response?.resData != null) {
                                // skip a response whose next page was already handled
                                if ((resource.data?.response?.next != null && checkNextDuplicate == resource.data?.response?.next).not()) {

                                    resource.data?.response?.next?.let {
                                        checkNextDuplicate = it
                                    }
                                    setSuccessCodeResponse(resource)
                                }

                            } else if (resource.errorResponse?.code() == 200) {
                                setSuccessToast(resource)
                            }
                        }
                        else -> {
                            // A 401 with ERROR status matches neither branch and is left without
                            // action here.
                            if (resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse?.code() != 401) {
                                setPromoLoadingStatus()
                                Log.e("Error", "${resource.errorResponse?.message()}")

                            } else if (resource.status == Resource.ErrorStatus.FAILURE) {
                                setPromoLoadingStatus()
                                statusFailure(resource)

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Attaches all four observers in order: loading shimmer, all promos, coming soon and my
     * promos; each tab attaches all of them even though it requests only one feed.
     */
    fun initAllPromosObserver() {

        loadingShimmer()
        allPromoResponse()
        // Same duplicate guard as in allPromoResponse, with its own captured last value for the
        // coming-soon feed.
        var checkNextDuplicateComing: Int = 0
        promosViewModel.getComingSoonPromosApiResponse().observe(viewLifecycleOwner) { resource ->

                when (resource) {
                    null -> {
                        promosAdapter.clearAll()
                    }
                    else -> {
                        when (resource.errorResponse?.code()) {
                            200 -> {

                                if (!resource.data!!.error && resource.data!!.response?.resData != null) {
                                    if ((resource.data?.response?.next != null && checkNextDuplicateComing == resource.data?.response?.next).not()){
                                        resource.data?.response?.next?.let {
                                            checkNextDuplicateComing = it
                                        }
                                        setSuccessCodeResponse(resource)
                                    }

                                } else if (resource.errorResponse?.code() == 200) {
                                    setSuccessToast(resource)
                                }
                            }
                            else -> {
                                if (resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse?.code() != 401) {
                                    setPromoLoadingStatus()
                                    Log.e("Error", "${resource.errorResponse?.message()}")

                                } else if (resource.status == Resource.ErrorStatus.FAILURE) {
                                    setPromoLoadingStatus()
                                    comingSoonFailure(resource)

                                }
                            }
                        }
                    }
                }

        }
        // The my-promo observer is attached last and resets its own guard first.
        gudPromos()
    }

    /**
     * Clears the adapter's static pagination flag, set by onPaginate before each page request, so
     * the next scroll can request again.
     */
    fun setPromoLoadingStatus() {
        PromoMediaRecyclerAdapter.isPaginationLoading = false
    }

    /**
     * Shows the response message as an info snackbar anchored to the shared binding's root;
     * nothing shows when the binding is null.
     */
    fun setSuccessToast(resource: Resource<DetailsResponse>) {
        fragmentPromoSubtabBinding?.root?.let {
            val snackbarDesign = SimpleCustomSnackbar.make(
                it,
                resource.data!!.message,
                BaseTransientBottomBar.LENGTH_SHORT,
                null,
                R.drawable.ic_snackback_info,
                null,
                ContextCompat.getColor(requireContext(), R.color.clr_snackbar_info)
            )
            snackbarDesign?.show()
        }
    }

    /**
     * On a first-page failure while online with a retryable call, the call is handed to the host's
     * onApiFailure; otherwise a failure snackbar with the throwable's message appears. The
     * mActivity!! requires an attached activity.
     */
    fun comingSoonFailure(resource: Resource<DetailsResponse>) {
        if (resource.call != null && pageNumber <= 1 && Utils.isNetConnected(
                mActivity!!
            )
        ) {
            Log.e("onconnect", "onapifailure")
            resource.call?.let {
                onClickActionReplaceFragment?.onApiFailure(it)
            }


        } else {
            Log.e("onconnect", "onapifailure")
            snackBarBuilder(context, "failure", resource.throwable?.message)

        }
    }

    /**
     * Observes the my-promo feed and resets the nextPage guard, so the first page after a reattach
     * is never skipped.
     */
    fun gudPromos() {
        checkNextPageDuplicate = ""

        promosViewModel.getMyGudPromosApiResponse().observe(viewLifecycleOwner) { resource ->

                when (resource) {
                    null -> {
                        promosAdapter.clearAll()
                    }
                    else -> {
                        when (resource.errorResponse?.code()) {
                            200 -> {
                                if (!resource.data!!.error && resource.data!!.response?.resData != null) {
                                    // Same duplicate rule as the other feeds but on the string
                                    // nextPage token; a null token always passes.
                                    if ((resource.data?.response?.nextPage != null && checkNextPageDuplicate == resource.data?.response?.nextPage).not()){
                                        resource.data?.response?.nextPage?.let {
                                            checkNextPageDuplicate = it
                                        }
                                        setSuccessCodeResponse(resource)
                                    }

                                } else if (resource.errorResponse?.code() == 200) {
                                    // Same info snackbar as setSuccessToast, built inline.
                                    fragmentPromoSubtabBinding?.root?.let {
                                        val snackbarDesign = SimpleCustomSnackbar.make(
                                            it,
                                            resource.data!!.message,
                                            BaseTransientBottomBar.LENGTH_SHORT,
                                            null,
                                            R.drawable.ic_snackback_info,
                                            null,
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.clr_snackbar_info
                                            )
                                        )
                                        snackbarDesign?.show()
                                    }
                                }
                            }
                            else -> {
                                // As in the other observers, 401 responses with ERROR status are
                                // left without action.
                                if (resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse?.code() != 401) {
                                    PromoMediaRecyclerAdapter.isPaginationLoading = false
                                    Log.e("Error", "${resource.errorResponse?.message()}")

                                } else if (resource.status == Resource.ErrorStatus.FAILURE) {
                                    PromoMediaRecyclerAdapter.isPaginationLoading = false
                                    gudPromoFailure(resource)

                                }
                            }
                        }
                    }
                }

        }

    }

    /**
     * Same first-page-online rule as comingSoonFailure, applied to the my-promo feed.
     */
    fun gudPromoFailure(resource: Resource<DetailsResponse>) {
        if (resource.call != null && pageNumber <= 1 && Utils.isNetConnected(
                mActivity!!
            )
        ) {
            Log.e("onconnect", "onapifailure")
            resource.call?.let {
                onClickActionReplaceFragment?.onApiFailure(it)
            }


        } else {
            Log.e("onconnect", "onapifailure")
            snackBarBuilder(context, "failure", resource.throwable?.message)

        }
    }

    /**
     * Ties the shimmer to the view model's loading flag: true shows the shimmer and hides the
     * list, false or null does the reverse.
     */
    fun loadingShimmer() {

        promosViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == true) {
                startAllpromosShimmer()
            } else {
                stopAllPromosShimmer()
            }
        }
    }


    /**
     * Failure handler for the all-promo feed, following the same first-page-online rule.
     */
    fun statusFailure(resource: Resource<DetailsResponse>) {
        if (resource.call != null && pageNumber <= 1 && Utils.isNetConnected(
                mActivity!!
            )
        ) {
            Log.e("onconnect", "onapifailure")
            resource.call?.let {
                onClickActionReplaceFragment?.onApiFailure(it)
            }


        } else {
            Log.e("onconnect", "onapifailure")
            snackBarBuilder(context, "failure", resource.throwable?.message)

        }
    }

    /**
     * Shared success path for all three feeds; the response must be non-null, or the !! throws.
     */
    private fun setSuccessCodeResponse(
        resource: Resource<DetailsResponse>
    ) {


            // The !! is only on response; resData may still be null or empty, which the branches
            // below handle.
            val promoList = resource.data?.response!!.resData
            Log.d("checkempty", "${promoList}")
            promoList.forEach {
                Logger().logInfo("setSuccessCodeResponse", "${it.pid}")

            }
            // An empty page on any tab but "My Promos" shows the empty view and returns early; an
            // empty "My Promos" page falls to the last branch and only resets the loading flag.
            if (promoList.isNullOrEmpty() && tabTitle() != "My Promos"
            ) {
                setPromosEmptyView()
                setPromoLoadingStatus()
                checkRespEmpty(promoList)
                promoExoPlayerFragment = null
                return
            } else if (!promoList.isNullOrEmpty()) {
                fragmentPromoSubtabBinding?.emptyView?.root?.visibility = View.GONE

                updatedData.addAll(promoList)
                // lastPageNumber is 0 only before the first accepted page, so the adapter is
                // created once and later pages go through updateValue.
                if (lastPageNumber != 0) {
                    promosAdapter.updateValue(updatedData, resource.data!!.response!!.total)
                } else {
                    // The first page is copied into the shared list that becomes the adapter's
                    // data.
                    mediaDatas.addAll(updatedData)
                    if (mActivity != null) {
                        resource.data?.response?.let { response ->
                            promosAdapter =
                                PromoMediaRecyclerAdapter(
                                    context,
                                    mediaDatas,
                                    response.total,
                                    mActivity!!,
                                    this,
                                    initGlide(),
                                    this@PromoTabsFragment,
                                    this@PromoTabsFragment
                                )

                            fragmentPromoSubtabBinding?.rvPromos?.adapter = promosAdapter
                            // A one-pixel scroll makes the list's scroll callbacks run once after
                            // the new adapter is attached.
                            fragmentPromoSubtabBinding?.rvPromos?.smoothScrollBy(0, 1)
                        }
                    }
                    setPromoLoadingStatus()
                }
                // Cleared after both paths, so updatedData never carries a page into the next
                // response.
                updatedData.clear()
                lastPageNumber = resource.data?.response?.totalPages
                // Cursor is stored per tab: tabs 0 and 1 use the numeric next, tab 2 uses the
                // nextPage token.
                when (position) {
                    0, 1 -> {
                        next = resource.data?.response?.next
                    }
                    2 -> nextPageNumber = resource.data?.response?.nextPage
                }
                setItemCount(resource)
                Logger().logInfo("total_item_count::" + resource.data!!.response!!.total)
                // Example: totalPages=3 and pageNumber=1 gives pageNumber 2; once pageNumber
                // reaches 3 it stops growing. A null totalPages leaves pageNumber unchanged.
                if (lastPageNumber != null) {
                    if (lastPageNumber != pageNumber) {
                        pageNumber += 1
                    }
                }
            } else {
                setPromoLoadingStatus()
            }
            // Runs after every non-early-return path, and the fragment reference from flickUpdate
            // is always dropped.
            checkRespEmpty(promoList)
            promoExoPlayerFragment = null
        }

        /**
         * Gives the list the server total, or 10 when the response has none.
         */
        fun setItemCount(resource: Resource<DetailsResponse>) {
            if (resource.data?.response?.total != null) {
                fragmentPromoSubtabBinding?.rvPromos?.onTotalItemCount(resource.data?.response?.total!!)
            } else {
                fragmentPromoSubtabBinding?.rvPromos?.onTotalItemCount(10)

            }
        }

        /**
         * Only when the page, the nextPage token, the staging list and the shared list are all
         * empty does it broadcast KEY_UNGUD_GIVEN with like=0 and remove=1, show the shimmer and
         * notify PromoExoPlayerFragment.
         */
        fun checkRespEmpty(list: ArrayList<Data>) {
            if (list.isNullOrEmpty()
                && (nextPageNumber.isNullOrEmpty()) && updatedData.size == 0 && mediaDatas.size == 0
            ) {
                val intent = Intent(Constants.KEY_UNGUD_GIVEN)
                intent.putExtra("like", 0)
                intent.putExtra("remove", 1)
                context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                startAllpromosShimmer()
                PromoExoPlayerFragment.onFlicUpdatedPosition()
            }
        }


        /**
         * Only tab 2 acts: it resets paging and the duplicate guard, empties both lists and
         * requests the first my-promo page, keeping the caller until that response is handled.
         */
        fun flickUpdate(promoExoPlayerFragment: PromoExoPlayerFragment) {
            if (position != null && position == 2) {
                pageNumber = 1
                lastPageNumber = 0
                mediaDatas.clear()
                updatedData.clear()
                checkNextPageDuplicate = ""
                promosViewModel.hitMyGudPromosApiResponse(null, true)
                this.promoExoPlayerFragment = promoExoPlayerFragment
            }
        }

        /**
         * Shimmer and list visibility are toggled together so only one of them shows at a time.
         */
        fun startAllpromosShimmer() {
            fragmentPromoSubtabBinding?.shimmerPromos?.startShimmer()
            fragmentPromoSubtabBinding?.shimmerPromos?.visibility = View.VISIBLE
            fragmentPromoSubtabBinding?.rvPromos?.visibility = View.GONE
        }

        fun stopAllPromosShimmer() {
            fragmentPromoSubtabBinding?.shimmerPromos?.stopShimmer()
            fragmentPromoSubtabBinding?.shimmerPromos?.visibility = View.GONE
            fragmentPromoSubtabBinding?.rvPromos?.visibility = View.VISIBLE
        }

        /**
         * Glide manager bound to this fragment's lifecycle, so requests made through the adapter
         * stop with the fragment.
         */
        fun initGlide(): RequestManager {
            return Glide.with(this).setDefaultRequestOptions(RequestOptions())
        }

        /**
         * Replaces the list with the empty-state image and text; the text needs an attached
         * activity.
         */
        fun setPromosEmptyView() {
            fragmentPromoSubtabBinding?.emptyView?.root?.visibility = View.VISIBLE
            fragmentPromoSubtabBinding?.emptyView?.ivEmpty?.setImageResource(R.drawable.empty_promo)
            fragmentPromoSubtabBinding?.emptyView?.tvEmptyText?.text =
                mActivity?.getString(R.string.text_empty_promo)
            fragmentPromoSubtabBinding?.rvPromos?.visibility = View.GONE
        }



        /**
         * Called by the adapter when more items are needed; it sets isPaginationLoading before
         * each request, and setPromoLoadingStatus clears it when a response ends.
         */
        override fun onPaginate() {

            Logger().logInfo("onPaginate", "${lastPageNumber} ${next}")
            // Tabs 0 and 1 load while next has not passed the last page: with lastPageNumber=3,
            // next=3 is requested but next=4 is not. The tab 2 branch is reached only when this
            // check fails.
            if (lastPageNumber != null && next != null && next!! <= lastPageNumber!!) {
                if (position != null && position == 0 && next != null) {
                    PromoMediaRecyclerAdapter.isPaginationLoading = true
                    promosViewModel.hitPromosApiResponse(
                        promoIdsArray,
                        next!!, false
                    )
                } else if (position != null && position == 1 && next != null) {
                    PromoMediaRecyclerAdapter.isPaginationLoading = true
                    promoIdsArray.clear()
                    promosViewModel.hitComingSoonPromosApiResponse(next, false)
                }
            } else if (position != null && position == 2 && lastPageNumber != null && pageNumber <= lastPageNumber!!) {
                PromoMediaRecyclerAdapter.isPaginationLoading = true
                promoIdsArray.clear()
                promosViewModel.hitMyGudPromosApiResponse(nextPageNumber, false)
            }
        }

        /**
         * Stops playback and any fling before the fragment pauses so nothing keeps playing off
         * screen.
         */
        override fun onPause() {
            fragmentPromoSubtabBinding?.rvPromos?.onPausePlayer()
            fragmentPromoSubtabBinding?.rvPromos?.stopScroll()
            Log.e("onPause", "onPause")
            super.onPause()
        }

        /**
         * When auto-scroll is not disabled, the audio player's play/pause button is clicked. The
         * list's player resumes after one second, and only if the fragment is still resumed then.
         */
        override fun onResume() {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (AppController.getBooleanPreference("AUTO_SCROLL_DISABLED") == false) {
                    AudioPlayerFragment.btPlayPause?.performClick()
                }
                Handler().postDelayed(
                    { if (isResumed) fragmentPromoSubtabBinding?.rvPromos?.onResumePlayer() },
                    1000
                )
            }
            super.onResume()
        }


        /**
         * Same handling as onResume but resumes the list's player at once and calls the base
         * implementation only in the started state.
         */
        override fun onPauseToAutoPlay() {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (AppController.getBooleanPreference("AUTO_SCROLL_DISABLED") == false) {
                    AudioPlayerFragment.btPlayPause?.performClick()
                }
                fragmentPromoSubtabBinding?.rvPromos?.onResumePlayer()
                super.onPauseToAutoPlay()
            }
        }

        /**
         * Updates the count through the list's full-screen path when auto-scroll is not disabled,
         * otherwise through the adapter's player path.
         */
        override fun onUpdateGudsCount() {
            Log.e("onUpdateGudsCount", "onUpdateGudsCount")
            if (AppController.getBooleanPreference("AUTO_SCROLL_DISABLED") == false) {
                fragmentPromoSubtabBinding?.rvPromos?.updateGudsCountFromFullScreen()
            } else {
                promosAdapter.updateGudsCountFromPlayer()
            }
            super.onUpdateGudsCount()
        }

        /**
         * Pauses playback before the adapter opens the detail page for the given item.
         */
        override fun onAllPromosTitleRedirection(position: Int) {
            Log.e("positionnnn", "${position}")
            fragmentPromoSubtabBinding?.rvPromos?.onPausePlayer()
            promosAdapter.redirectToDetailPage(position)
        }

        /**
         * Passes the fragment to the host's replace-fragment callback; without a host nothing
         * happens.
         */
        override fun onItemClicked(fragment: Fragment) {
            onClickActionReplaceFragment?.onItemClicked(fragment)
        }


        /**
         * Empties the shared list, then requests the tab's current cursor again; tabs 0 and 1 need
         * a non-null next. It always reports true.
         */
        override fun onInternetAvailable(): Boolean {
            super.onInternetAvailable()
            mediaDatas.clear()
            if (position != null && position == 0 && next != null) {
                promosViewModel.hitPromosApiResponse(
                    promoIdsArray,
                    next!!, false
                )
            } else if (position != null && position == 1 && next != null) {
                promosViewModel.hitComingSoonPromosApiResponse(next, false)
                promoIdsArray.clear()
            } else if (position != null && position == 2) {
                promosViewModel.hitMyGudPromosApiResponse(nextPageNumber, false)
                promoIdsArray.clear()
            }
            return true
        }

        /**
         * Hands the chosen index to the list so it plays that item's video.
         */
        override fun onNextVideoClickedItem(index: Int) {
            fragmentPromoSubtabBinding?.rvPromos?.onVideoClickVideo(index)

        }


    }
