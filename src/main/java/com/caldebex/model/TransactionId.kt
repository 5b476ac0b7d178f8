/*
 * Holds a transaction record that Gson fills from JSON keys such as "_id" and "plan_id", with a
 * nested Genre and Plan; currency is the only field that may be null.
 */
package com.caldebex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caldebex.shodetailpage.model.Genre
import java.io.Serializable

@Keep
data class TransactionId(
    @SerializedName("_id")
    var pid: String,
    @SerializedName("gudsho_receipt")
    var gudshoReceipt: String,
    @SerializedName("master_details_id")
    val masterDetailsId: Genre,
    @SerializedName("plan_id")
    val planId: Plan,
    val coins: Int,
    val currency: String?,
    @SerializedName("transaction_id")
    val transactionId: String,
):Serializable{
}
