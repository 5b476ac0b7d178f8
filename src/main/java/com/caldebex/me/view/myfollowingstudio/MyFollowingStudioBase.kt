/*
 * Shows the studios the user follows as a paginated two-column grid, with a shimmer while loading
 * and an empty view when there is nothing to show. onFragmentCreated builds the StudioViewModel
 * and StudioAdapter, asks for page 1 and registers the LiveData observers. The response observer
 * advances pageNumber and records lastPageNumber, and onPaginate uses both to decide whether to
 * ask for the next page. The rotation, reconnect and login paths all reset pageNumber to 1 before
 * loading again.
 */
package com.caldebex.me.view.myfollowingstudio

import android.content.res.Configuration
import android.os.Bundle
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
import com.caldebex.databinding.MyFollowingStudioFragmentBinding
import com.caldebex.home.adapter.StudioAdapter
import com.caldebex.home.viewmodel.StudioViewModel
import com.caldebex.home.viewmodelfactory.StudioViewModelFactory
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.views.customview.GridLayoutItemDecorator

/**
 *@purpose Fragment listing the studios the user follows
 **/

class MyFollowingStudioBase : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem {
    lateinit var studioViewModel: StudioViewModel
    /**
     * Assigned in onCreateView, so it must exist before onFragmentCreated or any observer touches
     * the views.
     */
    lateinit var myFollowingStudioBase: MyFollowingStudioFragmentBinding
    lateinit var studioAdapter: StudioAdapter
    /**
     * Total page count from the latest successful response. It stays 0 until then, so onPaginate
     * requests nothing before the first page arrives (1 <= 0 is false).
     */
    var lastPageNumber: Int = 0
    /**
     * The next page to request, not the last one loaded. Only a response with code 200 advances
     * it.
     */
    var pageNumber: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        myFollowingStudioBase = MyFollowingStudioFragmentBinding.inflate(inflater, container, false)
        return myFollowingStudioBase.root
    }

    /*
    * Set up the studio grid, its adapter and request the first page*/
    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        val studioViewModelFactory = StudioViewModelFactory()
        studioViewModel = ViewModelProvider(
            this,
            studioViewModelFactory
        ).get(StudioViewModel::class.java)
        myFollowingStudioBase.rvFollowingStudio.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
        myFollowingStudioBase.rvFollowingStudio.layoutManager = GridLayoutManager(activity, 2)
        val itemDecorator = GridLayoutItemDecorator()
        itemDecorator.spacesItemDecoration(25, 2)
        myFollowingStudioBase.rvFollowingStudio.addItemDecoration(itemDecorator)
        // If the fragment has no activity at this point, the !! throws a NullPointerException
        // instead of leaving the adapter unset.
        studioAdapter =
            activity?.let {
                StudioAdapter(
                    it,
                    this,
                    ArrayList(), studioViewModel, this, supportFragmentManager = activity?.supportFragmentManager!!, true
                )
            }!!
        myFollowingStudioBase.rvFollowingStudio.adapter = studioAdapter
        // The first page is requested before the observers are attached. LiveData still hands its
        // latest value to an observer when it becomes active, so an early response is not lost.
        studioViewModel.hitFollowingStudio(pageNumber, true)
        onInitApiObserver()
        studioAdapter.setFollowingViewInstancwe(this)
        return true
    }

    /*
    * Reattach the fragment so its views are rebuilt for the new configuration*/
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Detaching and then reattaching recreates the fragment's view, so paging restarts from
        // page 1 to fill the new grid.
        pageNumber = 1
        super.onConfigurationChanged(newConfig)
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    /*
    * Pagination used on full reach of view*/
    override fun onPaginate() {
        // Example with totalPages = 3: page 1 loads and pageNumber becomes 2, then pages 2 and 3
        // are requested. After page 3, pageNumber is 4, which is greater than 3, so paging stops.
        if (pageNumber <= lastPageNumber) {
            StudioAdapter.isLoadingRequired = true
            // Passes false here, while the first-load and reload paths pass true.
            studioViewModel.hitFollowingStudio(pageNumber, false)
        }
    }

    /*
    * Initialize APi objects for get the response from rest Api*/
    private fun onInitApiObserver() {
        // A true value shows the shimmer; false or null hides it.
        studioViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == true) {
                startStudioShimmer()
            } else {
                stopStudioShimmer()
            }
        }
        studioViewModel.getApiResponseStudioFollowing().observe(viewLifecycleOwner) {
            // Success is judged by the HTTP code carried in errorResponse, not by status. A null
            // value or any other code falls through to the status checks below.
            if (it?.errorResponse?.code() == 200) {
                // pageNumber advances before the list is checked, so an empty page still moves
                // paging forward.
                lastPageNumber = (it.data?.response!!.totalPages)
                pageNumber++
                val studios: ArrayList<Data> = it.data!!.response.resData
                // An empty page replaces the grid with the empty message, even if earlier pages
                // had already filled the adapter.
                if (studios.isNotEmpty()) {
                    myFollowingStudioBase.emptyView?.root?.visibility = View.GONE
                    myFollowingStudioBase.rvFollowingStudio.visibility = View.VISIBLE
                    // The item total from the response goes to the adapter along with the new page
                    // of studios.
                    studioAdapter.updateApiData(
                        apiData = studios,
                        itemTotalSize = it.data!!.response.total
                    )
                } else {
                    myFollowingStudioBase.emptyView?.root?.visibility = View.VISIBLE
                    myFollowingStudioBase.rvFollowingStudio.visibility = View.GONE
                    myFollowingStudioBase.emptyView?.tvEmptyText?.text =
                        getString(R.string.following_studio_is_empty)
                }
            } else if (it?.status == Resource.ErrorStatus.ERROR) {
                myFollowingStudioBase.emptyView?.root?.visibility = View.VISIBLE
                myFollowingStudioBase.emptyView?.tvEmptyText?.text =
                    getString(R.string.following_studio_is_empty)
                myFollowingStudioBase.rvFollowingStudio.visibility = View.GONE
                Utils.onSuccessError(
                    myFollowingStudioBase.root,
                    requireActivity(),
                    it.errorResponse!!
                )
            } else if (it?.status == Resource.ErrorStatus.FAILURE) {
                // A failure goes to the connection handler together with the replace-fragment
                // handler, which throws here if that handler is null.
                Utils().handlingInternetConnection(requireActivity(), it, onClickActionReplaceFragment!!)
            }
        }
    }

    /*
    * Show the shimmer while the studios are loading*/
    private fun startStudioShimmer() {
        myFollowingStudioBase.rvFollowingStudio.visibility = View.GONE
        myFollowingStudioBase.shimmerStudios?.root?.visibility = View.VISIBLE
        myFollowingStudioBase.shimmerStudios?.shimmer?.startShimmer()
    }

    /*
    * Stop Shimmer when result receive*/
    fun stopStudioShimmer() {
        myFollowingStudioBase.rvFollowingStudio.visibility = View.VISIBLE
        myFollowingStudioBase.shimmerStudios?.root?.visibility = View.GONE
        myFollowingStudioBase.shimmerStudios?.shimmer?.stopShimmer()
    }

    /*
    * Forward item clicks to the fragment replace handler*/
    override fun onItemClicked(fragment: Fragment) {
        // The safe call drops the click when no replace handler is set.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        // The adapter is cleared and paging is reset so that the reload starts from an empty page
        // 1.
        studioAdapter.clearData()
        pageNumber = 1
        studioViewModel.hitFollowingStudio(1, true)
        return true
    }

    fun updateItemRemoved(index: Int) {
        // Only index 0 switches to the empty state; any other index leaves the views unchanged.
        if (index == 0) {
            myFollowingStudioBase.emptyView?.root?.visibility = View.VISIBLE
            myFollowingStudioBase.rvFollowingStudio.visibility = View.GONE
            myFollowingStudioBase.emptyView?.tvEmptyText?.text =
                getString(R.string.following_studio_is_empty)
        }
    }

    override fun onUserLoginSucceed(isLoggedIn: Boolean) {
        // Builds a fresh adapter over an empty list, dropping everything already loaded, and then
        // reloads page 1 into it.
        studioAdapter = activity?.let {
            StudioAdapter(
                it,
                this, ArrayList(),
                studioViewModel, this, supportFragmentManager = activity?.supportFragmentManager!!, true
            )
        }!!
        myFollowingStudioBase.rvFollowingStudio.adapter = studioAdapter
        pageNumber = 1
        this.studioViewModel.hitFollowingStudio(1, true)
    }
}
