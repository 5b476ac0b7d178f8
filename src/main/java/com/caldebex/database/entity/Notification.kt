package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per counter: id is the key, so storing the same id again replaces the row.
 */
@Entity(tableName = "TABLE_NOTIFICATION")
data class Notification(
    @PrimaryKey var id : Int,

    @ColumnInfo(name = "notification_count") var notificationCount: Int,
)
