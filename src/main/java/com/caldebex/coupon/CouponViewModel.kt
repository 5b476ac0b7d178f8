/*
 * Passes coupon requests from the UI to CouponRepository and exposes the repository's LiveData.
 * The getters replace this class's own fields with the repository's objects and return those.
 * Observers therefore always attach to the repository's instances, never the ones created here.
 */
package com.caldebex.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse

class CouponViewModel(private val couponRepository: CouponRepository) : ViewModel() {
    private var couponResponseList: MutableLiveData<Resource<DetailsResponse>> = MutableLiveData()
    private var couponValidation: MutableLiveData<Resource<DetailsResponse>> = MutableLiveData()
    private var isLoadingRequired: MutableLiveData<Boolean> = MutableLiveData()

    fun hitCouponList(
        subscriptionId: String,
        page: String,
        isUpgrade: Boolean,
        isLoadingRequired: Boolean
    ) {
        couponRepository.hitCouponListApi(subscriptionId, isUpgrade, isLoadingRequired)
    }

    fun hitCouponValidation(couponText: String, subscriptionId: String, isUpgrade: Boolean) {
        // The upgrade flag selects which validation endpoint the repository calls. Both endpoints
        // post to the same LiveData.
        if (isUpgrade)
            couponRepository.hitCouponValidationApi(couponText, subscriptionId, isUpgrade)
        else
            couponRepository.hitCouponValidationApiWithoutUpgrade(couponText, subscriptionId)
    }

    fun getCouponList(): MutableLiveData<Resource<DetailsResponse>> {

        // The repository's lazy property returns one instance, so repeated calls hand back the
        // same object.
        couponResponseList = couponRepository.getCouponListApiResponse()

        return couponResponseList
    }

    fun getCouponValidation(): MutableLiveData<Resource<DetailsResponse>> {
        couponValidation = couponRepository.getCouponApiValidationResponse()
        return couponValidation
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        isLoadingRequired = couponRepository.getLoadingRequired()

        return isLoadingRequired
    }



}
