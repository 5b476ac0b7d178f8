/*
 * Gson model that extends ResponseStatus and maps the JSON key response to orderDetails, whose
 * setter is private.
 */
package com.caldebex.payflow.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caldebex.model.ResponseStatus

class PayFlowResponse : ResponseStatus() {

    @SerializedName("response")
    @Expose
    var orderDetails: ResponseData? = null
        private set

}
