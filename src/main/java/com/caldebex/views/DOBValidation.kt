/*
 * Formats partial date-of-birth text for day, month and year as the user types. Each function gets
 * the current text and returns a corrected string. The functions call toInt, so non-numeric input
 * throws NumberFormatException to the caller.
 */
package com.caldebex.views

import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

object DOBValidation {
    /**
     * A single digit 4–9 is zero-padded, so "5" becomes "05". A two-digit value above 31 is cut to
     * its first digit, so "35" becomes "3".
     */
    fun validateday(day: String): String {
        var day = day
        if (day.length == 1) {
            //days
            if (day.toInt() >= 4 && day.toInt() < 10) {
                day = "0$day"
            }
        } else if (day.length == 2) {
            if (day.toInt() > 31) {
                day = day.substring(0, 1)
            }
        }
        return day
    }

    fun validateYear(year: String): String {
        var year = year
        val c = Calendar.getInstance()
        val currentYear = c[Calendar.YEAR]
        if (year.length == 1) {
            // A single digit 0 or 3–9 is cleared. A two-digit year outside 19–20 keeps only its
            // first character, so "25" becomes "2".
            if (year.toInt() >= 3 && year.toInt() < 10) {
                year = ""
            } else if (year.toInt() == 0) {
                year = ""
            }
        } else if (year.length == 2) {
            if (year.toInt() < 19 || year.toInt() >= 21) {
                year = year.substring(0, 1)
            }
        }
        return year
    }

    fun validateMonth(month: String, day: String, editText: TextInputLayout): String {
        // A single digit 2–9 clears the field's error and is padded after the day, so ("12", "5")
        // gives "1205". All other input is simply appended to the day.
        if (month.length == 1) {
            if (month.toInt() >= 2 && month.toInt() < 10) {
                editText.error = null
                return day + "0" + month
            }
        } else if (month.length == 2) {
            if (month.toInt() > 12) {
                return day + month
            }
        }
        return day + month
    }
}
