/*
 * Playback control callbacks that AudioPlayerFragment implements and passes to
 * AudioPlayerBottomSheet.
 */
package com.caldebex.playerhelper

interface AudioInterface {
    fun onAudioNextClicked()
    fun onAudioPlayClicked()
    fun onAudioPauseClicked()
    fun onAudioPreviousClicked()
    fun onAudioAddToFavouriteClicked()
    fun onRepeatModeClicked(repeatMode:Int)
    fun onSuffleModeClicked(isShuffleOn:Boolean)

}
