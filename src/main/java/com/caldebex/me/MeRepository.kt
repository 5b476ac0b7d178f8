/*
 * Wraps four network calls on AppController.restClient's gudShoServices, each run inside
 * withContext(Dispatchers.IO). Every method returns the Retrofit Response as received, or null
 * when restClient or gudShoServices is null. Callers must therefore null-check the result before
 * reading its status or body.
 */
package com.caldebex.me

import com.caldebex.app.AppController
import com.caldebex.model.UserResponse
import com.caldebex.shodetailpage.model.DetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class MeRepository {

    suspend fun hitLogoutApi(): Response<UserResponse?>? = withContext(Dispatchers.IO) {
        var response: Response<UserResponse?>? = null
        // The ?. chain skips the request when the client isn't set up, so response stays null.
        AppController.restClient?.gudShoServices?.let { gudShoServices ->
            response = gudShoServices.logout()
        }
        return@withContext response
    }


    /**
     * sort is passed unchanged to getInvitedFriends.
     */
    suspend fun hitInvitesApi(sort: String): Response<DetailsResponse?>? = withContext(Dispatchers.IO) {
        var response: Response<DetailsResponse?>? = null
        AppController.restClient?.gudShoServices?.let { guShoServices ->
            response =  guShoServices.getInvitedFriends(sort)
        }
        return@withContext response
    }

    /**
     * id is handed to the service as given.
     */
    suspend fun hitRemoveMyFriend(id: Any):Response<DetailsResponse?>? = withContext(Dispatchers.IO) {
        var response : Response<DetailsResponse?>? = null
        AppController.restClient?.gudShoServices?.let { gudShoServices ->
            response =  gudShoServices.removeMyFriends(id)
        }
        return@withContext response
    }

    /**
     * Follows the same null-when-no-client pattern as hitRemoveMyFriend, but calls deleteInvite.
     */
    suspend fun hitDeleteInvite(id: Any):Response<DetailsResponse?>? = withContext(Dispatchers.IO) {
        var response : Response<DetailsResponse?>? = null
        AppController.restClient?.gudShoServices?.let { gudShoServices ->
            response =  gudShoServices.deleteInvite(id)
        }
        return@withContext response
    }
}
