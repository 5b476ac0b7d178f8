/*
 * Holds one device login record parsed by Gson, which maps each snake_case JSON key onto the
 * camelCase property named in its SerializedName annotation.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except userName is declared nullable, so callers must handle absent tokens, names
 * and timestamps.
 */
data class DeviceDetail(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("browser_name") val browserName: String?,
    @SerializedName("current_device") val currentDevice: String?,
    @SerializedName("device_name") val deviceName: String?,
    @SerializedName("device_token") val deviceToken: String?,
    @SerializedName("device_type") val devieType: String?,
    @SerializedName("login_type") val loginType: String?,
    @SerializedName("refresh_token") val refershToken: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("username") val userName: String

)
