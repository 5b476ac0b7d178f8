/*
 * Handles a Google Sign-In activity result and trades the account's server auth code for an access
 * token. When request code 2000 brings a successful result, it reads the account and its server
 * auth code, then posts a form to ServerUrls.googleTokenUrl. The outcome comes out through two
 * LiveData holders. signinTask gets the sign-in Task as soon as the token request is enqueued.
 * googleAccessToken gets the access token later from OkHttp's callback, or null when the request
 * or the JSON parsing fails.
 */
package com.caldebex.sociallogin

import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.server.rest.ServerUrls
import com.squareup.okhttp.Callback
import com.squareup.okhttp.FormEncodingBuilder
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

class SocialLoginRepository {
    /**
     * The token callback stores the parsed access token here before posting it to
     * googleAccessToken.
     */
    var serverAuthToken: String? = null
    /**
     * Created lazily on first access; every onValidatingActivityResult call returns this same
     * instance, so existing observers keep receiving later posts.
     */
    val signinTask: MutableLiveData<Task<GoogleSignInAccount>> by lazy {
        MutableLiveData<Task<GoogleSignInAccount>>()
    }
    val googleAccessToken: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun onValidatingActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ): MutableLiveData<Task<GoogleSignInAccount>> {
        // Any other request code posts nothing and returns signinTask holding whatever it last
        // held.
        if (requestCode == 2000) {
            // The non-null assertion throws NullPointerException when the result carries no
            // intent.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent!!)
            // An unsuccessful sign-in result posts nothing to signinTask.
            if (result?.isSuccess!!) {
                val account = result.signInAccount!!
                val serverAuthCode = account.serverAuthCode
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                try {
                    // getResult throws ApiException for a failed task; it is caught and logged
                    // below, leaving signinTask unposted.
                    val account = task.getResult(ApiException::class.java)!!
                    val serverAuthCode = account.serverAuthCode!!
                    // generateAuthToken only enqueues the HTTP call and returns the same task, so
                    // this post happens before the token is known.
                    signinTask.postValue(generateAuthToken(serverAuthCode, task))
                } catch (e: ApiException) {
                    Logger().logError(e)
                }
            }
        }
        return signinTask
    }

    /**
     * Starts an asynchronous authorization-code exchange and returns the given task unchanged; the
     * token or null arrives later on googleAccessToken.
     */
    fun generateAuthToken(
        serverAuthCode: String,
        task: Task<GoogleSignInAccount>
    ): Task<GoogleSignInAccount> {
        val okHttpClient = OkHttpClient()
        val formBody = FormEncodingBuilder()
            .add("grant_type", "authorization_code")
            .add("client_id", Constants.GOOGLE_WEB_CLIENT)
            .add("client_secret", Constants.GOOGLE_WEB_CLIENT_SECRET)
            .add("redirect_uri", "")
            .add("code", serverAuthCode)
            .build()
        val request = Request.Builder()
            .url(ServerUrls.googleTokenUrl)
            .post(formBody)
            .build()
        // enqueue runs the request and its callback off the main thread, which is why results are
        // delivered with postValue.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(request: Request, e: IOException) {
                Log.e("ejhgfjefg", e.toString())
                // A null value tells token observers that the exchange failed.
                googleAccessToken.postValue(null)
            }

            override fun onResponse(response: Response) {
                try {
                    // A body that is not valid JSON also throws JSONException and takes the null
                    // path.
                    val jsonObject = JSONObject(response.body().string())
                    // A body without "access_token", such as an error reply, throws JSONException
                    // and posts null to googleAccessToken.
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

    /**
     * Returns the same lazily created instance each time, so every caller observes one shared
     * holder.
     */
    fun getGoogleLoginAccessToken():  MutableLiveData<String> {
        return googleAccessToken
    }
}
