/*
 * Drives the promo screens. The hit methods ask PromosRepository to load all, coming-soon,
 * personal and head-count promo lists, and each getter stores the repository-owned LiveData for
 * that result or for the spinner in its field and returns it. The after-watch promo request
 * differs: this view model runs it itself in viewModelScope and posts the outcome to
 * afterWatchPromoApiResponse, so a screen observes that field directly.
 */
package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.caldebex.app.Resource
import com.caldebex.home.model.PromoTabResponse
import com.caldebex.home.repository.PromosRepository
import com.caldebex.player.model.PlayerDetails
import com.caldebex.shodetailpage.model.DetailsResponse
import kotlinx.coroutines.launch

class PromosViewModel(private val promosRepository: PromosRepository) : ViewModel() {

	var allPromosResponse: MutableLiveData<Resource<DetailsResponse>?> = MutableLiveData()
	var comingSoonPromosResponse: MutableLiveData<Resource<DetailsResponse>?> = MutableLiveData()
	var myGudPromosResponse: MutableLiveData<Resource<DetailsResponse>?> = MutableLiveData()
	var headCountPromosResponse: MutableLiveData<Resource<PromoTabResponse>?> = MutableLiveData()
	var afterWatchPromoResponse: MutableLiveData<Any> = MutableLiveData()
	var afterWatchPromoApiResponse: MutableLiveData<Resource<*>> = MutableLiveData()
	var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()

	/**
	 * The id list, page number and refresh flag are passed through unchanged, and any paging or
	 * refresh handling is left to the repository.
	 */
	fun hitPromosApiResponse(promoIds: ArrayList<String>, pageNo:Int, isRefresh: Boolean){
		promosRepository.hitAllPromosApiApi(promoIds, pageNo, isRefresh)
	}

	fun getAllPromosApiResponse(): MutableLiveData<Resource<DetailsResponse>?> {
		allPromosResponse = promosRepository.setAllPromosResponse()
		return allPromosResponse
	}

	fun hitComingSoonPromosApiResponse(promoIds: Int? = null, isRefresh: Boolean){
		promosRepository.hitComingSoonPromosApiApi(promoIds, isRefresh)
	}

	fun getComingSoonPromosApiResponse(): MutableLiveData<Resource<DetailsResponse>?> {
		comingSoonPromosResponse =  promosRepository.setComingSoonPromosResponse()
		return comingSoonPromosResponse
	}

	/**
	 * As with the coming-soon call, leaving promoIds at its default forwards null to the
	 * repository.
	 */
	fun hitMyGudPromosApiResponse(promoIds: String?=null, isRefresh:Boolean){
		promosRepository.hitMyGudPromosApiApi(promoIds, isRefresh)
	}

	fun getMyGudPromosApiResponse(): MutableLiveData<Resource<DetailsResponse>?> {
		myGudPromosResponse = promosRepository.setMyGudPromosResponse()
		return myGudPromosResponse
	}

	fun hitPromosHeadCountApiResponse(){
		promosRepository.hitHeadCountPromosApi()
	}

	fun getPromosHeadCountApiResponse(): MutableLiveData<Resource<PromoTabResponse>?> {
		headCountPromosResponse =  promosRepository.setPromosHeadCountResponse()
		return headCountPromosResponse
	}

	fun hitAfterWatchPromoApiResponse(requestObject: JsonObject) {
		viewModelScope.launch {
			try {
				val response = promosRepository.hitAfterWatchPromoApi(requestObject)
				// A null response posts nothing, so observers keep the last value they received.
				if (response != null) {
					if (response.isSuccessful && response.body() != null) {
						// Success needs both a successful status and a non-null body; if either is
						// missing, the response goes to the error wrapper.
						afterWatchPromoApiResponse.postValue(Resource.successResp<PlayerDetails>(response))
					}else{
						afterWatchPromoApiResponse.postValue(Resource.errorresponse<PlayerDetails>(response))
					}
				}
			} catch (e: Exception) {
				afterWatchPromoApiResponse.postValue(Resource.failure<Any>(e.message ?: e.toString()))
			}
		}
	}


	fun getLoadingStatus(): MutableLiveData<Boolean> {
		progressBarStatus = promosRepository.getLoadingStatus()
		return progressBarStatus
	}
}
