package com.gudsho.player.interfaces

/**
 * Called by the quality / audio / subtitle rows when the user picks one.
 * selectedTrackType: 1 = audio, 2 = subtitles, 3 = video; message carries the row's language.
 */
interface OnTrackSelectionCallback {
    fun onVideoQualitySelected(selectedChoice: Int, selectedTrackType: Int, message: String?)
}
