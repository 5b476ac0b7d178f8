package com.caldebex.home.repository

import com.caldebex.app.AppController
import com.caldebex.player.model.PlayerDetails
import retrofit2.Response

/**
 * Reports a play of an audio track; the caller runs it in its own coroutine scope.
 */
class AudioRepository {

    suspend fun hitAudioPlayCount(videoId: String?): Response<PlayerDetails?> {
        return AppController.restClient!!.gudShoServices.hitAudioPlayCount(videoId)
    }
}
