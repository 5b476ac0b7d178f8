/*
 * Runs the login and sign-up network calls and publishes each outcome on its own LiveData, posting
 * loading before each request is enqueued. Phone and social login handle replies in inline
 * callbacks, while password and OTP requests hand them to separate callback classes that write
 * back into this repository. userResponse is shared state: every successful REST reply replaces
 * it. Google sign-in goes through onValidatingActivityResult, which exchanges the server auth code
 * for an access token delivered on googleAccessToken.
 */
package com.caldebex.login

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import com.caldebex.server.rest.ServerUrls
import com.squareup.okhttp.FormEncodingBuilder
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * The userResponse passed in stays in use until the first successful reply replaces it;
 * setThrowError on failure targets whichever instance is current.
 */
class LoginRepository(var userResponse: UserResponse) {

    val loginApiResponse by lazy { MutableLiveData<Resource<UserResponse>>() }
    val loginPhoneResponse by lazy { MutableLiveData<Resource<UserResponse>>() }
    val signupAuthResponse by lazy { MutableLiveData<Resource<UserResponse>>() }
    val  loginEmailResponse by lazy { MutableLiveData<Resource<UserResponse>>() }
    val loginOtpEmailResponse by lazy { MutableLiveData<Resource<UserResponse>>() }
    val socialLoginResponse by lazy { MutableLiveData<Resource<UserResponse>>() }
    private val isLoading by lazy { MutableLiveData<Any?>() }
    /**
     * Receives the Google sign-in task once the token exchange has started; googleAccessToken
     * receives the token itself, or null on any failure.
     */
    val signinTask by lazy { MutableLiveData<Task<GoogleSignInAccount>>() }
    val googleAccessToken by lazy { MutableLiveData<String>() }



    /**
     * Set only by a successful token exchange; it is null until then and is not cleared when a
     * later exchange fails.
     */
    var serverAuthToken: String? = null

    //Phone Login Api

    fun hitPhoneLoginResponse(loginMap: HashMap<String, String>) {
        // Loading is posted first; if restClient or its service is null, no call is made and this
        // stream keeps the loading value.
        loginPhoneResponse.postValue(Resource.loading())

        val call = AppController.restClient?.gudShoServices?.loginViaPhone(loginMap)
        call?.enqueue(object : Callback<UserResponse> {

            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if (response.body() != null) {
                    this@LoginRepository.userResponse = response.body()!!
                    loginPhoneResponse.postValue(Resource.successResp(response))
                } else {
                    loginPhoneResponse.postValue(Resource.errorresponse(response))
                }
            }

            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                // Unlike the social-login path, the phone path records the throwable on the
                // current userResponse.
                userResponse.setThrowError(t)
                t.printStackTrace()
                loginPhoneResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
            }
        })
    }

    val phoneResponse: MutableLiveData<Resource<UserResponse>>
        get() {
            return loginPhoneResponse
        }


    //hit login or signup for social login
    fun hitSocialLoginResponse(loginMap: HashMap<String, String>) {
        socialLoginResponse.postValue(Resource.loading())
        val call =
            AppController.restClient?.gudShoServices?.login(loginMap)
        call?.enqueue(object : Callback<UserResponse> {

            override fun onResponse(
                call: Call<UserResponse>,
                response: Response<UserResponse>
            ) {
                // Branches on HTTP status like HitLoginResponseCallback and uses the same login
                // endpoint as hitLoginResponse, but posts to socialLoginResponse.
                if (response.isSuccessful) {
                    this@LoginRepository.userResponse = response.body()!!
                    socialLoginResponse.postValue(Resource.successResp(response))
                } else {
                    socialLoginResponse.postValue(Resource.errorresponse(response))
                }
            }

            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                socialLoginResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
            }
        })
    }


    val socialLogin : MutableLiveData<Resource<UserResponse>>
        get() = socialLoginResponse


    /**
     * Posts null to the social and phone streams only, so their observers must accept a null
     * value; the other streams keep their last result.
     */
    fun removeMutableData() {
        socialLoginResponse.postValue(null)
        loginPhoneResponse.postValue(null)
    }

    fun onValidatingActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) : MutableLiveData<Task<GoogleSignInAccount>> {
        // Only request code 2000 with a non-null intent is handled; in every other case the
        // current signinTask is returned unchanged.
        if (requestCode == 2000 && intent != null) {
            val signinResult = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
            if (signinResult?.isSuccess == true) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                try {
                    // getResult throws ApiException if the task failed; the exception is logged
                    // and nothing is posted to signinTask.
                    val account = task.getResult(ApiException::class.java)
                    val authcode = account!!.serverAuthCode
                    // generateAuthToken only starts the token request and returns the same task at
                    // once, so signinTask is posted before googleAccessToken has a value.
                    signinTask.postValue(generateAuthToken(authcode!!, task))
                } catch (e: ApiException) {
                    Logger().logError(e)
                }
            }
        }
        return signinTask
    }

    fun generateAuthToken(code: String, task: Task<GoogleSignInAccount>): Task<GoogleSignInAccount> {
        val client = OkHttpClient()

        // Form-encoded authorization_code grant built from the web client credentials in Constants
        // and the server auth code from sign-in.
        val body = FormEncodingBuilder()
            .add("grant_type", "authorization_code")
            .add("client_id", Constants.GOOGLE_WEB_CLIENT)
            .add("client_secret", Constants.GOOGLE_WEB_CLIENT_SECRET)
            .add("redirect_uri", "")
            .add("code", code)
            .build()

        val request = Request.Builder()
            .url(ServerUrls.googleTokenUrl)
            .post(body)
            .build()
        // OkHttp runs these callbacks off the main thread, hence postValue; every failure path
        // posts null, so null on googleAccessToken means the exchange failed.
        client.newCall(request).enqueue(object : com.squareup.okhttp.Callback{
            override fun onFailure(request: Request, e: IOException) {
                Log.e("ejhgfjefg",e.toString())
                googleAccessToken.postValue(null)
            }
            override fun onResponse(response:  com.squareup.okhttp.Response) {
                try {
                    // The body is parsed before the status check, so a non-JSON error body takes
                    // the JSONException branch instead of the status log.
                    val jsonObject = JSONObject(response.body().string())
                    if (!response.isSuccessful) {
                        Log.e("ejhgfjefg", response.code().toString())
                        googleAccessToken.postValue(null)
                        return
                    }
                    serverAuthToken = jsonObject.get("access_token") as String
                    googleAccessToken.postValue(serverAuthToken)
                } catch (e: JSONException) {
                    Logger().logError(e)
                    googleAccessToken.postValue(null)
                }
            }
        })

        return task
    }

    val googleLoginAccessToken: MutableLiveData<String>
        get() {
            return googleAccessToken
        }

    //Email screen: password login (phone or e-mail), e-mail OTP for login and for sign-up

    fun hitLoginResponse(loginMap: HashMap<String, String>) {
        // Each request builds a fresh callback and hands it this repository before enqueueing,
        // because reading the callback's lateinit field while unset throws.
        loginApiResponse.postValue(Resource.loading())
        val callback = HitLoginResponseCallback()
        callback.loginRepository = this
        AppController.restClient?.gudShoServices?.login(loginMap)?.enqueue(callback)
    }

    fun hitEmailLoginResponse(loginMap: HashMap<String, String>) {
        loginEmailResponse.postValue(Resource.loading())
        val callback = HitEmailLoginResponseCallback()
        callback.loginRepository = this
        AppController.restClient?.gudShoServices?.login(loginMap)?.enqueue(callback)
    }

    /**
     * Both OTP methods call the same sendOtp endpoint with the caller's type; they differ only in
     * which LiveData and callback receive the result.
     */
    fun hitEmailLoginOtpResponse(email: String, type: String) {
        loginOtpEmailResponse.postValue(Resource.loading())
        val callback = HitEmailLoginOtpResponseCallback()
        callback.loginRepository = this
        AppController.restClient?.gudShoServices?.sendOtp(email, type)?.enqueue(callback)
    }

    fun hitSignUpAuthResponse(email: String, type: String) {
        signupAuthResponse.postValue(Resource.loading())
        val callback = HitSignUpAuthResponseCallback()
        callback.loginRepository = this
        AppController.restClient?.gudShoServices?.sendOtp(email, type)?.enqueue(callback)
    }
}
