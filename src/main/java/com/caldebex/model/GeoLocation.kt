/*
 * Holds only a currency string, which Gson reads from the JSON key currency.
 */
package com.caldebex.model

import java.io.Serializable

data class GeoLocation(
    val currency: String
) :
    Serializable
