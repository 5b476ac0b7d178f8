/*
 * Reads every phone row from the device contacts provider, sorted by display name, and passes the
 * cursor to DeviceContactOperation to build the returned list.
 */
package com.caldebex.me.view.friends

import android.content.Context
import android.provider.ContactsContract
import android.util.Log

class ContactSelection {
    companion object {
        fun getDeviceContact(context: Context): MutableList<DeviceContacts> {
            // Stays empty and is returned as it is when the query yields null, has no rows, or
            // throws.
            var list = mutableListOf<DeviceContacts>()
            try {
                val PROJECTION = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI
                )

                // Without the READ_CONTACTS permission the query throws SecurityException, which
                // the catch below turns into an empty result.
                val cursor = context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    PROJECTION, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
                )

                // use closes the cursor even if processing throws.
                cursor?.use {
                    if (it.count > 0) {
                        list = DeviceContactOperation().processRetrievedContact(it, context)
                    }
                }
            } catch (ex: Exception) {
                Log.e("MivaVik", ex.toString())
            }
            return list
        }
    }
}
