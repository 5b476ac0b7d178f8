/*
 * The content view of SimpleCustomSnackbar. It inflates its layout into itself and exposes the
 * message text, left icon and root container for make to fill. When the bar appears, it pops the
 * icon in with an overshooting scale.
 */
package com.caldebex.views.customview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.ContentViewCallback
import com.caldebex.R

class SimpleCustomSnackbarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
        context, attrs, defStyleAttr), ContentViewCallback {
    lateinit var tvMsg: TextView
    lateinit var imLeft: ImageView
    lateinit var layRoot: ConstraintLayout

    init {
        // Inflation attaches the layout's views under this view, so the findViewById lookups below
        // must come after it.
        inflate(context, R.layout.simple_customsnackbar_layout, this)
        this.clipToPadding = false
        tvMsg = findViewById(R.id.tvMsg)
        imLeft = findViewById(R.id.im_left)
        layRoot = findViewById(R.id.lay_customsnackbar)
    }

    /**
     * Ignores the bar's delay and duration: the icon scales from 0 to 1 over a fixed 500 ms,
     * overshooting past full size before it settles.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(findViewById<View>(R.id.im_left), View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(findViewById<View>(R.id.im_left), View.SCALE_Y, 0f, 1f)

        val bounceAnimator = AnimatorSet()
        bounceAnimator.interpolator = OvershootInterpolator()
        bounceAnimator.duration = 500

        bounceAnimator.playTogether(scaleX, scaleY)
        bounceAnimator.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // No exit animation
    }

}
