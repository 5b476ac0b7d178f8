/*
 * Sends coupon list and coupon validation requests through Retrofit and publishes the results as
 * LiveData. Each request method builds a Call from AppController's rest client, if that client and
 * its services exist, then enqueues it. The callbacks post a Resource holding the success, HTTP
 * error or transport failure. Observers reach the three LiveData objects through the getter
 * methods. postValue works from any thread and delivers on the main thread.
 */
package com.caldebex.coupon

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Response

class CouponRepository {
    /**
     * lazy creates each holder once, so every getter call returns the same object and earlier
     * observers still receive later results.
     */
    private val couponListResponse: MutableLiveData<Resource<DetailsResponse>> by lazy { MutableLiveData() }
    private val couponValidationResponse: MutableLiveData<Resource<DetailsResponse>> by lazy { MutableLiveData() }
    private val isCouponLoading: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun hitCouponListApi(subsId: String, isUpgrade: Boolean, isLoadingRequired: Boolean) {
        var call: Call<DetailsResponse>? = null
        // This is posted before any request is built, so observers can show loading before the
        // call goes out.
        isCouponLoading.postValue(isLoadingRequired)
        // If the client or its services are null, call stays null and the ?.enqueue below does
        // nothing. Then no result is posted and the loading flag keeps the value just posted.
        if (AppController.Companion.restClient != null && AppController.Companion.restClient!!.gudShoServices != null) {
            // When isUpgrade is false, this call is replaced below before it is ever enqueued. A
            // Retrofit Call does nothing until it is enqueued or executed.
            call = AppController.Companion.restClient!!.gudShoServices!!.getCouponList(
                subsId,
                isUpgrade
            )
        }
        if (!isUpgrade) {
            call = null
            if (AppController.Companion.restClient != null && AppController.Companion.restClient!!.gudShoServices != null) {
                call =
                    AppController.Companion.restClient!!.gudShoServices!!.getCouponListWithoutUpgrade(
                        subsId
                    )
            }
            hitCouponListAPI(call)
        } else
            hitCouponListAPI(call)
    }

    /**
     * This one callback serves both list endpoints. A success (2xx) or an HTTP error clears the
     * loading flag and posts successResp or errorresponse. A thrown failure also clears the flag
     * and posts failureresponse together with the call.
     */
    fun hitCouponListAPI(call: Call<DetailsResponse>?) {
        call?.enqueue(object : retrofit2.Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isCouponLoading.postValue(false)
                Log.e("AIFAILED", t.message.toString())
                couponListResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    isCouponLoading.postValue(false)
                    couponListResponse.postValue(Resource.successResp(response))
                } else {
                    isCouponLoading.postValue(false)
                    couponListResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * The validation request never sets the loading flag to true. Only its onFailure path clears
     * the flag; success and HTTP error leave it untouched.
     */
    fun hitCouponValidationApi(couponCode: String, subsId: String, isUpgrade: Boolean) {
        var call: Call<DetailsResponse>? = null
        if (AppController.Companion.restClient != null && AppController.Companion.restClient!!.gudShoServices != null) {
            call = AppController.Companion.restClient!!.gudShoServices!!.hitCouponValidation(
                couponCode,
                subsId,
                isUpgrade
            )
        }

        call?.enqueue(object : retrofit2.Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isCouponLoading.postValue(false)
                Log.e("AIFAILED", t.message.toString())
                couponValidationResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    couponValidationResponse.postValue(Resource.successResp(response))
                } else {
                    couponValidationResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * This has the same flow as hitCouponValidationApi, without the upgrade flag. It posts to the
     * same couponValidationResponse, so one observer covers both endpoints.
     */
    fun hitCouponValidationApiWithoutUpgrade(couponCode: String, subsId: String) {
        var call: Call<DetailsResponse>? = null
        if (AppController.Companion.restClient != null && AppController.Companion.restClient!!.gudShoServices != null) {
            call =
                AppController.Companion.restClient!!.gudShoServices!!.hitCouponValidationWithoutUpgrade(
                    couponCode,
                    subsId
                )
        }

        call?.enqueue(object : retrofit2.Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isCouponLoading.postValue(false)
                Log.e("AIFAILED", t.message.toString())
                couponValidationResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    couponValidationResponse.postValue(Resource.successResp(response))
                } else {
                    couponValidationResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * The live mutable instance is returned, so callers can also post to it directly.
     */
    fun getCouponListApiResponse(): MutableLiveData<Resource<DetailsResponse>> {
        return couponListResponse
    }

    fun getCouponApiValidationResponse(): MutableLiveData<Resource<DetailsResponse>> {
        return couponValidationResponse
    }

    fun getLoadingRequired(): MutableLiveData<Boolean> {
        return isCouponLoading
    }

}
