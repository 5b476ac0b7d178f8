/*
 * Builds the HTTP stack for the backend and exposes the service interface created from it, plus
 * two companion calls that reach that service through the app-wide instance in AppController. The
 * init block assembles OkHttp with body logging, 30-second read and connect timeouts and
 * SessionRequestInterceptor. getRetrofit then binds that client to ServerUrls.baseUrl with the
 * shared Gson converter and main-thread callbacks. refreshTokenApiCall and logoutApiCall both go
 * through AppController.restClient, so a RestClient must be built and assigned there before either
 * runs. Both map the HTTP outcome onto ApiResult the same way.
 */
package com.caldebex.server

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.caldebex.server.rest.ServerUrls
import com.caldebex.server.rest.SessionRequestInterceptor
import com.caldebex.app.ApiResult
import com.caldebex.app.ApiResultData
import com.caldebex.app.AppController
import com.caldebex.app.ResultStatus
import com.caldebex.database.DatabaseHelper
import com.caldebex.model.UserResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RestClient(context: Context) {
    /**
     * Assigned once in init, so it is ready as soon as the constructor returns.
     */
    lateinit var gudShoServices: GudShoServices

    companion object {
         /**
          * One Gson for every Retrofit built here: serializeNulls writes null fields into request
          * JSON instead of dropping them, and setLenient relaxes parsing of replies.
          */
         val gson: Gson = GsonBuilder().serializeNulls().setLenient().create()

        /**
         * Each call builds a fresh OkHttpClient from the given builder, so interceptors and
         * timeouts must already be on the builder.
         */
        fun getRetrofit(httpClient: OkHttpClient.Builder): Retrofit {
            return Retrofit.Builder()
                .baseUrl(ServerUrls.baseUrl)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Callbacks on the main thread, as Retrofit does by itself on Android (it does so
                // only when it sees the Dalvik VM, not under Robolectric's JVM).
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
        }

        /**
         * Renews the access token with the stored refresh token (synchronous; call off the main
         * thread) and stores the new token.
         */
        fun refreshTokenApiCall(): ApiResult {
            return try {
                val refreshToken = DatabaseHelper().getRefreshToken()
                // With no stored refresh token no request is sent and the result carries no data.
                if (refreshToken.isNullOrEmpty()) return ApiResult(ResultStatus.ERROR)
                // execute() blocks the calling thread; a null restClient throws here and ends up
                // as FAILURE below.
                val response = AppController.restClient!!.gudShoServices.getRefreshToken(refreshToken).execute()
                val body = response.body()
                // Data success needs HTTP 2xx, a body and an error flag exactly false, so a null
                // flag counts as failure.
                val isSuccess = response.isSuccessful && body != null && body.error == false
                if (isSuccess) {
                    val accessToken = body!!.userDetails?.accesstoken
                    // An empty or missing token in a successful reply leaves the stored token
                    // unchanged.
                    if (!accessToken.isNullOrEmpty()) DatabaseHelper().updateAccessToken(accessToken)
                }
                // Status follows only the HTTP code: a 200 whose body has error = true gives
                // SUCCESS with isSuccess false, and a 401 gives ERROR with code 401.
                ApiResult(if (response.isSuccessful) ResultStatus.SUCCESS else ResultStatus.ERROR, ApiResultData(isSuccess, response.code(), body))
            } catch (e: Exception) {
                // Any thrown exception (network, parsing or null client) becomes FAILURE with no
                // data.
                ApiResult(ResultStatus.FAILURE)
            }
        }

        /**
         * Tells the server that this session ends.
         */
        suspend fun logoutApiCall(): ApiResult {
            return try {
                // logout() is a suspending call that returns the Response directly, so nothing is
                // executed by hand.
                val response = AppController.restClient!!.gudShoServices.logout()
                val body: UserResponse? = response.body()
                val isSuccess = response.isSuccessful && body != null && body.error == false
                ApiResult(if (response.isSuccessful) ResultStatus.SUCCESS else ResultStatus.ERROR, ApiResultData(isSuccess, response.code(), body))
            } catch (e: Exception) {
                ApiResult(ResultStatus.FAILURE)
            }
        }
    }

    /**
     * creates  okHttpClient
     */
    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs headers and full bodies of every request and reply.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Application interceptors run in the order added, so the logger sees each request before
        // the session headers are set, and it sees whatever response the session interceptor
        // finally returns.
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(SessionRequestInterceptor(context))
        httpClient.build()
        // The service proxy routes every call through the client assembled above.
        gudShoServices = getRetrofit(httpClient).create(GudShoServices::class.java)
    }
}
