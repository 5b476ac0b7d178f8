/*
 * Shows one paged "see all" list of Data items in a RecyclerView, driven by the Data placed in the
 * fragment arguments. onCreateView reads that Data. onFragmentCreated then picks a list or grid
 * layout from its type, builds the adapter and sends the first page request. Scrolling calls
 * onPaginate, which builds the next request. Every request goes through
 * hitStudioSeeALlShocialHolderPaginationApiRequest, whose callback routes the body by apiType
 * either to apiCall or to a per-title handler; each of these advances the page state and appends
 * rows through the adapter. The static ViewAllAdapter.seeAllLoading flag is set before a paginated
 * request and cleared in this class only on an unsuccessful or failed call.
 */
package com.caldebex.common.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.databinding.FragmentViewAllShocialBinding
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.GridLayoutItemDecorator

import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class ViewAllPagerFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem {
    lateinit var viewAllAdapter: ViewAllAdapter
    var data: Data? = null
    lateinit var viewAllPagerBinding: FragmentViewAllShocialBinding
    /**
     * Starts at 1 and is incremented after each page response is handled; for requests other than
     * apiType 1 it is the page sent next and is bounded by totalPages.
     */
    var pageNumber = 1
    /**
     * Sent as the page argument of the first apiType 1 request; nothing in this class changes it.
     */
    var pageNumberForShocialData:String = ""
    var cardType = 0
    var apiType = 0
    /**
     * Page cursor sent on later apiType 1 requests, updated only when a response carries a
     * next-page value.
     */
    var nextPageNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewAllPagerBinding = FragmentViewAllShocialBinding.inflate(inflater, container, false)
        // Key must match the one used in newInstance; if it is absent, data stays null and
        // onFragmentCreated sends no request.
        data= arguments?.getSerializable("seeall") as Data?
        return viewAllPagerBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        // Runs before the null check on data, so with no data the shimmer stays visible and the
        // list stays hidden.
        startInitialViewPagerShimmer()
        data?.let {data->
            // 2 is a vertical list, 3 an audio grid, 4 and 6 share one grid, anything else the default grid
            Log.e("CARD_TYPE2", data.type.toString())
            // Each branch sets cardType before calling any init method, because initAdapter passes
            // cardType into the adapter it builds.
            when (data.type) {
                3 -> {
                    cardType = 3
                    initGridViewAudio()
                    stopInitialViewPagerShimmer()
                }
                6 -> {
                    cardType = 6
                    initGridViewTwo()
                    stopInitialViewPagerShimmer()
                }
                2 -> {
                    cardType = 2
                    initAdapter()
                    viewAllPagerBinding.rvGridView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL,false)
                    viewAllPagerBinding.rvGridView.adapter = viewAllAdapter
                    stopInitialViewPagerShimmer()
                }
                4 -> {
                    cardType = 4
                    initGridViewTwo()
                    stopInitialViewPagerShimmer()
                }
                else -> {
                    cardType = 1
                    initGridViewOne()
                    stopInitialViewPagerShimmer()
                }
            }
            // Kept in a field because the network callback reads this field rather than the Data
            // object.
            apiType = data.apiType
           // An apiType 1 request uses the title-derived key and the initial shocial page value;
           // any other apiType requests page 1 through rowPageCall, which subclasses can override.
           val call= if (apiType == 1){
                AppController.restClient?.gudShoServices?.shocialPaginationTypeTwo(getPaginationItemKey(data.title),pageNumberForShocialData,24)
            }else{
                rowPageCall(data.pid,1)
            }
            // A null call, for example when restClient or its service is missing, means nothing is
            // sent and the list stays empty.
            hitStudioSeeALlShocialHolderPaginationApiRequest(call)

        }
        return true
    }

    /**
     * Two-column grid with 15 spacing. initGridViewOne and initGridViewTwo build the same grid and
     * differ only in the spacing they pass (25 and 20).
     */
    fun initGridViewAudio() {
        initAdapter()
        val mLayoutManager = GridLayoutManager(activity, 2)
        viewAllPagerBinding.rvGridView.layoutManager = mLayoutManager

        val gridLayoutItemDecorator = GridLayoutItemDecorator()
        gridLayoutItemDecorator.spacesItemDecoration(15, 2)
        viewAllPagerBinding.rvGridView.addItemDecoration(gridLayoutItemDecorator)
        viewAllPagerBinding.rvGridView.adapter = viewAllAdapter

    }

    private fun initGridViewOne() {
        initAdapter()
        val layoutManager = GridLayoutManager(activity, 2)
        viewAllPagerBinding.rvGridView.layoutManager = layoutManager

        val gridLayoutItemDecorator = GridLayoutItemDecorator()
        gridLayoutItemDecorator.spacesItemDecoration(25, 2)
        viewAllPagerBinding.rvGridView.addItemDecoration(gridLayoutItemDecorator)
        viewAllPagerBinding.rvGridView.adapter = viewAllAdapter
    }

    private fun initGridViewTwo() {
        initAdapter()
        val layoutManager = GridLayoutManager(context, 2)
        viewAllPagerBinding.rvGridView.layoutManager = layoutManager

        val gridLayoutItemDecorator = GridLayoutItemDecorator()
        gridLayoutItemDecorator.spacesItemDecoration(20, 2)
        viewAllPagerBinding.rvGridView.addItemDecoration(gridLayoutItemDecorator)
        viewAllPagerBinding.rvGridView.adapter = viewAllAdapter
    }

    /**
     * Builds a new, empty adapter each time and reads cardType at that moment. The fragment is
     * passed as both the pagination and the click listener.
     */
    fun initAdapter() {
        Log.e("CARD_TYPE", cardType.toString())
        viewAllAdapter =
            ViewAllAdapter(
                context, ArrayList<Data>(),
                this, onAudioPlayerClickedListener!!, this,
                cardType,3,mActivity?.supportFragmentManager
            )
    }

    /**
     * An apiType 1 request is always built from nextPageNumber. Any other apiType builds a request
     * only while pageNumber <= totalPages: with totalPages 3, pages 2 and 3 are requested, then
     * the call is null once pageNumber reaches 4. A null totalPages also gives no call, and the
     * loading flag is set only when a request is built.
     */
    override fun onPaginate() {
        data?.let { category ->
          val call =  if (category.apiType == 1){
                ViewAllAdapter.seeAllLoading = true
                AppController.restClient?.gudShoServices?.shocialPaginationTypeTwo(getPaginationItemKey(category.title),nextPageNumber,24)
            }else{
                category.totalPages?.let {totalPage->
                    if (pageNumber <= totalPage){
                        ViewAllAdapter.seeAllLoading = true
                        rowPageCall(category.pid,pageNumber)
                    }else{
                        null
                    }
                }
            }
            hitStudioSeeALlShocialHolderPaginationApiRequest(call)

        }
    }

    /** A page of the row's titles: a home row's from the home list of that row. */
    open fun rowPageCall(id: String, page: Int): Call<DetailsResponse>? =
        AppController.restClient?.gudShoServices?.getHomePageAllItemApi(id,page,24)

    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    /**
     * Dispatches on the apiType field, so onFragmentCreated must have set it before the first
     * response arrives. A successful response leaves seeAllLoading untouched here.
     */
    fun hitStudioSeeALlShocialHolderPaginationApiRequest(call: Call<DetailsResponse>?) {
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    if (apiType == 1){
                        apiCallForFollowingSection(response.body()!!.response)
                    }else{
                        apiCall(response.body()!!.response)
                    }
                } else {
                    ViewAllAdapter.seeAllLoading = false
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                ViewAllAdapter.seeAllLoading = false
                Logger().logInfo(
                    "shocialHolderTag", "API ERROR RESPONSE")
            }
        })
    }

    fun apiCall(response: com.caldebex.shodetailpage.model.Response) {
        // Advanced before the rows are applied: after page 1 arrives, pageNumber is 2, the page
        // onPaginate requests next.
        pageNumber++

        viewAllAdapter.updateValue(response.category.categoryData, response.total)
    }

    fun apiCallForFollowingSection(response: com.caldebex.shodetailpage.model.Response) {
        // The row title picks which section of the response holds the page; any title not listed
        // reads myWatchList.
        when(data?.title){
            "My Favourite Audios"->{
                myFavouriteAudioData(response)
            }
            "My Promos"->{
                myGudPromosData(response)
            }
            "Following Studios"->{
                followingStudioData(response)
            }
            else->{
                // A missing section returns without touching pageNumber or nextPageNumber, so the
                // next onPaginate repeats the same cursor.
                if (response.myWatchList == null){
                    return
                }else{
                    if (response.myWatchList.nextPage!=null){

                        nextPageNumber = response.myWatchList.nextPage
                    }
                    // pageNumber advances even when total is null and no rows are appended.
                    pageNumber++
                    response.myWatchList.total?.let {
                        viewAllAdapter.updateValue(response.myWatchList.data, it.toInt())
                    }
                }
            }
        }

    }

    /**
     * This section reads its cursor from next, while the other sections use nextPage.
     */
    fun followingStudioData(response: com.caldebex.shodetailpage.model.Response){
        if (response.followingStudios == null){
            return
        }
        else{
            if (response.followingStudios.next!=null){

                nextPageNumber = response.followingStudios.next
            }
            pageNumber++
            response.followingStudios.total?.let {
                viewAllAdapter.updateValue(response.followingStudios.data, it.toInt())
            }
        }
    }
    /**
     * Same flow as followingStudioData, applied to the myFavouriteAudios section.
     */
    fun myFavouriteAudioData(response: com.caldebex.shodetailpage.model.Response){
        if (response.myFavouriteAudios == null){
            return
        }
        else{
            if (response.myFavouriteAudios.nextPage!=null){

                nextPageNumber = response.myFavouriteAudios.nextPage
            }
            pageNumber++
            response.myFavouriteAudios.total?.let {
                viewAllAdapter.updateValue(response.myFavouriteAudios.data, it.toInt())
            }
        }
    }
    /**
     * Same flow as followingStudioData, applied to the myGudPromos section.
     */
    fun myGudPromosData(response: com.caldebex.shodetailpage.model.Response){
        if (response.myGudPromos == null){
            return
        }
        else{
            if (response.myGudPromos.nextPage!=null){

                nextPageNumber = response.myGudPromos.nextPage
            }
            pageNumber++
            response.myGudPromos.total?.let {
                viewAllAdapter.updateValue(response.myGudPromos.data, it.toInt())
            }
        }
    }

    /**
     * Turns a row title into the pagination key, e.g. "Following Studios" becomes
     * "following_studios".
     */
    fun getPaginationItemKey(title: String): String {
        return title.replace(" ","_").lowercase(Locale.ROOT)
    }

    /**
     * Shows the shimmer and hides the list. stopInitialViewPagerShimmer reverses both, and each
     * layout branch calls it right after the adapter is attached.
     */
    fun startInitialViewPagerShimmer() {
        viewAllPagerBinding.seeAllShimmer.startShimmer()
        viewAllPagerBinding.seeAllShimmer.visibility = View.VISIBLE
        viewAllPagerBinding.rvGridView.visibility = View.GONE
    }

    fun stopInitialViewPagerShimmer() {
        viewAllPagerBinding.seeAllShimmer.stopShimmer()
        viewAllPagerBinding.seeAllShimmer.visibility = View.GONE
        viewAllPagerBinding.rvGridView.visibility = View.VISIBLE
    }


    companion object {

        /**
         * Stores the Data under the same key that onCreateView reads back.
         */
        fun newInstance(data: Data): ViewAllPagerFragment {
            val viewAllPagerFragment = ViewAllPagerFragment()
            val bundle = Bundle()
            bundle.putSerializable("seeall",data)
            viewAllPagerFragment.arguments = bundle
            return viewAllPagerFragment
        }
    }
}
