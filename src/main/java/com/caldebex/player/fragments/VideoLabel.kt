package com.caldebex.player.fragments

/**
 * Called as VideoLabel() to get the label text "Video".
 */
object VideoLabel : () -> String {
    /**
     * To get final label value VideoLabel text value
     */
    override fun invoke() = "Video"
}
