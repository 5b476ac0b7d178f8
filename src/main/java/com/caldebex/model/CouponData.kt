/*
 * Holds one coupon record as Gson reads it from JSON: each @SerializedName key, such as "_id" or
 * "creator_id", maps onto the property beside it, and the validity period and offer value parse as
 * nested objects.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also writes its OfferValue and CouponValidityPeriod, so both
 * must be Serializable too; every property is a var and can be changed after parsing.
 */
data class CouponData(
	@SerializedName("_id") var pid: String,
	@SerializedName("is_valid_period") var isValidPeriod: Boolean,
	@SerializedName("is_global") var isGlobal: Boolean,
	@SerializedName("domain_type") var domainType: Int,
	@SerializedName("status") var status: Boolean,
	@SerializedName("is_active") var isActive: Boolean,
	@SerializedName("is_archived") var isArchived: Boolean,
	@SerializedName("title") var title: String,
	@SerializedName("description") var description: String,
	@SerializedName("coupon_text") var couponText: String,
	@SerializedName("offer_type") var offerType: Int,
	@SerializedName("offer_percentage") var offerPercentage: Int,
	@SerializedName("type") var type: Int,
	@SerializedName("coupon_per_user") var couponPerUser: Int,
	@SerializedName("coupon_usage_limit") var couponUsageLimit: Int,
	@SerializedName("coupon_code") var couponCode: String,
	@SerializedName("creator_id") var createdId: String,
	@SerializedName("updator_id") var updatorId: String,
	@SerializedName("created_at") var createdAt: String,
	@SerializedName("updated_at") var updatedAt: String,
	@SerializedName("offer_value") var offerValue: OfferValue,
	@SerializedName("finalAmount") var finalAmount: Int,
	@SerializedName("coupon_discount_amount") var couponDiscountAmount: Int,
	@SerializedName("validity_period") var validityPeriod: CouponValidityPeriod,
) : Serializable
