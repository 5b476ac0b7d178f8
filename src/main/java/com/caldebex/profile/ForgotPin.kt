/*
 * Declares one callback, onPinSuccess, which takes no arguments and returns nothing.
 */
package com.caldebex.profile

interface ForgotPin {
    fun onPinSuccess()
}
