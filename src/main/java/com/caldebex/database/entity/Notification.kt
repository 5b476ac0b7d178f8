package com.caldebex.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Notification(
    var id : Int,

    var notificationCount: Int,
) {
    /**
     * id is a plain column. slno is the key, and Room assigns it on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var slno :Int = 0;
}
