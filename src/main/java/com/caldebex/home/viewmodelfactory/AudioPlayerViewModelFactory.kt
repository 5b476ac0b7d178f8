/*
 * Supplies AudioPlayerViewModel instances to a ViewModelProvider, building each one with a new
 * AudioRepository on every create call.
 */
package com.caldebex.home.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.home.repository.AudioRepository
import com.caldebex.home.viewmodel.AudioPlayerViewModel

class AudioPlayerViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel; any unrelated class reaches
        // the throw.
        if (modelClass.isAssignableFrom(AudioPlayerViewModel::class.java)) {
            return AudioPlayerViewModel(AudioRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
