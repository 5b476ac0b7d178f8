/*
 * Callbacks for fragment navigation and failures: a clicked Fragment, a failed Retrofit Call, a
 * nullable failure message, and adding a Fragment with an optional Bundle; onItemPayment does
 * nothing by default.
 */
package com.caldebex.interfaces

import android.os.Bundle

import androidx.fragment.app.Fragment

import retrofit2.Call

interface OnClickActionReplaceFragment {

    fun onItemClicked(fragment: Fragment)

    fun onItemPayment(fragment: Fragment) {}

    fun onApiFailure(call: Call<*>)

    fun onInternetFailure(failMessage: String?)

    fun onItemClickedAddFragmentWithAnimationTransition(
        fragment: Fragment,
        bundle: Bundle?
    )
}
