package com.caldebex.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FriendsSync (

    var sno:Int,

    var contactSync:Boolean,

    var faceBookSync:Boolean
){
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0;
}
