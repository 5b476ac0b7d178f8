package com.caldebex.common.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.model.Data

/**
 * Featured promo tile: the promo's poster and title. The adapter that holds it decides what a tap
 * does (play the promo, or offer to delete an archived one).
 */
class TileTwoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mTitle: TextView? = null
    var mPosterImage: ImageView? = null

    init {
        mTitle = itemView.findViewById(R.id.player_title)
        mPosterImage = itemView.findViewById(R.id.card_image)
    }

    fun bind(context: Context?, data: Data) {
        mTitle?.text = data.title
        Utils().updateImageUsingGlide(Utils().imageURL(data, VideoCardType.PROMO), mPosterImage)
    }
}
