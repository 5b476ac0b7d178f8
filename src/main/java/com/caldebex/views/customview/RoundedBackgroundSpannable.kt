/*
 * A text span that replaces its range with shoTypeString, drawn as a label on a rounded, colored
 * background at a fixed text size of 23. getSize reserves the width that draw later fills.
 */
package com.caldebex.views.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

class RoundedBackgroundSpannable : ReplacementSpan(), LineHeightSpan {
    var textColor: Int = 0
    var backgroundColor: Int = 0
    var padding: Int = 0
    /**
     * The label drawn in place of the spanned characters; the span's own text, start and end are
     * ignored.
     */
    var shoTypeString: String? = null
    var radius: Float = 0.toFloat()

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Width is the measured shoTypeString plus padding on each side, at the drawn text size.
        val sizedPaint = Paint(paint)
        sizedPaint.textSize = 23.0.toFloat()
        return (padding + sizedPaint.measureText(shoTypeString, 0, shoTypeString?.length ?: 0) + padding).toInt()

    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int,
                      y: Int, bottom: Int, paint: Paint) {
        // Text size is set before measuring, so the background width matches the drawn text.
        paint.textSize = 23.0.toFloat()
        paint.color = backgroundColor
        val textWidth = paint.measureText(shoTypeString, 0, shoTypeString?.length ?: 0)

        // The box has the same width getSize reported: with padding 8 and a text width of 40, it
        // spans x to x + 56 across the full line height.
        val rect = RectF(x, top.toFloat(), (x + textWidth + (2 * padding)), bottom.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)

        paint.color = textColor
        canvas.drawText(shoTypeString, 0, shoTypeString?.length ?: 0, x + padding, y.toFloat(), paint)

    }

    /**
     * Left empty, so the line's font metrics pass through unchanged.
     */
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, istartDraw: Int, iend: Int,
                              paint: Paint.FontMetricsInt) {

    }

}
