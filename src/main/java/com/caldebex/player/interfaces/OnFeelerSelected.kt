/*
 * Declares callbacks for a selected feeler, with its image view and results, or a selected timer
 * value.
 */
package com.caldebex.player.interfaces

import android.widget.ImageView

interface OnFeelerSelected {
    fun onFeelerSelected(feelerImage: ImageView, sysFeelerVal: Int, resultSelected: List<*>)
    fun onTimerSelected(sysTimerVal: Int)
}
