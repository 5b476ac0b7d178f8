/*
 * Binds one subscription plan card: its name, its description, a struck-through original price and
 * the discounted price. Badges and expiry text then follow from the recommended plan id and the
 * user's active subscription. Each visibility is set in both branches of its check, so a recycled
 * holder does not carry over the previous plan's visibility. A row marked default also reports
 * itself through OnClickActionSubscription and draws the selected background.
 */
package com.caldebex.payment.holder

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.model.Subscription
import com.caldebex.payment.view.OnClickActionSubscription

class SubscriptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These views are filled in init from the item layout. Any of them stays null if its id is
     * missing, which the ?. calls below tolerate.
     */
    var tvTitleName: TextView? = null
    var tvPrice: TextView? = null
    var tvOriginalPrice: TextView? = null
    var tvTitleDescription: TextView? = null
    var ivSelectedPlanHighlight: ImageView? = null
    var ivUnSelectedPlanHighlight: ImageView? = null
    var parent: ConstraintLayout? = null

    var currentPlan: TextView? = null
    var mostRecommanded: TextView? = null
    var tvExpiryDate: TextView? = null
    var expiryDate: TextView? = null


    init {
        tvTitleName = itemView.findViewById(R.id.tvTitleName)
        tvPrice = itemView.findViewById(R.id.tvPrice)
        tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice)
        tvTitleDescription = itemView.findViewById(R.id.tvTitleDescription)
        ivSelectedPlanHighlight = itemView.findViewById(R.id.ivSelectedPlanHighlight)
        ivUnSelectedPlanHighlight = itemView.findViewById(R.id.ivUnSelectedPlanHighlight)
        parent = itemView.findViewById(R.id.parent)

        currentPlan = itemView.findViewById(R.id.currentPlan)
        mostRecommanded = itemView.findViewById(R.id.mostRecommanded)
        tvExpiryDate = itemView.findViewById(R.id.tvExpiryDate)
        expiryDate = itemView.findViewById(R.id.expiryDate)
    }

    /**
     * With a null subscription, the name and description are cleared. The badge also stays hidden,
     * since a non-null mostRecommendedPlan never equals null.
     */
    fun bindView(
        activity: Activity,
        subscription: com.caldebex.model.Subscription?,
        mostRecommendedPlan: String,
        activeSubscription: Subscription?,
        clickAction: OnClickActionSubscription
    ) {

        tvTitleName?.text = subscription?.name

        // OR keeps the existing paint flags and adds strike-through, so repeated binds leave the
        // flag set only once.
        if (tvOriginalPrice != null) {
            tvOriginalPrice?.setPaintFlags(tvOriginalPrice?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG)
        }
        tvTitleDescription?.text = subscription?.description
        // A null subscription or null prices also passes this check, since null is not equal to
        // 0.0.
        if (subscription?.prices?.discountedPrice != 0.0)
            tvOriginalPrice?.text =
                subscription?.prices?.currency?.let { Utils.isolateCurrencySymbol(it) } + Utils().decimalFormat(
                    subscription?.prices?.amount
                )
        // The shown price is amount minus discountedPrice. For example, 499.0 - 100.0 gives 399.0,
        // which then goes through decimalFormat and gets the currency symbol.
        val price =
            subscription?.prices?.currency?.let { Utils.isolateCurrencySymbol(it) } + Utils().decimalFormat(
                subscription?.prices?.let {
                    it.amount.minus(it.discountedPrice).toDouble()
                }
            )
        tvPrice?.text = price

        // show most recommended badge on the recommended plan
        if (mostRecommendedPlan == subscription?.pid)
            mostRecommanded?.visibility = View.VISIBLE
        else
            mostRecommanded?.visibility = View.GONE

        // if user subscription exist, so only show current subscription plan
        if (activeSubscription != null && activeSubscription.isUserSubscribed) {

            // most recommended plan and current plan same then do not show mostRecommended plan
            if (mostRecommendedPlan == activeSubscription.activeSubscription.subscriptionId)
                mostRecommanded?.visibility = View.GONE

            // current plan is visibile only when pid and subscription id is match
            if (subscription?.pid == activeSubscription.activeSubscription.subscriptionId) {
                currentPlan?.visibility = View.VISIBLE
                tvExpiryDate?.visibility = View.VISIBLE
                expiryDate?.visibility = View.VISIBLE
            } else {
                tvExpiryDate?.visibility = View.GONE
                expiryDate?.visibility = View.GONE
                currentPlan?.visibility = View.GONE
            }
            // The day count comes from Utils().daybetween on the subscription's start and end
            // dates, for example 30 becomes "30 Days". It is written on every row, but only the
            // current plan's row shows it.
            val expiredDateDurations =
                Utils().daybetween(
                    activeSubscription.activeSubscription.startDate,
                    activeSubscription.activeSubscription.endEate
                )
            expiryDate?.text = "$expiredDateDurations Days"
        } else {
            currentPlan?.visibility = View.GONE
            tvExpiryDate?.visibility = View.GONE
            expiryDate?.visibility = View.GONE
        }

        // select default plan
        if (subscription?.isDefault == true) {
            // The default row reports itself with its adapter position on each bind, so the
            // listener hears it again whenever the row is rebound. activeSubscription must be
            // non-null here because of !!.
            clickAction.onClicked(
                subscription,
                activeSubscription!!,
                adapterPosition
            )
            // The selected and unselected highlight images are toggled opposite each other, and
            // the card background is switched to match.
            ivSelectedPlanHighlight?.visibility = View.VISIBLE
            ivUnSelectedPlanHighlight?.visibility = View.GONE
            parent?.background = ContextCompat.getDrawable(
                activity,
                R.drawable.plan_selected_background
            )
        } else {
            ivSelectedPlanHighlight?.visibility = View.GONE
            ivUnSelectedPlanHighlight?.visibility = View.VISIBLE
            parent?.background = ContextCompat.getDrawable(
                activity,
                R.drawable.plan_unselected_background
            )
        }
    }
}
