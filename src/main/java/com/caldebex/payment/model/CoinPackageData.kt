/*
 * Holds a coin package's id, coins, price, currency, its Data and shoSeriesSlug.
 */
package com.caldebex.payment.model

import com.caldebex.model.Data

data class CoinPackageData(
    var coinPackageId: String?,
    var totalCoins: Double?,
    var price: Double?,
    var currency: String?,
    val data: Data,
    var shoSeriesSlug: String?
)
