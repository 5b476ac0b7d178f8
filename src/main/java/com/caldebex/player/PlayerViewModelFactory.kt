/*
 * Builds a PlayerViewModel with a fresh PlayerRepository when the requested class is
 * PlayerViewModel or one of its supertypes. It throws IllegalArgumentException for any other
 * class.
 */
package com.caldebex.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PlayerViewModelFactory:
    ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PlayerViewModel::class.java)){
                // Each ViewModel created here gets a new PlayerRepository, so no repository state
                // is shared between instances.
                return  PlayerViewModel(PlayerRepository()) as T
            }else{
                throw IllegalArgumentException("Unknown class name")
            }
        }
}
