/*
 * Lists promo items and opens the promo player when a card is tapped while the device is online.
 * Before the callback runs, each tap stores the tapped item's subtitles in the companion
 * subtitleListsAdapter, so code reading it afterwards sees that promo's subtitles. As in the audio
 * list, the last row shows a spinner while isLoadingAdded is set, and updateApiData appends pages
 * and clears that flag.
 */
package com.caldebex.shodetailpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.onPromoPlayerClicked
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.model.SubtitleList
import com.caldebex.shodetailpage.holder.PromoHolder

class DetailPagePromoAdapter(
    val promoData: ArrayList<Data>,
    val context: Context,
    val showhide: Double?,
    val onPromoClicked: onPromoPlayerClicked,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemTotalSize: Int = 0

    companion object {
        /**
         * Public and held in the companion, so every instance and outside code share one value.
         */
        var isLoadingAdded: Boolean = false
        /**
         * Reading it before the first online tap throws UninitializedPropertyAccessException.
         */
        lateinit var subtitleListsAdapter: ArrayList<SubtitleList?>

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.progress_bar, parent, false)
            return LoadingHolder(view)
        }
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_grace_promo, parent, false)
        return PromoHolder(inflate)
    }

    override fun getItemCount() = promoData.size

    override fun getItemViewType(position: Int): Int {
        // The last row is the spinner only while the shared flag is true.
        return if (position == promoData.size -1 && isLoadingAdded)  2 else 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PromoHolder -> {
                holder.bind(context, promoData[position])
                // Only the promo_card view takes the tap; the captured position is the one at bind
                // time.
                holder.itemView.findViewById<CardView>(R.id.promo_card).setOnClickListener {
                    extendedIntent(position)
                }
            }
        }
    }

    fun extendedIntent(position: Int) {
        // Offline, only a no_net snackbar is shown: no subtitles are stored and no callback runs.
        if (Utils.checkNetConnection(context)){
            subtitleListsAdapter = if(promoData[position].subtitles!= null){
                // The subtitles are expected to be an ArrayList at runtime; null gives a new empty
                // list, so no list from an earlier promo is left behind.
                promoData[position].subtitles as ArrayList<SubtitleList?>
            }else{
                ArrayList<SubtitleList?>()
            }
            onPromoClicked.onClickPromoPlayer(promoData[position],showhide)
        }else{
            context.snackBarBuilder("failure",context.resources.getString(
                R.string.no_net)
            )
        }
    }

    fun updateApiData(data: List<Data>, itemTotalSize: Int) {
        isLoadingAdded = false
        promoData.addAll(data)
        this.itemTotalSize = itemTotalSize
        // Example: 10 rows plus 5 new makes 15, so the range starts at 10 with a count of 5 and
        // only the new rows bind.
        notifyItemRangeInserted(promoData.size - data.size, data.size)
    }

}
