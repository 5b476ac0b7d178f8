/*
 * Room DAO for the social login user row. An insert replaces the row with the same key, the read
 * returns one row or null when the table is empty, and the delete removes every row.
 */
package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldebex.database.entity.SocialLogin

@Dao
public interface SocialLoginUserDao {
    /**
     * There is no filter, so if several rows exist only one of them comes back.
     */
    @Query("select * from SOCIAL_LOGIN_USER_DETAILS")
    public fun getCurrentSocialUserDetails():SocialLogin?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertSocialUserDetails(socialLogin: SocialLogin)

    @Query("delete from SOCIAL_LOGIN_USER_DETAILS")
    public fun deleteUserDetails()

}
