/*
 * Image view that can instead draw a single letter centered on a randomly coloured circle.
 * updateText stores the letter, switches the view into that mode and forces a redraw; until then
 * it draws as a normal image.
 */
package com.caldebex.player.holder.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import java.security.SecureRandom

class CustomImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context,attrs) {

    var noPic = false

    private var rnd = SecureRandom()

    /**
     * The colour is picked once per view, so every redraw of the same view keeps one opaque
     * colour.
     */
    private val shape = GradientDrawable().apply {
        setShape(GradientDrawable.OVAL)
        setColor(
            Color.argb(
                255, rnd.nextInt(256), rnd.nextInt(256),
                rnd.nextInt(256)
            )
        )
    }

    private var letter: String = ""

    override fun onDraw(canvas: Canvas) {
        if (!noPic) {
            super.onDraw(canvas)
            return
        }
        background = shape
        val xPos = canvas.width / 2
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit vertically centered.
        val yPos = (canvas.height / 2 - (paint.descent() + paint.ascent()) / 2).toFloat()
        canvas.drawText(letter, xPos.toFloat(), yPos, paint)
    }

    fun updateText(firstLetter: String) {
        letter = firstLetter
        noPic = true
        invalidate()
    }

    companion object {
        //static, so we don't re-make it everytime
        private val paint = Paint().apply {
            textAlign = Paint.Align.CENTER
            color = Color.WHITE
            textSize = 66f
            isAntiAlias = true
            isDither = true
        }
    }
}
