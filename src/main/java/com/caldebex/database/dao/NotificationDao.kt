/*
 * Room DAO for TABLE_NOTIFICATION. An insert replaces the row with the same id, the read returns
 * every row, and the delete empties the table.
 */
package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldebex.database.entity.Notification

@Dao
public interface NotificationDao {
    /**
     * Returns all stored rows, or an empty list when none are stored.
     */
    @Query("select * from TABLE_NOTIFICATION")
    public fun getNotificationAvailableStatus():List<Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertNotificationStatus(notification: Notification)

    @Query("delete from TABLE_NOTIFICATION")
    public fun deleteNotificationDetails()

}
