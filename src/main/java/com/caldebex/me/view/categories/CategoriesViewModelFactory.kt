/*
 * Builds CategoriesViewModel for ViewModelProvider with a fresh CategoriesRepository, so each
 * ViewModel gets its own holders and loading flag; any other class throws
 * IllegalArgumentException.
 */
package com.caldebex.me.view.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoriesViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(CategoriesViewModel::class.java)) {
            CategoriesViewModel(CategoriesRepository()) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }

}
