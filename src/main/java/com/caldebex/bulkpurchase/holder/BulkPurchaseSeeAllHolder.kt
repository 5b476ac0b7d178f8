/*
 * Binds one Data item to a clickable banner tile and, on tap, turns it into a
 * BulkPurchaseContentFragment that it hands to the adapter's click callback. The constructor looks
 * up the views once. bind() fills the title, resolves the banner URL and loads it with Glide. It
 * then sets a click listener that carries this item's URL and background flag into
 * holderClickEvents(). That method packs the item into a Bundle and passes it through
 * bulkInstance().
 */
package com.caldebex.bulkpurchase.holder

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.bulkpurchase.view.BulkPurchaseContentFragment
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data

class BulkPurchaseSeeAllHolder : RecyclerView.ViewHolder {

    var rrParent: RelativeLayout? = null
    var tvTitle: TextView? = null
    var ivBanner: ImageView? = null
    var ivBg: View? = null
    var onAudioPlayerClicked : OnAudioPlayerClicked? = null

    /**
     * A view id missing from the layout leaves its field null, and every later use goes through
     * ?., so that view is skipped without an error.
     */
    constructor(itemView: View, onAudioPlayerClicked: OnAudioPlayerClicked?) : super(itemView){

        rrParent = itemView.findViewById(R.id.rr_parent)
        tvTitle = itemView.findViewById(R.id.tv_title)
        ivBanner = itemView.findViewById(R.id.iv_banner)
        ivBg = itemView.findViewById(R.id.iv_bg)
        this.onAudioPlayerClicked = onAudioPlayerClicked
    }

    fun bind(data: Data?, item: OnClickActionAdapterItem?, context: Context){
        var isBgRequired: Boolean
        var bannerUrl : String

        tvTitle?.text = data?.name

        if (data?.bannerImg?.startsWith("http://")==true || (data?.bannerImg?.startsWith("https://")==true)){
            bannerUrl = data?.bannerImg?:""
            ivBanner?.scaleType = ImageView.ScaleType.FIT_XY
            ivBg?.visibility = View.GONE
            isBgRequired = false
        }else{
            // Relative image paths are served from the media host
            bannerUrl = "${com.caldebex.server.rest.ServerUrls.baseUrl}"+data?.bannerImg
            ivBanner?.scaleType = ImageView.ScaleType.CENTER_CROP
            ivBg?.visibility = View.VISIBLE
            isBgRequired = true
        }

        Utils().updateImageUsingGlide(bannerUrl, ivBanner, R.drawable.place_holder)

        // The lambda captures this bind's isBgRequired and bannerUrl. When a recycled holder is
        // bound again, the listener is replaced, so a click always uses the latest item.
        rrParent?.setOnClickListener {

            // When there is no connection, only a "failure" snackbar is shown: the audio callback
            // is not called and no fragment is built.
            if (Utils.checkNetConnection(context)){
                holderClickEvents(data, item, isBgRequired, bannerUrl)
            }else{
                snackBarBuilder(context, "failure", context.resources.getString(R.string.check_internet))
            }
        }
    }

    /**
     * The audio callback runs before the new fragment is delivered. The Bundle is the only data
     * the fragment receives, so these keys must stay in step with whatever reads its arguments.
     */
    fun holderClickEvents(data: Data?, item: OnClickActionAdapterItem?, isBg: Boolean, bannerUrl: String?){
        onAudioPlayerClicked?.onClickedVideo()
        val bundle = Bundle()
        bundle.putString("Bulk_Purchase_Id", data?.pid)
        bundle.putString("Bulk_Purchase_Name",data?.name)
        bundle.putString("Bulk_Purchase_Image",bannerUrl)
        bundle.putString("Bulk_Purchase_Desc",data?.description)
        bundle.putBoolean("isBgRequired",isBg)
        item?.onItemClicked(bulkInstance(bundle))
    }

    /**
     * A new fragment is created on every click, and its arguments are set before it leaves this
     * method.
     */
    fun bulkInstance(arguments : Bundle) : Fragment {
        val fragment = BulkPurchaseContentFragment()
        fragment.arguments = arguments
        return fragment
    }
}
