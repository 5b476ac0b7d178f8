/*
 * Binds one follower row with the first name and a circular avatar chosen from profilePicture. A
 * value starting with http is loaded as it is. An empty or null value shows an initial letter. Any
 * other value is treated as a path and appended to the server base URL.
 */
package com.caldebex.studiodetailpage.view.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.model.Data
import com.caldebex.player.holder.customview.CustomImageView
import com.caldebex.studiodetailpage.view.StudioDetailViewModel
import com.caldebex.studiodetailpage.view.adapter.FollowersAdapter

class FollowersHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mContext: Context? = null
    var mData: Data? = null
    var mProfilePic: CustomImageView? = itemView.findViewById(R.id.profile_pic)
    var mFriendName: TextView? = itemView.findViewById(R.id.friend_name)

    fun bind(mContext: Context?, position: Int, data: Data, myFriendsViewModel: StudioDetailViewModel, myFriendsAdapter: FollowersAdapter) {
        mFriendName?.text = "${data.firstName}"
        this.mContext = mContext
        mData = data
        mProfilePic?.noPic = false
        // A null profilePicture makes this test false, so it falls through to the empty check and
        // gets an initial.
        if (data.profilePicture?.startsWith("http") == true) {
            Utils.glideLoadCircularImage(mContext, data.profilePicture, mProfilePic)
        } else {
            if (TextUtils.isEmpty(data.profilePicture)) {
                // For example, a name starting with lowercase b shows B, and a null or empty name
                // shows N.
                if (!data.firstName.isNullOrEmpty()) {
                    mProfilePic?.updateText("${data.firstName?.first()?.uppercaseChar()}")
                }
                else{
                    mProfilePic?.updateText("N")
                }
            } else {
                Utils.glideLoadCircularImage(
                    mContext,
                    "${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.profilePicture,
                    mProfilePic
                )
            }
        }
    }
}
