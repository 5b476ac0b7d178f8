/*
 * Fills one device row with the device name and a last-login time built from updatedAt. Utils
 * converts the timestamp to the display pattern, and the result is parsed back to a Date and
 * shifted forward by five and a half hours through a Calendar. That Date is then rendered with
 * toString, parsed again with a UTC-zoned formatter and formatted in the display pattern.
 */
package com.caldebex.logout.hoder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.model.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class  LogoutUserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mDeviceName = itemView.findViewById<TextView?>(R.id.deviceName)

    private val mLastLoggedIn = itemView.findViewById<TextView?>(R.id.lastLoggedIn)

    fun bind(context: Context?, data: User.DeviceDetail) {

        var utils = Utils()
        var convertedDate =
            utils.getConvertedSimpleDateFormat(
                data.updatedAt,
                Constants.UTC_DATE_FORMAT,
                Constants.REQUIRED_DATE_FORMAT_DMMMYYYY_HH
            )

        val simpleDateFormat =
            SimpleDateFormat(Constants.REQUIRED_DATE_FORMAT_DMMMYYYY_HH)
        // parse throws ParseException if convertedDate does not match the display pattern.
        var date: Date = simpleDateFormat.parse(convertedDate)

        var calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        // Shift the time by +05:30
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 30)
        // With the default lenient Calendar, minutes past 59 roll over: 10:45 becomes 11:15 after
        // the minute step and 16:15 after this one.
        calendar.set(
            Calendar.HOUR_OF_DAY,
            calendar.get(Calendar.HOUR_OF_DAY) + 5
        )

        val timeZone = TimeZone.getTimeZone("UTC")

        val webFormatter = SimpleDateFormat(
            "EEE MMM dd HH:mm:ss zzz yyyy", Locale.US
        )
        val localTimeFormatter =
            SimpleDateFormat(Constants.REQUIRED_DATE_FORMAT_DMMMYYYY_HH)

        webFormatter.timeZone = timeZone
        // Date.toString writes this same pattern with English day and month names, which is why
        // this parser uses Locale.US.
        val dateNeed = webFormatter.parse(calendar.getTime().toString())

        mDeviceName?.text = data.deviceName
        mLastLoggedIn?.text = "Last Logged in ${localTimeFormatter.format(dateNeed)}"
    }
}
