/*
 * Runs the category screen's Retrofit requests (movies or web series by page, the genre list,
 * titles for a category id, titles for a genre slug by page, and the language list) and publishes
 * each result into its own long-lived LiveData. Each hit method enqueues its call asynchronously
 * and returns that shared LiveData at once, before any result exists; the callback later posts a
 * wrapped success, error or failure into it. isLoading is shared: three request methods post the
 * caller's flag before enqueuing, and every callback except the language list's posts false when
 * it completes. Repeated calls reuse the same holders, so observers see whichever response arrives
 * last.
 */
package com.caldebex.me.view.categories

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoriesRepository {

    /**
     * Shared by the movie and web-series requests, so a web-series result replaces a movie result.
     * Each holder is created on first access by lazy.
     */
    val moviesApiResponse : MutableLiveData<Resource<DetailsResponse>> by lazy {
        MutableLiveData<Resource<DetailsResponse>>()
    }

    /**
     * Filled only by the parameterless hitGenresApiResponse.
     */
    val genreApiResponse : MutableLiveData<Resource<DetailsResponse>> by lazy {
        MutableLiveData<Resource<DetailsResponse>>()
    }

    /**
     * Filled by hitGenresALlApiResponse; a later categoryId's result replaces an earlier one.
     */
    val genreAllApiResponse : MutableLiveData<Resource<DetailsResponse>> by lazy {
        MutableLiveData<Resource<DetailsResponse>>()
    }

    /**
     * Filled by the slug-and-page overload of hitGenresApiResponse, so each page replaces the
     * previous one here, and combining pages is left to the observer.
     */
    val genreTabApiResponse : MutableLiveData<Resource<DetailsResponse>> by lazy {
        MutableLiveData<Resource<DetailsResponse>>()
    }

    val languageListResponse : MutableLiveData<Resource<DetailsResponse>> by lazy {
        MutableLiveData<Resource<DetailsResponse>>()
    }


    /**
     * Enqueues an already built call and returns moviesApiResponse immediately. If the call is
     * null because restClient or its service is null, nothing is enqueued or posted, and isLoading
     * keeps whatever the caller last posted. Only a non-null body on a successful status becomes a
     * success; a null body, for example an empty 204 reply, is posted as an error even though the
     * status is successful. Network or conversion exceptions arrive in onFailure.
     */
    fun hitMoviesWebSeriesApi(carMovies: Call<DetailsResponse>?): MutableLiveData<Resource<DetailsResponse>> {
        carMovies?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                // postValue can be called from any thread; if several values are posted before the
                // main thread dispatches them, observers receive only the last one.
                moviesApiResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.body() != null) {
                    if (response.isSuccessful) {
                        isLoading.postValue(false)
                        moviesApiResponse.postValue(Resource.successResp(response))
                    } else {
                        moviesApiResponse.postValue(Resource.errorresponse(response))
                        isLoading.postValue(false)
                    }
                } else {
                    moviesApiResponse.postValue(Resource.errorresponse(response))
                    isLoading.postValue(false)
                }

            }
        })
        return moviesApiResponse
    }

    // Type "1" loads movies, anything else loads web series.
    fun hitMoviesApiResponse(type: String, pageNumber: String, isLoaderVisible : Boolean): MutableLiveData<Resource<DetailsResponse>> {
        // Posted before the call is built, so with isLoaderVisible true the flag stays true until
        // a callback posts false, while passing false leaves it false throughout.
        isLoading.postValue(isLoaderVisible)
        // Both endpoints receive the same fixed first argument "14" and the caller's page string:
        // type "1" with page "3" calls getMovies("14", "3"), while type "2" or "" calls
        // getWebSeries("14", "3").
        val moviesList = if (type == "1") {
            AppController.restClient?.gudShoServices?.getMovies(
                "14",
                pageNumber
            )
        } else {

                AppController.restClient?.gudShoServices?.getWebSeries("14",pageNumber)
        }
        return hitMoviesWebSeriesApi(moviesList)
    }


    /**
     * Posts nothing to isLoading before enqueuing, but each of its callbacks posts false, which
     * also clears a flag set by another request that is still in flight.
     */
    fun hitGenresApiResponse(): MutableLiveData<Resource<DetailsResponse>> {
        val genresApiResponse = AppController.restClient?.gudShoServices?.getGenresList()

        genresApiResponse?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                genreApiResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {

                if (response.body() != null) {
                    if (response.isSuccessful) {
                        isLoading.postValue(false)
                        genreApiResponse.postValue(Resource.successResp(response))
                    } else {
                        isLoading.postValue(false)
                        genreApiResponse.postValue(Resource.errorresponse(response))
                    }
                } else {
                    isLoading.postValue(false)
                    genreApiResponse.postValue(Resource.errorresponse(response))
                }

            }

        })
        return genreApiResponse
    }

    /**
     * Loads titles for a numeric category id, using the same success and error rules as
     * hitMoviesWebSeriesApi, and posts the result into genreAllApiResponse.
     */
    fun hitGenresALlApiResponse(isLoaderVisible : Boolean, categoryId: Int): MutableLiveData<Resource<DetailsResponse>> {
        isLoading.postValue(isLoaderVisible)
        val resp =
            AppController.restClient?.gudShoServices?.getMoreAllCategories(
                categoryId
            )

        resp?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                genreAllApiResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {

                if (response.body() != null) {
                    if (response.isSuccessful) {
                        isLoading.postValue(false)
                        genreAllApiResponse.postValue(Resource.successResp(response))
                    } else {
                        isLoading.postValue(false)
                        genreAllApiResponse.postValue(Resource.errorresponse(response))
                    }
                } else {
                    isLoading.postValue(false)
                    genreAllApiResponse.postValue(Resource.errorresponse(response))
                }

            }

        })
        return genreAllApiResponse
    }

    /**
     * This overload is told apart by its parameters: it loads one page of a genre, chosen by slug,
     * into genreTabApiResponse.
     */
    fun hitGenresApiResponse(slug: String, isLoaderVisible : Boolean, pageNo: Int): MutableLiveData<Resource<DetailsResponse>> {
        isLoading.postValue(isLoaderVisible)
        val resp =
            AppController.restClient?.gudShoServices?.getMoreCategories(
                slug,
                pageNo
            )

        resp?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                genreTabApiResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {

                if (response.body() != null) {
                    if (response.isSuccessful) {
                        isLoading.postValue(false)
                        genreTabApiResponse.postValue(Resource.successResp(response))
                    } else {
                        isLoading.postValue(false)
                        genreTabApiResponse.postValue(Resource.errorresponse(response))
                    }
                } else {
                    isLoading.postValue(false)
                    genreTabApiResponse.postValue(Resource.errorresponse(response))
                }

            }

        })
        return genreTabApiResponse
    }


    /**
     * Never touches isLoading, so this request neither shows nor hides the shared loading flag.
     */
    fun hitLanguageList(): MutableLiveData<Resource<DetailsResponse>> {
        val languageListApiResponse = AppController.restClient?.gudShoServices?.getLanguageList()

        languageListApiResponse?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                languageListResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {

                if (response.body() != null) {
                    if (response.isSuccessful) {
                        languageListResponse.postValue(Resource.successResp(response))
                    } else {
                        languageListResponse.postValue(Resource.errorresponse(response))
                    }
                } else {
                    languageListResponse.postValue(Resource.errorresponse(response))
                }

            }

        })
        return languageListResponse
    }

    /**
     * These return the shared holders so callers can observe them; they change nothing.
     */
    fun setMoviesApiResponse() = moviesApiResponse

    fun setGenreApiResponse() = genreApiResponse

    fun setGenreAllApiResponse() = genreAllApiResponse

    fun setGenreTabApiResponse() = genreTabApiResponse

    fun setLanguageListApiResponse() = languageListResponse

    /**
     * Starts with no value, so an observer receives nothing until the first post.
     */
    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun getLoadingStatus() = isLoading

    /**
     * Clears only the movies holder, so its observers must accept a null Resource; the other
     * holders keep their last values.
     */
    fun clearMutableData() {
        moviesApiResponse.postValue(null)
    }

}
