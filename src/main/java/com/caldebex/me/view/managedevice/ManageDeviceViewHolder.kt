/*
 * Fills one row of the device list with the device name and its last login time. The two text
 * views are looked up once, when the holder is made, and bind sets them for each row. bind
 * declares ParseException, which the adapter catches so that the row is still wired.
 */
package com.caldebex.me.view.managedevice

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.model.User

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ManageDeviceViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
    var mDeviceName: TextView? = null
    var mLastLoggedIn: TextView? = null

    init {
        mDeviceName = itemView.findViewById(R.id.tv_device_name)
        mLastLoggedIn = itemView.findViewById(R.id.tv_last_logged_in)
    }

    @Throws(ParseException::class)
    fun bind(context: Context?, data: User.DeviceDetail){
        // Set before the date is parsed, so a row whose date cannot be parsed shows its own device
        // and no date left from a recycled row.
        mDeviceName?.text = data.deviceName
        mLastLoggedIn?.text = ""

        val utils = Utils()
        val final_Date = utils.getConvertedSimpleDateFormat(data.updatedAt,Constants.UTC_DATE_FORMAT,Constants.REQUIRED_DATE_FORMAT_DMMMYYYY_HH)

        // The converted string is parsed back into a Date so that the time can be moved with
        // Calendar.
        val formatter = SimpleDateFormat(Constants.REQUIRED_DATE_FORMAT_DMMMYYYY_HH)
        val date: Date? = formatter.parse(final_Date)
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        // Calendar is lenient, so fields past their range roll over. For example, 10:45 becomes
        // 10:75, which reads back as 11:15, and adding five hours gives 16:15; 22:00 would become
        // 03:00 on the next day.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 30)
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 5)
        var gmt = TimeZone.getTimeZone("UTC")
        var input = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
        var output = SimpleDateFormat(Constants.REQUIRED_DATE_FORMAT_DMMMYYYY_HH)
        input.timeZone = gmt
        // The output of Date.toString is read back with a US-locale parser written for that exact
        // layout.
        val shiftedDate = input.parse(calendar.time.toString())
        mLastLoggedIn?.text = "Last Logged in " + output.format(shiftedDate)
    }
}
