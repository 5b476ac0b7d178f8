/*
 * Holds a coupon's start and end, read from same-named JSON keys.
 */
package com.caldebex.model

import java.io.Serializable

data class CouponValidityPeriod(
	val start: String,
	val end: String
) : Serializable
