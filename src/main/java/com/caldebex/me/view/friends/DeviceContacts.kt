package com.caldebex.me.view.friends

/**
 * One phone number read from the device's contacts, already normalised.
 */
data class DeviceContacts(
    var name: String,
    var mobileNumber: String,
    var countryCode: String,
    var photoUri: String
)
