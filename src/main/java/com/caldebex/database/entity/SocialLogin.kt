/*
 * Maps one social-login user to a Room table row keyed by the provider's user id, holding the
 * login type, contact and name fields, picture URL string and access token.
 */
package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SOCIAL_LOGIN_USER_DETAILS")
data class SocialLogin(
    @PrimaryKey @ColumnInfo(name = "social_user_id") val id: String,
    @ColumnInfo(name = "login_type") val loginType: String,
    val password: String?,
    val phone: String?,
    @ColumnInfo(name = "phoneEmail") val email: String?,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "name") val userName: String?,
    @ColumnInfo(name = "profile_picture") val profilePicture: String,
    @ColumnInfo(name = "token") val socialLoginAccessToken: String?
){
    /**
     * These lowercase getters sit beside the getters Kotlin generates for each val (getId,
     * getLoginType and so on) and return the same values.
     */
    fun getid():String{
        return id
    }
    fun getloginType():String{
        return loginType
    }
    fun getsocialLoginAccessToken():String?{
        return socialLoginAccessToken
    }
    /**
     * The email is stored in the column phoneEmail, so raw queries must use that name.
     */
    fun getemail():String?{
        return email
    }
    fun getfirstName():String?{
        return firstName
    }
    fun getuserName():String?{
        return userName
    }
    fun getprofilePicture():String{
        return profilePicture
    }
}
