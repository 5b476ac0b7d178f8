package com.caldebex.app

import com.caldebex.model.UserResponse

/**
 * Outcome of a synchronous account call (RestClient.refreshTokenApiCall / logoutApiCall):
 * SUCCESS when the server answered, ERROR for an HTTP error code, FAILURE when no answer came.
 */
enum class ResultStatus {
    SUCCESS,
    ERROR,
    FAILURE
}

/**
 * Result of such a call. data.isSuccess is true only when the body reports no error.
 */
class ApiResult(val resultStatus: ResultStatus, val data: ApiResultData? = null)

class ApiResultData(val isSuccess: Boolean, val code: Int, val body: UserResponse?)
