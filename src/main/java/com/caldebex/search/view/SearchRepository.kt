/*
 * Fetches search results and trending titles through the REST client and publishes each outcome
 * through its own LiveData. Each hit method posts a loading state, then launches the request in
 * the caller's coroutine scope and posts success, error or failure into the same LiveData it
 * returns. Repeated calls therefore share one stream.
 */
package com.caldebex.search.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.search.pojo.SearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class SearchRepository {
    /**
     * The setter is private, but the MutableLiveData itself is exposed.
     */
    var searchResponse = MutableLiveData<Resource<SearchResult>>()
        private set
    var searchTrendingResponse = MutableLiveData<Resource<SearchResult>>()
        private set
    fun hitApiRequestSearch(coroutineScope: CoroutineScope, name: String, page: Int): LiveData<Resource<SearchResult>> {
        // postValue hands values to the main thread later, so a result posted before that happens
        // can replace the loading state unseen.
        searchResponse.postValue(Resource.loading())

        coroutineScope.launch {
            try {
                val response: Response<SearchResult?>? = requestApiSearch(name, page)
                // A non-null body with a failing status counts as an error; a null body is an
                // error too, or null when no response exists.
                if (response?.body() != null) {
                    if (response.isSuccessful) {
                        searchResponse.postValue(Resource.successResp(response))
                    } else {
                        searchResponse.postValue(Resource.errorresponse(response))
                    }
                } else {
                    searchResponse.postValue(response?.let { Resource.errorresponse(it) })
                }
            } catch (e: Exception) {
                // The failure uses the exception's message, or its toString when the message is
                // null.
                searchResponse.postValue(Resource.failurestatus(e.message ?: e.toString(), e, null))
            }
        }
        return searchResponse
    }

    fun hitApiRequestSearchTrendingTitle(coroutineScope: CoroutineScope): LiveData<Resource<SearchResult>>
    {
        searchTrendingResponse.postValue(Resource.loading())

        coroutineScope.launch {
            try {
                val response: Response<SearchResult?>? = requestApiSearchTrending()
                if (response?.body() != null) {
                    if (response.isSuccessful) {
                        searchTrendingResponse.postValue(Resource.successResp(response))
                    } else {
                        searchTrendingResponse.postValue(Resource.errorresponse(response))
                    }
                } else {
                    searchTrendingResponse.postValue(response?.let { Resource.errorresponse(it) })
                }
            } catch (e: Exception) {
                searchTrendingResponse.postValue(Resource.failurestatus(e.message ?: e.toString(), e, null))
            }
        }
        return searchTrendingResponse
    }

    suspend fun requestApiSearch(name: String, page : Int): Response<SearchResult?>? {
        // Runs on the IO dispatcher; a null restClient or service gives null instead of a request.
        return withContext(Dispatchers.IO) {
            AppController.restClient?.gudShoServices?.getSearchResult(name, page)
        }
    }

    suspend fun requestApiSearchTrending(): Response<SearchResult?>? {
        // Unlike requestApiSearch, this runs on the main dispatcher.
        return withContext(Dispatchers.Main) {
            AppController.restClient?.gudShoServices?.getSearchTrendingResult()
        }
    }

    fun setSearchResultApiResponse(): MutableLiveData<Resource<SearchResult>> {
        return searchResponse
    }

    fun setSearchTrendingResultApiResponse(): MutableLiveData<Resource<SearchResult>> {
        return searchTrendingResponse
    }

    /**
     * Observers of both streams must accept a null Resource after this.
     */
    fun setEmptyMutableDataForSearch() {
        searchResponse.postValue(null);
        searchTrendingResponse.postValue(null)
    }
}
