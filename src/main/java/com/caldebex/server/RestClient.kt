package com.caldebex.server

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.caldebex.server.rest.SessionRequestInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RestClient(context: Context) {
    lateinit var gudShoServices: GudShoServices

    companion object {
         /**
          * serializeNulls writes null fields as explicit JSON nulls instead of dropping them, and
          * setLenient lets the parser accept JSON that strict mode would reject.
          */
         val gson: Gson = GsonBuilder().serializeNulls().setLenient().create()

        fun getRetrofit(httpClient: OkHttpClient.Builder): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://api.streaming-service.example/")
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
    }

    /**
     * creates  okHttpClient
     */
    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Application interceptors run in the order added, so the logger sees the request before
        // the session headers are set and sees the response after any token-refresh retry.
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(SessionRequestInterceptor(context))
        httpClient.build()
        gudShoServices = getRetrofit(httpClient).create(GudShoServices::class.java)
    }
}
