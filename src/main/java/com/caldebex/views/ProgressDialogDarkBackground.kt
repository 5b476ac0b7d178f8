/*
 * Shows a modal dialog built from progress_layout and then tints its spinner with
 * progress_bar_color. The window background is made transparent, so only the inflated layout is
 * visible. The dialog cannot be cancelled by back or outside touches, so the caller must dismiss
 * it. The tint is applied after show(), on the already inflated ProgressBar.
 */
package com.caldebex.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.caldebex.R

class ProgressDialogDarkBackground(context: Context) : Dialog(context) {
    fun showProgress() {
        try {
            val v: View = LayoutInflater.from(context).inflate(R.layout.progress_layout, null)
            if (window != null) {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCancelable(false)
            setContentView(v)
            show()
            // Throws ClassCastException if the progressbar id is not a ProgressBar. The catch
            // below swallows it, and the dialog stays shown without its tint.
            val progressBar = v.findViewById<View>(R.id.progressbar) as ProgressBar
            // API 28 and later assign a ColorFilter object. Older versions use the (color, mode)
            // overload. Both use SRC_IN so the color replaces the drawable's own.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                progressBar.indeterminateDrawable
                    .colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.progress_bar_color),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                progressBar.indeterminateDrawable.setColorFilter(
                    ContextCompat.getColor(context, R.color.progress_bar_color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unit.toString() yields "kotlin.Unit", so this log line carries no exception detail.
            Log.e("t", Unit.toString())
        }
    }
}
