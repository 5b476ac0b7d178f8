/*
 * Callback that reports a Boolean exist flag to the implementer.
 */
package com.caldebex.interfaces

interface onDownloadVideoExist {
    fun onVideoExist(exist: Boolean)
}
