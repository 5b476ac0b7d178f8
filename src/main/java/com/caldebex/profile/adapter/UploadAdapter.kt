/*
 * Shows either a list of recent image strings or a list of default ImageData items in a
 * RecyclerView, and the type field chooses which list drives the count, view type and binding.
 * Tapping any row passes that row's image to Utils().setMultiProfileImage and then closes the
 * screen by calling onBackPressed on the context. updateRecentData and updateDefaultData each
 * append to their list, switch the type and redraw every row.
 */
package com.caldebex.profile.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.home.adapter.StudioAdapter
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.profile.holder.ProfileDefaultHolder
import com.caldebex.profile.holder.ProfileRecentHolder
import com.caldebex.profile.model.ImageData

/**
 * Upload adapter is used to set recent, default profile pic list.
 */
class UploadAdapter(
    val context: Context?,
    var onClickActionAdapterItem: OnClickActionAdapterItem?,
    var recentProfileList: ArrayList<String>,
    var defaultProfileList: ArrayList<ImageData>,
    var imageType: Int,
    var userName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 1 - recent profile, otherwise default profile
    var type: Int
    /**
     * The log tag is StudioAdapter's simple name.
     */
    val TAG = StudioAdapter::class.simpleName

    init {
        // The type starts from imageType; both lists are held at once, and only the one that type
        // selects is shown.
        type = imageType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            1 -> {   // Loading View Holder
                holder = LoadingHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.loading_layout,
                        parent,
                        false
                    )
                )
            }
            2 -> {     // Recent Profile view Holder
                holder = ProfileRecentHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.recent_pic_layout,
                        parent,
                        false
                    )
                )
            }
            else -> {    // Default Profile view Holder
                holder = ProfileDefaultHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.default_pic_layout,
                        parent,
                        false
                    )
                )
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        // Example: with 5 recent and 12 default items, type 1 gives 5 rows and any other type
        // gives 12.
        val data = if (type == 1) recentProfileList else defaultProfileList
        return data.size
    }

    /**
     * All rows in the shown list share one view type: 2 builds recent holders and 3 builds default
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        // Based on viewType Card setup UI
        return if (type == 1) 2 else 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileRecentHolder -> {
                holder.bind(
                    recentProfileList[position],
                    context,
                    userName
                )
                onClickEvent(holder, position)
            }
            is ProfileDefaultHolder -> {
                holder.bind(
                    defaultProfileList[position],
                    context
                )
                holder.itemView.setOnClickListener {
                    // A null or empty picture becomes an empty string before it is passed on.
                    val imageBanner= if (defaultProfileList[position].profilePicture != null && defaultProfileList[position].profilePicture!!.length > 0) defaultProfileList[position].profilePicture!! else "";
                    Utils().setMultiProfileImage(context,1,imageBanner)
                    // The context must be an Activity or null: a null context skips going back,
                    // and any other Context type makes the cast throw.
                    val mainactivity = context as Activity?
                    mainactivity?.onBackPressed()
                }
            }
        }
    }

    /**
     * ProfileClickEvents occurs
     * @param holder    -> contains view
     * @param position  -> indicates the position of the list
     */
    fun onClickEvent(holder: ProfileRecentHolder, position: Int) {
        // The listener captures the bind-time position and reads the recent list when tapped.
        holder.itemView.setOnClickListener {
            val imageBanner= if (recentProfileList[position] != null && recentProfileList[position].length > 0) recentProfileList[position] else "";
            Utils().setMultiProfileImage(context,1,imageBanner)
            val mainactivity = context as Activity?
            mainactivity?.onBackPressed()
        }
    }

    /**
     * Update recent data
     * @param apiData    =  --contains the new data
     * @param type       - contains type
     */
    fun updateRecentData(apiData: ArrayList<String>, type: Int) {
        // Appends rather than replaces, so repeated calls keep earlier recent items; the new type
        // also decides which list is shown after the redraw.
        this.recentProfileList.addAll(apiData)
        this.type = type
        notifyDataSetChanged()
    }

    /**
     * Update default data
     * @param apiData    =  --contains the new data
     * @param type       - contains type
     */
    fun updateDefaultData(apiData: ArrayList<ImageData>, type: Int) {
        // Example: with 12 default items, appending 3 and passing type 3 shows 15 default rows;
        // passing 1 would show the recent list instead.
        this.defaultProfileList.addAll(apiData)
        this.type = type
        notifyDataSetChanged()
    }
}
