/*
 * Thin ViewModel that forwards OTP send and verify calls to OTPRepository and hands out that
 * repository's LiveData. The fields start as separate empty LiveData and only point at the
 * repository's instances after the matching getter runs.
 */
package com.caldebex.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse

class OTPViewModel(
    var userResponse: UserResponse, var otpRepository: OTPRepository):ViewModel()  {

    var verifiedOtpresponse= MutableLiveData<Resource<UserResponse>>()
    var otpEmailResponse= MutableLiveData<Resource<UserResponse>>()

    //Resend Email Login Otp
    fun hitResendEmailOtpResponse(email: String, type: String) {
        otpRepository.loginViaEmailOtp(email, type)
    }

    fun getEmailResendOtpResponse(): MutableLiveData<Resource<UserResponse>> {
        // Observe the returned value, because the field created at construction never receives
        // results.
        otpEmailResponse = otpRepository.getLoginViaEmailOtpResponse()
        return otpEmailResponse
    }

    //Verify USER Email Login Otp
    fun hitVerifyOtpResponse(map: HashMap<String, String>) {
        otpRepository.verifyOtp(map)
    }

    fun getVerifyOtpResponse(): MutableLiveData<Resource<UserResponse>> {
        verifiedOtpresponse = otpRepository.getVerifyOtpResponse()
        return verifiedOtpresponse
    }

}
