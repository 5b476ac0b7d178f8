/*
 * Shows a paged list of promo cards in a RecyclerView. The last row turns into a progress spinner
 * while another page is loading. Callers must set promoData, context, onScrollPagination and
 * itemTotalSize before the list is shown, because the lateinit fields throw if they are read while
 * unset. Binding the final row calls loadMoreDataGudPromoAdapter, which asks onScrollPagination
 * for the next page after a short delay. Tapping a card raises its local view count, then either
 * casts the promo or opens PromoPlayerBaseView.
 */
package com.caldebex.me.view.mygudpromos.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.me.view.mygudpromos.holder.MyPromoHolder
import com.caldebex.model.Data
import com.caldebex.player.players.PromoPlayerBaseView

class MyGudPromoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list: its size drives getItemCount, the last-position checks and the pagination
     * threshold.
     */
    lateinit var promoData: ArrayList<Data>
    lateinit var onScrollPagination: OnScrollPagination
    /**
     * Reassigned on every card tap to the tapped promo's subtitles.
     */
    var subtitleListsAdapter: ArrayList<*>? = null
    lateinit var context: Context

    companion object {
        private const val ITEM = 1
        private const val LOADING = 2
    }

    /**
     * Set by loadMoreDataGudPromoAdapter; while it is true, getItemViewType reports LOADING for
     * the last position.
     */
    var isLoadingAdded: Boolean = false
    /**
     * Pagination stops once promoData.size reaches this value.
     */
    var itemTotalSize: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when {
            viewType == LOADING -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.progress_load_more, parent, false)
                viewHolder = LoadingHolder(view)
            }
            else -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_promo_layout, parent, false)
                viewHolder = MyPromoHolder(view)
            }
        }
        return viewHolder
    }

    /**
     * Only promoData is counted, so the spinner takes the last item's slot instead of an extra
     * row.
     */
    override fun getItemCount(): Int = promoData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyPromoHolder -> {
                holder.bind(context, promoData[position])
                holder.itemView.findViewById<CardView>(R.id.cvPromoCard).setOnClickListener {
                    // The count is raised only in memory and shown again at once.
                    promoData[position].viewCount++
                    holder.mViewCount?.text =
                        "${promoData[position].viewCount}${context.getString(R.string.views)}"
                    subtitleListsAdapter = promoData[position].subtitles

                    // While casting, a promo without masterDetailsId opens in the local player.
                    if (CastingHelper.isCastConnectionEnabled() && promoData[position].masterDetailsId != null) {
                        // The null check above makes the !! on masterDetailsId hold here.
                        Utils().castPromoInPlayer(
                            promoData[position].slug,
                            promoData[position].masterDetailsId!!.genreShoType.toString()
                        )
                    } else {
                        val intent = Intent(context, PromoPlayerBaseView::class.java)
                        intent.putExtra("id", promoData[position].pid)
                        intent.putExtra("slug", promoData[position].slug)
                        intent.putExtra("shoType", promoData[position].shoType.toString())
                        intent.putExtra("title", promoData[position].title)
                        context.startActivity(intent)
                    }
                }
                // Binding the final row triggers pagination: with 10 promos held, binding position
                // 9 calls loadMoreDataGudPromoAdapter.
                if (position == promoData.size - 1) {
                    loadMoreDataGudPromoAdapter()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 promos and isLoadingAdded true, positions 0 to 8 are ITEM and 9 is LOADING;
        // onBindViewHolder binds nothing to a LoadingHolder.
        return if (position == promoData.size - 1 && isLoadingAdded) LOADING
        else ITEM
    }

    fun loadMoreDataGudPromoAdapter() {
        // Holding 10 promos with itemTotalSize 25 requests another page; once the size reaches 25
        // the call does nothing.
        if (promoData.size < itemTotalSize) {
            isLoadingAdded = true
            // Handler() takes the calling thread's looper, and the 200 ms delay runs onPaginate
            // after the current bind pass.
            Handler().postDelayed(
                {
                    onScrollPagination.onPaginate()
                }, 200
            )
        }
    }

}
