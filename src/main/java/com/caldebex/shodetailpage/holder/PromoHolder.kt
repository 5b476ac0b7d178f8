/*
 * Binds one promo card: view count and likes text with localized suffixes, genre title, formatted
 * duration, poster, and the liked state of the gudSelector icon. The share card calls
 * sharePromoTextUrl, which first checks connectivity. It then drops taps that arrive within 500 ms
 * of the last accepted one and passes the Data to Utils.sharePromos. Without a connection it shows
 * a snackbar instead.
 */
package com.caldebex.shodetailpage.holder

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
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

class PromoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mPromoTitle: TextView?
    private var mPromoDescription: TextView?
    private var mPromoLike: TextView?
    private var mPromoPoster: ImageView?
    private var tvPromoDuration: TextView?
    private var gudSelector: ImageView?
    private var mViewCount: TextView?
    private var mPromoShare: CardView?
    private var mLastClickTime: Long = 0


    init {
        mPromoTitle = itemView.findViewById(R.id.promoTitle)
        mPromoDescription = itemView.findViewById(R.id.promoContent)
        mPromoLike = itemView.findViewById(R.id.promoLikes)
        mPromoPoster = itemView.findViewById(R.id.promoImage)
        tvPromoDuration = itemView.findViewById(R.id.promoTimeDuration)
        gudSelector = itemView.findViewById(R.id.gudSlector)
        mViewCount = itemView.findViewById(R.id.promoViewCount)
        mPromoShare = itemView.findViewById(R.id.promoShare)
    }

    fun bind(context: Context, promoDetails: Data) {
        mViewCount?.text =
            promoDetails.viewCount.toString() + context.getString(R.string.option_view)
        mPromoTitle?.text = promoDetails.title
        mPromoDescription?.text = promoDetails.masterDetailsId?.genreTitle
        mPromoLike?.text =
            promoDetails.gudsCount.toString() + Utils().promoLikes(
                context,
                promoDetails.gudsCount
            )
        // Duration text is set only when videoDuration is non-empty; it is parsed as a Double and
        // truncated, e.g. "125.7" becomes 125 seconds before formatting.
        if (!TextUtils.isEmpty(promoDetails.videoDuration)) {
            promoDetails.videoDuration?.let {
                tvPromoDuration?.text =
                    Utils().convertSecToMinutesFormatted(it.toDouble().toLong())
            }
        }
        Utils().updateImageUsingGlide(
            Utils().imageURL(promoDetails, VideoCardType.PROMO),
            mPromoPoster
        )

        // An isGuds value of 1 selects the icon; any other value, including 0, unselects it.
        gudSelector?.isSelected = promoDetails.isGuds == 1

        // Each bind replaces the listener, so a share always uses the promo most recently bound to
        // this holder.
        mPromoShare?.setOnClickListener {
            sharePromoTextUrl(context, promoDetails)
        }
    }

    fun sharePromoTextUrl(context: Context?, data: Data?) {
        if (Utils.checkNetConnection(context!!)) {
            // Ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return
            }
            // The timestamp is updated only when a share goes ahead, so a burst of rapid taps
            // produces at most one share per 500 ms window.
            mLastClickTime = SystemClock.elapsedRealtime();
            Utils().sharePromos(data!!, context, false)
        } else {
            context.snackBarBuilder("failure", context.resources.getString(R.string.netErrorMsg))
        }
    }

}
