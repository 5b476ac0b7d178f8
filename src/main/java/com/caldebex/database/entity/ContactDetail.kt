package com.caldebex.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContactDetail(

    var mobilenumber: String,

    var countryCode: String,

    var name:String,

    var profilePicture:String,

    var gudshoUser:Boolean,

    var type:Int
) {
    @PrimaryKey
    var slno: Int=0;
}
