/*
 * Room entity for CONTACT_DETAILS. Each row is keyed by mobile_number, and ContactDetailDao
 * filters rows by type and gudsho_user.
 */
package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CONTACT_DETAILS")
data class ContactDetail(

    @PrimaryKey @ColumnInfo(name = "mobile_number") var mobilenumber: String,

    @ColumnInfo(name = "country_code") var countryCode: String,

    var name:String,

    @ColumnInfo(name = "profile_picture") var profilePicture:String,

    @ColumnInfo(name = "gudsho_user") var gudshoUser:Boolean,

    var type:Int
)
