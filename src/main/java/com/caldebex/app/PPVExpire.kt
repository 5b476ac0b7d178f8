/*
 * Decides where a tap on a video or series leads after fetching fresh details from the server.
 * checkVideoSeriesValidity checks connectivity, then checkWatchShoApi requests details by
 * genreSlug. On success it hands the returned Data to checkRedirection, which picks a subscription
 * screen, a payment screen or the caller's onPaymentRedirection. Any other outcome opens the
 * detail page for the slug through item.
 */
package com.caldebex.app

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.caldebex.R
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnItemRemoveAction
import com.caldebex.model.Data
import com.caldebex.payment.view.SubscriptionFragment
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailPageBaseView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PPVExpire {

    /**
     * A null data shows the same connection snackbar as being offline.
     */
    fun checkVideoSeriesValidity(context:Context, data:Data?,position:Int,item: OnClickActionAdapterItem?, onRedirectPlayer: OnItemRemoveAction){
        if(Utils.checkNetConnection(context) && data != null){

            checkWatchShoApi(data,position,item, onRedirectPlayer)
        }else{
            snackBarBuilder(context,"failure",context.resources.getString(R.string.check_your_connection))
        }
    }

    /**
     * The request runs asynchronously and its result arrives in the callbacks. If restClient or
     * its service is null, no call is made and not even the detail-page fallback runs.
     */
    fun checkWatchShoApi(data:Data?,position: Int,item: OnClickActionAdapterItem?, action: OnItemRemoveAction){
        val call: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.verifyShoDetails(data?.masterDetailsId?.genreSlug)

        call?.enqueue(object : Callback<DetailsResponse> {

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if(response.isSuccessful){
                    // Any non-success response, missing resShoDetails or network failure falls
                    // back to the detail page for genreSlug, when genreSlug is present.
                    response.body()?.response?.resShoDetails?.let {
                        val shoData = response.body()?.response?.resShoDetails
                        // The enclosing let has already proved resShoDetails non-null, so the !!
                        // on this second read of the same body holds.
                        checkRedirection(position,shoData!!,item, action)
                    }?: run {
                        data?.masterDetailsId?.genreSlug?.let { slug ->
                            item?.onItemClicked(DetailPageBaseView.newInstance(slug)!!)
                        }
                    }
                }else{
                    data?.masterDetailsId?.genreSlug?.let { slug ->
                        item?.onItemClicked(DetailPageBaseView.newInstance(slug)!!)
                    }
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                data?.masterDetailsId?.genreSlug?.let { slug ->
                    item?.onItemClicked(DetailPageBaseView.newInstance(slug)!!)
                }
            }
        })
    }

    /**
     * The first matching branch wins. Monetization 8 or 9 with isAllowed 0 opens the subscription
     * screen. Monetization 1 with isAllowed 0 and non-empty prices opens payment. Every other
     * case, null data included, goes to onPaymentRedirection with position.
     */
    fun checkRedirection(position: Int,data:Data?,item: OnClickActionAdapterItem?,action: OnItemRemoveAction){
        try {
            if((data?.monetization == 9 || data?.monetization == 8) && data?.isAllowed == 0){
                val fragment : Fragment? = SubscriptionFragment.newInstance(isFrom = 1, iconVisibility = true, videoId = data?.pid, studioId = data?.studioId)
                fragment?.let {
                    item?.onItemClicked(it)
                }
            }else{
                // Pay-per-view content with prices opens the payment screen
                if(data?.monetization == 1 && data?.isAllowed == 0 && !data?.prices.isNullOrEmpty()){
                    item?.onItemPayment(TransparentPaymentFragment.newInstance(data!!,false,false,false))
                    return
                }
                action.onPaymentRedirection(position)
            }

        }catch (e:Exception){
            // Exceptions are only logged, so the tap then does nothing.
            Log.e("Exception",e.toString())
        }
    }
}
