/*
 * Binds one feeler row with the user's first name, how long ago the entry was updated, and a
 * circular avatar that is either a letter or an image loaded through Utils. The count views are
 * looked up, but bind sets only the name, the time and the avatar.
 */
package com.caldebex.player.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.interfaces.OnFeelersClicked
import com.caldebex.model.Data
import com.caldebex.player.holder.customview.CustomImageView

class FeelersHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mStudioProfile: CustomImageView? = itemView.findViewById(R.id.dummyImage)
    var mUpdateFeelerTimeStamp: TextView? = itemView.findViewById(R.id.feelerTimeStampText)
    var mFeelersUserName: TextView? = itemView.findViewById(R.id.feelerTextViewName)
    var mFeelerLol: TextView? = itemView.findViewById(R.id.feelerFindViewLol)
    var mFeelerOmg: TextView? = itemView.findViewById(R.id.feelerFindViewOmg)
    var mFeelerLuv: TextView? = itemView.findViewById(R.id.feelerFindViewLuv)
    var mFeelerWow: TextView? = itemView.findViewById(R.id.feelerFindViewWow)
    var mFeelerNah: TextView? = itemView.findViewById(R.id.feelerFindViewNah)

    fun bind(context:Context,feelersData: Data, onfeelerClicked: OnFeelersClicked) {
        mFeelersUserName?.text = feelersData.userDetails.firstName
        // getRequiredFormat turns updatedAt into a span, and " ago" is appended here so the label
        // reads as an age.
        mUpdateFeelerTimeStamp?.text =  "${Utils().getRequiredFormat(feelersData.updatedAt)} ago"

        // With no picture, the first letter of firstName (none when it is empty) is drawn instead.
        // A recycled view that drew a letter shows the picture again.
        mStudioProfile?.noPic = false
        // TextUtils.isEmpty is true for both null and "", so either one takes the letter branch. A
        // value starting with "http", which also matches "https", is loaded unchanged, and
        // anything else is prefixed with ServerUrls.baseUrl.
        if (TextUtils.isEmpty(feelersData.userDetails.profilePicture)) {
            mStudioProfile?.updateText(feelersData.userDetails.firstName.take(1))

        } else if (feelersData.userDetails.profilePicture.startsWith("http")) {
            Utils.glideLoadDrawableCircularImage(context, feelersData.userDetails.profilePicture, mStudioProfile)

        } else {
            // Relative picture paths are served from the CDN
            Utils.glideLoadDrawableCircularImage(context, com.caldebex.server.rest.ServerUrls.baseUrl + feelersData.userDetails.profilePicture, mStudioProfile)
        }

    }
}
