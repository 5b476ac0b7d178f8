/*
 * Declares a single no-argument callback, onClickCoinPackage, for a listener to implement.
 */
package com.caldebex.payment.interfaces

interface CoinPackageInterface {
    fun onClickCoinPackage()
}
