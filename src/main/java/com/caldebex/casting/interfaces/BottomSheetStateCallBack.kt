/*
 * Default empty bodies let an implementer override only the bottom-sheet events it needs.
 */
package com.caldebex.casting.interfaces

interface BottomSheetStateCallBack {

    fun onBottomSheetCreated() {

    }

    fun onBottomSheetDismissed() {

    }
}
