/*
 * Wraps each studio-page request to the REST service reached through AppController.restClient:
 * every hit method enqueues one asynchronous Retrofit call and posts its outcome, as a Resource,
 * into a MutableLiveData holder reserved for that request. A response with a 2xx status becomes
 * Resource.successResp, any other status becomes Resource.errorresponse, and a thrown error (no
 * response at all) becomes a failure Resource. Some methods also flip a Boolean loading holder
 * around the call, and the holders are exposed both as public properties and through getter
 * methods that return the same objects. Callers can observe a holder before or after starting a
 * request, because each holder is created once and then reused for every later call.
 */
package com.caldebex.studiodetailpage.view

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.home.model.HomeResponse
import com.caldebex.shodetailpage.model.DetailsResponse
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance owns its own holders, so results posted through one instance never reach observers
 * of another instance.
 */
class StudioDetailRepository {
    //Studio
    val studioGenreTypeResponse by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * Gets the outcome of hitFollowStudioApi. No loading flag accompanies it.
     */
    val studioFollowApiResponse by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Gets the outcome of hitStudioDetailApi, which brackets the call with the shared isLoading
     * flag.
     */
    val studioDetailApiResponse by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Gets the outcome of hitApiRequestGenreItemAll, whose progress is tracked separately in
     * isAllGenreLoading.
     */
    val studioGenreItemsAllResponse by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * Gets the outcome of hitApiRequestGenreItemAllTitles. No loading flag is touched for this
     * request.
     */
    val studioGenreItemsAllTitleResponse by lazy {
        MutableLiveData<Resource<*>>()
    }
    val studioGenreItemsWatchFreeTitleResponse by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * Gets the outcome of hitStudioFollowersListApi. Every page lands in this one holder, so each
     * result replaces the previous one.
     */
    val studioFollowersListResponse by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * Gets the outcome of hitApiRequestGenreItem for whichever slug and page was requested last.
     */
    val studioGenreItemsResponse by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * Gets the outcome of hitShoSeriousCountApiRequest.
     */
    val studioShoSeriesCount by lazy {
        MutableLiveData<Resource<*>>()
    }
    val reportStudioResponseApi by lazy {
        MutableLiveData<Resource<*>>()
    }
    val reportSubmitResponseApi by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * Unlike most holders, this one first gets Resource.loading from hitStudioBannerApi and then
     * its result.
     */
    val studioBannerResponse by lazy {
        MutableLiveData<Resource<*>>()

    }
    val bulkPurchaseResponse by lazy {
        MutableLiveData<Resource<*>>()

    }

    /**
     * Written with an explicit type, but it is created lazily in the same way as the holders
     * above.
     */
    val studioPrivateScreeningResponse: MutableLiveData<Resource<*>> by lazy { MutableLiveData() }

    /**
     * Shared by hitStudioDetailApi, hitBulkPurchaseApi and hitApiRequestGenreItem. Whichever of
     * them posts last decides the value observers see.
     */
    val isLoading by lazy { MutableLiveData<Boolean>() }

    /**
     * Separate flags let the all-genre, private-screening and watch-free lists report progress
     * without touching isLoading or each other.
     */
    val isAllGenreLoading by lazy { MutableLiveData<Boolean>() }
    val isPrivateLoading by lazy { MutableLiveData<Boolean>() }
    val isWatchFreeGenreLoading by lazy { MutableLiveData<Boolean>() }


    /**
     * Returns the holder at once, before the request completes. The Resource arrives later, so
     * callers must observe the returned LiveData rather than read its value right away.
     */
    fun hitStudioDetailApi(studioId: String?): MutableLiveData<Resource<*>> {
        // Posted before enqueue so observers see the spinner start before any result can come
        // back.
        isLoading.postValue(true)
        // If restClient or gudShoServices is null, the safe calls skip the request entirely, and
        // no Resource is posted for it.
        AppController.restClient?.gudShoServices?.getStudioDetailApi(studioId)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    isLoading.postValue(false)
                    // Only this failure path hands both the throwable and the call to the
                    // Resource. The other methods pass just a message string.
                    studioDetailApiResponse.postValue(Resource.failureresponse<Any>(t, call))
                }

                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    // isSuccessful is true only for HTTP 200–299. A 404 or 500 still reaches
                    // onResponse and is wrapped by errorresponse, while onFailure handles cases
                    // with no usable response, such as an IO error.
                    if (response.isSuccessful) {
                        isLoading.postValue(false)
                        studioDetailApiResponse.postValue(Resource.successResp<Any>(response))
                    } else {
                        studioDetailApiResponse.postValue(Resource.errorresponse<Any>(response))
                        isLoading.postValue(false)
                    }

                }

            })
        return studioDetailApiResponse

    }

    /**
     * Returns nothing; observe getResponseBulkPurchase for the result. The id and page are passed
     * through unchanged as strings.
     */
    fun hitBulkPurchaseApi(
        id: String, page: String, loading: Boolean
    ) {
        // Marks the holder as loading so an observer can clear the previous page's result before
        // the new one arrives.
        bulkPurchaseResponse.postValue(Resource.loading<Any>())
        // The loading argument lets the caller choose whether a spinner shows. For example,
        // loading=false posts false here and then false again on completion, so isLoading never
        // turns true for that request.
        isLoading.postValue(loading)

        // The third argument is the fixed 3 for every request; callers choose only the id and
        // page.
        AppController.restClient?.gudShoServices?.getPurchaseStudioApi(id, page, 3)
            ?.enqueue(object : Callback<HomeResponse> {
                override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                    // Falls back to toString when the throwable has no message. For example, an
                    // IOException built with no message yields the text "java.io.IOException".
                    bulkPurchaseResponse.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))
                    isLoading.postValue(false)
                }

                override fun onResponse(
                    call: Call<HomeResponse>,
                    response: Response<HomeResponse>
                ) {
                    if (response.isSuccessful) {
                        isLoading.postValue(false)
                        bulkPurchaseResponse.postValue(Resource.successResp<Any>(response))

                    } else {
                        isLoading.postValue(false)
                        bulkPurchaseResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }

            })

    }


    /**
     * The map is sent as given, so the caller is responsible for putting every field the endpoint
     * expects into it.
     */
    fun hitFollowStudioApi(follow: HashMap<String, String>): MutableLiveData<Resource<*>> {
        AppController.restClient?.gudShoServices?.followStudio(follow)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        studioFollowApiResponse.postValue(Resource.successResp<Any>(response))
                    } else {
                        studioFollowApiResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    studioFollowApiResponse.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))
                }
            })
        return studioFollowApiResponse
    }

    /**
     * No loading flag and no loading Resource here: observers see nothing until the genre list,
     * error or failure arrives.
     */
    fun studioGenreApiRequest(studioId: String): MutableLiveData<Resource<*>> {
        AppController.restClient?.gudShoServices?.getStudioGenreList(studioId)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    studioGenreTypeResponse.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))
                }

                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        studioGenreTypeResponse.postValue(Resource.successResp<Any>(response))
                    } else {
                        studioGenreTypeResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }
            })
        return studioGenreTypeResponse
    }

    /**
     * The slug picks one genre, and page selects the slice of that genre's items. Each call
     * overwrites studioGenreItemsResponse, so a fast page 1 followed by a slow page 2 leaves page
     * 2 last.
     */
    fun hitApiRequestGenreItem(
        studioId: String,
        slug: String,
        page: Int,
        loading: Boolean
    ): MutableLiveData<Resource<*>> {
        // Uses the shared isLoading flag, unlike the other genre-list methods, which have their
        // own flags.
        isLoading.postValue(loading)
        AppController.restClient?.gudShoServices?.getGenreData(studioId, slug, page)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        isLoading.postValue(false)

                        studioGenreItemsResponse.postValue(
                            Resource.successResp<Any>(
                                response
                            )
                        )
                    } else {
                        isLoading.postValue(false)

                        studioGenreItemsResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    isLoading.postValue(false)

                    studioGenreItemsResponse.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))
                }
            })
        return studioGenreItemsResponse
    }

    /**
     * Progress goes to isAllGenreLoading, so this list can load at the same time as the detail
     * request without their flags overwriting each other.
     */
    fun hitApiRequestGenreItemAll(
        studioId: String,
        page: Int,
        loading: Boolean
    ): MutableLiveData<Resource<*>> {
        // Passing loading=false keeps the flag false for this request, for example when fetching
        // later pages quietly.
        isAllGenreLoading.postValue(loading)

        AppController.restClient?.gudShoServices?.getAllGenreData(studioId, page)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        isAllGenreLoading.postValue(false)
                        studioGenreItemsAllResponse.postValue(
                            Resource.successResp<Any>(
                                response
                            )
                        )
                    } else {
                        isAllGenreLoading.postValue(false)
                        studioGenreItemsAllResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    isAllGenreLoading.postValue(false)
                    studioGenreItemsAllResponse.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))
                }
            })
        // Returns the same holder that setStudioGenreItemAllApiResponse exposes.
        return studioGenreItemsAllResponse
    }

    /**
     * Unlike the genre lists, this posts Resource.loading<Any>() first, and progress is tracked in
     * isPrivateLoading.
     */
    fun hitStudioPrivateScreeningApi(studioId: String, page: String, loading: Boolean) {
        // postValue hands values to the main thread. If the result is posted before the main
        // thread dispatches this loading value, LiveData keeps only the newest pending value, so
        // observers may see just the result.
        studioPrivateScreeningResponse.postValue(Resource.loading<Any>())
        isPrivateLoading.postValue(loading)

        // The page argument is a String here, while the genre-list methods take an Int page.
        AppController.restClient?.gudShoServices?.getPrivateScreening(studioId, page)
            ?.enqueue(object : Callback<HomeResponse> {
                override fun onResponse(
                    call: Call<HomeResponse?>,
                    response: Response<HomeResponse?>
                ) {
                    if (response.isSuccessful) {
                        isPrivateLoading.postValue(false)
                        studioPrivateScreeningResponse.postValue(Resource.successResp<Any>(response))
                    } else {
                        isPrivateLoading.postValue(false)
                        studioPrivateScreeningResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }

                override fun onFailure(call: Call<HomeResponse?>, t: Throwable) {
                    studioPrivateScreeningResponse.postValue(
                        Resource.failure<Any>(
                            t.message ?: t.toString(),
                            null
                        )
                    )
                    isPrivateLoading.postValue(false)
                }

            })
    }

    /**
     * Neither the flags nor a loading Resource are posted here, so observers see only the final
     * Resource.
     */
    fun hitApiRequestGenreItemAllTitles(
        studioId: String,
        page: Int,
        loading: Boolean
    ): MutableLiveData<Resource<*>> {
        AppController.restClient?.gudShoServices?.getAllTitleGenreData(
            studioId, page
        )
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        studioGenreItemsAllTitleResponse.postValue(
                            Resource.successResp<Any>(
                                response
                            )
                        )
                    } else {
                        studioGenreItemsAllTitleResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    studioGenreItemsAllTitleResponse.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))
                }
            })
        return studioGenreItemsAllTitleResponse
    }

    /**
     * Progress goes to isWatchFreeGenreLoading, so a caller can show a spinner for this list
     * alone.
     */
    fun hitApiRequestGenreItemWatchFree(
        studioId: String,
        page: Int,
        loading: Boolean
    ): MutableLiveData<Resource<*>> {
        isWatchFreeGenreLoading.postValue(loading)

        AppController.restClient?.gudShoServices?.getWatchFreeGenreData(
            studioId,
            page
        )
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        isWatchFreeGenreLoading.postValue(false)
                        studioGenreItemsWatchFreeTitleResponse.postValue(
                            Resource.successResp<Any>(
                                response
                            )
                        )
                    } else {
                        isWatchFreeGenreLoading.postValue(false)
                        studioGenreItemsWatchFreeTitleResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    isWatchFreeGenreLoading.postValue(false)
                    studioGenreItemsWatchFreeTitleResponse.postValue(
                        Resource.failure<Any>(
                            t.message ?: t.toString(),
                            null
                        )
                    )
                }
            })
        return studioGenreItemsWatchFreeTitleResponse
    }

    /**
     * Both studioId and page may be null, and they are passed to getStudioFollowersList as they
     * are.
     */
    fun hitStudioFollowersListApi(
        studioId: String?,
        page: Int?,
        showLoading: Boolean?
    ): MutableLiveData<Resource<*>> {
        AppController.restClient?.gudShoServices?.getStudioFollowersList(
            studioId,
            page
        )?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    studioFollowersListResponse.postValue(Resource.successResp<Any>(response))
                } else {
                    studioFollowersListResponse.postValue(Resource.errorresponse<Any>(response))
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {

                studioFollowersListResponse.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))
            }

        })
        return studioFollowersListResponse
    }

    /**
     * Takes no arguments; the result is posted to reportStudioResponseApi whichever caller started
     * the request.
     */
    fun hitReportStudioListApi(): MutableLiveData<Resource<*>> {
        AppController.restClient?.gudShoServices?.hitReportStudioApi()
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    reportStudioResponseApi.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))

                }

                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        reportStudioResponseApi.postValue(Resource.successResp<Any>(response))
                    } else {
                        reportStudioResponseApi.postValue(Resource.errorresponse<Any>(response))
                    }
                }
            })
        return reportStudioResponseApi
    }

    /**
     * Builds the request body itself instead of taking a map, so the JSON keys are fixed to
     * studio_id and report_category.
     */
    fun hitReportSubmitApi(
        studioId: String?,
        reportCategory: Int?
    ): MutableLiveData<Resource<*>> {

        // Gson's addProperty stores a null argument as JsonNull instead of skipping the key, so a
        // null studioId or reportCategory still appears in the object.
        val jsonObject = JsonObject()
        jsonObject.addProperty("studio_id", studioId)
        jsonObject.addProperty("report_category", reportCategory)
        AppController.restClient?.gudShoServices?.hitReportSubmitApi(
            jsonObject
        )?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    reportSubmitResponseApi.postValue(Resource.successResp<Any>(response))
                } else {
                    reportSubmitResponseApi.postValue(Resource.errorresponse<Any>(response))
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                reportSubmitResponseApi.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))

            }

        })
        return reportSubmitResponseApi
    }

    fun studioPageVeiw(studioId: String) {
        // Fire-and-forget view tracking; the result is not used
        AppController.restClient?.gudShoServices?.studioViewPage(studioId)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                }
            })

    }

    /**
     * Results go to studioShoSeriesCount, which setShoSeriesApiResponse also exposes.
     */
    fun hitShoSeriousCountApiRequest(studioId: String): MutableLiveData<Resource<*>> {
        AppController.restClient?.gudShoServices?.getShoSeriousCount(studioId)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        studioShoSeriesCount.postValue(Resource.successResp<Any>(response))
                    } else {
                        studioShoSeriesCount.postValue(Resource.errorresponse<Any>(response))
                    }
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    studioShoSeriesCount.postValue(Resource.failure<Any>(t.message ?: t.toString(), null))
                }
            })
        return studioShoSeriesCount
    }

    /**
     * Posts a loading Resource first and uses no Boolean flag, so banner progress is read from the
     * Resource itself.
     */
    fun hitStudioBannerApi(studioId: String?) {
        studioBannerResponse.postValue(Resource.loading<Any>())

        AppController.restClient?.gudShoServices?.getStudioBanner(studioId)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    // This is the only failure path that passes both the message and the throwable
                    // to failurestatus.
                    studioBannerResponse.postValue(Resource.failurestatus<Any>(t.message ?: t.toString(), t, null))
                }

                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        studioBannerResponse.postValue(Resource.successResp<Any>(response))
                    } else {
                        studioBannerResponse.postValue(Resource.errorresponse<Any>(response))
                    }
                }
            })
    }


    /**
     * The status value is forwarded unchanged with the studio id.
     */
    fun hitShareStatusApi(
        studioId: String,
        status: Int
    ) {
        // Fire-and-forget share tracking; the result is not used
        AppController.restClient?.gudShoServices?.hitShareDetails(
            studioId, status
        )?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Returns the isLoading holder shared by the detail, bulk-purchase and single-genre requests.
     */
    fun getLoadingStatus(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getAllGenreLoadingStatus(): MutableLiveData<Boolean> {
        return isAllGenreLoading
    }

    fun getWatchFreeGenreLoadingStatus(): MutableLiveData<Boolean> {
        return isWatchFreeGenreLoading
    }

    /**
     * Returns the existing holder without starting a request or changing its value. The other
     * set-prefixed methods below behave the same way.
     */
    fun setStudioDetailsApiResponse(): MutableLiveData<Resource<*>> {
        return studioDetailApiResponse
    }

    fun setStudioFollowApiResponse(): MutableLiveData<Resource<*>> {
        return studioFollowApiResponse
    }

    fun setStudioGenreListApiResponse(): MutableLiveData<Resource<*>> {
        return studioGenreTypeResponse
    }

    fun setShoSeriesApiResponse(): MutableLiveData<Resource<*>> {
        return studioShoSeriesCount
    }

    fun reportStudioApiResponse(): MutableLiveData<Resource<*>> {
        return reportStudioResponseApi
    }

    fun reportSubmitApiResponse(): MutableLiveData<Resource<*>> {
        return reportSubmitResponseApi
    }

    fun setStudioGenreItemApiResponse(): MutableLiveData<Resource<*>> {
        return studioGenreItemsResponse
    }

    fun setStudioGenreItemAllApiResponse(): MutableLiveData<Resource<*>> {
        return studioGenreItemsAllResponse
    }

    /**
     * Observers of this holder get Resource.loading<Any>() at the start of each
     * hitStudioPrivateScreeningApi call, then its result.
     */
    fun getResponsePrivateScreening(): MutableLiveData<Resource<*>> {
        return studioPrivateScreeningResponse
    }

    /**
     * Returns the flag that hitStudioPrivateScreeningApi sets from its loading argument and resets
     * to false when the request completes or fails.
     */
    fun getPrivateScreeningLoadingStatus(): MutableLiveData<Boolean> {
        return isPrivateLoading
    }

    fun setStudioGenreItemAllTitleApiResponse(): MutableLiveData<Resource<*>> {
        return studioGenreItemsAllTitleResponse
    }

    fun setStudioGenreItemWatchFreeApiResponse(): MutableLiveData<Resource<*>> {
        return studioGenreItemsWatchFreeTitleResponse
    }

    fun setstudioFollowersListApiResponse(): MutableLiveData<Resource<*>> {
        return studioFollowersListResponse
    }

    /**
     * Holds Resource.loading from hitStudioBannerApi until the banner request completes or fails.
     */
    fun getBannerResponse(): MutableLiveData<Resource<*>> {
        return studioBannerResponse
    }

    /**
     * This holder gets Resource.loading<Any>() at the start of each hitBulkPurchaseApi call, and its
     * progress flag is the shared isLoading.
     */
    fun getResponseBulkPurchase(): MutableLiveData<Resource<*>> {
        return bulkPurchaseResponse
    }


}
