/*
 * Adds client and auth headers to every request and, on a 401, refreshes the access token once and
 * replays the request. intercept captures the stored token and language, sends the decorated
 * request, and on a qualifying 401 enters a block synchronized on this interceptor. If the stored
 * token still matches the one sent, it calls the refresh endpoint synchronously via
 * AppController.restClient, stores the new token and retries. If another thread already changed
 * the token, it simply retries with the stored one. A refresh rejected with 401 or 406 leads to
 * redirectToHome, which clears the token, broadcasts LOGOUT_USER and restarts the dashboard.
 */
package com.caldebex.server.rest

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.model.User
import com.caldebex.model.UserResponse
import com.caldebex.workmanagers.NetworkChangeWorker
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SessionRequestInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The database must return a non-null token, empty when there is none; null throws here
        // before anything is sent.
        val lastAuthToken = DatabaseHelper().getUserAccessToken()!!
        // Defaults to "en"; the non-null assertion at the next step relies on this.
        var lang: String? = AppController.getStringPreference("language","en")
        val request = chain.request()
        // The token captured here is the one compared after a 401 to tell whether another thread
        // already refreshed.
        val newRequest = newRequestWithAccessToken(request, lastAuthToken, lang!!)
        val response = chain.proceed(newRequest)
        try {
            if (extendedUrlCase(response, newRequest)) {
                // Serializes refreshes among threads sharing this interceptor; a thread that
                // waited here finds the updated token and takes the else branch.
                synchronized(this) {
                    val currentAuthToken = DatabaseHelper().getUserAccessToken()
                    // Example: threads A and B both sent T1 and got 401; A refreshes to T2, then B
                    // reads T2, which differs from T1, and replays with T2 without refreshing.
                    if (lastAuthToken == currentAuthToken) {
                        val currentRefreshToken = DatabaseHelper().getRefreshToken()
                        if (extendedTokenCase(currentRefreshToken)) {
                            val refreshTokenResponse =
                                AppController.restClient!!.gudShoServices.getRefreshToken(currentRefreshToken!!).execute()
                            if (extendedRefreshTokenResponse(refreshTokenResponse)) {
                                val userResponse =
                                    refreshTokenResponse.body()
                                val userDetails = userResponse!!.userDetails
                                val accesstoken: String? = userDetails!!.accesstoken
                                extendedRefreshToken(accesstoken)
                                // The 401 is closed so its connection is released before the
                                // replay.
                                response.close()
                                val req = newRequestWithAccessToken(
                                    newRequest,
                                    accesstoken!!,
                                    lang!!
                                )
                                // header() replaces the old Authorization value rather than adding
                                // a second one.
                                return chain.proceed(req)
                            } else {
                                // Other failing codes, such as 500, keep the user signed in and
                                // return the original 401.
                                if (refreshTokenResponse.code() == 401 || refreshTokenResponse.code()==406){
                                    redirectToHome()
                                }
                            }
                        }
                        // Reached when there is no refresh token or the refresh failed, so the
                        // caller receives the original 401.
                        return response
                    } else {
                        response.close()
                        return chain.proceed(newRequestWithAccessToken(newRequest, currentAuthToken!!,lang!!))
                    }
                }
            }
        }catch (e:UnknownHostException){
            e.message?.let { Log.e("UnknownHostException", it) }
            // Rethrown so the caller still sees the network failure.
            throw e
        }catch (e:IllegalStateException){
            // Logged and swallowed; the first response is returned below.
            e.message?.let { Log.e("IllegalStateException", it) }
        }
        return response
    }

    /**
     * Triggers broadcast message and redirects to Home
     * when the session token can no longer be refreshed
     */
    fun redirectToHome() {

        // Sent through LocalBroadcastManager, so only receivers in this process get it; the toast
        // flag is set only while a non-empty token is stored. The token is read once, before the
        // broadcast, whose receiver may clear the stored user on the main thread before the check below.
        val accessToken = DatabaseHelper().getUserAccessToken()
        val broadCastIntent = Intent("LOGOUT_USER")
        // Always true on this path.
        broadCastIntent.putExtra("device_restricted", true)
        if (accessToken!=null && accessToken.isNotEmpty()){
            broadCastIntent.putExtra("show_toast_message", true)
        }

        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadCastIntent)
        }
        if (accessToken!=null && accessToken.isNotEmpty()) {
            // Stored as "" rather than removed, so later requests take the header-only branch of
            // newRequestWithAccessToken and a repeat call skips this restart.
            DatabaseHelper().updateAccessToken("")
            val intent = Intent(context, DashboardBaseView::class.java)
            // NEW_TASK lets a non-activity context start it, and CLEAR_TASK drops the existing
            // back stack.
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }

    }

    /**
     * True only for a 2xx reply whose UserResponse body has error exactly false.
     */
    fun extendedRefreshTokenResponse(response: retrofit2.Response<*>): Boolean {
        if (response.isSuccessful && response.body() != null) {
            val userResponse = response.body() as UserResponse?
            return userResponse != null && userResponse.error == false
        }
        return false
    }

    fun extendedRefreshToken(accesstoken: String?) {
        if (accesstoken != null && accesstoken.length > 0) {
            DatabaseHelper().updateAccessToken(accesstoken)
        }
    }

    /**
     * Requests whose URL ends in refresh-token are returned unchanged, so a 401 from that endpoint
     * never starts another refresh.
     */
    fun extendedUrlCase(
        response: Response,
        newRequest: okhttp3.Request
    ): Boolean {
        if (response.code == 401 && newRequest != null) {
            val url: String = newRequest.url.toString()
            return !url.endsWith("refresh-token")
        }
        return false
    }

    /**
     * With an empty token only Accept, X-REQUEST-TYPE, app_version, device_type and language are
     * set; otherwise Authorization, profile_id and x-bearer-token are added too, and header()
     * overwrites same-named headers when a decorated request is decorated again.
     */
    fun newRequestWithAccessToken(
        request: okhttp3.Request,
        accessToken: String,
        selectedLanguageCode:String

    ): okhttp3.Request {

        val newRequest:Request
        if (accessToken.length == 0) {
            newRequest = request.newBuilder()
                .header("Accept", "application/json")
                .header("X-REQUEST-TYPE", Constants.MOBILE_HEADER)
                .header("app_version", "8.808.0")
                .header("device_type","android")
                .header("X-LANGUAGE-CODE", selectedLanguageCode)
                .build();
        }else{
            newRequest = request.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .header("Accept", "application/json")
                .header("profile_id", multiProfileId())
                .header("x-bearer-token", NetworkChangeWorker.geoRestrictionKey)
                .header("X-REQUEST-TYPE", Constants.MOBILE_HEADER)
                .header("app_version", "8.808.0")
                .header("X-REQUEST-TYPE", Constants.MOBILE_HEADER)
                .header("device_type","android")
                .header("X-LANGUAGE-CODE", selectedLanguageCode)
                .build();

        }

        return newRequest

    }

    fun multiProfileId() :String{
        val databaseHelper = DatabaseHelper()
        // A stored current user is required here; a null user throws.
        val userDetails:User = databaseHelper.getCurrentUserDetails()!!
        // A null or empty default profile id gives "".
        val profileId = if (userDetails.defaultProfile?.id!=null && userDetails.defaultProfile?.id!!.isNotEmpty()) userDetails.defaultProfile?.id.toString() else ""

        // Logged at error level on every authenticated request.
        Log.e("Profile_ID",profileId)

        return profileId
    }

    fun extendedTokenCase(currentRefreshToken: String?): Boolean {
        // True only for a non-null, non-empty token.
        return currentRefreshToken != null && !currentRefreshToken.isEmpty()
    }
}
