/*
 * Holds the views of one promo card and fills them from a Data item. The view references are
 * looked up once in init. The adapter calls bind for each position to set the title, view count,
 * genre description, like text, poster and liked state.
 */
package com.caldebex.me.view.mygudpromos.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.model.Data

class MyPromoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The text views are nullable and updated through safe calls. The two ImageViews are non-null,
     * so their ids must exist in the layout.
     */
    var mPromoTitle: TextView? = null
    var mPromoDescription: TextView? = null
    var mPromoLike: TextView? = null
    var mViewCount: TextView? = null
    var mPromoPoster: ImageView
    var ivGudPromo: ImageView

    init {
        mPromoTitle = itemView.findViewById(R.id.tvPromoTitle)
        mPromoDescription = itemView.findViewById(R.id.tvDescription)
        mPromoLike = itemView.findViewById(R.id.tvPromoLike)
        mPromoPoster = itemView.findViewById(R.id.ivPromoPoster)
        ivGudPromo = itemView.findViewById(R.id.ivGudPromo)
        mViewCount = itemView.findViewById(R.id.tvViewCount)
    }

    @SuppressLint("SetTextI18n")
    fun bind(context: Context, promoDetails: Data) {

        mPromoTitle?.text = promoDetails.title
        // The count and the views string are joined with no separator: a count of 12 gives "12"
        // followed by the resource text.
        mViewCount?.text = "${promoDetails.viewCount}${context.getString(R.string.views)}"
        // With no master details, the description shows a dash instead of a genre title.
        if (promoDetails.masterDetailsId == null) {
            mPromoDescription?.text = "-"
        } else {
            mPromoDescription?.text =
                promoDetails.masterDetailsId?.genreTitle
        }
        // The like number is followed by the suffix that Utils().promoLikes picks for that count.
        mPromoLike?.text = "${promoDetails.gudsCount}${Utils().promoLikes(
            context,
            promoDetails.gudsCount
        )}"
        // The poster URL is the server base URL with thumbnailImage appended directly, so
        // thumbnailImage must be a path relative to it.
        Utils().updateImageUsingGlide(
            com.caldebex.server.rest.ServerUrls.baseUrl + promoDetails.thumbnailImage,
            mPromoPoster
        )
        //check whether promo is already like or not weather it is already like show the heart image if it is not like then show the border heart image
        ivGudPromo.isSelected = promoDetails.isGuds == 1
    }
}
