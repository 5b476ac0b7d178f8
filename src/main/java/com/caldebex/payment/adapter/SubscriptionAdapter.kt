/*
 * Shows subscription plans from subscriptionListData, handing each holder the activity, the
 * recommended plan, the user's current subscription and the click handler it needs to draw the
 * row.
 */
package com.caldebex.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.model.Subscription
import com.caldebex.payment.holder.SubscriptionHolder
import com.caldebex.payment.view.OnClickActionSubscription

class SubscriptionAdapter : RecyclerView.Adapter<SubscriptionHolder>() {

    var mActivity: FragmentActivity? = null
    var subscriptionListData: ArrayList<Subscription>? = null
    var mostRecommendedPlan: String? = null
    var userSubscriptionDetails: Subscription? = null
    var clickAction: OnClickActionSubscription? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.subscription_recycler_item, parent, false)
        return SubscriptionHolder(view)
    }

    /**
     * mActivity, mostRecommendedPlan and clickAction must be non-null before binding, or the !!
     * operators throw NullPointerException.
     */
    override fun onBindViewHolder(holder: SubscriptionHolder, position: Int) {
        holder.bindView(mActivity!!, subscriptionListData?.get(position),
            mostRecommendedPlan!!,
            userSubscriptionDetails,
            clickAction!!)
        holder.itemView.setOnClickListener {
            // A tap rebinds every row rather than only the tapped one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // A null list makes this throw instead of returning zero, so the list must be set before
        // the adapter is attached.
        return subscriptionListData?.size!!
    }
}
