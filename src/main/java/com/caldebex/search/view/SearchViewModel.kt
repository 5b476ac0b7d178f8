/*
 * Links the search screen to SearchRepository: the request methods start repository calls with
 * viewModelScope, and the getters return the LiveData the repository supplies for search results
 * and trending titles.
 */
package com.caldebex.search.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldebex.app.Resource
import com.caldebex.search.pojo.SearchResult

class SearchViewModel(var searchRepository: SearchRepository) : ViewModel() {

    var searchApiResponse : MutableLiveData<Resource<SearchResult>> = MutableLiveData()
    var searchTrendingApiResponse : MutableLiveData<Resource<SearchResult>> = MutableLiveData()

    /**
     * Passing viewModelScope ties any coroutine the repository launches in it to this ViewModel,
     * so it is cancelled when the ViewModel is cleared.
     */
    fun hitApiRequest(searchKey: String, page: Int) {
        searchRepository.hitApiRequestSearch(viewModelScope, searchKey, page)
    }

    fun hitTrendingApiRequest() {
        searchRepository.hitApiRequestSearchTrendingTitle(viewModelScope)
    }
    fun getApiResponseTrending() : MutableLiveData<Resource<SearchResult>> {
        // Each call overwrites the field with the repository's current LiveData, so the field
        // matches only the object from the most recent call.
        searchTrendingApiResponse = searchRepository.setSearchTrendingResultApiResponse()
        return searchTrendingApiResponse
    }fun getApiResponseSearchResult() : MutableLiveData<Resource<SearchResult>> {
        searchApiResponse = searchRepository.setSearchResultApiResponse()
        return searchApiResponse
    }
    fun removeMutableDataForSearch() {
        searchRepository.setEmptyMutableDataForSearch()
    }
}
