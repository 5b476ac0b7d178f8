/*
 * Reports one audio play through the repository on a coroutine bound to the view model's lifetime
 * and publishes the outcome on videoCountData as a Resource, so a screen observes the result
 * instead of awaiting the call.
 */
package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldebex.app.Resource
import com.caldebex.home.repository.AudioRepository
import kotlinx.coroutines.launch

class AudioPlayerViewModel(private val audioRepository: AudioRepository) : ViewModel() {

    var homePageApiResponse: MutableLiveData<Any> = MutableLiveData()
    var videoCountData: MutableLiveData<Any?> = MutableLiveData()

    fun hitAudioPlayCount(videoId: String?) {
        viewModelScope.launch {

            try {
                val response = audioRepository.hitAudioPlayCount(videoId)
                if (response.isSuccessful && response.body() != null) {
                    videoCountData.postValue(Resource.successResp<Any>(response))
                } else {
                    videoCountData.postValue(Resource.errorresponse<Any>(response))
                }
            } catch (e: Exception) {
                // Exceptions thrown by the call become a failure Resource carrying the message, or
                // the exception's own text when that message is null.
                videoCountData.postValue(Resource.failure<Any>(e.message ?: e.toString()))
            }

        }
    }
}
