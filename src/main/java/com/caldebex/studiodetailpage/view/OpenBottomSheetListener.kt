/*
 * A callback that can be parcelled and opens a bottom sheet for a studio id.
 */
package com.caldebex.studiodetailpage.view

import android.os.Parcelable

interface OpenBottomSheetListener:Parcelable {
    fun openBottomSheet(studioId: String)

    override fun describeContents(): Int {
        return 0
    }
}
