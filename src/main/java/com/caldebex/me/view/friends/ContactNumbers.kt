/*
 * Wraps a list of phone numbers that Gson maps to the JSON key "number". Equality and hash code
 * follow the list's contents.
 */
package com.caldebex.me.view.friends

import com.google.gson.annotations.SerializedName

class ContactNumbers(
    @SerializedName("number")
    private var phoneNumbers: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactNumbers) return false

        if (phoneNumbers != other.phoneNumbers) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneNumbers.hashCode()
    }

    override fun toString(): String {
        return "ContactNumbers(phoneNumbers=$phoneNumbers)"
    }
}
