/*
 * Converts between milliseconds and seconds, passing null through unchanged. Also formats
 * durations as zero-padded clock strings. In the first formatter, the total length chooses between
 * the HH:MM:SS and MM:SS layouts, while the digits come from the position value. The second
 * formatter chooses the layout from its own value.
 */
package com.caldebex.common

import java.util.concurrent.TimeUnit

class TimerUtil() {

    fun convertToSeconds(milliSeconds: Long?): Long? {
        // Truncates toward zero, so 1,999 ms gives 1.
        return milliSeconds?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
    }

    fun convertToMilliSeconds(seconds: Long?): Long? {
        // TimeUnit saturates instead of wrapping, so an overflowing value gives Long.MAX_VALUE or
        // Long.MIN_VALUE.
        return seconds?.let { TimeUnit.SECONDS.toMillis(it) }
    }

    fun getMilliSecondsToHHMMSSFormat(milliSeconds: Long, totalMilliSeconds: Long): String {
        return if (TimeUnit.MILLISECONDS.toHours(totalMilliSeconds) >= 1) { // Will return HH:MM:SS if Duration is one hour or more else return MM:SS
            // Example: total 3,725,000 ms (1 h 2 m 5 s) with position 65,000 ms gives "00:01:05";
            // each field is the remainder after removing the larger units.
            String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(milliSeconds)
                ),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                )
            )
        } else {
            // Hours are subtracted but not shown, so a position of 3,725,000 ms against a total
            // under one hour prints "02:05".
            String.format(
                "%02d:%02d",

                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(milliSeconds)
                ),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                )
            )
        }
    }

    /**
     * Same field arithmetic, but the layout depends on milliSeconds alone.
     */
    fun getMilliSecondsToHHMMFormat(milliSeconds: Long): String {
            return if (TimeUnit.MILLISECONDS.toHours(milliSeconds) >= 1) { // Will return HH:MM:SS if Duration is one hour or more else return MM:SS
                // Example: 3,600,000 ms reaches one hour and gives "01:00:00".
                String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(milliSeconds),
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliSeconds)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                    )
                )
            } else {
                // Example: 59,999 ms has 0 minutes and 59 whole seconds, giving "00:59".
                String.format(
                    "%02d:%02d",

                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliSeconds)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                    )
                )
            }

    }
}
