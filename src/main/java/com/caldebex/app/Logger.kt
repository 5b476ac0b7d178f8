/*
 * Sends messages to Android Log under one mutable tag. The two-argument logInfo replaces that tag
 * for every later call on the same instance, and logError logs only exceptions that carry a
 * non-empty message.
 */
package com.caldebex.app

import android.text.TextUtils
import android.util.Log

class Logger {

    private var tag = "Class:::"

    fun logError(e: Exception?) {
        when {
            e != null && !TextUtils.isEmpty(e.message) -> {
                Log.e(tag, e.message.toString())
            }
            else -> {
                print("Reached Test")
            }
        }
    }

    fun logInfo(message: String): String {
        Log.i(tag, message)
        return message
    }

    fun logInfo(tag: String?, message: String) {
        this.tag = tag.toString()
        Log.i(tag, message)
    }

    fun logErrorThrowable(msg: String, th: Throwable) {
        Log.e(tag, msg, th)
    }
}
