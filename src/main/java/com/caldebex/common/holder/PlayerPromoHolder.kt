/*
 * Binds a promo card from a Data item, showing title, genre, view and like counts, poster and
 * liked state, and wires its share button. Sharing needs a network connection; without one, a
 * failure snackbar is shown instead. Taps that arrive within 500 ms of the last accepted one are
 * dropped.
 */
package com.caldebex.common.holder

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.model.Data

class PlayerPromoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * elapsedRealtime of the last accepted share tap; it starts at 0, so the first tap passes.
     */
    var mPromoLastClickTime: Long = 0
    var mTitle: TextView? = null
    var mPosterImage: ImageView? = null
    var mDescription: TextView? = null
    var mPromoLike: TextView? = null
    var mViewCount: TextView? = null
    var gudSelector: ImageView? = null
    var mPromoShare: CardView? = null

    init {
        mTitle = itemView.findViewById(R.id.player_title)
        mPosterImage = itemView.findViewById(R.id.see_all_poster)
        mDescription = itemView.findViewById(R.id.player_experience_description)
        mPromoLike = itemView.findViewById(R.id.player_like)
        mViewCount = itemView.findViewById(R.id.player_view)
        gudSelector = itemView.findViewById(R.id.card_choose)
        mPromoShare = itemView.findViewById(R.id.player_promo_share)
    }

    fun bind(context: Context?, data: Data, tileType: Any?) {
        // tileType is untyped, so only a Double equal to 4.0 hides the share card; an Int 4 does
        // not match.
        if (tileType != null && tileType == 4.0) {
            mPromoShare?.visibility = View.GONE
        }
        mTitle?.text = data.title
        mDescription?.text = data.masterDetailsId.genreTitle
        mViewCount?.text = data.viewCount.toString() + context?.getString(R.string.view)
        mPromoLike?.text = data.gudsCount.toString() + Utils().promoLikes(context, data.gudsCount)
        Utils().updateImageUsingGlide(Utils().imageURL(data, VideoCardType.PROMO), mPosterImage)
        // The selector shows as selected only when isGuds is 1; any other value clears it.
        gudSelector?.isSelected = data.isGuds == 1
        mPromoShare?.setOnClickListener {
            sharePlayerPromoTextUrl(context, data)
        }
    }


    fun sharePlayerPromoTextUrl(context: Context?, data: Data) {
        // Context must be non-null when sharing.
        if (Utils.checkNetConnection(context!!)) {
            // Ignore repeated taps within half a second
            if (SystemClock.elapsedRealtime() - mPromoLastClickTime < 500)
                return
            // Example: a tap at 1000 ms is accepted, one at 1300 ms is dropped, and one at 1600 ms
            // is accepted.
            mPromoLastClickTime = SystemClock.elapsedRealtime()
            Utils().sharePromos(data, context, false)
        } else {
            context.snackBarBuilder(
                "failure",
                context.resources.getString(R.string.no_internet_connection)
            )
        }
    }
}
