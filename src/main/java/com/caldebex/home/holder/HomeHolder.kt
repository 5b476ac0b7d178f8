/*
 * Binds one row of the home or studio screen: a title over a horizontally scrolling strip of
 * tiles, whose items, page counters and row type come from one Data entry of the outer list. bind
 * copies that entry's type fields, sets the title, seeds paging state through updateData and hands
 * the first page to a new HomeTileAdapter, which gets this holder as its pagination listener. When
 * the adapter calls onPaginate, the row's type and requestPaginationFrom pick one of three
 * Retrofit requests. Their callbacks feed the adapter and advance the page state. Tapping the
 * title opens a see-all fragment chosen by the same type.
 */
package com.caldebex.home.holder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants.INTENT_KEY_TITLE
import com.caldebex.app.Constants.INTENT_KEY_URL
import com.caldebex.app.Constants.KEY_TYPE_TILE
import com.caldebex.app.Constants.PID
import com.caldebex.app.Constants.REQUEST_FROM
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.bulkpurchase.view.BulkPurchaseSeeAllFragment
import com.caldebex.common.view.HomeSeeAllBaseViewFragment
import com.caldebex.home.adapter.HomeTileAdapter
import com.caldebex.home.adapter.HomeTileAdapter.Companion.setLoadingRequired
import com.caldebex.home.model.HomeResponse
import com.caldebex.home.view.ContinueWatchingSeeAllFragment
import com.caldebex.home.view.PrivateScreeningSeeAllFragment
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnDeleteContinueWatching
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both listener interfaces are implemented so the tile adapter can call back into this holder;
 * bind passes the holder as those arguments when it builds the adapter.
 */
class HomeHolder(itemView: View, var onAudioPlayerClicked: OnAudioPlayerClicked?) : RecyclerView.ViewHolder(itemView), OnScrollPagination, OnDeleteContinueWatching {
    var TAG: String? = HomeHolder::class.simpleName
    var mTitle: TextView? = itemView.findViewById(R.id.mTitle)
    var lyTitle: RelativeLayout? = itemView.findViewById(R.id.ly_title)
    var listItems: RecyclerView? = itemView.findViewById(R.id.listItems)
    var mEmptyView: TextView? = itemView.findViewById(R.id.emptyView)
    var parent: ConstraintLayout? = itemView.findViewById(R.id.parent)
    /**
     * Next page to request for ordinary rows; updateData sets it to 2 and each successful
     * pagination response adds one.
     */
    var pageNumber = 1
    /**
     * Holds the bound entry's totalPages; for non-zero types onPaginate stops once pageNumber
     * passes it, and a null value blocks paging entirely.
     */
    var lastPageNumber: Int? = 0
    var context: Context? = null
    var itemId = ""
    /**
     * 1 selects the home endpoint and see-all URL; any other value selects the studio-category and
     * genre ones.
     */
    var requestPaginationFrom = 1
    var studioId = ""
    var homeTileAdapter: HomeTileAdapter? = null
    /**
     * Row type from the bound entry: 0 is handled as continue watching and 5 as bulk purchase, -1
     * opens special screening on click, and any other value is a normal category row.
     */
    var type = 0
    var apiType = 0
    /**
     * Cursor string for the continue watching feed, taken from the entry's nextPage on bind and
     * replaced by each successful response.
     */
    var nextPageNumber = ""
    val handler = Handler()
    /**
     * Set from the entry's nextPage only when apiType is 1.
     */
    var pageNumberForShocialData = ""

    /**
     * Order matters: type and apiType must be copied before typeValidations and updateData read
     * them, and updateData must set itemId before the adapter is built with it. The adapter starts
     * empty and then gets the entry's first page through its own updateData, together with the
     * entry's total, currentPage and totalPages.
     */
    fun bind(
        dataList: ArrayList<Data>,
        requestPaginationFrom: Int,
        item: OnClickActionAdapterItem?,
        position: Int,
        removedItemIndex: Int,
        title: String?,
        titleData: ArrayList<Data>,
    ) {
        this.requestPaginationFrom = requestPaginationFrom
        studioId = dataList[position].studioId
        type = dataList[position].type
        apiType = dataList[position].apiType

        typeValidations(dataList, position)
        listItems?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // RecyclerView keeps up to 50 off-screen tiles bound while the strip scrolls back and
        // forth.
        listItems?.setItemViewCacheSize(50)

        val dataNew = dataList[position].data
        updateData(dataNew, dataList[position])
        homeTileAdapter = HomeTileAdapter(context, ArrayList(), this, onAudioPlayerClicked, item, this, itemId, requestPaginationFrom, null)
        homeTileAdapter!!.updateData(dataList[position].data, dataList[position].total, dataList[position].currentPage, dataList[position].totalPages, "")
        listItems?.adapter = homeTileAdapter
        // The title row and the title text share one handler, so a tap on either opens the same
        // see-all screen.
        lyTitle?.setOnClickListener {
            onCLick(item, dataList, removedItemIndex, title, titleData, requestPaginationFrom)
        }
        mTitle?.setOnClickListener {
            onCLick(item, dataList, removedItemIndex, title, titleData, requestPaginationFrom)
        }
    }

    /**
     * Chooses the see-all fragment from type and hands it to the click listener; a null listener
     * makes every branch a no-op.
     */
    fun onCLick(item: OnClickActionAdapterItem?, dataList: ArrayList<Data>, removedItemIndex: Int, title: String?, titleData: ArrayList<Data>, requestPaginationFrom: Int) {
        var itemPosition = position
        when (type) {
            -1 -> {
                val intent = Intent()
                intent.putExtra(INTENT_KEY_TITLE, "Special Screening")
                item?.onItemClicked(PrivateScreeningSeeAllFragment.newInstance("Special Screening"))
            }
            0 -> {
                val intent = Intent()
                intent.putExtra(INTENT_KEY_TITLE, "Continue watching")
                item?.onItemClicked(ContinueWatchingSeeAllFragment.newInstance("Continue watching"))
            }
            5 -> {
                item?.onItemClicked(bulkInstance())
            }
            else -> {
                // When removedItemIndex is not -1 and this holder sits after it, the index steps
                // back by one: removedItemIndex 2 and position 5 read dataList[4].
                if (removedItemIndex != -1 && itemPosition > removedItemIndex) itemPosition--
                Log.e("Title_Position", getTitlePosition(titleData, dataList[itemPosition]).toString())
                val intent = Intent()
                intent.putExtra(INTENT_KEY_TITLE, dataList[itemPosition].title)
                if (requestPaginationFrom == 1) {
                    intent.putExtra(INTENT_KEY_URL, com.caldebex.server.rest.ServerUrls.baseUrl + "mediaview/api/v1/home/all/" + dataList[itemPosition].pid)

                } else {
                    intent.putExtra(INTENT_KEY_URL, com.caldebex.server.rest.ServerUrls.baseUrl + "mediaview/api/v1/studio-categories/all/" + dataList[itemPosition].pid)
                }
                intent.putExtra(KEY_TYPE_TILE, dataList[itemPosition].type)
                intent.putExtra(PID, dataList[itemPosition].pid)
                intent.putExtra(REQUEST_FROM, requestPaginationFrom)
                // The shared see-all list is cleared and refilled with titleData before the
                // fragment is created, and titlePosition is an index into that same list.
                Utils().removeSeeAllListItems()
                Utils().addSeeAllListItems(titleData)
                val titlePosition = getTitlePosition(titleData, dataList[itemPosition])
                item?.onItemClicked(HomeSeeAllBaseViewFragment.newInstance(titlePosition, 2, title))
            }
        }
    }

    /**
     * Uses indexOf, so the match follows Data's equals and an absent entry returns -1, not the 0
     * fallback; 0 comes back only if the lookup throws.
     */
    fun getTitlePosition(titleData: ArrayList<Data>, data: Data): Int {
        try {
            return titleData.indexOf(data)
        } catch (e: Exception) {
            // falls back to the first position
        }
        return 0
    }

    /**
     * Sets the header text by type; for continue watching it also captures the page cursor that
     * hitContinueWatchApiRequest sends.
     */
    fun typeValidations(dataList: ArrayList<Data>, position: Int) {
        when (type) {
            0 -> {
                nextPageNumber = dataList[position].nextPage
                mTitle?.text = "Continue watching"
            }
            5 -> {
                mTitle?.text = ""
            }
            else -> {
                mTitle?.text = dataList[position].title
            }
        }
    }

    /**
     * Builds the bulk purchase see-all fragment; bulk_ID is itemId, so it relies on bind having
     * run updateData first.
     */
    fun bulkInstance(): Fragment {
        var fragment: Fragment? = null
        fragment = BulkPurchaseSeeAllFragment()
        val extras = Bundle()
        extras.putString("bulk_title", "Bulk Purchase")
        extras.putString("bulk_ID", itemId)
        extras.putInt("bulk_Home", 2)
        fragment.arguments = extras
        return fragment
    }

    /**
     * Records paging state for the bound entry. When apiType is 1 every child tile takes the
     * parent's type, and dataNew must be non-null there because the !! throws otherwise.
     */
    fun updateData(dataNew: List<Data>?, item: Data) {

        if (apiType == 1) {
            for (data in dataNew!!) {
                data.type = item.type
            }
            pageNumberForShocialData = item.nextPage
        }
        // The bound row already holds the first page, so the counter restarts and moves on before
        // any request: it is 2 after every bind.
        pageNumber = 1
        pageNumber++
        itemId = item.pid
        Logger().logInfo("P_ID:$itemId")
        // For example, totalPages 3 gives lastPageNumber 3, so starting from pageNumber 2 only
        // pages 2 and 3 are fetched.
        lastPageNumber = item.totalPages
    }

    override fun onPaginate() {
        when (type) {
            0 -> {
                // Continue watching pages by cursor and has no last-page check here, so every call
                // sends a request.
                setLoadingRequired(true)
                hitContinueWatchApiRequest()
            }
            else -> {
                // Trace with lastPageNumber 3: page 2 succeeds and pageNumber becomes 3, page 3
                // succeeds and it becomes 4, then 4 <= 3 fails and no more requests go out. An
                // error or failure leaves pageNumber unchanged, so the next scroll asks for the
                // same page again.
                if (lastPageNumber != null && pageNumber <= lastPageNumber!!) {
                    if (requestPaginationFrom == 1) {
                        // The loading flag is set through a companion function of HomeTileAdapter,
                        // not through this holder's adapter instance; the callbacks below clear it
                        // on success, error response and failure.
                        setLoadingRequired(true)
                        hitHomePagePaginationApiRequest()
                    } else {
                        setLoadingRequired(true)
                        hitDetailPagePaginationApiRequest()
                    }
                    Logger().logInfo(TAG, "testing scroll:" + itemId)

                }
            }
        }
    }

    override fun deleteContinueWatching() {
    }

    fun hitContinueWatchApiRequest() {
        // restClient and its service are nullable, and if either is null no request is made.
        val call = AppController.restClient?.gudShoServices?.getWatchHistory(nextPageNumber)
        call?.enqueue(object : Callback<HomeResponse> {
            override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
                if (response.isSuccessful) {
                    setLoadingRequired(false)
                    // body() is assumed non-null on a successful response; a null body throws
                    // here.
                    var itemData = response.body()!!.response.flicksData
                    // The current page is passed as 0 for this feed. The cursor below moves only
                    // on success, so an error or failure keeps it at the same page.
                    homeTileAdapter?.updateData(itemData, response.body()!!.response.flicksTotal, 0, response.body()!!.response.flicksTotalPages, "")

                    nextPageNumber = response.body()!!.response.flicksNextPage
                } else {
                    setLoadingRequired(false)
                    Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
                }
            }

            override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                setLoadingRequired(false)
                Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
            }
        })
    }

    private fun hitHomePagePaginationApiRequest() {
        // Requests the page held in pageNumber for the row's pid.
        val call = AppController.restClient?.gudShoServices?.getHomePageCurrentItemApi(itemId, pageNumber, 24)
        hitHomeHolderPaginationApiRequest(call)
    }

    private fun hitDetailPagePaginationApiRequest() {
        val call = AppController.restClient?.gudShoServices?.getGenreTabCurrentItemApi(itemId, pageNumber)
        hitHomeHolderPaginationApiRequest(call)
    }

    /**
     * Shared callback for both paginated endpoints, which return the same DetailsResponse shape;
     * total, currentPage and totalPages given to the adapter come from the response, not from this
     * holder.
     */
    private fun hitHomeHolderPaginationApiRequest(call: Call<DetailsResponse>?) {
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful) {
                    setLoadingRequired(false)
                    val itemData = response.body()!!.response.category
                    homeTileAdapter?.updateData(itemData.categoryData, response.body()!!.response.total, response.body()!!.response.currentPage, response.body()!!.response.totalPages, "")
                    // Advancing only here ties pageNumber to pages actually received.
                    pageNumber++
                } else {
                    setLoadingRequired(false)
                    Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                setLoadingRequired(false)
                Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
            }
        })
    }

}
