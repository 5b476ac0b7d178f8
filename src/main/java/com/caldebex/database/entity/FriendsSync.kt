package com.caldebex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sno is the row key (column id); 0 lets the database assign it.
 */
@Entity(tableName = "TABLE_FRIENDSSYNC")
data class FriendsSync (

    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var sno:Int,

    @ColumnInfo(name = "contact_sync") var contactSync:Boolean,

    @ColumnInfo(name = "facebook_sync") var faceBookSync:Boolean
)
