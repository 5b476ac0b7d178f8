/*
 * One no-argument callback, deleteContinueWatching, for implementers to define.
 */
package com.caldebex.interfaces

interface OnDeleteContinueWatching {
    fun deleteContinueWatching()
}
