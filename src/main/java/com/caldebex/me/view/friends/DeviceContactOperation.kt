package com.caldebex.me.view.friends

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.caldebex.database.AppDatabase
import java.util.Locale

/**
 * Turns the phone rows of the contacts query into normalised numbers and stores them as
 * ContactDetail rows of type 1 (device contacts), which the friends screens read back from Room.
 */
class DeviceContactOperation {

    fun processRetrievedContact(cursor: Cursor, context: Context): MutableList<DeviceContacts> {
        val contacts = mutableListOf<DeviceContacts>()
        val seen = HashSet<String>()
        val phoneUtil = PhoneNumberUtil.getInstance()
        val region = Locale.getDefault().country.ifEmpty { "US" }
        val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
        val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val photoIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
        cursor.use {
            while (it.moveToNext()) {
                val rawNumber = if (numberIndex >= 0) it.getString(numberIndex) else null
                if (rawNumber.isNullOrBlank()) continue
                var number = rawNumber.filter { c -> c.isDigit() }
                var countryCode = ""
                try {
                    val parsed = phoneUtil.parse(rawNumber, region)
                    number = parsed.nationalNumber.toString()
                    countryCode = "+" + parsed.countryCode
                } catch (e: Exception) {
                    // Not a parsable number: the digits are kept as they are.
                }
                // A contact may list the same number twice; it is kept once.
                if (number.isEmpty() || !seen.add(countryCode + number)) continue
                contacts.add(
                    DeviceContacts(
                        (if (nameIndex >= 0) it.getString(nameIndex) else null) ?: "",
                        number,
                        countryCode,
                        (if (photoIndex >= 0) it.getString(photoIndex) else null) ?: ""
                    )
                )
            }
        }
        storeContacts(contacts)
        return contacts
    }

    /**
     * Replaces the stored device contacts (type 1). ContactDetailDao has no insert, so the rows
     * are written with parameterised SQL on its table (CONTACT_DETAILS, keyed by the number).
     */
    private fun storeContacts(contacts: List<DeviceContacts>) {
        val db = AppDatabase.getInstance().openHelper.writableDatabase
        db.beginTransaction()
        try {
            db.execSQL("delete from CONTACT_DETAILS where type = ?", arrayOf<Any>(1))
            for (contact in contacts) {
                db.execSQL(
                    "insert or replace into CONTACT_DETAILS (mobile_number, country_code, name, profile_picture, gudsho_user, type) values (?, ?, ?, ?, ?, ?)",
                    arrayOf<Any>(contact.mobileNumber, contact.countryCode, contact.name, contact.photoUri, 0, 1)
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
