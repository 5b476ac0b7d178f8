/*
 * Shows a paged list of studios in a RecyclerView, binding each row through StudioHolder and
 * drawing a LoadingHolder row when the shared loading flag is set. Binding the last row asks
 * onScrollPagination for another page while fewer items are held than the reported total. The
 * caller then passes that page to updateApiData, which appends it and refreshes the whole list.
 * Removing an item reports the new count to a MyFollowingStudioBase, which must be supplied
 * through setFollowingViewInstancwe before any removal.
 */
package com.caldebex.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.home.holder.StudioHolder
import com.caldebex.home.viewmodel.StudioViewModel
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.myfollowingstudio.MyFollowingStudioBase
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment

class StudioAdapter(val context : Context?,
                    private var onClickActionAdapterItem: OnClickActionAdapterItem?,
                    private var studioFollowingData: ArrayList<Data>,
                    private val studioViewModel: StudioViewModel,
                    private val onScrollPagination: OnScrollPagination,
                    private val supportFragmentManager: FragmentManager,
                    private val removeUnFollowItem: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    val TAG = StudioAdapter::class.simpleName;
    /**
     * Total item count passed with the latest page; it stays 0 until updateApiData runs, so no
     * pagination is requested before then.
     */
    private var itemTotalSize = 0
    companion object {
        /**
         * Kept in the companion object, so one value is shared by every StudioAdapter instance;
         * updateApiData resets it to false.
         */
        var isLoadingRequired = false
    }
    //LateInit Variables
    private lateinit var myFollowingStudioBase: MyFollowingStudioBase
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
            LoadingHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.studio_item, parent, false)
            StudioHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return studioFollowingData!!.size
    }

    /**
     * Returns 2 only for the last position while isLoadingRequired is true, so with 10 items
     * position 9 is drawn as a loading row instead of a studio; every other position returns 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == studioFollowingData!!.size - 1 && isLoadingRequired) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is StudioHolder) {
            holder.bind(position,studioFollowingData!![position],context,studioViewModel,this,supportFragmentManager,removeUnFollowItem)
            // Tapping a row builds a detail fragment from that row's slug and hands it to
            // onClickActionAdapterItem; with a null callback nothing opens.
            holder.itemView.setOnClickListener {

                val studiPid = studioFollowingData!![position].pid.toString()
                val intent = Intent()
                intent.putExtra(Constants.INTENT_KEY_STUDIO_ID, studiPid)
                intent.putExtra(Constants.INTENT_KEY_SLUG, studioFollowingData!![position].slug)

                //To start the new fragment
                onClickActionAdapterItem?.onItemClicked(
                    StudioDetailBaseViewFragment.newInstance(studioFollowingData!![position].slug)!!
                )
            }

            // Reaching the last row while, say, 20 of 45 items are loaded triggers onPaginate; at
            // 45 of 45 nothing is requested.
            if(position==studioFollowingData!!.size-1){
                if(studioFollowingData!!.size<itemTotalSize){
                    // Load More functions call here
                    onScrollPagination.onPaginate()
                }
            }
        }
    }
    /**
     * Appends rather than replaces, so the same page passed twice appears twice.
     */
    fun updateApiData(apiData: List<Data>,itemTotalSize : Int) {
        isLoadingRequired = false
        studioFollowingData!!.addAll(apiData)
        this.itemTotalSize = itemTotalSize
        notifyDataSetChanged()
    }
    fun clearData() {
        // Points the adapter at a new empty list rather than emptying the old one, so the list
        // given to the constructor keeps its items.
        studioFollowingData = ArrayList()
        Logger().logInfo(TAG, "STUDIO_LIST_SIZE:" + studioFollowingData!!.size)
        notifyDataSetChanged()
    }

    fun removeSelectedItem(position: Int){
        studioFollowingData!!.removeAt(position)
        notifyDataSetChanged()
        // Throws UninitializedPropertyAccessException if setFollowingViewInstancwe was never
        // called, since myFollowingStudioBase is lateinit.
        myFollowingStudioBase.updateItemRemoved(studioFollowingData!!.size)
    }

    fun setFollowingViewInstancwe(myFollowingStudioBases: MyFollowingStudioBase) {
        this.myFollowingStudioBase = myFollowingStudioBases
    }
}
