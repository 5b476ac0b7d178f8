/*
 * Creates a FriendsViewModel backed by a new FriendsRepository for any requested class, without
 * checking modelClass.
 */
package com.caldebex.me.view.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FriendsViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FriendsViewModel(FriendsRepository()) as T
    }

}
