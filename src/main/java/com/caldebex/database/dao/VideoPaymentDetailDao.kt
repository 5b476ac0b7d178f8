package com.caldebex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldebex.database.entity.VideoPaymentDetail

@Dao
public interface VideoPaymentDetailDao {
    /**
     * No filter is applied and a single object is returned, so only one stored row is used; null
     * when no row is stored.
     */
    @Query("select * from DETAIL_PAGE_PAYMENT_DETAILS")
    public fun getCurrentVideoPaymentDetail(): VideoPaymentDetail?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertVideoPaymentDetails(videoPaymentDetail: VideoPaymentDetail)

    @Query("delete from DETAIL_PAGE_PAYMENT_DETAILS")
    public fun deletePaymentDetails()

}
