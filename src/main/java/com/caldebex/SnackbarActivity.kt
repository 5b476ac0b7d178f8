/*
 * Shows one custom snackbar chosen by the "type" extra and then closes itself. "success" gives a
 * short snackbar with the success icon and "private" a long one with the warning icon. Any other
 * value, including a missing extra, gives a short one with the failure icon. The "message" extra
 * supplies the text, falling back to "Success", "Warning" or "Error", and all three use the app
 * colour.
 */
package com.caldebex

import android.os.Bundle
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.app.BaseActivity
import com.caldebex.views.customview.SimpleCustomSnackbar

class SnackbarActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_snackbar)
        val snackbarView = findViewById<ConstraintLayout>(R.id.parentLayout)
        
        //This is used to set custom snackbar data(background color, message, drawable image).
        val message = intent.getStringExtra("message")
        val type = intent.getStringExtra("type")
        // String equality here is null-safe, so a missing type matches neither test and reaches
        // the final else.
        if (type == "success") {
            val custom = SimpleCustomSnackbar.make(
                snackbarView,
                intent.getStringExtra("message") ?: "Success",
                BaseTransientBottomBar.LENGTH_SHORT,
                null,
                R.drawable.success,
                null,
                ContextCompat.getColor(this, R.color.app_color)
            )
            custom?.show()
        }
        else if (intent.getStringExtra("type") == "private"){
            val custom = SimpleCustomSnackbar.make(
                snackbarView,
                intent.getStringExtra("message") ?: "Warning",
                BaseTransientBottomBar.LENGTH_LONG,
                null,
                R.drawable.warning,
                null,
                ContextCompat.getColor(this, R.color.app_color)
            )
            custom?.show()
        }
        else {
            val custom = SimpleCustomSnackbar.make(
                snackbarView,
                intent.getStringExtra("message") ?: "Error",
                BaseTransientBottomBar.LENGTH_SHORT,
                null,
                R.drawable.failure,
                null,
                ContextCompat.getColor(this, R.color.app_color)
            )
            custom?.show()
        }
        // The activity finishes 1500 ms after onCreate, whatever duration the snackbar was given.
        Handler().postDelayed({
            finish()
        }, 1500)
    }
}
