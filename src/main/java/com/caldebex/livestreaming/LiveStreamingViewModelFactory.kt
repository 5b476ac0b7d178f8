/*
 * Builds LiveStreamingViewModel with a new LiveRepository for ViewModelProvider. It throws
 * IllegalArgumentException for a class that is neither LiveStreamingViewModel nor one of its
 * supertypes.
 */
package com.caldebex.livestreaming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LiveStreamingViewModelFactory() :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(LiveStreamingViewModel::class.java)) {
            throw IllegalArgumentException("Unknown class name")
        }
        return LiveStreamingViewModel(liveRepository = LiveRepository()) as T
    }
}
