/*
 * Converts one ProfileData to a JSON string and back, building a fresh Gson instance on each call.
 */
package com.caldebex.profile.model

import com.google.gson.Gson

class Converters {
    fun fromUserData(userData: ProfileData): String {
        return Gson().toJson(userData)
    }

    fun toUserData(json: String): ProfileData {
        return Gson().fromJson(json, ProfileData::class.java)
    }
}
