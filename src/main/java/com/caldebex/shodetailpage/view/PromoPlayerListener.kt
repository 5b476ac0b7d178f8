/*
 * Callback interface with one method to request video playback.
 */
package com.caldebex.shodetailpage.view

interface PromoPlayerListener {
    fun playVideo()
}
