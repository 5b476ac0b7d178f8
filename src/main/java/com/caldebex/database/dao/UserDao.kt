package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.caldebex.model.User
import com.caldebex.profile.model.ProfileData

@Dao
public interface UserDao {
    @Query("select * from User")
    public fun getCurrentUserDetails():User

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertUserDetails(user: User)

    @Query("delete from User")
    public fun deleteUserDetails()

    /**
     * The updates below have no where clause, so each one changes every row in User.
     */
    @Query("update User set isPasswordSet = :isPasswordSet")
    public fun updateSetPassword(isPasswordSet:Int)

    @Query("update User set autoPlay = :autoPlay , videoQuality = :videoQuality, pushNotifications = :pushNotifications")
    public fun updateSetSettings(autoPlay:Int,videoQuality:Int,pushNotifications:Int)

    @Query("update User set accessToken = :accessToken")
    public fun updateAccessToken(accessToken:String)

    /**
     * Room returns false for this primitive Boolean when the table is empty.
     */
    @Query("select loggedIn from User")
    public fun getLoggedInStatus():Boolean

    @Query("update User set loggedIn = :loggedIn")
    public fun updateLogInStatus(loggedIn:Boolean)

    @Query("update User set name = :name, email = :email, mobileNumber = :mobileNumber, countryCode = :countryCode, gender = :gender, type = :type")
    public fun updateProfileWithoutImage(name:String,email:String,mobileNumber:String,countryCode:String,gender:String,type:Int)

    @Query("update User set profilePicture = :profilePicture")
    public fun updateProfileDetails(profilePicture:String)

    @Query("select refreshToken from User")
    public fun getRefreshToken(): String

    /**
     * Matches rows by ProfileData's primary key. When no row matches, nothing is changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public fun updateDefaultProfile(profileData: ProfileData)

    @Query("select availableCoins from User")
    public fun getUserAvailableCoins(): Int

    /**
     * Adds to the stored balance inside SQL, so no prior read is needed. Returns the number of
     * rows updated, not the new balance.
     */
    @Query("update User set availableCoins = availableCoins+:amount")
    public fun insertUserCoinAfterPayment(amount: Double): Int
}
