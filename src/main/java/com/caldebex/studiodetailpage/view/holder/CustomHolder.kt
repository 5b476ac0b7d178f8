/*
 * Binds one row that shows a horizontal list of bulk channel items under a tappable title. bind
 * stores the channel ID, builds a fresh BulkChannelAdapter on each call and fills it only when
 * data is non-empty. Tapping the title passes a see-all fragment from bulkInstance to the click
 * callback. bulkInstance reads mId, so bind must run first for the fragment to carry the channel
 * ID.
 */
package com.caldebex.studiodetailpage.view.holder

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.bulkpurchase.adapter.BulkChannelAdapter
import com.caldebex.bulkpurchase.view.BulkPurchaseSeeAllFragment
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data

class CustomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mTitle: String = ""
    var mId: String = ""
    var tvTitle: TextView? = itemView.findViewById(R.id.tile_text)
    var lyTitle: RelativeLayout? = itemView.findViewById(R.id.ly_title)
    var listItems: RecyclerView? = itemView.findViewById(R.id.listItems)
    var mEmptyView: TextView? = itemView.findViewById(R.id.empty_view)
    var parent: ConstraintLayout? = itemView.findViewById(R.id.parent_layout)
    var mContext: Context? = null
    var homeTileAdapter: BulkChannelAdapter? = null

    /**
     * mContext must not be null, because it is force-unwrapped when the adapter is built. The
     * title text is always cleared here.
     */
    fun bind(mContext: Context?, data: List<Data>, item: OnClickActionAdapterItem?, channelID : String) {
        this.mContext = mContext
        mTitle=""
        Logger().logInfo("TILE_TITLE:::"+mTitle)
        mId = channelID
        tvTitle?.text = ""
        listItems?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Keeps up to 150 off-screen item views per list instead of rebinding them on scroll.
        listItems?.setItemViewCacheSize(150)
        val emptyList: ArrayList<Data> = arrayListOf()
        homeTileAdapter = BulkChannelAdapter(mContext!!, emptyList, item)
        if (data.isNotEmpty()) {
            homeTileAdapter?.updateApiData(data)
        }
        listItems?.adapter = homeTileAdapter
        lyTitle?.setOnClickListener {
            item?.onItemClicked(bulkInstance())
        }
    }
    /**
     * Builds a new fragment on every call, with a fixed title, the current mId and a fixed integer
     * under bulk_Home.
     */
    fun bulkInstance(): Fragment {
        val bulkSeeAllFragment: Fragment = BulkPurchaseSeeAllFragment()
        val bundle = Bundle()
        bundle.putString("bulk_title", "Bulk Purchase")
        bundle.putString("bulk_ID", mId)
        bundle.putInt("bulk_Home", 3)
        bulkSeeAllFragment.arguments = bundle
        return bulkSeeAllFragment
    }
}
