package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldebex.database.entity.ContactDetail

@Dao
interface ContactDetailDao {
    /**
     * Runs the same query as getFriendList, so only the type the caller passes tells the two lists
     * apart.
     */
    @Query("select * from ContactDetail where type = :type")
    fun getMobileNumberList(type:Int):List<ContactDetail>

    @Query("select * from ContactDetail where gudshoUser = :gudshoUser")
    fun getUserNotInGudsho(gudshoUser:Boolean):List<ContactDetail>

    @Query("select * from ContactDetail where type = :type")
    fun getFriendList(type:Int):List<ContactDetail>

    /**
     * Matches on both type and number, so the same number stored under another type keeps its
     * flag.
     */
    @Query("update ContactDetail set gudshoUser = :gudshoUser where type = :type and mobilenumber = :mobilenumber")
    fun updateGudshoUsers(gudshoUser: Boolean,type:Int,mobilenumber:String)
}
