/*
 * Adds the decoded "response" object, which holds the order and a customer id, to what
 * ResponseStatus supplies.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caldebex.model.ResponseStatus

class OrderResponse : ResponseStatus() {
    @SerializedName("response")
    @Expose
    val orderDetails: Response? = null
}
