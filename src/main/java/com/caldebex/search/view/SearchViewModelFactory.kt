/*
 * Builds a SearchViewModel with a new SearchRepository for ViewModelProvider and throws for any
 * other class.
 */
package com.caldebex.search.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchViewModelFactory( ) : ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SearchViewModel(SearchRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")

    }

}
