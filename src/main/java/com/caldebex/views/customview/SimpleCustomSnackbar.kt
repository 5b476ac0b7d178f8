/*
 * Builds a Material transient bar whose content is a SimpleCustomSnackbarView styled with a
 * message, an icon and a background color. make walks up from the given view to find a host
 * ViewGroup and inflates the content layout against it. It then fills in the content and wraps it
 * in the bar with the requested duration. The bar's own frame is made transparent and unpadded, so
 * only the inflated layout shows.
 */
package com.caldebex.views.customview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R

/**
 * The content view is passed twice, as the bar's content and as its ContentViewCallback, so its
 * enter animation runs when the bar appears.
 */
class SimpleCustomSnackbar(parent: ViewGroup, content: SimpleCustomSnackbarView) : BaseTransientBottomBar<SimpleCustomSnackbar>(parent, content, content) {

    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }


    companion object {
        /**
         * Returns null rather than throwing when no host is found or when inflation or the cast
         * fails; the callers shown use a safe call before show.
         */
        fun make(view: View, message: String, duration: Int, listener: View.OnClickListener?, imagerc: Int, actionText: String?, bgColor: Int): SimpleCustomSnackbar? {
            try {
                val parent = findSuitableParent(view)
                        ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                val customView = LayoutInflater.from(view.context).inflate(R.layout.simple_customsnackbar_view, parent, false) as SimpleCustomSnackbarView
                customView.tvMsg.text = message
                customView.imLeft.setImageResource(imagerc)
                customView.layRoot.setBackgroundColor(bgColor)
                // Callers pass light bars as often as dark ones: the words take black or white, whichever stands out
                // more on this one (black above a luminance of 0.179).
                customView.tvMsg.setTextColor(if (ColorUtils.calculateLuminance(bgColor) > 0.179) Color.BLACK else Color.WHITE)
                val customSnackbar = SimpleCustomSnackbar(parent, customView)
                // Takes one of the BaseTransientBottomBar LENGTH constants or a time in
                // milliseconds.
                customSnackbar.duration = duration
                return customSnackbar
            } catch (e: Exception) {
                // The message is read and discarded, and control falls through to return null.
                e.message
            }

            return null
        }

        /**
         * The bar's parent, as Material's Snackbar picks it: the nearest CoordinatorLayout above
         * the view, else the window's content frame, else the outermost FrameLayout met.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) {
                    return current
                }
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        return current
                    }
                    fallback = current
                }
                val parent = current.parent
                current = if (parent is View) parent else null
            }
            return fallback
        }
    }
}
