/*
 * Callback that receives two Subscription objects and an integer position.
 */
package com.caldebex.payment.view

import com.caldebex.model.Subscription

interface OnClickActionSubscription {
    fun onClicked(data: Subscription, userSubscription: Subscription, position: Int)
}
