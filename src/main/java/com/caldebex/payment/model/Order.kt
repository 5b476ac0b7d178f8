/*
 * Maps an order record from the server into one object through Gson. It sits under Response.data
 * and reaches callers through OrderResponse.orderDetails. Only id is public, so the other fields
 * are seen only through Gson and the data class's equals, hashCode and toString.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.SerializedName

/**
 * The amount fields are Int while price is a Double. The JSON keys "id" and "_id" fill two
 * separate properties, id and pid, so neither overwrites the other.
 */
data class Order(
    @SerializedName("id") val id: String,
    @SerializedName("entity") private val entity: String,
    @SerializedName("amount") private val amount: Int,
    @SerializedName("amount_paid") private val amountPaid: Int,
    @SerializedName("amount_due") private val amountDue: Int,
    @SerializedName("currency") private val currency: String,
    @SerializedName("receipt") private val receipt: String,
    @SerializedName("status") private val status: String,
    @SerializedName("offer_id") private val offerId: String,
    @SerializedName("attempts") private val attempts: Int,
    @SerializedName("notes") private val notes: Notes,
    @SerializedName("studio_id") private val studioId: String,
    @SerializedName("_id") private val pid: String,
    @SerializedName("user_id") private val userId: String,
    @SerializedName("master_details_id") private val masterDetailsId: String,
    @SerializedName("price") private val price: Double,
    @SerializedName("payment_receipt") private val paymentReceipt: String,
    @SerializedName("media_qty") private val mediaQty: Int,
    @SerializedName("gudsho_receipt") private val gudshoReceipt: String,
    @SerializedName("order_id") private val orderId: String,
    @SerializedName("classification") private val classification: Int,
    @SerializedName("sponsered") private val sponsered: Int,
    @SerializedName("transc_mode") private val transcMode: Int,
    @SerializedName("created_at") private val createdAt: String,
    @SerializedName("updated_at") private val updatedAt: String,
    @SerializedName("transc_date") private val transcDate: String,
    @SerializedName("__v") private val v: Int
)
