/*
 * Shows a non-cancellable dialog with a transparent window that displays the progress_loader_item
 * layout. Any inflation or show failure is printed and swallowed. The caller must dismiss the
 * dialog.
 */
package com.caldebex.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.caldebex.R

class ProgressLoader(context: Context) : Dialog(context) {

    fun showProgress() {
        try {
            val v: View = LayoutInflater.from(context).inflate(R.layout.progress_loader_item, null)
            if (window != null) {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCancelable(false)
            setContentView(v)
            show()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("t", Unit.toString())
        }
    }
}
