/*
 * Feeds a RecyclerView of Data tiles and routes each tap by tileType: 1 opens a detail page
 * through onClickActionAdapterItem, 3 hands the item and its paging state to onAudioPlayerClicked,
 * 0 starts playback, and any other value starts promo playback. Both playback paths either cast or
 * launch a player activity. Binding the last item while fewer than itemTotalSize items are held
 * asks onScrollPagination for more. Every lateinit field must be set before binding, and
 * isLoadingRequired is shared by all instances.
 */
package com.caldebex.common.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.common.holder.SeeAllHolder
import com.caldebex.home.adapter.ContinueWatchingAdapter
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView
import java.util.concurrent.TimeUnit

open class SeeAllAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list; item count, view types and every click handler read it by position.
     */
    lateinit var seeAllData: ArrayList<Data>
    lateinit var context: Context
    var tileType:Int = 0
    var currentPage:Int = 0
    var totalpage:Int = 0
    var requestFrom:Int = 0
    lateinit var shocialDataNextPageNumber:String
    lateinit var onScrollPagination: OnScrollPagination
    lateinit var onClickActionAdapterItem: OnClickActionAdapterItem
    lateinit var onAudioPlayerClicked: OnAudioPlayerClicked
    lateinit var pid:String
    /**
     * Expected total item count; pagination is requested only while seeAllData holds fewer items
     * than this.
     */
    var itemTotalSize:Int=0

    companion object {
        /**
         * Static flag shared by every adapter instance; when true, the last position is drawn as a
         * loading footer instead of a tile.
         */
        @JvmField
        var isLoadingRequired = false
    }

    // View type 2 is the loading footer, 1 is a regular tile
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var seeAllHolder: RecyclerView.ViewHolder
        if (viewType == 2) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            seeAllHolder = LoadingHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.tile_wrapper, parent, false)
            seeAllHolder = SeeAllHolder(view)
        }
        return seeAllHolder
    }

    override fun getItemCount(): Int {
        return seeAllData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 10 items and isLoadingRequired set, position 9 gets type 2 and shows the
        // footer in place of the tenth item's tile.
        return if (position == seeAllData.size - 1 && isLoadingRequired)
            2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LoadingHolder footers get no binding and no click handling.
        if (holder is SeeAllHolder) {
            holder.bind(context, seeAllData[position], tileType)
            // The listener captures the bound position, so on a tap it acts on whatever item is at
            // that index.
            holder.itemView.setOnClickListener(View.OnClickListener {
                if (tileType == 1){
                    onClickActionAdapterItem.onItemClicked(DetailPageBaseView.newInstance(seeAllData[position].slug)!!)
                }else if (tileType == 3){
                 onAudioPlayerClicked.onClickAudioPlayer(seeAllData[position],seeAllData,pid, position,requestFrom,currentPage,shocialDataNextPageNumber,totalpage)
                }else if(tileType == 0){
                    setPlayerTileType(position, context)
                }else{
                    setUnKnownTileType(position,seeAllData,context)
                }
            })
            if (position == seeAllData.size - 1 && seeAllData.size < itemTotalSize) { // bottom of list!
                // Example: with itemTotalSize 40 and 20 items held, binding position 19 calls
                // onPaginate; once 40 are held, it no longer fires.
                onScrollPagination.onPaginate()
            }
        }
    }

    /**
     * For shoType 2, pid is copied from mediaId and the item becomes the only entry of the shared
     * AppController.episodeArrayList. Playback then starts on the cast device or in
     * PlayerBaseView.
     */
    fun setPlayerTileType(position: Int, context: Context) {
        if (seeAllData[position].shoType == 2) {
            seeAllData[position].pid = seeAllData[position].mediaId
            if (AppController.episodeArrayList.isNotEmpty()) {
                AppController.episodeArrayList.clear()
            }
            AppController.episodeArrayList.add(seeAllData[position])
        }
        // watchedDuration is in seconds and is converted to milliseconds, so 90 becomes 90000; a
        // null duration starts from 0.
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castPlayingInPlayer(
                true,
                seeAllData[position].slug,
                seeAllData[position].shoType.toString(),
                if (seeAllData[position].watchedDuration != null) TimeUnit.SECONDS.toMillis(
                    seeAllData[position].watchedDuration!!.toLong()
                )else 0L
               )
        } else {
            val playerIntent = Intent(context, PlayerBaseView::class.java)
            playerIntent.putExtra("id", seeAllData[position].mediaId)
            playerIntent.putExtra("slug", seeAllData[position].slug)
            playerIntent.putExtra("title", seeAllData[position].title)
            playerIntent.putExtra("shoType", seeAllData[position].shoType.toString())
            playerIntent.putExtra("promo", false)
            // The subtitle list comes from ContinueWatchingAdapter's shared field, not from the
            // tapped item.
            playerIntent.putExtra("sub_title_list", ContinueWatchingAdapter.subtitleListsAdapter)
            playerIntent.putExtra("watched_duration",if (seeAllData[position].watchedDuration!=null) TimeUnit.SECONDS.toMillis(seeAllData[position].watchedDuration!!.toLong()) else 0L)
            playerIntent.putExtra("master_title", seeAllData[position].title)
            // NEW_TASK lets the activity start from a context that is not an activity.
            playerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(playerIntent)
        }
    }

    /**
     * Uses the passed list rather than the field, and sends pid as the id extra instead of
     * mediaId.
     */
    fun setUnKnownTileType(position: Int, seeAllData:ArrayList<Data>, context:Context){
        if (seeAllData[position].shoType == 2) {
            if (AppController.episodeArrayList.isNotEmpty()) {
                AppController.episodeArrayList.clear()
            }
            AppController.episodeArrayList.add(seeAllData[position])
        }
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castPromoInPlayer(seeAllData[position].slug, seeAllData[position].shoType.toString())
        } else {
            val promoPlayerIntent = Intent(context, PromoPlayerBaseView::class.java)
            promoPlayerIntent.putExtra("id", seeAllData[position].pid)
            promoPlayerIntent.putExtra("slug", seeAllData[position].slug)
            promoPlayerIntent.putExtra("shoType", seeAllData[position].shoType.toString())
            context.startActivity(promoPlayerIntent)
        }
    }
}
