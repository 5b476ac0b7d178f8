/*
 * Binds one titled section of the profile picture screen, which holds a horizontal RecyclerView of
 * images. Each bind reads the section's entry from contentList by position, builds a new
 * UploadAdapter and fills it with either recent picture paths (type 1) or default images (type 2).
 * If the entry's list for its type is empty, the entry is instead removed through the outer
 * ProfilePicListAdapter on the main thread.
 */
package com.caldebex.profile.holder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.profile.adapter.ProfilePicListAdapter
import com.caldebex.profile.adapter.UploadAdapter
import com.caldebex.profile.model.ImageData
import com.caldebex.profile.model.ImageList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProfilePicHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // Variable
    var shocialHolderTag: String? = ProfilePicHolder::class.simpleName
    var mContext: Context? = null


    var mTitle: String = ""
    var type: Int = 0
    var mId: String = ""
    var pageNumberForShocialData: String = ""
    var homeTileAdapter: UploadAdapter? = null
    var refreshShocialAdapter: ProfilePicListAdapter? = null
    var apiType: Int = 0

    var nextPageNumber: String = ""
    var tvTitle: TextView? = null
    var listItems: RecyclerView? = null
    var parent: ConstraintLayout? = null

    init {
        tvTitle = itemView.findViewById(R.id.tvTitle)
        listItems = itemView.findViewById(R.id.listItems)
        parent = itemView.findViewById(R.id.parent)


    }
    fun bind(Context: Context?, contentList: ArrayList<ImageList>?,item: OnClickActionAdapterItem?, socialAdapter: ProfilePicListAdapter, position: Int,profileName:String) {
        mContext = Context
        // contentList, the entry's type and its title must be non-null, or bind throws.
        type = contentList!![position].type!!
        mTitle = contentList[position].title!!
        mId = ""
        apiType = contentList[position].type!!

        tvTitle?.text = mTitle



        listItems?.layoutManager = LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL,false)
        // Keeps up to 150 off-screen item views cached so they are not rebound while scrolling
        // sideways.
        listItems?.setItemViewCacheSize(150)
        // A new adapter is built on every bind, starting with empty lists that the branches below
        // fill.
        homeTileAdapter =UploadAdapter(mContext, item, arrayListOf(), arrayListOf(), type,profileName)
        refreshShocialAdapter = socialAdapter
        if ((contentList[position].type==1 && contentList[position].profilePicture!!.isEmpty())
            || (contentList[position].type==2 && contentList[position].defaultProfileImg!!.isEmpty())){
            val emptyEntry = contentList[position]
            // Removal is posted instead of done inside bind, and the entry is found again by
            // identity because its index may have shifted before the coroutine runs; if the entry
            // is already gone, nothing is removed.
            GlobalScope.launch(Dispatchers.Main) {
                val currentPosition = contentList.indexOfFirst { it === emptyEntry }
                if (currentPosition >= 0) socialAdapter.removeEmptyView(currentPosition)
            }
        }
        else if (type==1){
            homeTileAdapter?.updateRecentData(contentList[position].profilePicture!! as ArrayList<String>,contentList[position].type!!)
        } else{
            homeTileAdapter?.updateDefaultData(contentList[position].defaultProfileImg!! as ArrayList<ImageData>,contentList[position].type!!)
        }
        listItems?.adapter = homeTileAdapter
    }


}
