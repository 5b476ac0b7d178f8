/*
 * Exposes CategoriesRepository to the UI. The request methods pass their arguments through and
 * ignore the LiveData that comes back. The getters hand out the repository's own holders, which
 * the callbacks fill later. Because a holder object never changes, a caller can get it and observe
 * it either before or after triggering the matching request.
 */
package com.caldebex.me.view.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse

/**
 * Owns one repository for its whole lifetime, so results and the loading flag survive
 * configuration changes along with the ViewModel.
 */
class CategoriesViewModel(private var categoriesRepository: CategoriesRepository) : ViewModel() {

    /**
     * These start as separate empty holders that nothing posts to; each is replaced by the
     * repository's holder the first time its getter runs.
     */
    private var commonApiResponse = MutableLiveData<Resource<DetailsResponse>>()

    private var genreApiResponse = MutableLiveData<Resource<DetailsResponse>>()

    private var genreAllApiResponse = MutableLiveData<Resource<DetailsResponse>>()

    private var genreMoreApiResponse = MutableLiveData<Resource<DetailsResponse>>()

    private var languageListApiResponse = MutableLiveData<Resource<DetailsResponse>>()

    private var progressBarStatus = MutableLiveData<Boolean>()

    fun hitMoviesApiRequest(type: String, pageNumber: String, isLoaderVisible : Boolean) {
        categoriesRepository.hitMoviesApiResponse(type, pageNumber, isLoaderVisible)
    }

    fun hitMoreGenreApiRequest() {
        categoriesRepository.hitGenresApiResponse()
    }

    fun hitMoreAllGenreApiRequest(isLoaderVisible : Boolean, categoryId: Int) {
        categoriesRepository.hitGenresALlApiResponse(isLoaderVisible , categoryId)
    }

    fun hitMoreGenreApiResponse(slug: String, isLoaderVisible: Boolean, pageNo: Int) {
        categoriesRepository.hitGenresApiResponse(slug, isLoaderVisible, pageNo)
    }

    fun hitLanguageListApi() {
        categoriesRepository.hitLanguageList()
    }


    /**
     * Each getter stores and returns the repository's holder, so repeated calls give back the same
     * object that the repository's callbacks post into.
     */
    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = categoriesRepository.getLoadingStatus()
        return progressBarStatus
    }


    fun getMoviesResponse(): MutableLiveData<Resource<DetailsResponse>> {
        commonApiResponse = categoriesRepository.setMoviesApiResponse()
        return commonApiResponse
    }

    fun getGenreResponse(): MutableLiveData<Resource<DetailsResponse>>{
        genreApiResponse = categoriesRepository.setGenreApiResponse()
        return genreApiResponse
    }

    fun getAllTitleGenreResponse(): MutableLiveData<Resource<DetailsResponse>>{
        genreAllApiResponse = categoriesRepository.setGenreAllApiResponse()
        return genreAllApiResponse
    }

    fun getMoreGenreResponse(): MutableLiveData<Resource<DetailsResponse>>{
        genreMoreApiResponse = categoriesRepository.setGenreTabApiResponse()
        return genreMoreApiResponse
    }

    fun getLanguageListResponse(): MutableLiveData<Resource<DetailsResponse>>{
        languageListApiResponse = categoriesRepository.setLanguageListApiResponse()
        return languageListApiResponse
    }

    /**
     * After this, observers of getMoviesResponse receive null.
     */
    fun clearMutableMoviesData() {
        categoriesRepository.clearMutableData()
    }

}
