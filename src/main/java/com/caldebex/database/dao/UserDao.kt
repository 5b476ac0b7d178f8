/*
 * Room DAO over USER_DETAILS, used as the store for the current user. No query filters by user, so
 * reads return a single row or a single value, and each update writes to every stored row.
 * insertUserDetails replaces a row with the same key. deleteUserDetails empties the table, after
 * which getCurrentUserDetails returns null.
 */
package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldebex.model.User
import com.caldebex.profile.model.ProfileData

@Dao
public interface UserDao {
    /**
     * Returns null when the table is empty.
     */
    @Query("select * from USER_DETAILS")
    public fun getCurrentUserDetails():User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertUserDetails(user: User)

    @Query("delete from USER_DETAILS")
    public fun deleteUserDetails()

    /**
     * The updates below have no where clause, so each one changes every row in USER_DETAILS.
     */
    @Query("update USER_DETAILS set is_setpassword = :isPasswordSet")
    public fun updateSetPassword(isPasswordSet:Int)

    /**
     * Writes all three notification flags in one statement, so one call sets all of them together.
     */
    @Query("update USER_DETAILS set push_notification_status = :pushNotification , email_notification_status = :emailNotification, notification_status = :notificationStatus")
    public fun updateSetSettings(pushNotification:Int,emailNotification:Int,notificationStatus:Int)

    /**
     * Replaces only the access token; refresh_token keeps its value and is read through
     * getRefreshToken.
     */
    @Query("update USER_DETAILS set access_token = :accessToken")
    public fun updateAccessToken(accessToken:String)

    /**
     * Reads login_status as a single Boolean, taken from one row.
     */
    @Query("select login_status from USER_DETAILS")
    public fun getLoggedInStatus():Boolean

    @Query("update USER_DETAILS set login_status = :loggedIn")
    public fun updateLogInStatus(loggedIn:Boolean)

    /**
     * Leaves profile_picture as it is; updateProfileDetails sets that column on its own.
     */
    @Query("update USER_DETAILS set first_name = :firstName, last_name = :lastName, email_id = :email, phone_number = :phone, dob = :dob, gender = :gender")
    public fun updateProfileWithoutImage(firstName:String,lastName:String,email:String,phone:String,dob:String,gender:Int)

    @Query("update USER_DETAILS set profile_picture = :profilePicture")
    public fun updateProfileDetails(profilePicture:String)

    /**
     * Returns null when no row is stored.
     */
    @Query("select refresh_token from USER_DETAILS")
    public fun getRefreshToken(): String?

    /**
     * Stored as JSON text through profile.model.Converters.
     */
    @Query("update USER_DETAILS set default_profile = :profileData")
    public fun updateDefaultProfile(profileData: ProfileData)

    /**
     * Reads the coins column as an Int, from one row.
     */
    @Query("select coins from USER_DETAILS")
    public fun getUserAvailableCoins(): Int

    /**
     * Stores the balance left after a payment (callers pass the new balance, not an amount to
     * add). Returns the number of rows updated.
     */
    @Query("update USER_DETAILS set coins = :coins")
    public fun insertUserCoinAfterPayment(coins: Double): Int
}
