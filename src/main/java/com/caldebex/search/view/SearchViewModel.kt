package com.caldebex.search.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * viewModelScope is passed so repository requests are cancelled when this ViewModel is cleared.
 */
class SearchViewModel(var searchRepository: SearchRepository) : ViewModel() {

    var searchApiResponse : MutableLiveData<Any?> = MutableLiveData()
    var searchTrendingApiResponse : MutableLiveData<Any?> = MutableLiveData()

    fun hitApiRequest(searchKey: String, page: Int) {
        searchRepository.hitApiRequestSearch(viewModelScope, searchKey, page)
    }

    fun hitTrendingApiRequest() {
        searchRepository.hitApiRequestSearchTrendingTitle(viewModelScope)
    }
    /**
     * Each call replaces the held LiveData with the repository's instance. Observers of an earlier
     * instance are not moved to it.
     */
    fun getApiResponseTrending() : MutableLiveData<Any?> {
        searchTrendingApiResponse = searchRepository.setSearchTrendingResultApiResponse()
        return searchTrendingApiResponse
    }fun getApiResponseSearchResult() : MutableLiveData<Any?> {
        searchApiResponse = searchRepository.setSearchResultApiResponse()
        return searchApiResponse
    }
    fun removeMutableDataForSearch() {
        searchRepository.setEmptyMutableDataForSearch()
    }
}
