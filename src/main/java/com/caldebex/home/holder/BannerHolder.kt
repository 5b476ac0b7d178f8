/*
 * Shows one studio in a banner strip as a name and a circular avatar whose border marks the studio
 * the BannerAdapter currently has selected. The bind step and the avatar's progress and click
 * callbacks all call back into the adapter, which owns the selected position and advances the
 * banner.
 */
package com.caldebex.home.holder

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.home.adapter.BannerAdapter
import com.caldebex.model.Data
import com.caldebex.views.CircularImageProgressBar

class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mStudioName: TextView?
    private val mStudioImage: CircularImageProgressBar?

    init {
        mStudioName = itemView.findViewById<View>(R.id.tv_top_ten_studio_name) as TextView?
        mStudioImage = itemView.findViewById<View>(R.id.img_top_ten_studio) as CircularImageProgressBar?

    }

    fun bind(
        activity: Activity?,
        data: Data,
        position: Int,
        bannerAdapter: BannerAdapter
    ) {
        mStudioName!!.text = data.studioDetails.sdName
        // The profile picture path is appended to the base server URL.
        val imageUrl: String = "${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.studioDetails.sdProfilePicture

        mStudioImage!!.setImageUrl(
            imageUrl,
            mStudioImage
        )

        // Only the selected row gets the full red ring of width 7; other rows set width 0, so a
        // recycled view loses a ring from an earlier row. activity must be non-null whenever this
        // branch runs.
        if (position == bannerAdapter.getBannerPosition()) {
            mStudioImage.setValue(100f)
            mStudioImage.setBorderColor(ContextCompat.getColor(activity!!, R.color.red))
            mStudioImage.setBorderWidth(7)
            mStudioImage.setBorderProgressColor(ContextCompat.getColor(activity, R.color.black))
        } else {
            mStudioImage.setBorderWidth(0)
        }

        mStudioImage.setOnCircularBarChangeListener { bar, progress, fromUser ->
            if (progress ==100){
                // Posts the adapter update to the view's message queue, so it runs after this
                // listener returns instead of inside it.
                mStudioImage.post {
                    bannerAdapter.updateBannerProgress()
                }
            }

        }

        mStudioImage.setOnClickListener {
            // Uses the holder's position at click time, not the position it was bound with.
            bannerAdapter.setBannerPosition(adapterPosition)
        }

    }


}
