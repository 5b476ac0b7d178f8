/*
 * Binds one payment-history record into a list row and opens follow-up screens when parts of the
 * row are tapped. The init block looks up every child view once. For each record, bind first
 * chooses between a poster-image layout and a coin-icon layout, depending on whether show details
 * are present. It then sets the type label and which panels are visible from the classification,
 * and fills in the price, coin, status, coupon and expiry text. Helpers run in a fixed order, so
 * later ones override visibility set by earlier ones. Taps are passed to OnClickActionAdapterItem
 * as ready-made fragments.
 */
package com.caldebex.me.view.paymenthistory.holder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.bulkpurchase.view.BulkPurchaseContentFragment
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment

class PaymentHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Nullable view references, each found once in init; every later access goes through a null
     * check or a safe call, so a layout lacking an id only leaves that part of the row blank.
     */
    var mBy: TextView? = null
    var mPosterImage: ImageView? = null
    var mTitle: TextView? = null
    var mPrice: TextView? = null
    var mStudioTitle: TextView? = null
    var mExpiryDetails: TextView? = null
    var mExpiry: TextView? = null
    var mTransactionId: TextView? = null
    var mTransactionStatus: TextView? = null
    var mPaymentMode: TextView? = null
    var mDate: TextView? = null
    var mType: TextView? = null
    var mSectionType: CardView? = null
    var mCoins: TextView? = null
    var mCvPosterImage: MaterialCardView? = null
    var mCvCoinImage: MaterialCardView? = null
    var mNewCoinImage: ImageView? = null
    var mCouponText: TextView? = null
    var mCouponAmount: TextView? = null
    var mclCouponParent: ConstraintLayout? = null
    var tvType: TextView? = null
    var expireDetails: LinearLayout? = null
    var studioDetails: LinearLayout? = null

    init {
        // Each lookup casts to a nullable type, so an id absent from the inflated layout yields
        // null rather than an exception.
        mPosterImage = itemView.findViewById<View>(R.id.render) as ImageView?
        mTitle = itemView.findViewById<View>(R.id.tv_title) as TextView?
        mPrice = itemView.findViewById<View>(R.id.tv_price) as TextView?
        mStudioTitle = itemView.findViewById<View>(R.id.tv_studio_title) as TextView?
        mExpiryDetails = itemView.findViewById<View>(R.id.tv_expired_days) as TextView?
        mExpiry = itemView.findViewById<View>(R.id.tv_expired) as TextView?
        mTransactionId = itemView.findViewById<View>(R.id.tv_transaction_id) as TextView?
        mTransactionStatus = itemView.findViewById<View>(R.id.tv_transaction_status) as TextView?
        mPaymentMode = itemView.findViewById<View>(R.id.tv_payment_mode) as TextView?
        mDate = itemView.findViewById<View>(R.id.tv_date) as TextView?
        mType = itemView.findViewById<View>(R.id.tv_type) as TextView?
        mSectionType = itemView.findViewById<View>(R.id.cv_section_type) as CardView?
        mCoins = itemView.findViewById<View>(R.id.tv_coins) as TextView?
        mCvPosterImage = itemView.findViewById<View>(R.id.cv_poster_image) as MaterialCardView?
        mCvCoinImage = itemView.findViewById<View>(R.id.cv_coin_image) as MaterialCardView?
        mNewCoinImage = itemView.findViewById<View>(R.id.simpleimageVIEW) as ImageView?
        mCouponText = itemView.findViewById<View>(R.id.coupon_title) as TextView?
        mCouponAmount = itemView.findViewById<View>(R.id.coupon_discount_amount) as TextView?
        mclCouponParent = itemView.findViewById<View>(R.id.cl_coupon) as ConstraintLayout?
        this.tvType = itemView.findViewById<View>(R.id.tv_payment_for) as TextView?
        this.expireDetails = itemView.findViewById<View>(R.id.ll_validity) as LinearLayout?
        this.studioDetails = itemView.findViewById<View>(R.id.ll_studio_details) as LinearLayout?
    }


    /**
     * Runs for every row the adapter shows, so each branch must set visibility explicitly;
     * recycled views otherwise keep the state of the previous record.
     */
    fun bind(
        context: Context?,
        data: Data,
        item: OnClickActionAdapterItem?
    ) {
        // With show details, the poster layout may be used; without them the section tag is hidden
        // and the coin layout is shown, coloured by payment status.
        if (data.shoDetails != null) {
            setShoTitleData(data, context)
        } else {
            if (mSectionType != null) mSectionType?.visibility = View.GONE
            updateUsingDataPlan(context, data)
        }

        // Classification 1 is labelled rent, 3 is subscription-driven and 4 is coupon code; any
        // other value keeps whatever type text the view already had and only updates the panels.
        when (data.classification) {
            1 -> {
                this.tvType?.text = context?.getString(R.string.rent)
                this.expireDetails?.visibility = getExpireDetails(data)
                this.studioDetails?.visibility = getStudioDetails(data)
            }
            3 -> {
                // Any exception while reading the subscription category, for example a missing
                // subscription, hides both the validity and studio panels and leaves the type
                // label unchanged.
                try {
                    // Category 1 subscriptions are labelled free and show no validity; every other
                    // category is labelled buy and shows it.
                    if (data.subscription.subscriptionId.category == 1) {
                        this.expireDetails?.visibility = View.GONE
                        this.tvType?.text = context?.getString(R.string.free);
                    } else {
                        this.expireDetails?.visibility = View.VISIBLE
                        this.tvType?.text = context?.getString(R.string.buy);
                    }
                    this.studioDetails?.visibility = View.GONE
                } catch (e: Exception) {
                    this.expireDetails?.visibility = View.GONE
                    this.studioDetails?.visibility = View.GONE
                }
            }
            4 -> {
                this.tvType?.text = context?.getString(R.string.coupon_code);
                this.expireDetails?.visibility = getExpireDetails(data)
                this.studioDetails?.visibility = getStudioDetails(data)
            }
            else -> {
                this.expireDetails?.visibility = getExpireDetails(data)
                this.studioDetails?.visibility = getStudioDetails(data)
            }
        }

        mStudioTitle?.text = data?.studioData?.sdName
        // The amount is shown with a literal dollar prefix regardless of currency, e.g. amount
        // 4.99 gives "$ 4.99".
        mPrice?.text = "$ " + data.amount.toString()
        mTransactionId?.text = data.transactionId.toString()
        // Coin count and currency are joined by a space, e.g. 50 and "USD" give "50 USD".
        mCoins?.text = data.coins.toString() + " " + data.currency

        // Order matters: setCouponData runs after setShoTitleData has hidden the coupon block, so
        // it alone decides the block's final visibility. setSubscriptionsData runs last so a
        // subscription switches the row to the coin layout.
        updateTransactionBasicData(context, data)
        setCouponData(data)
        setCouponDiscountData(data)
        setSubscriptionsData(context, data)

        // Tapping the studio name builds a studio detail fragment from the studio slug; nothing
        // happens when no click handler was supplied.
        mStudioTitle?.setOnClickListener { view ->
            val studioDetail =
                StudioDetailBaseViewFragment.newInstance(data.studioData.sdSlug)
            if (studioDetail != null && item != null)
                item.onItemClicked(studioDetail)
        }

        this.itemView.setOnClickListener { view ->
            // Category 2 subscriptions open the bulk purchase content screen
            if (data.subscription != null && data.subscription.subscriptionId?.category == 2) {
                // The bundle keys below are the argument names handed to
                // BulkPurchaseContentFragment; the image is passed as an empty string and the
                // background flag is off.
                var bulk_purchase = bulkInstance(
                    Bundle().apply {
                        putString("Bulk_Purchase_Id", data.subscription.subscriptionId?.pid)
                        putString(
                            "Bulk_Purchase_Name",
                            data.subscription.subscriptionId?.name
                        )
                        putString("Bulk_Purchase_Image", "")
                        putString(
                            "Bulk_Purchase_Desc",
                            data.subscription.subscriptionId?.description
                        )
                        putBoolean("isBgRequired", false)
                    })
                if (bulk_purchase != null && item != null)
                    item.onItemClicked(bulk_purchase)

            } else {
                Intent().putExtra(Constants.INTENT_KEY_SLUG, data.slug)
            }
        }
    }

    /**
     * Returns a View visibility constant: VISIBLE when the record carries studio data, GONE
     * otherwise, including for a null record.
     */
    fun getStudioDetails(data: Data?): Int {
        return if (data?.studioData != null)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * VISIBLE exactly when a subscription is attached; this drives the validity panel.
     */
    fun getExpireDetails(data: Data): Int {

        return if (data.subscription != null)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Creates a fresh BulkPurchaseContentFragment each call with the given bundle as its
     * arguments, so every tap yields a new screen instance.
     */
    fun bulkInstance(arguments: Bundle): Fragment {
        val fragment: Fragment = BulkPurchaseContentFragment()
        fragment.arguments = arguments
        return fragment
    }

    /**
     * Only called when show details exist. Without a master details object it falls back to the
     * coin layout just like a record without show details.
     */
    fun setShoTitleData(data: Data, context: Context?) {
        if (data.shoDetails.masterDetailsId != null) {

            // The coupon block is hidden here; setCouponData later re-shows it if the record has
            // coupon text.
            if (mclCouponParent != null)
                mclCouponParent?.visibility = View.GONE

            val masterDetails = data.shoDetails.masterDetailsId

            if (mCvPosterImage != null)
                mCvPosterImage?.visibility = View.VISIBLE
            if (mCvCoinImage != null)
                mCvCoinImage?.visibility = View.GONE

            // Loads the poster only when Utils resolves a non-empty image URL for the master
            // details. Otherwise the row drops back to the coin layout and hides the section tag.
            if (!Utils().notificationImageURL(data.shoDetails.masterDetailsId).isNullOrEmpty()) {
                val image_url =
                    Utils().imageTranscationAndNotificationURL(
                        data.shoDetails.masterDetailsId
                    )
                // The poster ImageView is force-unwrapped, so this path requires the layout to
                // contain the render view.
                Utils().updateImageUsingGlide(image_url, mPosterImage!!)
                if (mSectionType != null) mSectionType?.visibility = View.VISIBLE
            } else {
                if (mSectionType != null) mSectionType?.visibility = View.GONE
                updateUsingDataPlan(context, data)
            }
            // The title is only overwritten when a genre title exists, so a recycled row may keep
            // the previous text.
            if (masterDetails?.genreTitle != null) mTitle?.text = masterDetails?.genreTitle
            masterDetails!!.genreShoType

            // Colours the section tag and sets the movie/episode label from the show type.
            setCardBackground(data, context)
        } else {
            if (mSectionType != null) mSectionType?.visibility = View.GONE
            updateUsingDataPlan(
                context, data
            )
        }

    }

    /**
     * A subscription takes precedence over the poster: the poster card becomes INVISIBLE (keeping
     * its space), the coin card is shown and the title becomes the subscription name.
     */
    fun setSubscriptionsData(context: Context?, data: Data) {
        if (data.subscription != null) {

            if (mCvPosterImage != null)
                mCvPosterImage?.visibility = View.INVISIBLE
            if (mCvCoinImage != null)
                mCvCoinImage?.visibility = View.VISIBLE
            if (mSectionType != null) mSectionType?.visibility = View.GONE
            if (mTitle != null) mTitle?.text = data.subscription.subscriptionId?.name
        }

        setExpiryData(context, data)

    }

    /**
     * Expiry text applies only to records without show details. Status 2.0, the same value treated
     * as a successful payment elsewhere, shows the expired label and a day count.
     */
    fun setExpiryData(context: Context?, data: Data) {

        // A null subscription when status is 2.0 throws here; the exception is printed and the
        // expiry views are hidden.
        try {
            if (data.shoDetails == null) {
                if (data.status == 2.0) {
                    mExpiry?.setText(context?.getString(R.string.expired))
                    if (mExpiry != null) mExpiry?.visibility = View.VISIBLE
                    if (mExpiryDetails != null) mExpiryDetails?.visibility = View.VISIBLE

                    // The day count is the span from subscription start to end as computed by
                    // Utils, e.g. 30 yields "30" followed by the Days string.
                    val days: Long =
                        Utils().daybetween(data.subscription.startDate, data.subscription.endDate)
                    if (mExpiryDetails != null)
                        mExpiryDetails?.setText(
                            days.toString() + context?.getString(R.string.Days)
                        )
                } else {
                    mExpiry?.visibility = View.GONE
                    mExpiryDetails?.visibility = View.GONE
                }
            } else {
                mExpiry?.visibility = View.GONE
                if (mBy != null) mBy?.visibility = View.GONE
                if (mExpiryDetails != null) mExpiryDetails?.visibility = View.GONE
            }
        } catch (e: Exception) {
            mExpiry?.visibility = View.GONE
            mExpiryDetails?.visibility = View.GONE
            e.printStackTrace()
        }

    }

    /**
     * The coupon block is shown only when coupon text exists. If the text view is missing, the
     * block stays visible without text.
     */
    fun setCouponData(data: Data) {
        if (data.couponData != null && data.couponData?.couponText != null) {
            if (mclCouponParent != null) mclCouponParent?.visibility = View.VISIBLE
            if (mCouponText == null) return
            mCouponText?.text = data.couponData?.couponText
        } else {
            if (mclCouponParent != null) mclCouponParent?.visibility = View.GONE
        }
    }

    /**
     * When the discount amount is null nothing is written, so the previous content of the amount
     * view remains. Otherwise the currency symbol from Utils, a space and the amount are shown.
     */
    fun setCouponDiscountData(data: Data) {
        if (data.couponData?.couponDiscountAmount != null) {
            if (mCouponAmount != null) mCouponAmount?.text = Utils.isolateCurrencySymbol(data.currency).toString()
                .toString() + " " + data.couponData?.couponDiscountAmount
        }
    }

    /**
     * Needs a non-null context whenever the status or payment-mode views exist, because their
     * strings are read with a forced unwrap.
     */
    fun updateTransactionBasicData(
        context: Context?,
        data: Data
    ) {
        // The date is formatted by Utils and suffixed with the dateday string.
        if (data.transcDate != null) {
            if (mDate != null) mDate?.text =
                Utils().getRequiredFormat(data.transcDate) + (if (context != null) context.getString(
                    R.string.dateday
                ) else null)
        }
        if (mTransactionStatus != null) mTransactionStatus?.text =
            if (data.status == 2.0) context!!.getString(R.string.payment_success) else context!!.getString(
                R.string.Payment_fail
            )
        // Mode "1" maps to the PayPal label, "2" to Stripe and "3" to Razorpay; any other value,
        // including null, also shows the PayPal label.
        if (data.transcMode == "1") {
            if (mPaymentMode != null) mPaymentMode?.text = context!!.getString(R.string.paypal)
        } else if (data.transcMode == "2") {
            if (mPaymentMode != null) mPaymentMode?.text = context!!.getString(R.string.stripe)
        } else if (data.transcMode == "3") {
            if (mPaymentMode != null) mPaymentMode?.text = context!!.getString(R.string.razor_pay)
        } else {
            if (mPaymentMode != null) mPaymentMode?.text = context!!.getString(R.string.paypal)
        }
        // Successful payments (status 2.0) use black text and all others red, matching the
        // success/failure wording set above.
        mTransactionStatus?.setTextColor(
            if (data.status == 2.0) ContextCompat.getColor(context!!, R.color.black) else ContextCompat.getColor(
                context!!, R.color.red
            )
        )
    }

    /**
     * The coin layout is used when no poster is shown: the poster card is made INVISIBLE and the
     * coin card visible. The icon and card colour signal success (status 2.0) or failure, and a
     * non-null context is required.
     */
    fun updateUsingDataPlan(context: Context?, data: Data) {
        if (mCvPosterImage != null)
            mCvPosterImage?.visibility = View.INVISIBLE
        if (mCvCoinImage != null)
            mCvCoinImage?.visibility = View.VISIBLE

        if (data.status == 2.0) {
            mNewCoinImage?.setImageResource(R.drawable.ic_payment_success_coin_bg)
            mCvCoinImage?.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        } else {
            mNewCoinImage?.setImageResource(R.drawable.ic_payment_failure_coin_bg)
            mCvCoinImage?.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.transactionCoin))
        }
    }

    /**
     * Show type 1 is tagged as a movie with the secondary_click colour; every other value is
     * tagged as an episode with the studioBar colour. The colour lookup needs a non-null context.
     */
    fun setCardBackground(
        data: Data,
        context: Context?
    ) {
        if (data.shoDetails.masterDetailsId.genreShoType == 1) {
            mSectionType?.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.secondary_click))
            mType?.text = if (context != null) context.getString(R.string.movie) else null
        } else {
            mSectionType?.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.studioBar))
            mType?.text = if (context != null) context.getString(R.string.episode) else null
        }
    }


}
