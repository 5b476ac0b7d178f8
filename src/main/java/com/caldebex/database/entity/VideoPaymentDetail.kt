/*
 * Defines a Room row for a detail page's payment: the coin package bought (coins, price,
 * currency), the payment method with card or VPA fields, order and receipt ids, status and failure
 * text, and coupon, upgrade and donation flags. The integer id is the primary key, so each id
 * identifies one stored payment.
 */
package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the last three fields have defaults ("", -1, 0), so callers may omit them; being nullable,
 * their columns also accept null.
 */
@Entity(tableName = "DETAIL_PAGE_PAYMENT_DETAILS")
data class VideoPaymentDetail(
    @PrimaryKey @ColumnInfo(name = "id") val masterDetailId : Int,
    @ColumnInfo(name = "coin_package_id") val coinPackageId : String,
    @ColumnInfo(name = "total_coins") val totalCoins : Double,
    val price : Double,
    val currency : String,
    @ColumnInfo(name = "payment_type") val paymentType : String,
    @ColumnInfo(name = "card_number") val cardNumber : String,
    @ColumnInfo(name = "card_holder_name") val cardHolderName : String,
    @ColumnInfo(name = "card_cvv_number") val cardCvv : String,
    @ColumnInfo(name = "card_expiry_month") val cardExpiryMonth : String,
    @ColumnInfo(name = "card_expiry_year") val cardExpiryYear : String,
    @ColumnInfo(name = "receipt_id") val receiptId : String,
    @ColumnInfo(name = "order_id") val orderId : String,
    @ColumnInfo(name = "payment_status") val paymentStatus : String,
    @ColumnInfo(name = "payment_date") val paymentDate : String,
    @ColumnInfo(name = "vpa_id") val vpaId : String,
    @ColumnInfo(name = "payment_from") val paymentFrom: Int,
    val slug :String,
    @ColumnInfo(name = "plan_type") val planType : Int,
    @ColumnInfo(name = "payment_failed_message") val failedMessage : String,
    @ColumnInfo(name = "coupon_available") val isCouponAvailable:Boolean,
    @ColumnInfo(name = "coupon_text") val couponText:String,
    @ColumnInfo(name = "upgrade") val isUpgrade : Boolean,
    @ColumnInfo(name = "video_id") val videoID : String? = "",
    @ColumnInfo(name = "sho_type") val shoType : Int? = -1,
    @ColumnInfo(name = "is_donation") val isDonation : Int? = 0
)
