/*
 * Runs a Facebook login for the calling activity and turns its outcome into an activity result.
 * The login callback is registered in onCreate and fed by onActivityResult through one
 * CallbackManager. On success a Graph request fetches the profile, and its callback picks the
 * result code, may store the account, logs the SDK session out and finishes.
 */
package com.caldebex.sociallogin.view

import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.caldebex.app.BaseActivity
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.SocialLogin

/**
 * Facebook counterpart of GoogleSignIn, started for Constants.FACEBOOK_SET_REQUEST. Stores the
 * account as the current social user and finishes with result 1; an account without an e-mail
 * address finishes with RESULT_OK (the caller then registers by phone); a cancel or an error
 * finishes with RESULT_CANCELED.
 */
class FacebookSignIn : BaseActivity() {
    /**
     * Carries the login outcome from onActivityResult to the callback registered in onCreate, so
     * both must use this same instance.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                handleSignInResult(result)
            }

            override fun onCancel() {
                setResult(RESULT_CANCELED)
                finish()
            }

            override fun onError(error: FacebookException) {
                Logger().logError(error)
                setResult(RESULT_CANCELED)
                finish()
            }
        })
        // Starts the login only on a first creation; after a recreation the pending outcome still
        // arrives through onActivityResult.
        if (savedInstanceState == null) {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding none of the three callbacks above ever runs.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun handleSignInResult(result: LoginResult) {
        val accessToken = result.accessToken
        val request = GraphRequest.newMeRequest(accessToken) { user, _ ->
            val id = user?.optString("id").orEmpty()
            val email = user?.optString("email").orEmpty()
            // optString gives an empty string for an absent field, and the orEmpty calls do the
            // same for a missing user, so one empty check covers both cases.
            if (user == null || id.isEmpty()) {
                setResult(RESULT_CANCELED)
            } else if (email.isEmpty()) {
                setResult(RESULT_OK)
            } else {
                val name = user.optString("name")
                // The first name falls back to the full name when Graph returns none.
                val socialLoggedInDetails = SocialLogin(
                    id,
                    Constants.USING_FACEBOOK,
                    "",
                    "",
                    email,
                    user.optString("first_name", name),
                    name,
                    Constants.FACEBOOK_PROFILE_URL + id + Constants.FACEBOOK_PROFILE_PICTURE_QUALITY,
                    accessToken.token
                )
                DatabaseHelper().deleteUserSocialDetailsFromDb()
                DatabaseHelper().storeSocialLoginUserDetails(socialLoggedInDetails)
                // 1 sets full success apart from RESULT_OK (-1, no e-mail) and RESULT_CANCELED
                // (0).
                setResult(1)
            }
            // Logged out at once, so the next tap asks again instead of reusing this session.
            LoginManager.getInstance().logOut()
            finish()
        }
        // Graph returns only the fields listed here, so any new field read in the callback must be
        // added to this list.
        request.parameters = Bundle().apply { putString("fields", "id,name,first_name,email") }
        request.executeAsync()
    }
}
