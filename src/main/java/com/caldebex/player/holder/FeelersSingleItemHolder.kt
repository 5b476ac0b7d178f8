/*
 * Binds a single feeler row the same way as FeelersHolder, with the first name, updatedAt shown as
 * an age ending in " ago", and a circular avatar. The row also carries an All label and per-type
 * selection icons. This bind leaves those views as the layout or other code set them.
 */
package com.caldebex.player.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.interfaces.OnFeelersClicked
import com.caldebex.model.Data
import com.caldebex.player.holder.customview.CustomImageView

class FeelersSingleItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mStudioProfile: CustomImageView? = itemView.findViewById(R.id.dummyImage)
    var mUpdateFeelersSingleTimeStamp: TextView? = itemView.findViewById(R.id.feelerTimeStampText)
    var mUserName: TextView? = itemView.findViewById(R.id.feelerTextViewName)
    var mFeelerLol: TextView? = itemView.findViewById(R.id.feelerFindViewLol)
    var mFeelerOmg: TextView? = itemView.findViewById(R.id.feelerFindViewOmg)
    var mFeelerLuv: TextView? = itemView.findViewById(R.id.feelerFindViewLuv)
    var mFeelerWow: TextView? = itemView.findViewById(R.id.feelerFindViewWow)
    var mFeelerNah: TextView? = itemView.findViewById(R.id.feelerFindViewNah)
    /**
     * mFeelerAll, mTvAll and the mFeelSelected icons are only looked up here; bind changes none of
     * their text, images or visibility.
     */
    var mFeelerAll: TextView? = itemView.findViewById(R.id.feelerAll)
    var mTvAll: TextView? = itemView.findViewById(R.id.tvAll)
    var mFeelSelectedLol: ImageView? = itemView.findViewById(R.id.feelSelectedLol)
    var mFeelSelectedOmg: ImageView? = itemView.findViewById(R.id.feelSelectedOmg)
    var mFeelSelectedLuv: ImageView? = itemView.findViewById(R.id.feelSelectedLuv)
    var mFeelSelectedWow: ImageView? = itemView.findViewById(R.id.feelSelectedWow)
    var mFeelSelectedNah: ImageView? = itemView.findViewById(R.id.feelSelectedNah)
    var mFeelSelectedAll:ImageView?=itemView.findViewById(R.id.feelSelectedAll)

    fun bind(context: Context, data: Data, onfeelerClicked: OnFeelersClicked) {
        mUserName?.text = data.userDetails.firstName
        // Utils is instantiated for getRequiredFormat, while the image loader below is called on
        // Utils itself.
        mUpdateFeelersSingleTimeStamp?.text =  "${Utils().getRequiredFormat(data.updatedAt)} ago"
        // A null or empty picture falls back to the first letter of firstName (none when it is
        // empty). A recycled view that drew a letter shows the picture again.
        mStudioProfile?.noPic = false
        // The checks run in order, so the "http" test only sees non-empty values and also accepts
        // "https". A relative path such as "/u/1.png" is joined to ServerUrls.baseUrl with no
        // separator added, so the path has to fit however baseUrl ends.
        if (TextUtils.isEmpty(data.userDetails.profilePicture)) {
            mStudioProfile?.updateText(data.userDetails.firstName.take(1))

        } else if (data.userDetails.profilePicture.startsWith("http")) {
            Utils.glideLoadDrawableCircularImage(context, data.userDetails.profilePicture, mStudioProfile)

        } else {
            // Relative picture paths are served from the CDN
            Utils.glideLoadDrawableCircularImage(context, com.caldebex.server.rest.ServerUrls.baseUrl + data.userDetails.profilePicture, mStudioProfile)
        }

    }
}
