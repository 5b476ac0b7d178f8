/*
 * A ViewPager whose swiping can be switched off. Paging starts disabled, and while it is, both
 * touch handlers return false, so swipes neither change pages nor get taken from child views.
 */
package com.caldebex.views.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    private var isPagingEnabled = false
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }
}
