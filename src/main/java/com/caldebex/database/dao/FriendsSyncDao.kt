/*
 * Room DAO for TABLE_FRIENDSSYNC. storeSyncStatus writes a row, getContactSync reads contact_sync,
 * and deleteFriendSyncStatus empties the table.
 */
package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldebex.database.entity.FriendsSync

@Dao
public interface FriendsSyncDao {
    /**
     * There is no filter and the result is one Boolean, so only one stored row's value is read.
     */
    @Query("select contact_sync from TABLE_FRIENDSSYNC")
    public fun getContactSync():Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun storeSyncStatus(friendsSync: FriendsSync)

    @Query("delete from TABLE_FRIENDSSYNC")
    public fun deleteFriendSyncStatus()

}
