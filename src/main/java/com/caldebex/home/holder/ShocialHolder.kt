/*
 * Binds one horizontal row of the home screen and loads more items into it as the user scrolls.
 * bind reads the row's Data entry, sets the heading by tile type, builds a fresh HomeTileAdapter
 * that gets this holder as a callback target, and seeds it with the first page. When the inner
 * list calls onPaginate, the holder picks one of four Retrofit requests by type and apiType. Each
 * response is appended to the same adapter and moves the holder's page counters or cursors
 * forward. The shared static HomeTileAdapter.loadingRequired flag is set before most requests and
 * cleared in each response or failure callback; tapping the heading opens a see-all fragment
 * chosen by the same type.
 */
package com.caldebex.home.holder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.bulkpurchase.view.BulkPurchaseSeeAllFragment
import com.caldebex.common.view.HomeSeeAllBaseViewFragment
import com.caldebex.home.adapter.HomeTileAdapter
import com.caldebex.home.adapter.ShocialAdapter
import com.caldebex.home.model.HomeResponse
import com.caldebex.home.view.ContinueWatchingSeeAllFragment
import com.caldebex.home.view.PrivateScreeningSeeAllFragment
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnDeleteContinueWatching
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements both callback interfaces so the inner HomeTileAdapter can ask this row for the next
 * page and report a deleted continue-watching entry; the audio listener passed here is kept and
 * handed to every adapter that bind builds.
 */
class ShocialHolder(itemView: View, onAudioPlayerClicked: OnAudioPlayerClicked?) : RecyclerView.ViewHolder(itemView), OnScrollPagination,OnDeleteContinueWatching {
    private var shocialHolderTag = ShocialHolder::class.simpleName
    private var mTitle: String = ""
    private var mId: String = ""
    private var mContext: Context? = null
    /**
     * Tile type codes used here: 0 is continue watching, -1 is private screening, 5 is bulk
     * purchase, and any other value is a general titled row.
     */
    var type = 0
    /**
     * apiType 1 marks rows paged by the string cursor in pageNumberForShocialData rather than by
     * the numeric pageNumber.
     */
    private var apiType = 0
    /**
     * Next numeric page to request; bind resets it and every updateData or successful append
     * increments it.
     */
    private var pageNumber: Int = 1
    /**
     * Cursor string taken from the row's nextPage, read only when apiType is 1.
     */
    private var pageNumberForShocialData:String = ""
    private var lastPageNumber: Int? = 0
    private var totalItems: Int? = 0
    /**
     * Cursor for the continue-watching and private-screening requests, refreshed from each of
     * their responses.
     */
    private var nextPageNumber: String = ""
    var homeTileAdapter: HomeTileAdapter? = null
    var refreshShocialAdapter: ShocialAdapter? = null
    private var tvTitle: TextView? = null
    private var lyTitle: RelativeLayout? = null
    private var listItems: RecyclerView? = null
    private var mEmptyView: TextView? = null
    private var parent: ConstraintLayout? = null
    private var onAudioPlayerClicked: OnAudioPlayerClicked? = null

    /**
     * The views are looked up once per holder and reused for every row it is later bound to.
     */
    init {
        this.tvTitle = itemView.findViewById(R.id.tvTitle)
        this.lyTitle = itemView.findViewById(R.id.lyTitle)
        this.listItems = itemView.findViewById(R.id.list_items)
        this.mEmptyView = itemView.findViewById(R.id.tvEmptyView)
        this.parent = itemView.findViewById(R.id.parent)
        this.onAudioPlayerClicked = onAudioPlayerClicked
    }

    /**
     * position is this row's index in homeEntries, and every field is overwritten from that entry,
     * so a recycled holder keeps no state from its previous row except what is reset here.
     */
    fun bind(context: Context?, homeEntries: ArrayList<Data>, shocialEntries: ArrayList<Data>, actionAdapterItemClick: OnClickActionAdapterItem?, socialAdapter: ShocialAdapter, position: Int, fmanager: FragmentManager?) {
        this.mContext = context
        type = homeEntries[position].type
        Logger().logInfo("TILE_TYPE:::$type")
        this.mTitle = homeEntries[position].title
        Logger().logInfo("TILE_TITLE:::$mTitle")
        this.mId = homeEntries[position].pid
        Logger().logInfo("TILE_ID:::" + homeEntries[position].categoryId)
        this.apiType = homeEntries[position].apiType
        // Continue watching and private screening get localized headings and keep their cursor,
        // bulk purchase shows no heading, and all other rows show their own title.
        if (type == 0) {
            nextPageNumber = homeEntries[position].nextPage
            tvTitle?.text = context?.getString(R.string.continue_watching)
        } else if (type == -1){
            nextPageNumber = homeEntries[position].nextPage
            tvTitle?.text = context?.getString(R.string.private_screening)
        } else if (type == 5) {
            tvTitle?.text = ""
        } else {
            tvTitle?.text = this.mTitle
        }


        listItems?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        listItems?.setItemViewCacheSize(150)
        // A new, empty adapter is made on each bind, so pages loaded while the holder showed
        // another row are dropped; the holder passes itself, which lets the inner list reach
        // onPaginate and deleteContinueWatching.
        homeTileAdapter = HomeTileAdapter(context, arrayListOf(), this, onAudioPlayerClicked, actionAdapterItemClick,this,"",3,supportFragmentManager = fmanager)

        this.refreshShocialAdapter = socialAdapter
        if (homeEntries[position].data.isEmpty()) {
            // Tiles without items are removed from the parent list
            GlobalScope.launch(Dispatchers.Main) {
                // Dispatchers.Main posts this to run after bind returns, so the parent adapter is
                // not changed while it is still binding this row.
                socialAdapter.removeEmptyView(position)
            }
        } else {
            // The reset and the increment in updateData leave pageNumber at 2, so the first
            // onPaginate asks for page 2 after page 1 came with the home entry.
            pageNumber = 1
            updateData(homeEntries[position].data, homeEntries[position])
            homeTileAdapter?.updateData(homeEntries[position].data,homeEntries[position].total,
                homeEntries[position].currentPage,homeEntries[position].totalPages,pageNumberForShocialData)
        }

        listItems?.adapter = homeTileAdapter

        // Both the title container and the title text open the same see-all screen.
        lyTitle?.let {
            lyTitle.let {
                it?.setOnClickListener {
                    onCLick(context,actionAdapterItemClick,homeEntries,shocialEntries)
                }
            }
        }
        tvTitle?.setOnClickListener({
            onCLick(context,actionAdapterItemClick,homeEntries,shocialEntries)
        })

    }

    /**
     * Opens the see-all screen that matches the row type; the fragment is handed to
     * actionAdapterItemClick, which performs the navigation.
     */
    fun onCLick(context: Context?, actionAdapterItemClick: OnClickActionAdapterItem?,homeEntries: ArrayList<Data>,shocialEntries: ArrayList<Data>) {

        if (type == 0) {
            val intent = Intent()
            intent.putExtra(
                Constants.INTENT_KEY_TITLE,
                context?.getString(R.string.continue_watching)
            )
            actionAdapterItemClick?.onItemClicked(
                ContinueWatchingSeeAllFragment.newInstance
                    (context?.getString(R.string.continue_watching)!!)
            )
        }else if (type == -1){
            val intent = Intent()
            intent.putExtra(Constants.INTENT_KEY_TITLE, context?.getString(R.string.private_screening))
            // The !! throws if context is null, since the title lookup then yields null.
            actionAdapterItemClick?.onItemClicked(context?.getString(R.string.private_screening)?.let { PrivateScreeningSeeAllFragment.newInstance(it) }!!)
        }else if (type == 5) {
            actionAdapterItemClick?.onItemClicked(bulkInstance())
        } else {
            // position here is the ViewHolder's own position property, not a parameter.
            Log.e("Postion_selected", "${position} ${homeEntries.size} ${shocialEntries.size} ${position-(homeEntries.size-shocialEntries.size)} ${homeEntries[position].title}")
            // The shared see-all list is replaced with shocialEntries before the fragment is
            // built, so the index passed below points into that list.
            Utils().removeSeeAllListItems()
            Utils().addSeeAllListItems(shocialEntries)
            // The shocial rows are taken to sit at the end of homeEntries; for example, 10 home
            // entries, 4 shocial entries and position 8 give index 8 - (10 - 4) = 2.
            actionAdapterItemClick?.onItemClicked(
                HomeSeeAllBaseViewFragment.newInstance(
                    position-(homeEntries.size-shocialEntries.size),
                    1
                )
            )

        }
    }

    /**
     * Builds the bulk-purchase see-all fragment for this row, passing its id from mId and a home
     * flag of 1 as arguments.
     */
    fun bulkInstance(): Fragment {
        val fragment = BulkPurchaseSeeAllFragment()
        val bundle = Bundle()
        bundle.putString("bulk_title", "Bulk Purchase")
        bundle.putString("bulk_ID", mId)
        bundle.putInt("bulk_Home", 1)
        fragment.arguments = bundle
        return fragment
    }


    /**
     * Records the paging state of a loaded page; for cursor rows it also stamps every item with
     * the row's type so the adapter treats them alike, and it always advances pageNumber by one.
     */
    private fun updateData(data: List<Data>, shocialData: Data) {
        if (apiType == 1) {
            for (i in 0 until data.size) {
                data[i].type = shocialData.type
            }
            pageNumberForShocialData = shocialData.nextPage
        }
        lastPageNumber = shocialData.totalPages
        pageNumber++
        lastPageNumber = shocialData.totalPages
        totalItems = shocialData.total
    }

    /**
     * Called by the inner list when it needs more items; the branch order means type 0 and -1 take
     * priority over apiType.
     */
    override fun onPaginate() {
        if (type == 0) {
            HomeTileAdapter.loadingRequired = true
            hitContinueWatchApiRequest()
        } else if (type == -1) {
            HomeTileAdapter.loadingRequired = true
            hitPrivateScreenApiRequest()
        } else if (apiType == 1) {
            // The section key comes from the row title, and the cursor is the one saved by the
            // last updateData.
            hitShocialFollowingTileApiRequest(
                AppController.restClient
                    ?.gudShoServices
                    ?.shocialPaginationTypeTwo(
                        getPaginationItemKey(mTitle),
                        pageNumberForShocialData,
                        4
                    )
            )
        } else {
            // Numeric paging stops after the last page: with totalPages 3, pages 2 and 3 are
            // fetched, pageNumber becomes 4, and later calls do nothing.
            if (lastPageNumber != null && pageNumber <= lastPageNumber!!) {
                HomeTileAdapter.loadingRequired = true
                val shocialPaginationApi = AppController.restClient
                    ?.gudShoServices
                    ?.getHomePageCurrentItemApi(mId, pageNumber, 24)
                hitShocialHolderPaginationApiRequest(shocialPaginationApi)
            }
        }
    }

    /**
     * Appends the next continue-watching page; the current page is sent as 0, and the cursor moves
     * on to flicksNextPage only after a successful append.
     */
    private fun hitContinueWatchApiRequest() {
        AppController.restClient?.gudShoServices?.getWatchHistory(nextPageNumber)
            ?.enqueue(object : Callback<HomeResponse> {
                override fun onResponse(
                    call: Call<HomeResponse>,
                    response: Response<HomeResponse>
                ) {

                    if (response.isSuccessful) {
                        HomeTileAdapter.loadingRequired = false
                        val result = response.body()!!.response.flicksData
                        homeTileAdapter.let {
                            it?.updateData(result,response.body()!!.response.flicksTotal,0,
                                response.body()!!.response.flicksTotalPages,pageNumberForShocialData)
                        }
                        nextPageNumber = response.body()!!.response.flicksNextPage
                    } else {
                        HomeTileAdapter.loadingRequired = false
                        Logger().logInfo(shocialHolderTag, "XAPI ERROR RESPONSE")
                    }
                }

                override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                    HomeTileAdapter.loadingRequired = false
                    Logger().logInfo(shocialHolderTag, "XAPI ERROR RESPONSE")
                }
            })

    }

    /**
     * Requests the next private-screening page with nextPageNumber as cursor; a successful body is
     * handed to privateScreeningSuccessResponse, and any exception is logged instead of crashing
     * the callback.
     */
    fun hitPrivateScreenApiRequest() {
        AppController.restClient?.gudShoServices?.getPrivateScreening("",nextPageNumber)
            ?.enqueue(object : Callback<HomeResponse> {
                override fun onResponse(
                    call: Call<HomeResponse>,
                    response: Response<HomeResponse>
                ) {

                    if (response.isSuccessful) {
                        Logger().logInfo("testing_loading")

                        try{
                            HomeTileAdapter.loadingRequired = false
                            val result = response.body()!!.response.flicksData
                            privateScreeningSuccessResponse(result,response)
                        }catch (ex:Exception){
                            Log.e(shocialHolderTag, "Private screening response could not be applied", ex)
                        }
                    } else {
                        HomeTileAdapter.loadingRequired = false
                        Logger().logInfo(shocialHolderTag, "API ERROR RESPONSE")
                    }
                }

                override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                    HomeTileAdapter.loadingRequired = false
                }
            })

    }

    /**
     * Stamps each result item with the private-screening title, type -1, apiType 1 and the
     * response's paging totals before appending, so these items carry the same metadata as the
     * row's first page.
     */
    fun privateScreeningSuccessResponse(result:List<Data>,response: Response<HomeResponse>){
        try{
            for (i in 0 until result.size) {
                // The !! throws when mContext is null; the catch below then logs it and nothing is
                // appended.
                result[i].title = mContext?.getString(R.string.private_screening)!!
                result[i].type = -1
                result[i].apiType = 1

                result[i].totalPages = response.body()!!.response.flicksTotalPages

                if(response.body()?.response?.next !=null){
                    result[i].nextPage = response.body()!!.response.next.toString()
                }

                    result[i].total = response.body()!!.response.flicksTotal
            }

            // The totals and page passed here come from the holder's fields, not from this
            // response.
            homeTileAdapter?.updateData(result, totalItems, pageNumber, lastPageNumber, pageNumberForShocialData)
            pageNumber++
            nextPageNumber = response.body()!!.response.next.toString()
        }catch (ex:Exception){
            Log.e(shocialHolderTag, "Private screening response could not be applied", ex)
        }

    }


    /**
     * Appends a numeric page of category items and increments pageNumber only on success, so a
     * failed page is asked for again on the next onPaginate.
     */
    private fun hitShocialHolderPaginationApiRequest(shocialHolderPaginationApi: Call<DetailsResponse>?) {

        shocialHolderPaginationApi?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    Logger().logInfo("testing_loading")
                    HomeTileAdapter.loadingRequired = false
                    val result = response.body()!!.response.category.categoryData
                    homeTileAdapter?.updateData(
                        result,
                        totalItems,
                        pageNumber,
                        lastPageNumber,
                        pageNumberForShocialData
                    )
                    pageNumber++
                } else {
                    HomeTileAdapter.loadingRequired = false
                    // Redraws the list after an error response; the loading flag has just been
                    // cleared.
                    homeTileAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                HomeTileAdapter.loadingRequired = false
            }
        })
    }


    /**
     * Applies a cursor-paged response for one of four sections, chosen by comparing the row title
     * with localized section titles.
     */
    fun hitShocialFollowingTileApiRequest(shocialPaginationApi: Call<DetailsResponse>?) {
        shocialPaginationApi?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        Logger().logInfo("testing_loading")
                        HomeTileAdapter.loadingRequired = false
                        val result = response.body()!!.response
                        // Only the following-studios branch reads a current page; the other
                        // sections pass page 0.
                        var page = 0
                        var total: Int?
                        var totalPages: Int?
                        var data: List<Data>

                        // A title matching none of the first three strings falls through to the
                        // watch-list section.
                        if (mTitle == mContext?.getString(R.string.title_following_studios)) {
                            page = result.followingStudios.currentPage
                            total = result.followingStudios.total
                            totalPages = result.followingStudios.totalPages
                            result.followingStudios.type = 4
                            // Setting the section type first lets updateData copy it onto each
                            // item, and updateData also saves the section's nextPage as the cursor
                            // for the next request.
                            updateData(result.followingStudios.data, result.followingStudios)
                            data = result.followingStudios.data
                        } else if (mTitle == mContext?.getString(R.string.title_my_favourite_audio)) {
                            total = result.myFavouriteAudios.total
                            totalPages = result.myFavouriteAudios.totalPages
                            result.myFavouriteAudios.type = 3
                            updateData(result.myFavouriteAudios.data, result.myFavouriteAudios)
                            data = result.myFavouriteAudios.data
                        } else if (mTitle == mContext?.getString(R.string.title_my_gudpromos)) {
                            total = result.myGudPromos.total
                            totalPages = result.myGudPromos.totalPages
                            result.myGudPromos.type = 2
                            updateData(result.myGudPromos.data, result.myGudPromos)
                            data = result.myGudPromos.data
                        } else {
                            total = result.myWatchList.total
                            totalPages = result.myWatchList.totalPages
                            result.myWatchList.type = 1
                            updateData(result.myWatchList.data, result.myWatchList)
                            data = result.myWatchList.data
                        }

                        homeTileAdapter?.updateData(
                            data,
                            total,
                            page,
                            totalPages,
                            pageNumberForShocialData
                        )
                    } else {
                        HomeTileAdapter.loadingRequired = false
                    }
                } catch (e: Exception) {
                    Log.e(shocialHolderTag, "Pagination response could not be applied", e)
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                HomeTileAdapter.loadingRequired = false
            }
        })
    }


    /**
     * Turns a title into the request key, for example "My Watch List" becomes "my_watch_list";
     * Locale.ROOT keeps the lowercasing the same on every device locale.
     */
    private fun getPaginationItemKey(title: String): String {
        return title.replace(" ", "_").lowercase(Locale.ROOT)
    }

    /**
     * Forwards the holder's current adapterPosition so the parent adapter can handle the
     * continue-watching row at that position.
     */
    override fun deleteContinueWatching() {
        if(refreshShocialAdapter != null){
            refreshShocialAdapter?.onDeleteEmptyContinueWatching(adapterPosition)
        }
    }


}
