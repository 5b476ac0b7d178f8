package com.caldebex.views.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text in textColor at textSize on a rounded background of backgroundColor.
 */
class SpannableTextView(
    private val textColor: Int,
    private val backgroundColor: Int,
    private val cornerRadius: Float,
    private val padding: Float,
    private val textSize: Float
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        val textPaint = Paint(paint)
        textPaint.textSize = textSize
        return (padding + textPaint.measureText(text, start, end) + padding).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int,
                      y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        val textPaint = Paint(paint)
        textPaint.textSize = textSize
        val textWidth = textPaint.measureText(text, start, end)
        textPaint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + textWidth + 2 * padding, bottom.toFloat()), cornerRadius, cornerRadius, textPaint)
        textPaint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), textPaint)
    }
}
