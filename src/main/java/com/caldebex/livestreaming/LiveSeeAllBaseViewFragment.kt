/*
 * Shows a two-column grid of live streams passed in through the fragment arguments, then loads
 * further pages from LiveStreamingViewModel as the list is scrolled. The first page comes from the
 * LiveData argument and sets totalPage and pageNumber. onPaginate requests the next page while
 * pageNumber does not exceed totalPage. The observer in initObserver appends each successful page
 * through setSuccessResponse and advances pageNumber. The ViewModel's loading status drives a
 * shimmer placeholder, and an empty layout is shown when the first page has no items. The binding
 * is created in onCreateView, so onFragmentCreated must run after it.
 */
package com.caldebex.livestreaming

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentLiveSeeAllBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.model.LiveData
import com.caldebex.shodetailpage.model.DetailsResponse

class LiveSeeAllBaseViewFragment : BaseFragment(), View.OnClickListener, OnScrollPagination,
    OnClickActionAdapterItem {

    lateinit var liveBaseViewBinding: FragmentLiveSeeAllBinding
    lateinit var data: LiveData
    lateinit var adapter: LiveSeeAllAdapter
    /**
     * Next page to request: 1 before any data, 2 once the page from the arguments is shown, and
     * incremented after each non-empty page from the API.
     */
    var pageNumber = 1
    /**
     * Page count reported by the server; onPaginate stops requesting once pageNumber exceeds it.
     */
    var totalPage = 0
    /**
     * Copied from LiveData.intentType and sent as the type of every page request.
     */
    var type: Int = 0
    lateinit var liveViewModel: LiveStreamingViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        liveBaseViewBinding = FragmentLiveSeeAllBinding.inflate(inflater, container, false)
        // The cast throws if the argument is missing or not a LiveData, so the fragment must be
        // created with the see_all_data_list argument.
        data = arguments?.getSerializable("see_all_data_list") as LiveData
        return liveBaseViewBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        liveViewModel = ViewModelProvider(this, LiveStreamingViewModelFactory())
            .get(LiveStreamingViewModel::class.java)
        liveBaseViewBinding.ivBackPress.setOnClickListener(this)
        initGridViewThree()
        return true
    }

    fun initGridViewThree() {
        initAdapter()
        liveBaseViewBinding.rvStreaming.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        liveBaseViewBinding.rvStreaming.layoutManager = GridLayoutManager(activity, 2)
        liveBaseViewBinding.rvStreaming.adapter = adapter
        val liveData = data
        // This !! and the ones on total and totalPages below throw if the argument lacks those
        // values.
        type = liveData.intentType!!
        viewDataSet(liveData)

        if (liveData.data != null && liveData.data!!.isNotEmpty()) {
            liveBaseViewBinding.emptyView?.root?.visibility = View.GONE
            liveBaseViewBinding.rvStreaming.visibility = View.VISIBLE
            adapter.updateValue(liveData.data!!, liveData.total!!)
            totalPage = liveData.totalPages!!
            // The argument already holds page 1, so the first API request is for page 2. For
            // example, with totalPages 3, pages 2 and 3 are requested, and pagination stops at
            // pageNumber 4.
            pageNumber = 2
        } else {
            setEmptyLayout()
        }
        stopShimmer()
        // LiveData replays its last value to a new observer, so clearing it first keeps an earlier
        // response from being appended again when initObserver subscribes.
        liveViewModel.liveStreamingResponse.value = null
        initObserver()
    }

    fun viewDataSet(data: LiveData) {
        liveBaseViewBinding.toolbarTitle.text = data.title
        liveBaseViewBinding.ivPlayingLive.visibility =
            if (data.intentType == 1) View.VISIBLE else View.GONE
    }

    private fun initAdapter() {
        val list = ArrayList<Data>()
        // The adapter starts empty and gets its items only through updateValue;
        // onAudioPlayerClickedListener must be set before this runs or the !! throws.
        adapter = LiveSeeAllAdapter(
            context, list, this, onAudioPlayerClickedListener!!,
            this
        )
    }

    private fun initObserver() {
        liveViewModel.getLoadingStatus().observe(viewLifecycleOwner) { result: Boolean? ->
            if (result == true)
                startShimmer()
            else
                stopShimmer()
        }
        liveViewModel.liveStreamingResponse.observe(
            viewLifecycleOwner
        ) { result: Resource<*>? ->
            result?.let {
                // A response whose HTTP code is 200 counts as success whatever its status.
                // Otherwise ERROR shows a message built from the error response, and FAILURE only
                // hides the shimmer.
                if (it.errorResponse?.code() == 200) {
                    setSuccessResponse(it)
                } else if (it.status == Resource.ErrorStatus.ERROR) {
                    stopShimmer()
                    Utils.onSuccessError(
                        liveBaseViewBinding.root,
                        requireActivity(),
                        it.errorResponse!!
                    )
                } else if (it.status == Resource.ErrorStatus.FAILURE) {
                    stopShimmer()
                }
            }
        }
    }

    private fun setSuccessResponse(result: Resource<*>) {
        val response: DetailsResponse? = result.data as DetailsResponse?
        if (response != null) {
            if (!response.error) {
                if ((result.data as DetailsResponse).response.resData.isNotEmpty()) {
                    liveBaseViewBinding.emptyView?.root?.visibility = View.GONE
                    liveBaseViewBinding.rvStreaming.visibility = View.VISIBLE
                    adapter.updateValue(
                        (result.data as DetailsResponse).response.resData,
                        (result.data as DetailsResponse).response.total
                    )
                    totalPage = (result.data as DetailsResponse).response.totalPages
                    pageNumber++
                } else if (pageNumber <= 1) {
                    // Only the first page shows the empty layout; an empty later page keeps the
                    // items already shown and does not advance pageNumber.
                    setEmptyLayout()
                }
            }
        }
    }

    private fun setEmptyLayout() {
        liveBaseViewBinding.emptyView?.root?.visibility = View.VISIBLE
        liveBaseViewBinding.rvStreaming.visibility = View.GONE
        liveBaseViewBinding.emptyView?.ivEmpty?.setImageResource(R.drawable.im_empty_live_streams)
        liveBaseViewBinding.emptyView?.tvEmptyText?.text = getString(R.string.no_data_available)
    }

    /**
     * Hides the list while the shimmer placeholder runs; stopShimmer reverses both.
     */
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
        // Detaching and then attaching in two transactions destroys and re-creates the fragment's
        // view, so it is inflated under the new theme. pageNumber and the ViewModel data are reset
        // first.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.ivBackPress) {
                mActivity?.onBackPressed()
            }
        }
    }

    override fun onPaginate() {
        Log.e("Data_load", "$pageNumber $totalPage")
        if (pageNumber <= totalPage) {
            // The flag is set on the adapter class, not on this fragment's adapter instance,
            // before the request; each page asks for 10 items.
            LiveSeeAllAdapter.setStreamLoadingRequired(true)
            liveViewModel.hitLiveAllDataApi(pageNumber, 10, type, false)
        }
    }

    override fun onItemClicked(fragment: Fragment) {
        // A fragment opened from an item is passed on to the host's replace listener, if one is
        // set.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }
}
