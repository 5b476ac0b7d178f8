/*
 * Image view that, when noPic is set, replaces the image with a white-outlined oval of a random
 * colour and draws the current user's first initial centred on it. The initial and the colour are
 * fixed once per instance in init, while the text Paint is shared by every instance.
 */
package com.caldebex.shodetailpage.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView
import com.caldebex.database.DatabaseHelper

import java.security.SecureRandom

class CustomShapeImageView(context: Context, attrs: AttributeSet) : ShapeableImageView(context, attrs) {
private val rnd = SecureRandom()
    var noPic = false
    private val shapeView = GradientDrawable()
    private var letter = "A"

    init {
        val user = DatabaseHelper().getCurrentUserDetails()
        // Falls back to "A" when there is no user, no first name or no first character.
        letter = user?.firstName?.firstOrNull()?.toString() ?: letter
        shapeView.shape = GradientDrawable.OVAL
        // The stroke is 6 px white.
        shapeView.setStroke(6, Color.WHITE)
        shapeView.setColor(Color.argb(255,
            rnd.nextInt(256),
            rnd.nextInt(256),
            rnd.nextInt(256)))
    }

    companion object {
        private val paint: Paint = Paint()
        init {
            paint.textAlign = Paint.Align.CENTER
            paint.color = Color.WHITE
            paint.textSize = 36f
            paint.isAntiAlias = true
            paint.isDither = true
        }
    }


    override fun onDraw(canvas: Canvas) {
        if (!noPic) {
            super.onDraw(canvas)
        } else {
            background = shapeView
            // draw text to the Canvas center
            val x = canvas.width / 2
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the glyphs. For example, height 100, ascent -33 and descent 9 give y
            // = 50 + 12 = 62.
            val y = (canvas.height / 2) - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x.toFloat(), y + 1, paint)
        }
    }
}
