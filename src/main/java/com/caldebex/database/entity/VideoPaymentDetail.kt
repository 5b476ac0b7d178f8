package com.caldebex.database.entity

import androidx.room.Entity

/**
 * Only the last three fields have defaults, so positional calls may stop before them. Because they
 * are nullable, callers can still pass null explicitly despite the defaults.
 */
@Entity
data class VideoPaymentDetail(
    val masterDetailId : Int,
    val coinPackageId : String,
    val totalCoins : Double,
    val price : Double,
    val currency : String,
    val paymentType : String,
    val cardNumber : String,
    val cardHolderName : String,
    val cardCvv : String,
    val cardExpiryMonth : String,
    val cardExpiryYear : String,
    val receiptId : String,
    val orderId : String,
    val paymentStatus : String,
    val paymentDate : String,
    val vpaId : String,
    val paymentFrom: Int,
    val slug :String,
    val planType : Int,
    val failedMessage : String,
    val isCouponAvailable:Boolean,
    val couponText:String,
    val isUpgrade : Boolean,
    val videoID : String? = "",
    val shoType : Int? = -1,
    val isDonation : Int? = 0
)
