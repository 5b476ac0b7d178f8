package com.caldebex.views

import android.text.InputFilter
import android.text.Spanned

import com.caldebex.app.Logger

class PaymentInputFilter : InputFilter {
    var mIntMin = 0
    var mIntMax = 0
    /**
     * Keeps the edit (null) only when the text that results from the edit parses to an int
     * within the bounds. Returning "" rejects it, including non-numeric or overflowing input.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            val input = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString().toInt()
            if (isInRange(mIntMin, mIntMax, input)) {
                return null
            }
        } catch (nfe: NumberFormatException) {
            Logger().logError(nfe)
        }
        return ""
    }

    /**
     * Bounds may come in either order, e.g. (10, 1) accepts 5.
     */
    fun isInRange(a: Int, b: Int, c: Int): Boolean {
        return if (b > a) c in a..b else c in b..a
    }

}
