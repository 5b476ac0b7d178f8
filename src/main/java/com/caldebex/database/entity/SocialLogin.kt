package com.caldebex.database.entity

import androidx.room.Entity

@Entity
data class SocialLogin(
    val id: String,
    val loginType: String,
    val password: String?,
    val phone: String?,
    val email: String?,
    val firstName: String?,
    val userName: String?,
    val profilePicture: String,
    val socialLoginAccessToken: String?
){
    /**
     * These lower-case accessors have different names from Kotlin's generated getId()-style
     * getters, so both exist. Password and phone get no such accessor.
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
