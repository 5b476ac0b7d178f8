/*
 * Fetches one page of the watch list through Retrofit and publishes the outcome on two LiveData
 * holders: one carries the loading flag and one carries the wrapped result. hitWishlistAPi posts
 * the caller's loading flag and enqueues the request. Each callback path then posts false before
 * posting a success, error or failure Resource. Callers observe both holders through the getters,
 * and removeObservedData clears the last result.
 */
package com.caldebex.watchlist

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.watchlist.model.WatchListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WatchListRepository {

    /**
     * The lazy delegate creates the holder once, on first access, so every getter returns the same
     * instance that the callbacks post to.
     */
    private val isLoadingLazy = lazy { MutableLiveData<Boolean>() }
    fun isLoading() = isLoadingLazy.value

    private val wishListResponseLazy = lazy { MutableLiveData<Resource<WatchListResponse>>() }

    fun getWishListResponse() = wishListResponseLazy.value


    fun hitWishlistAPi(page: String, isLoading: Boolean) {

        isLoading().postValue(isLoading)

        // If restClient or gudShoServices is null, nothing is enqueued and neither callback runs.
        val call = AppController.restClient?.gudShoServices?.getWatchLater(page)

        call?.enqueue(object : Callback<WatchListResponse> {
            override fun onResponse(
                call: Call<WatchListResponse>,
                response: Response<WatchListResponse>
            ) {

                // A null body is posted as an error Resource that wraps the raw response.
                if (response.body() != null) {
                    isLoading().postValue(false)
                    getWishListResponse()
                        .postValue(Resource.successResp(response))
                } else {
                    isLoading().postValue(false)
                    getWishListResponse()
                        .postValue(Resource.errorresponse(response))
                }
            }

            override fun onFailure(
                call: Call<WatchListResponse>,
                t: Throwable
            ) {
                isLoading().postValue(false)
                getWishListResponse()
                    .postValue(Resource.failureresponse(t, call))
            }

        })
    }

    fun getWishlistResponse(): MutableLiveData<Resource<WatchListResponse>> {
        return getWishListResponse()
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        return isLoading()
    }

    fun removeObservedData() {
        getWishListResponse().postValue(null)
    }
}
