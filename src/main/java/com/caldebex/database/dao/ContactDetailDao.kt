/*
 * Room DAO over CONTACT_DETAILS: it reads contacts by type or by the gudsho_user flag, and sets
 * that flag for one number of one type.
 */
package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldebex.database.entity.ContactDetail

@Dao
interface ContactDetailDao {
    /**
     * Same rows as getFriendList, but only their mobile numbers.
     */
    @Query("select mobile_number from CONTACT_DETAILS where type = :type")
    fun getMobileNumberList(type:Int):List<String>

    /**
     * Returns rows whose gudsho_user equals the argument, so passing true returns members and
     * false returns the rest.
     */
    @Query("select * from CONTACT_DETAILS where gudsho_user = :gudshoUser")
    fun getUserNotInGudsho(gudshoUser:Boolean):List<ContactDetail>

    @Query("select * from CONTACT_DETAILS where type = :type")
    fun getFriendList(type:Int):List<ContactDetail>

    /**
     * mobile_number is the table key, so at most one row changes.
     */
    @Query("update CONTACT_DETAILS set gudsho_user = :gudshoUser where type = :type and mobile_number = :mobilenumber")
    fun updateGudshoUsers(gudshoUser: Boolean,type:Int,mobilenumber:String)
}
