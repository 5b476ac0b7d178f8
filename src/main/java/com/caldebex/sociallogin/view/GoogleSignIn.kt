package com.caldebex.sociallogin.view

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.caldebex.app.BaseActivity
import com.caldebex.app.Constants
import com.caldebex.database.DatabaseHelper
import com.caldebex.sociallogin.SocialLoginViewModel
import com.caldebex.sociallogin.SocialLoginViewModelFactory

/**
 * Starts Google sign-in on creation, stores the account with the exchanged access token, and
 * finishes with result 1.
 */
class GoogleSignIn : BaseActivity() {
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var socialLoginViewModel: SocialLoginViewModel
    var serverAuthToken: String? = null

    //ViewModel provided values
    private lateinit var socialLoginViewModelFactory: SocialLoginViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // get reference to the view model
        //ViewModel provided values
        socialLoginViewModelFactory = SocialLoginViewModelFactory()
        socialLoginViewModel = ViewModelProvider(this,
            socialLoginViewModelFactory
        ).get(SocialLoginViewModel::class.java)

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, gso)

        if (savedInstanceState == null) {
            val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
            // 2000 must match the request code checked in onActivityResult and in
            // SocialLoginRepository.
            startActivityForResult(signInIntent, 2000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed sign-in closes the activity without setting a result.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            socialLoginViewModel.onValidatingActivityResult(requestCode, resultCode, data)
                .observe(this, Observer<Task<GoogleSignInAccount>> { t ->
                    initGoogleObserver(t)
                })
        } else {
            finish()
        }
    }

    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>, auth_token: String) {
        val account = completedTask.getResult(ApiException::class.java)
        val personName = account?.displayName
        val personEmail = account?.email
        val personId = account?.id
        val personPhoto = account?.photoUrl.toString()
        val socialLoggedInDetails = com.caldebex.database.entity.SocialLogin(
                personId!!,
                Constants.USING_GOOGLE_PLUS,
                "",
                "",
                personEmail,
                personName,
                personName,
                personPhoto,
                auth_token)
        //clearing old user details
        DatabaseHelper().deleteUserSocialDetailsFromDb()
        DatabaseHelper().storeSocialLoginUserDetails(socialLoggedInDetails)
        // Result code 1 tells the caller that the details were stored.
        setResult(1)
        finish()
        // finish only schedules destruction, so the client can still sign out. This means the next
        // sign-in does not silently reuse this account.
        signOut()
    }

    private fun signOut() {
        mGoogleSignInClient.signOut()
    }

    /**
     * The token observer is added only once the sign-in task arrives. handleSignInResult runs for
     * every token value delivered, including one already set when observing starts. A failed
     * token exchange delivers null and closes the activity without a result.
     */
    fun initGoogleObserver(t: Task<GoogleSignInAccount>) {
        socialLoginViewModel.accessToken.observe(this, object : Observer<String?> {
            override fun onChanged(token: String?) {
                if (token == null) { finish(); return }
                serverAuthToken = token
                handleSignInResult(t, token)
            }
        })
    }
}
