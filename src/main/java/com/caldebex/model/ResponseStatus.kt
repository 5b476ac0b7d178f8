/*
 * Open base for response models: Gson fills the four status fields by reflection, and their
 * private setters leave them read-only elsewhere.
 */
package com.caldebex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResponseStatus {
    @SerializedName("statusCode")
    @Expose
    var statusCode: Int? = null
        private set

    @SerializedName("status")
    @Expose
    var status: String? = null
        private set

    @SerializedName("message")
    @Expose
    var message: String? = null
        private set

    @SerializedName("error")
    @Expose
    var error: Boolean? = null
        private set

    @SerializedName("throwError")
    private var throwError: Throwable? = null

    fun getThrowError(): Throwable? = throwError

    fun setThrowError(throwError: Throwable) {
        this.throwError = throwError
    }
}
