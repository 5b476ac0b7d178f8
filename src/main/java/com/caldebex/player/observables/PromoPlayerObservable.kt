/*
 * Holds a promo-finished flag in LiveData; isPromoCompleted posts it, so it can be called from any
 * thread.
 */
package com.caldebex.player.observables

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PromoPlayerObservable:ViewModel() {

    val data:MutableLiveData<Any> = MutableLiveData<Any>()
    val promoFinished:MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun isPromoCompleted(flag:Boolean){
        promoFinished.postValue(flag)
    }

}
