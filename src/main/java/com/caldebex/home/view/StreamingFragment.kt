/*
 * Shows a paged listing in a RecyclerView through HomeAdapter, with an optional continue-watching
 * row at the top. A logged-in user first gets the continue-watch request, and its observer then
 * asks for home page 1. Otherwise page 1 is requested at once. The continue-watch row is parked in
 * updatedData, and the next successful home response appends its items after it before the whole
 * buffer goes to the adapter and is cleared. Paging relies on pageNumber and lastPageNumber, which
 * only the home observer updates, and the loading status drives the shimmer.
 */
package com.caldebex.home.view

import android.os.Bundle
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
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentStreamingBinding
import com.caldebex.home.adapter.HomeAdapter
import com.caldebex.home.model.HomeResponse
import com.caldebex.home.viewmodel.HomeViewModel
import com.caldebex.home.viewmodelfactory.HomeViewModelFactory
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.search.view.SearchFragment
import com.caldebex.views.ProgressDialogDarkBackground

/*
 *
 *  Purpose : Responsible for the flick listing
 *
 *
 **/

class StreamingFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem,
    View.OnClickListener {
    lateinit var fragmentStreamingBinding: FragmentStreamingBinding
    lateinit var homeViewModel: HomeViewModel
    lateinit var homeViewModelFactory: HomeViewModelFactory
    lateinit var progressLoading: ProgressDialogDarkBackground
    lateinit var homeAdapter: HomeAdapter
    lateinit var homeFragment: HomeFragment

    var pageNumber: Int = 0
    var lastPageNumber: Int = 0
    /**
     * Buffer shared by both observers: the continue-watch observer leaves one row in it, and the
     * home observer appends a page after that row, then empties it.
     */
    var updatedData = arrayListOf<Data>()
    var onAudioPlayerClicked: OnAudioPlayerClicked? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentStreamingBinding = FragmentStreamingBinding.inflate(inflater, container, false)
        return fragmentStreamingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? HomeFragment)?.let { homeFragment = it }
        homeViewModelFactory = HomeViewModelFactory()
        homeViewModel =
            ViewModelProvider(
                this,
                homeViewModelFactory
            )[HomeViewModel::class.java]
        progressLoading = ProgressDialogDarkBackground(view.context)

        fragmentStreamingBinding.emptyData.searchTag.setOnClickListener(this)
        fragmentStreamingBinding.rvStreaming.layoutManager = LinearLayoutManager(context)
        // Keeps up to 50 off-screen row views bound instead of recycling them.
        fragmentStreamingBinding.rvStreaming.setItemViewCacheSize(50)
        // The adapter starts empty and is filled only through updateValue. The audio listener set
        // on this fragment takes priority over onAudioPlayerClickedListener.
        homeAdapter = HomeAdapter(
            context, arrayListOf(), 1,
            this, onAudioPlayerClicked ?: onAudioPlayerClickedListener!!, this, requireActivity().supportFragmentManager
        )
        fragmentStreamingBinding.rvStreaming.adapter = homeAdapter

        // The observers are attached after these requests start. This works because LiveData
        // delivers the latest value to a new observer.
        if (DatabaseHelper().getLoggedInStatus()) {
            homeViewModel.hitContinueWatchApi("",false)
        } else {
            homeViewModel.hitLatestHomeDataApiRequest(1, true)
        }

        initContinueWatchingObserver()
        initHomeObserverData()
    }

    /**
     * The function responsible for the API response of listing
     */
    fun initHomeObserverData() {
        homeViewModel.getLoadingStatus().observe(viewLifecycleOwner) {

            if (it == true) startHomeListShimmer() else stopHomeListShimmer()
        }
        homeViewModel.getHomePageApiResponse().observe(viewLifecycleOwner) {
            // A success is recognised only by an HTTP 200 in errorResponse. Any other code, or a
            // null result, takes the else branch.
            if (it?.errorResponse?.code() == 200) {
                val data = (it.data as HomeResponse?)?.response?.flicksData!!
                updatedData.addAll(data)
                // This is empty only when the page has no items and no continue-watch row is
                // buffered. If earlier pages are already shown, they stay visible and only the
                // adapter's loading flag is turned off.
                if (updatedData.isEmpty()) {
                    if (homeAdapter.itemCount == 0) {
                        homeFragment.onStudioDataEmpty(true)
                        fragmentStreamingBinding.emptyData.root.visibility = View.VISIBLE
                        fragmentStreamingBinding.rvStreaming.visibility = View.GONE
                    }
                    HomeAdapter.setHomeLoadingRequired(false)
                    return@observe
                } else {
                    fragmentStreamingBinding.emptyData.root.visibility = View.GONE
                    fragmentStreamingBinding.rvStreaming.visibility = View.VISIBLE
                }
                // Counts only successful non-empty responses; onPaginate requests the page after
                // this value.
                ++pageNumber
                lastPageNumber = (it.data as HomeResponse).response.flicksTotalPages
                // The adapter gets the server total plus one, so a flicksTotal of 20 is passed as
                // 21.
                homeAdapter.updateValue(updatedData, (it.data as HomeResponse).response.flicksTotal+1)
                updatedData.clear()
            } else {
                // Connection failures go to Utils for handling. Other non-success results show the
                // empty view only when nothing is listed yet.
                if (it?.status == Resource.ErrorStatus.FAILURE) {
                    Utils().handlingInternetConnection(requireActivity(), it, onClickActionReplaceFragment!!)
                } else {
                    if (homeAdapter.itemCount == 0) {
                        fragmentStreamingBinding.emptyData.root.visibility = View.VISIBLE
                        fragmentStreamingBinding.rvStreaming.visibility  = View.GONE
                    }
                    stopHomeListShimmer()

                }
            }
        }
    }

    /**
     * The function responsible for the API response of continue watching
     */
    fun initContinueWatchingObserver() {
        homeViewModel.getContinueWatchResponse().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200) {
                // Home page 1 is requested whether or not continue-watching has items. The row is
                // added in this same callback, so it is buffered before the home result is handled
                // here.
                homeViewModel.hitLatestHomeDataApiRequest(
                    1, true
                )
                // Clearing first stops an earlier continue-watch row from being listed twice.
                updatedData.clear()
                val isDataAvailable = (it.data as HomeResponse?)?.response?.flicksData!!.isNotEmpty()
                if (isDataAvailable)
                    extendedSuccessResponse((it.data as HomeResponse).response.flicksData, it)
            } else {
                // A failed continue-watch request still loads the home listing, so the screen does
                // not stay stuck on the shimmer.
                if (it?.status != Resource.ErrorStatus.LOADING) {
                    homeViewModel.hitLatestHomeDataApiRequest(
                        1, true
                    )
                    stopHomeListShimmer()
                }
            }
        }
    }

    /**
     * The function responsible for defining the row of continue watching
     */
    fun extendedSuccessResponse(
        value: List<Data>,
        result: Resource<*>
    ) {
        // The caller guarantees the list is non-empty. The first item is reused as a single row
        // that carries the whole list in data, including itself, together with its paging fields.
        value[0].type = 0
        value[0].pid = ""
        value[0].totalPages = (result.data as HomeResponse).response.flicksTotalPages
        // A null next page leaves the item's existing nextPage unchanged.
        if ((result.data as HomeResponse).response.flicksNextPage != null) {
            value[0].nextPage = (result.data as HomeResponse).response.flicksNextPage
        }
        value[0].total = (result.data as HomeResponse).response.flicksTotal
        value[0].data = (result.data as HomeResponse).response.flicksData
        updatedData.add(value[0])
    }

    /**
     * The function responsible for calling the pagination api
     */
    override fun onPaginate() {
        // Requests the next page while it is within lastPageNumber.
        if (pageNumber + 1 <= lastPageNumber) {
            // For example, pageNumber 1 and lastPageNumber 3 requests page 2, while pageNumber 3
            // requests nothing. The flag set here is turned off when an empty page arrives.
            HomeAdapter.setHomeLoadingRequired(true)
            homeViewModel.hitLatestHomeDataApiRequest(pageNumber + 1, false)
        }
    }

    /**
     * Passes the clicked item's fragment on to the fragment replacement callback
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    /**
     * Start Shimmer effect on screen
     */
    fun startHomeListShimmer() {
        // The shimmer and the list swap visibility, so only one of them shows at a time.
        fragmentStreamingBinding.apply {
            shimmered.startShimmer()
            shimmered.visibility = View.VISIBLE
            rvStreaming.visibility = View.GONE
        }
    }

    /**
     * Stop Shimmer effect from screen
     */
    fun stopHomeListShimmer() {
        // This also makes the list visible when the request failed, so the empty view can show
        // beside it.
        fragmentStreamingBinding.apply {
            shimmered.stopShimmer()
            shimmered.visibility = View.GONE
            rvStreaming.visibility = View.VISIBLE
        }
    }

    /**
     * The function responsible for moving to the search screen [SearchFragment]
     */
    override fun onClick(v: View?) {
        // Only the search tag inside the empty-state layout registers this listener.
        when (v?.id) {
            R.id.searchTag -> {
                onClickActionReplaceFragment?.onItemClicked(SearchFragment())
            }
        }
    }

}
