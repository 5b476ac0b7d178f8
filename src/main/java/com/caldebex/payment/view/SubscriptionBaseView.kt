/*
 * Subclass of SubscriptionFragment that supplies its onClicked callback for a subscription and
 * position.
 */
package com.caldebex.payment.view

import com.caldebex.model.Subscription

class SubscriptionBaseView:SubscriptionFragment() {
    override fun onClicked(data: Subscription, userSubscription: Subscription, position: Int) {
        TODO("Not yet implemented")
    }

}
