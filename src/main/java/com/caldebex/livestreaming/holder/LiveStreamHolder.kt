/*
 * Binds one row of the live streaming list: a titled horizontal strip of tiles built from the
 * LiveData item at the given position. bind reads the row's type, title and next page, and shows
 * the live animation only for type 1. It then either fills a new LiveTileAdapter or, if the row
 * has no data, asks the parent adapter to remove the row. updateData records the paging values
 * that are passed to the tile adapter along with the items. The more button copies the row's data
 * into Utils' see-all list and passes a LiveSeeAllBaseViewFragment holding the row to the click
 * handler.
 */
package com.caldebex.livestreaming.holder

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.livestreaming.LiveSeeAllBaseViewFragment
import com.caldebex.livestreaming.LiveStreamListAdapter
import com.caldebex.livestreaming.LiveTileAdapter
import com.caldebex.model.Data
import com.caldebex.model.LiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveStreamHolder(
    itemView: View,
    onAudioPlayerClicked: OnAudioPlayerClicked?
) : RecyclerView.ViewHolder(itemView) {
    var shocialHolderTag = LiveStreamHolder::class.simpleName
    val tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
    private var mContext: Context? = null
    var listItems: RecyclerView? = itemView.findViewById(R.id.listItems)
    private var homeTileAdapter: LiveTileAdapter? = null
    private var mEmptyView: TextView? = itemView.findViewById(R.id.empty_view)
    private var mTitle: String = ""
    private var mId:  String = ""
    var pageNumber = 1
    private val moreView: ImageView? = itemView.findViewById(R.id.moreView)
    private val liveIcon: LottieAnimationView? = itemView.findViewById(R.id.lv_live_tv)

    private var parent: ConstraintLayout? = itemView.findViewById(R.id.parent)
    private var pageNumberForShocialData: String = ""
    var lastPageNumber: Int? = 0
    var totalItems: Int? = 0
    var nextPageNumber: String = ""
    var type: Int = 0
    var apiType = 0

    private var onAudioPlayerClicked: OnAudioPlayerClicked? = null
    fun bind(
        context: Context?,
        dataArrayList: ArrayList<Any>?,
        itemClick: OnClickActionAdapterItem?,
        socialAdapter: LiveStreamListAdapter, position: Int, fragmentManager: FragmentManager?
    ) {
        mContext = context
        // The item at position must be a LiveData with non-null intentType, title and data, or the
        // casts and !! throw.
        type = (dataArrayList!![position] as LiveData).intentType!!
        mTitle = (dataArrayList[position] as LiveData).title!!
        mId = ""
        apiType = (dataArrayList[position] as LiveData).intentType!!
        // If next is null, toString() gives the text "null" rather than an empty string.
        nextPageNumber = (dataArrayList[position] as LiveData).next.toString()
        tvTitle?.text = mTitle
        liveIconVisiblity()
        listItems?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        listItems?.setItemViewCacheSize(150)
        // A new adapter is created on every bind, so any tile state left from an earlier row bound
        // to this holder is dropped.
        homeTileAdapter =
            LiveTileAdapter(context, ArrayList(), onAudioPlayerClicked,itemClick)
        refreshShocialAdapter = socialAdapter

        // Empty rows are removed, otherwise the tiles are filled
        if ((dataArrayList[position] as LiveData).data!!.isEmpty()) {
            // Dispatchers.Main queues this coroutine, so it runs after bind returns, and
            // adapterPosition is read at that point. NO_POSITION means the holder has been
            // detached in the meantime, so nothing is removed.
            GlobalScope.launch(Dispatchers.Main) {
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    socialAdapter.removeEmptyView(currentPosition)
                }
            }
        } else {
            // updateData must run first because it sets pageNumberForShocialData, which is passed
            // to the tile adapter next.
            updateData((dataArrayList[position] as LiveData).data!!,dataArrayList[position] as LiveData)
            homeTileAdapter?.updateData(
                (dataArrayList[position] as LiveData).data!!,
                (dataArrayList[position] as LiveData).total,
                (dataArrayList[position] as LiveData).currentPage!!,
                (dataArrayList[position] as LiveData).totalPages,
                pageNumberForShocialData
            )
        }

        listItems?.adapter = homeTileAdapter
        // The LiveData is captured once, so the click listener acts on the row from this bind.
        val boundLiveData = dataArrayList[position] as LiveData
        moreView?.setOnClickListener {
            Utils().removeSeeAllListItems()
            Utils().addSeeAllListItems(ArrayList(boundLiveData.data))
            itemClick?.onItemClicked(
               onLiveDetailFragment(boundLiveData)
            )
        }
    }

    /**
     * The whole row goes into the bundle under see_all_data_list via putSerializable, so LiveData
     * has to be Serializable.
     */
    fun onLiveDetailFragment(data: LiveData) : Fragment {
        val fragment: Fragment = LiveSeeAllBaseViewFragment()
        val bundle = Bundle()
        bundle.putSerializable("see_all_data_list",data)
        fragment.arguments = bundle
        return fragment
    }
    /**
     * Keeps the constructor's listener for the tile adapters created in bind.
     */
    init {
        this.onAudioPlayerClicked = onAudioPlayerClicked
    }
    /**
     * Set to the parent list adapter on each bind.
     */
    private var refreshShocialAdapter: LiveStreamListAdapter? = null
    fun updateData(data: List<Data>, liveDataDashboard: LiveData) {
        // Only apiType 1 tags items with the row's intentType and keeps the next page. For
        // example, apiType 1 with next 3 gives "3", while apiType 2 with next 3 gives an empty
        // string.
        if(apiType == 1){
            // Tag each item with the row's intent type
            for (item in data) {
                item.type = liveDataDashboard.intentType!!
            }
            // For other types this is cleared.
            pageNumberForShocialData = liveDataDashboard.next.toString()
        } else {
            pageNumberForShocialData = ""
        }
        lastPageNumber = liveDataDashboard.totalPages
        // pageNumber starts at 1 and goes up on every updateData call, including rebinds of this
        // holder, so it counts calls rather than following the row's currentPage.
        pageNumber++
        lastPageNumber = liveDataDashboard.totalPages
        totalItems = liveDataDashboard.total
    }

    /**
     * The row layout must contain lv_live_tv, or the !! throws.
     */
    fun liveIconVisiblity(){
        if(type == 1){
            liveIcon!!.visibility = View.VISIBLE
        }else {
            liveIcon!!.visibility = View.GONE
        }
    }
}
