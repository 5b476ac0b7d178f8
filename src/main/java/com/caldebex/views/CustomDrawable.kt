package com.caldebex.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A round avatar: a filled circle with the initials drawn in its centre.
 */
class CustomDrawable(private val context: Context) : Drawable() {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    private var text: String = ""

    fun setText(text: String) {
        this.text = text
        invalidateSelf()
    }

    /** The fill for an avatar without initials. */
    fun setDrawableColour(@ColorRes colour: Int) {
        circlePaint.color = ContextCompat.getColor(context, colour)
        invalidateSelf()
    }

    /** The fill for an avatar that shows a profile's initials. */
    fun setDrawableProfileColour(@ColorRes colour: Int) {
        circlePaint.color = ContextCompat.getColor(context, colour)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val radius = Math.min(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint)
        if (text.isNotEmpty()) {
            textPaint.textSize = radius * 0.8f
            val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
