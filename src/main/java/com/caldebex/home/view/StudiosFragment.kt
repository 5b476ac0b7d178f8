/*
 * Shows studios in a two-column grid that loads page by page from StudioViewModel and can be
 * filtered by a search box. Every request goes through hitApiAllStudio. Results arrive through a
 * LiveData observer registered once the view exists; it records the total page count, advances
 * pageNumber and hands the page to the adapter. The search field's tag is a flag shared between
 * the callers and that observer: true makes the next successful page replace the adapter contents,
 * and false makes it append. Search, login, theme change, reconnection and refreshApi all restart
 * from page 1 with the current searchKey.
 */
package com.caldebex.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentStudiosBinding
import com.caldebex.home.adapter.StudioAdapter
import com.caldebex.model.Data
import com.caldebex.home.viewmodel.StudioViewModel
import com.caldebex.home.viewmodelfactory.StudioViewModelFactory
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.GridLayoutItemDecorator

/**
 * Acts as its own listener for scroll pagination, clicks, search text changes and adapter item
 * actions, so each callback below reads and writes the same pageNumber, searchKey and tag state.
 */
open class StudiosFragment : BaseFragment(), OnScrollPagination, View.OnClickListener,
    TextWatcher, OnClickActionAdapterItem {

    val TAG = StudiosFragment::class.java.simpleName

    lateinit var fragmentStudiosBinding: FragmentStudiosBinding

    lateinit var studioViewModel: StudioViewModel

    lateinit var studioAdapter: StudioAdapter

    /**
     * Next page to request; reset to 1 whenever the list is rebuilt and advanced only by a
     * successful response.
     */
    var pageNumber = 1

    var searchKey = ""

    /**
     * Total pages from the latest successful response; it stays 0 until one arrives, so onPaginate
     * requests nothing before then.
     */
    var lastPageNumber = 0


    var progressLoading: ProgressDialogDarkBackground? = null

    companion object {
        /**
         * Held in the companion object, so one flag is shared by every instance; refreshApi
         * reloads only when it is true and then clears it.
         */
        var isApiRequestNeed = false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentStudiosBinding = FragmentStudiosBinding.inflate(inflater,container,false)
        return fragmentStudiosBinding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelFactory = StudioViewModelFactory()
        studioViewModel = ViewModelProvider(this, viewModelFactory).get(StudioViewModel::class.java)


        progressLoading = ProgressDialogDarkBackground(view.context)

        fragmentStudiosBinding.rvStudio.layoutManager = LinearLayoutManager(view.context,LinearLayoutManager.VERTICAL,false)


        val glmSingle = GridLayoutManager(context, 2)
        // The grid manager set here replaces the linear one assigned just above, and the decorator
        // spaces items for 2 columns.
        fragmentStudiosBinding.rvStudio.layoutManager = glmSingle
        val gridLayoutItemDecorator = GridLayoutItemDecorator()
        gridLayoutItemDecorator.spacesItemDecoration(25, 2)
        fragmentStudiosBinding.rvStudio.addItemDecoration(gridLayoutItemDecorator)



        val studioArrayList = arrayListOf<Data>()
        // Starts with an empty list that updateApiData fills as pages arrive.
        studioAdapter = StudioAdapter(context, this, studioArrayList, studioViewModel, this, requireActivity().supportFragmentManager, false)
        fragmentStudiosBinding.rvStudio.adapter = studioAdapter


        //Click events' handling...
        fragmentStudiosBinding.ivBackPress.setOnClickListener(this)
        fragmentStudiosBinding.ivSearch.setOnClickListener(this)
        fragmentStudiosBinding.ivCloseSearch.setOnClickListener(this)
        fragmentStudiosBinding.ivClearText.setOnClickListener(this)
        fragmentStudiosBinding.etStudioSearch.addTextChangedListener(this)

        //This tag check in API response
        fragmentStudiosBinding.etStudioSearch.tag = false

        // Loads the first page with an empty search key; the third argument is true only here and
        // in onInternetAvailable.
        studioViewModel.hitApiAllStudio(pageNumber, searchKey, true)

        onInitApiObserver()


    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        pageNumber = 1
        fragmentStudiosBinding.etStudioSearch.tag = true

        // Detaching and re-attaching in separate transactions destroys and recreates the view, so
        // onCreateView and onViewCreated run again under the new theme and issue a fresh
        // first-page request.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }


    fun onInitApiObserver() {
        //Check Loading Status
        studioViewModel.getLoadingStatus().observe(viewLifecycleOwner) { aBoolean ->
            if (aBoolean == true) {
                startHomeStudioShimmer()
            } else {
                stopHomeStudioShimmer()
            }
        }
        getApiResponseStudioFollowing()
    }


    fun getApiResponseStudioFollowing() {
        studioViewModel.getApiResponseStudioFollowing().observe(viewLifecycleOwner) { resource ->
            if (resource!= null && resource.errorResponse != null && resource.errorResponse.code() == 200) {
                // A response counts as success only when errorResponse is present with HTTP code
                // 200; the data is then cast to DetailsResponse for totalPages, the list and the
                // total.
                lastPageNumber = (resource.data as DetailsResponse).response.totalPages
                // Advances past the page just loaded; with 3 total pages, loading page 1 sets
                // pageNumber to 2, and loading page 3 sets it to 4 so no further page is requested.
                if(pageNumber <= lastPageNumber){
                    pageNumber += 1
                }
                Logger().logInfo(TAG,"STUDIO_LIST_SIZE:"+(resource.data as DetailsResponse).response.resData.size)
                getStudioFollowingData(resource, (resource.data as DetailsResponse).response.resData)

            } else if (resource?.status == Resource.ErrorStatus.ERROR) {
                // 401 responses are not reported through onSuccessError here; any other error code
                // is shown against the root view.
                if(resource.errorResponse?.code() != 401){
                    Utils.onSuccessError(fragmentStudiosBinding.root, requireActivity(), resource.errorResponse!!)
                }
            }else if (resource?.status == Resource.ErrorStatus.FAILURE) {
                // Network failures go to the shared connection handler with the base fragment's
                // replace-fragment callback, which must be set at this point.
                Utils().handlingInternetConnection(requireActivity(), resource, onClickActionReplaceFragment!!)
            }

        }
    }

    fun getStudioFollowingData(resource: Resource<*>,  studioList: List<Data>) {
        //<<== This is for empty data screen
        if(studioList.isEmpty()){
            // An empty list, whether from a first page or a search with no matches, swaps the grid
            // for the empty view with the no-studios message.
            fragmentStudiosBinding.emptyView.root.visibility = View.VISIBLE
            fragmentStudiosBinding.rvStudio.visibility = View.GONE
            fragmentStudiosBinding.emptyView.tvEmptyText.text = getString(R.string.no_studios_are_available)
        }else{
            fragmentStudiosBinding.emptyView.root.visibility = View.GONE
            fragmentStudiosBinding.rvStudio.visibility = View.VISIBLE
            // Tag true means this response starts a new list (search change, login, reconnection
            // or refresh), so existing items are cleared before the page is added; tag false
            // appends the page to what is already shown.
            if(fragmentStudiosBinding.etStudioSearch.tag == true){
                studioAdapter.clearData()
                studioAdapter.updateApiData(studioList,(resource.data as DetailsResponse).response.total)
            }else{
                studioAdapter.updateApiData(studioList,(resource.data as DetailsResponse).response.total)
            }
        }
    }

    override fun onPaginate() {
        Logger().logInfo(TAG,"PAGINATING THE CONTENT")
        // Marks the coming response as a continuation so it is appended. With lastPageNumber 3,
        // pageNumber is 4 after the last page loads, so the check below sends no request.
        fragmentStudiosBinding.etStudioSearch.tag = false
        if (pageNumber <= lastPageNumber) {
            // Set on the adapter's shared state before each page request.
            StudioAdapter.isLoadingRequired = true
            studioViewModel.hitApiAllStudio(pageNumber, searchKey, false)
        }
    }

    //Click events' handling
    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onClick(view: View?) {
        if(view?.id == R.id.ivSearch){

            fragmentStudiosBinding.rlSearchLayout.visibility = View.VISIBLE
            fragmentStudiosBinding.rlToolBarLayout.visibility = View.GONE

            fragmentStudiosBinding.etStudioSearch.requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the soft keyboard open for the search field that just took focus.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        }else if(view?.id == R.id.ivCloseSearch){
            // Clearing text that is not already empty fires onTextChanged, which requests page 1
            // with an empty key; the tag and searchKey are also set here directly.
            fragmentStudiosBinding.etStudioSearch.text?.clear()
            fragmentStudiosBinding.etStudioSearch.tag = true
            searchKey = ""

            fragmentStudiosBinding.rlSearchLayout.visibility = View.GONE
            fragmentStudiosBinding.rlToolBarLayout.visibility = View.VISIBLE

            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)

        }else if(view?.id == R.id.ivClearText){
            fragmentStudiosBinding.etStudioSearch.text?.clear()
        }else if(view?.id == R.id.ivBackPress){
            mActivity?.onBackPressed()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Hidden before every edit and shown again in onTextChanged only if text remains.
        fragmentStudiosBinding.ivClearText.visibility = View.GONE
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Also take care of the page number reset.
        fragmentStudiosBinding.etStudioSearch.tag = true

        // Each text change, including every keystroke, restarts from page 1 with the new key and
        // marks the result to replace the list.
        searchKey = s.toString()
        pageNumber = 1
        studioViewModel.hitApiAllStudio(pageNumber, searchKey, false)
        Logger().logInfo(s.toString())
        if (fragmentStudiosBinding.etStudioSearch.text.toString().isNotEmpty()) {
            fragmentStudiosBinding.ivClearText.visibility = View.VISIBLE
        } else {
            fragmentStudiosBinding.ivClearText.visibility = View.GONE
        }

    }
    override fun afterTextChanged(s: Editable?) {
    }

    override fun onUserLoginSucceed(success: Boolean) {
        pageNumber = 1
        fragmentStudiosBinding.etStudioSearch.tag = true
        // After login, the current search is reloaded from page 1, replacing the list.
        studioViewModel.hitApiAllStudio(pageNumber, searchKey, false)
    }

    fun startHomeStudioShimmer() {
        // While loading, the grid is hidden behind the shimmer placeholder; stopHomeStudioShimmer
        // shows the grid again.
        fragmentStudiosBinding.rvStudio.visibility = View.GONE
        fragmentStudiosBinding.shimmerHomeStudios.root.visibility = View.VISIBLE
        fragmentStudiosBinding.shimmerHomeStudios.shimmer.startShimmer()
    }

    fun stopHomeStudioShimmer() {
        fragmentStudiosBinding.rvStudio.visibility = View.VISIBLE
        fragmentStudiosBinding.shimmerHomeStudios.root.visibility = View.GONE
        fragmentStudiosBinding.shimmerHomeStudios.shimmer.stopShimmer()
    }



    override fun onItemClicked(fragment: Fragment) {
        // Item navigation is forwarded to the hosting callback; nothing happens if that callback
        // is null.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onItemPayment(fragment: Fragment) {
        super.onItemPayment(fragment)
    }

    fun refreshApi(){
        // Consumes the shared flag so one request runs each time it is set; the reload keeps
        // searchKey and replaces the list.
        if(isApiRequestNeed){
            isApiRequestNeed = false
            pageNumber = 1
            fragmentStudiosBinding.etStudioSearch.tag = true
            studioViewModel.hitApiAllStudio(pageNumber, searchKey, false)
        }
    }

    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        // On reconnection the list is replaced with the current search results, and true is
        // returned once the request is made.
        fragmentStudiosBinding.etStudioSearch.tag = true
        // Restarts paging from page 1.
        pageNumber = 1
        studioViewModel.hitApiAllStudio(pageNumber, searchKey, true)
        return true
    }


}
