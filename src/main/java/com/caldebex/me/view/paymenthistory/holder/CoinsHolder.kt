/*
 * Shows one coin transaction from a Data record in a list row; PaymentHistoryAdapter creates it
 * for holder type 2 and calls bindView from onBindViewHolder. The constructor finds the child
 * views once, and bindView picks the layout. Records with masterDetailsId show a poster, a section
 * card tinted by genreShoType and the genre title; others show a coin card titled "Purchased".
 * bindView then sets the studio byline and hands the receipt, date and coin amount to
 * updateBasicData.
 */
package com.caldebex.me.view.paymenthistory.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.model.Data

class CoinsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var mPosterImage: ImageView? = null
    private var mTitle: TextView? = null
    private var mStudioTitle: TextView? = null
    private var mByTextview: TextView? = null
    private var mTransactionId: TextView? = null
    private var mTransactionStatus: TextView? = null
    private var mPaymentMode: TextView? = null
    private var mDate: TextView? = null
    private var mType: TextView? = null
    private var mSectionType: CardView? = null
    private var mCoins: TextView? = null
    private var mPosterCardView: CardView? = null
    private var mCoinCardView: CardView? = null

    /**
     * Looks up each child view once per holder, so rebinding a recycled row does not search the
     * view tree again.
     */
    init {
        mPosterImage = itemView.findViewById(R.id.posterImageview)
        mTitle = itemView.findViewById(R.id.titleTextview)
        mStudioTitle = itemView.findViewById(R.id.streamingSbuTextview)
        mByTextview = itemView.findViewById(R.id.byTextview)
        mTransactionId = itemView.findViewById(R.id.transactionTextview)
        mTransactionStatus = itemView.findViewById(R.id.statusTextview)
        mPaymentMode = itemView.findViewById(R.id.paymentModeTextview)
        mDate = itemView.findViewById(R.id.dateTextview)
        mType = itemView.findViewById(R.id.typeTextview)
        mSectionType = itemView.findViewById(R.id.sectionTypeValueLayout)
        mCoins = itemView.findViewById(R.id.coinTextview)
        mPosterCardView = itemView.findViewById(R.id.posterCardView)
        mCoinCardView = itemView.findViewById(R.id.coinCardView)

    }

    /**
     * Both branches set the visibility of the poster, coin and section cards, because a recycled
     * row would otherwise keep the layout of the record it showed before.
     */
    fun bindView(context: Context?, data: Data) {
        if (data.masterDetailsId != null) {
            mSectionType?.visibility = View.VISIBLE
            mPosterCardView?.visibility = View.VISIBLE
            mCoinCardView?.visibility = View.GONE
            Utils().updateImageUsingGlide(Utils().imageTranscationAndNotificationURL(data.masterDetailsId), mPosterImage!!)
            mStudioTitle?.visibility = View.VISIBLE
            mStudioTitle?.text = "-"

            // A genreShoType of 1 gets the subscription colour and label; any other value gets the
            // pay-per-view ones.
            if (data.masterDetailsId.genreShoType == 1) {
                mSectionType?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.history_subscription

                    )
                )
                mType?.text = context?.getString(R.string.subscription)

            } else {
                mSectionType?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.history_pay_per_view

                    )
                )
                mType?.text = context?.getString(R.string.sub_pay_per_view)

            }
            mTitle?.text = data.masterDetailsId.genreTitle
        } else {
            mTitle?.text = "Purchased"
            // INVISIBLE keeps the poster's space in the layout, so the row lines up with poster
            // rows while the coin card is shown.
            mPosterCardView?.visibility = View.INVISIBLE
            mCoinCardView?.visibility = View.VISIBLE
            mSectionType?.visibility = View.GONE
            mByTextview?.visibility = View.GONE
            mStudioTitle?.visibility = View.GONE
        }

        // This runs after the branch above, so a non-empty sdName shows the byline again even
        // after 221 hid it. TextUtils.isEmpty treats null and "" alike.
        if (data.studioData != null && !TextUtils.isEmpty(data.studioData.sdName)) {
            mByTextview?.visibility = View.VISIBLE
            mByTextview?.text = data.studioData.sdName
        } else {
            mByTextview?.visibility = View.GONE
        }

        updateBasicData(data)
    }

    fun updateBasicData(data: Data) {
        if (data.gudshoReceipt != null) {
            mTransactionId?.text = data.gudshoReceipt
        } else {
            mTransactionId?.text = "-"

        }
        if (data.transcDate != null) {
            mDate?.text = Utils().getRequiredFormat(data.transcDate)
        } else {
            mDate?.text = "-"
        }
        // Only the exact string "debit" counts as a debit; any other transType, null included,
        // shows as a credit. For example, coinsDebit 50 shows "Dr" and "-50".
        if (data.transType == "debit") {
            mPaymentMode?.text = "Dr"
            mCoins?.text = "-" + data.coinsDebit
        } else {
            mPaymentMode?.text = "Cr"
            mCoins?.text = "+" + data.coinsCredit

        }
    }


}
