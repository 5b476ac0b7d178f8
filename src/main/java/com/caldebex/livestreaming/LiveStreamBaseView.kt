/*
 * Shows live, upcoming and recently streamed sections in one RecyclerView, loaded through a chain
 * of requests on LiveStreamingViewModel. onViewCreated builds the ViewModel and adapter, sends the
 * first request with third argument 1, and then attaches observers to the loading flag and to
 * three response LiveData objects. Any non-null live response triggers a request with argument 2,
 * and any non-null upcoming response triggers one with argument 3, so the sections arrive in that
 * order. Each successful response that has items becomes one LiveData section and goes to the
 * adapter, while a shimmer placeholder covers the list during loading. A theme change clears the
 * ViewModel and detaches and reattaches the fragment, which runs the whole chain again.
 */
package com.caldebex.livestreaming

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentLiveStreamingBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data
import com.caldebex.model.LiveData
import com.caldebex.shodetailpage.model.DetailsResponse

class LiveStreamBaseView : BaseFragment(), View.OnClickListener, OnClickActionAdapterItem {

    lateinit var liveBaseViewBinding: FragmentLiveStreamingBinding
    lateinit var liveViewModel: LiveStreamingViewModel
    /**
     * Used only for the first request, since later chained requests always pass page 1, and
     * onThemeUpdated resets it to 1.
     */
    var pageNumber = 1
    lateinit var adapter: LiveStreamListAdapter
    var apiShocialData: ArrayList<Any> = ArrayList()
    var apiUpdatedData: ArrayList<Any> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        liveBaseViewBinding = FragmentLiveStreamingBinding.inflate(inflater, container, false)
        return liveBaseViewBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it survives the detach and attach in
        // onThemeUpdated while the view is rebuilt around it.
        liveViewModel = ViewModelProvider(this, LiveStreamingViewModelFactory()).get(
            LiveStreamingViewModel::class.java
        )
        liveBaseViewBinding.ivBackPress.setOnClickListener(this)
        initGridViewThree()
    }

    private fun initGridViewThree() {
        // Keeps up to 150 off-screen item views bound instead of handing them back to the recycled
        // pool.
        liveBaseViewBinding.rvStreaming.setItemViewCacheSize(150)
        liveBaseViewBinding.rvStreaming.layoutManager = LinearLayoutManager(activity)
        liveBaseViewBinding.rvStreaming.isNestedScrollingEnabled = false
        initAdapter()
        liveBaseViewBinding.rvStreaming.adapter = adapter
        // Starts the chain with page pageNumber, 10 per page and argument 1 for the live section;
        // this is the only call that passes true, and the chained calls pass false.
        liveViewModel.hitLiveStreamingApi(pageNumber, 10, 1, true)
        // Observers are attached after the request is sent, but LiveData still delivers a value
        // that was set before observation once the observer becomes active, so an early result is
        // not lost.
        if (isAdded && view != null) {
            initObserver()
        }
    }

    private fun initAdapter() {
        // The adapter starts with an empty list, and the double-bang means
        // onAudioPlayerClickedListener must already be set here, or view creation throws a
        // NullPointerException.
        adapter = LiveStreamListAdapter(context, ArrayList(), onAudioPlayerClickedListener!!, this, mActivity?.supportFragmentManager)
    }

    private fun initObserver() {
        // Shimmer follows the loading flag: true hides the list behind the placeholder, and false
        // or null shows the list again.
        liveViewModel.getLoadingStatus().observe(viewLifecycleOwner, { isLoading: Boolean? ->
            if (isLoading == true) {
                startShimmer()
            } else {
                stopShimmer()
            }
        })
        liveViewModel.liveStreamingResponse.observe(viewLifecycleOwner) { response: Resource<*>? ->
            if (response == null) return@observe
            // A response counts as success only when its errorResponse is non-null and carries
            // HTTP code 200; otherwise the status chooses between the ERROR and FAILURE branches.
            if (response.errorResponse != null && response.errorResponse!!.code() == 200) {
                updateLiveVideoListData(response)
            } else if (response.status === Resource.ErrorStatus.ERROR) {
                stopShimmer()
                Utils.onSuccessError(
                    liveBaseViewBinding.root, requireActivity(), response.errorResponse!!
                )
                // After an error the chain still moves on to the upcoming section, so the later
                // sections load even when the live request fails.
                liveViewModel.hitLiveStreamingApi(1, 10, 2, false)
            } else if (response.status == Resource.ErrorStatus.FAILURE) {
                stopShimmer()
                liveViewModel.hitLiveStreamingApi(1, 10, 2, false)
            }
        }
        // Both remaining observers are attached in the same pass, before the chained requests with
        // arguments 2 and 3 can post results.
        upcomingObserver()
        recentlyStreamedObserver()
    }

    fun recentlyStreamedObserver() {
        liveViewModel.recentlyStreamingResponse.observe(viewLifecycleOwner) { response: Resource<*>? ->
            if (response == null) return@observe
            // Recent is the last link in the chain, so its success path stops the shimmer itself
            // and sends no further request.
            if (response.errorResponse != null && response.errorResponse!!.code() == 200) {
                setSuccessResponse(response)
                stopShimmer()
            } else if (response.status === Resource.ErrorStatus.ERROR) {
                stopShimmer()
                Utils.onSuccessError(
                    liveBaseViewBinding.root, requireActivity(), response.errorResponse!!
                )
                // The empty view appears only if no earlier section has reached the adapter.
                setEmptyLayout()
            } else if (response.status === Resource.ErrorStatus.FAILURE) {
                stopShimmer()
            }
        }
    }

    fun upcomingObserver() {
        liveViewModel.upcomingStreamingResponse.observe(viewLifecycleOwner) { response: Resource<*>? ->
            if (response == null) return@observe
            Log.e("Testing_value", response.toString())
            if (response.errorResponse != null && response.errorResponse!!.code() == 200) {
                updateUpcomingVideoListData(response)
            } else if (response.status === Resource.ErrorStatus.ERROR) {
                stopShimmer()
                Utils.onSuccessError(
                    liveBaseViewBinding.root, requireActivity(), response!!.errorResponse!!
                )
                // Moves on to the recently streamed section whatever the outcome of this request.
                liveViewModel.hitLiveStreamingApi(1, 10, 3, false)
            } else if (response.status === Resource.ErrorStatus.FAILURE) {
                stopShimmer()
                liveViewModel.hitLiveStreamingApi(1, 10, 3, false)
            }
        }
    }

    fun updateLiveVideoListData(response: Resource<*>) {
        // The cast is nullable, so a null body, a body flagged as an error and an empty resData
        // all skip to the chained request at the end.
        val detailsResponse = response.data as DetailsResponse?
        if (detailsResponse != null && !detailsResponse.error) {
            if (!(response.data as DetailsResponse).response.resData.isEmpty()) {
                val resData: ArrayList<Data> =
                    (response.data as DetailsResponse).response.resData
                val listVideoData: ArrayList<Any>
                listVideoData = ArrayList()
                // For example, a response with total 25, currentPage 1 and ten items becomes one
                // LiveData with intentType 1, the live title and those ten Data items, wrapped in
                // a one-element list.
                val homeData = LiveData()
                homeData.videoType = 1
                homeData.data = resData
                homeData.title = getString(R.string.streaming_live)
                homeData.intentType = 1
                homeData.total =
                    (response.data as DetailsResponse).response.total
                homeData.next =
                    (response.data as DetailsResponse).response.next
                homeData.currentPage =
                    (response.data as DetailsResponse).response.currentPage
                homeData.totalPages =
                    (response.data as DetailsResponse).response.totalPages
                listVideoData.add(homeData)
//               updated every time whenever we call adapter update api data
                adapter.updateApiData(listVideoData)
            }
        }
        // This call sits outside the checks, so the upcoming request fires after every live
        // success, whatever its content.
        liveViewModel.hitLiveStreamingApi(1, 10, 2, false)
    }

    /**
     * Mirrors updateLiveVideoListData with intentType 2 and the upcoming title, but posts the
     * adapter update to the RecyclerView's queue, so it runs on a later main-thread pass instead
     * of inside the observer callback.
     */
    fun updateUpcomingVideoListData(response: Resource<*>) {
        val detailsResponse = response.data as DetailsResponse?
        if (detailsResponse != null && !detailsResponse.error) {
            if (!(response.data as DetailsResponse).response.resData.isEmpty()) {
                val resData: ArrayList<Data> =
                    (response.data as DetailsResponse).response.resData
                val listVideoData: ArrayList<Any>
                listVideoData = ArrayList()
                val homeData = LiveData()
                homeData.videoType = 1

                homeData.data = resData
                homeData.title = getString(R.string.upcoming)
                homeData.intentType = 2
                homeData.total =
                    (response.data as DetailsResponse).response.total
                homeData.next =
                    (response.data as DetailsResponse).response.next
                homeData.currentPage =
                    (response.data as DetailsResponse).response.currentPage
                homeData.totalPages =
                    (response.data as DetailsResponse).response.totalPages
                listVideoData.add(homeData)
//               updated every time whenever we call adapter update api data
                liveBaseViewBinding.rvStreaming.post(Runnable {
                    adapter.updateApiData(listVideoData)
                })
            }
        }
        liveViewModel.hitLiveStreamingApi(1, 10, 3, false)
    }


    /**
     * Builds the recently streamed section with intentType 3; unlike the other builders it shows
     * the empty layout when resData is empty, but it does nothing when the body is null or flagged
     * as an error.
     */
    private fun setSuccessResponse(response: Resource<*>) {
        val detailsResponse = response.data as DetailsResponse?
        if (detailsResponse != null && !detailsResponse.error) {
            if (!(response.data as DetailsResponse).response.resData.isEmpty()) {
                val resData: ArrayList<Data> =
                    (response.data as DetailsResponse).response.resData
                val listVideoData: ArrayList<Any>
                listVideoData = ArrayList()
                val homeData = LiveData()
                homeData.videoType = 1
                homeData.data = resData
                homeData.title = getString(R.string.recently_streamed)
                homeData.intentType = 3
                homeData.total =
                    (response.data as DetailsResponse).response.total
                homeData.next =
                    (response.data as DetailsResponse).response.next
                homeData.currentPage =
                    (response.data as DetailsResponse).response.currentPage
                homeData.totalPages =
                    (response.data as DetailsResponse).response.totalPages
                listVideoData.add(homeData)
//               updated every time whenever we call adapter update api data
                liveBaseViewBinding.rvStreaming.post(Runnable {
                    adapter.updateApiData(listVideoData)
                })
            } else {
                setEmptyLayout()
            }
        }
    }

    private fun setEmptyLayout() {
        // The choice rests on the adapter's count, not on this response, so live or upcoming
        // sections that arrived earlier keep the list visible; emptyView is nullable in the
        // binding, so each access is guarded.
        if (adapter.itemCount == 0) {
            liveBaseViewBinding.emptyView?.root?.visibility = View.VISIBLE
            liveBaseViewBinding.rvStreaming.visibility = View.GONE
            liveBaseViewBinding.emptyView?.ivEmpty?.let { setImageResource(it, R.drawable.get_free_download) }
            liveBaseViewBinding.emptyView?.tvEmptyText
                ?.setText(getString(R.string.nothing_to_show))
        } else {
            liveBaseViewBinding.emptyView?.root?.visibility = View.GONE
            liveBaseViewBinding.rvStreaming.visibility = View.VISIBLE
        }
    }

    private fun startShimmer() {
        liveBaseViewBinding.rvStreaming.visibility = View.GONE
        liveBaseViewBinding.shimmerLive.visibility = View.VISIBLE
        liveBaseViewBinding.shimmerLive.startShimmer()
    }

    private fun stopShimmer() {
        liveBaseViewBinding.rvStreaming.visibility = View.VISIBLE
        liveBaseViewBinding.shimmerLive.visibility = View.GONE
        liveBaseViewBinding.shimmerLive.stopShimmer()
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        pageNumber = 1
        liveViewModel.clearMutableData()
        // Detaching destroys the view and attaching recreates it, which runs onCreateView and
        // onViewCreated and so the request chain again. The retained ViewModel is cleared first,
        // and allowing state loss lets both commits run even after the state has been saved.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackPress -> {
                // Back handling goes to the host activity and does nothing when mActivity is null.
                mActivity?.onBackPressed()
            }
        }

    }

    override fun onItemClicked(fragment: Fragment) {
        // Passes the fragment to the replace callback; if none is set, the click is dropped.
        if (onClickActionReplaceFragment != null) onClickActionReplaceFragment!!.onItemClicked(
            fragment
        )
    }

}
