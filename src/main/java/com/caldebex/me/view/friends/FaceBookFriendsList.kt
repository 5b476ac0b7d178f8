/*
 * Runs one Facebook SDK sign-in, turns the result into stored friends and closes. The callback is
 * registered on each onCreate, but the login is started only on the first creation, and
 * onActivityResult hands the SDK result to callbackManager. On success an asynchronous friends
 * request stores the friends, sets the result, clears the SDK session and finishes. storeFriends
 * swaps the type 2 rows in a single transaction.
 */
package com.caldebex.me.view.friends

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
import com.caldebex.database.AppDatabase
import org.json.JSONArray

/**
 * Started for Constants.FACEBOOK_FRIENDS_REQUEST: signs in to Facebook with the friends
 * permission, stores the friends who use the app as ContactDetail rows of type 2 and finishes
 * with result 1; a cancel or an error finishes with RESULT_CANCELED.
 */
class FaceBookFriendsList : BaseActivity() {
    /**
     * onActivityResult must forward to this manager, or none of the callbacks below ever runs.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // A null friends list is stored as an empty array, so the old type 2 rows are
                // deleted and the result is still 1.
                GraphRequest.newMyFriendsRequest(result.accessToken) { friends, _ ->
                    try {
                        storeFriends(friends ?: JSONArray())
                        setResult(1)
                    } catch (e: Exception) {
                        Logger().logError(e)
                        setResult(RESULT_CANCELED)
                    }
                    // The SDK session is cleared after every friends response, whether storing
                    // failed or not.
                    LoginManager.getInstance().logOut()
                    finish()
                }.executeAsync()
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
        // After a re-creation the login is not started again; the registration above still
        // receives the pending result.
        if (savedInstanceState == null) {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "user_friends"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Replaces the stored Facebook friends (type 2); the Facebook id stands in the number column.
     * ContactDetailDao has no insert, so the rows are written with parameterised SQL.
     */
    private fun storeFriends(friends: JSONArray) {
        val db = AppDatabase.getInstance().openHelper.writableDatabase
        db.beginTransaction()
        try {
            // The delete and the inserts form one transaction, so a failure keeps the previous
            // rows and the exception reaches onSuccess, which cancels.
            db.execSQL("delete from CONTACT_DETAILS where type = ?", arrayOf<Any>(2))
            for (i in 0 until friends.length()) {
                // Entries that are not objects or that have no id are skipped; the picture URL
                // puts the id between the two constants.
                val friend = friends.optJSONObject(i) ?: continue
                val id = friend.optString("id")
                if (id.isEmpty()) continue
                db.execSQL(
                    "insert or replace into CONTACT_DETAILS (mobile_number, country_code, name, profile_picture, gudsho_user, type) values (?, ?, ?, ?, ?, ?)",
                    arrayOf<Any>(
                        id, "", friend.optString("name"),
                        Constants.FACEBOOK_PROFILE_URL + id + Constants.FACEBOOK_PROFILE_PICTURE_QUALITY, 1, 2
                    )
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
