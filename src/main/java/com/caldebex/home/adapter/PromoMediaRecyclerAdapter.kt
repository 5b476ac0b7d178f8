/*
 * Shows a paged list of promo cards, with a loading row in place of the last card while a page is
 * being fetched. Binding a card wires its share, play, detail and next-video taps. Binding the
 * last card asks onPaginate for more rows until itemTotalSize rows are loaded, and updateValue
 * appends each page and clears the shared loading flag. Starting playback records the row in
 * updatePosition and keeps the last bound holder in promoHolder, so counts changed by the player
 * can later be written back to that row by updateGudsCountFromPlayer.
 */
package com.caldebex.home.adapter

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.holder.AllPromoRecyclerViewHolder
import com.caldebex.home.view.OnNextVideoClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView

class PromoMediaRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, Animator.AnimatorListener {
    private val activity: FragmentActivity
    private val onClickActionAdapterItem: OnClickActionAdapterItem
    private val nextVideoClicked: OnNextVideoClicked
    private var requestManager: RequestManager? = null
    /**
     * Set by the animator callbacks below: false when an animation starts, true when it is
     * cancelled.
     */
    private var mCanceled = false
    /**
     * Time of the last accepted share tap, on the elapsedRealtime clock. It is one value for the
     * whole adapter, so the 500 ms debounce spans all rows.
     */
    private var mLastClickTime: Long = 0

    // item holder
    var promoHolder: AllPromoRecyclerViewHolder? = null
    /**
     * Row whose player was last opened by promoPlayerRedirection. It stays -1 until then, and
     * while it is -1 updateGudsCountFromPlayer does nothing.
     */
    private var updatePosition = -1
    private var lastPosition = -1

    /**
     * The property initializers further down run before this body, so the values assigned here are
     * not reset to the declared defaults.
     */
    constructor(
        context: Context?,
        data: ArrayList<Data?>,
        itemTotalSize: Int,
        activity: FragmentActivity,
        onPaginate: OnScrollPagination?,
        requestManager: RequestManager?,
        onClickActionAdapterItem: OnClickActionAdapterItem,
        nextVideoClicked: OnNextVideoClicked
    ) {
        this.context = context
        this.data = data
        this.itemTotalSize = itemTotalSize
        this.activity = activity
        this.onPaginate = onPaginate
        this.requestManager = requestManager
        this.onClickActionAdapterItem = onClickActionAdapterItem
        this.nextVideoClicked = nextVideoClicked
    }

    var context: Context? = null
        private set
    var data = ArrayList<Data?>()
        private set
    var itemTotalSize = 0
    private var onPaginate: OnScrollPagination? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PROMO_LOADING) {
            LoadingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.gs_refresh_loading_view, parent, false)
            )
        } else {
            AllPromoRecyclerViewHolder(
                this, LayoutInflater.from(parent.context)
                    .inflate(R.layout.gs_promo_fragment_recycler_view, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The last row becomes the loading row only while isPaginationLoading is set and it is not the
     * first row. With 10 items and the flag on, position 9 gets PROMO_LOADING, while a one-item
     * list never does.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size - 1 && position != 0 && isPaginationLoading) {
            PROMO_LOADING
        } else ALL_PROMOS_ITEM
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllPromoRecyclerViewHolder) {
            lastPosition = position
            val promoShare = holder.itemView.findViewById<ImageView>(R.id.btnPromoShare)
            promoShare?.setOnClickListener{
                // With the last accepted tap at 1000 ms, a tap at 1300 is dropped (300 < 500) and
                // a tap at 1600 goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                context?.apply {
                    Utils().sharePromos(data[position]!!,this,false)
                }
            }
            // This is whichever card was bound most recently; promoPlayerRedirection and
            // updateGudsCountFromPlayer write counters into it directly.
            promoHolder = holder
            holder.bind(
                context, data[position]!!,
                activity, requestManager
            )
            val isAutoScrollEnable = AppController.getBooleanPreference("AUTO_SCROLL_DISABLED")
            // "== true" treats a missing preference as false. When true, the card gets play,
            // title, description and watch-now handlers; otherwise the next-video handler and
            // the title redirection.
            if(isAutoScrollEnable == true){
                holder.itemView.findViewById<ConstraintLayout>(R.id.clMainGridRootLayout).alpha = 1.0f // for showing top of the card
                holder.itemView.findViewById<ImageView>(R.id.ivPromoPlayPause).setOnClickListener {
                    // Without a connection the player is not opened, and a failure snackbar is
                    // shown instead.
                    if (Utils.checkNetConnection(context!!)) {
                        onClickPlayButton(position)
                    } else {
                        context!!.let { snackBarBuilder(it, "failure", it.resources.getString(R.string.no_internet_message)) }
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tvShoTitle).setOnClickListener {
                    redirectToDetailPage(position)
                }
                holder.itemView.findViewById<TextView>(R.id.tvShoDescription).setOnClickListener {
                    redirectToDetailPage(position)
                }
                holder.itemView.findViewById<ImageView>(R.id.btnWatchNow).setOnClickListener {
                    redirectToDetailPage(position)
                }
            }else{
                holder.itemView.findViewById<ImageView>(R.id.ivNextVideoPromo).setOnClickListener {
                    nextVideoClicked.onNextVideoClickedItem(position)
                }
                // The row's title, like and watch-now open its show as they do once its video
                // plays (the player then sets its own handlers on them).
                for (id in intArrayOf(R.id.promo_title_layout, R.id.more, R.id.likes_icon, R.id.btnWatchNow)) {
                    holder.itemView.findViewById<View>(id).setOnClickListener {
                        Utils().promosTabTitleRedirection(context, position)
                    }
                }
            }
            // This runs for every bound card, but only the last position can trigger a page load.
            onLoadPagination(position)

        }
    }


    /**
     * Opens the player unless the item is marked archived: isArchived null or false plays, and
     * true does nothing.
     */
    fun onClickPlayButton(position: Int){
        if(data[position]!!.isArchived != null){
            if(data[position]!!.isArchived == false){
                promoPlayerRedirection(position)
            }
        }else{
            promoPlayerRedirection(position)
        }
    }

    fun promoPlayerRedirection(position: Int){
        // Subtitles are handed to HomeTileAdapter rather than passed as an intent extra; id, slug
        // and shoType travel in the intent.
        HomeTileAdapter.setSubtitleListsAdapter(data[position]!!.subtitles)
        val promoIntent = Intent(context, PromoPlayerBaseView::class.java)
        promoIntent.putExtra("id", data[position]!!.pid)
        promoIntent.putExtra("slug", data[position]!!.slug)
        promoIntent.putExtra("shoType", data[position]!!.shoType.toString())
        promoIntent.putExtra("isPromoPage",true)
        context?.startActivity(promoIntent)

        // The view count is raised locally by one, so 41 becomes 42. The holder's text is written
        // at once only if that holder still shows this row, and notifyItemChanged rebinds the row
        // in either case.
        updatePosition = position
        val viewCount = data[updatePosition]!!.viewCount
        data[updatePosition]!!.viewCount = (viewCount + 1)
        if (promoHolder?.adapterPosition == updatePosition)
            promoHolder?.mViewCount?.text = data[updatePosition]!!.viewCount.toString() + context?.getString(R.string.mediaminl_view)
        notifyItemChanged(updatePosition)
    }

    @SuppressLint("SuspiciousIndentation")
    fun redirectToDetailPage(position: Int) {
        // Only items with both masterDetailsId and its genreSlug open a detail page; otherwise the
        // tap does nothing. The fragment from newInstance is asserted non-null.
        val dataItem = data[position]!!.masterDetailsId
        if (dataItem != null){
                if (dataItem.genreSlug != null) {
                    onClickActionAdapterItem.onItemClicked(
                        DetailPageBaseView.newInstance(
                            detailsId = dataItem.genreSlug
                        )!!
                    )
                }
            }
    }

    private fun onLoadPagination(position: Int) {
        Logger().logInfo("onLoadPagination", position.toString() + " " + (data.size - 1))
        // Acts only when the last row is bound. With 20 rows and itemTotalSize 45, binding
        // position 19 requests the next page; once 45 rows are present it only logs. onPaginate
        // must be non-null whenever more rows remain.
        if (position == data.size - 1) {
            //item is last
            if (data.size < itemTotalSize) {
                //more page available
                onPaginate!!.onPaginate()
            } else {
                Logger().logInfo("TAG", "TOTAL PAGE LOADED.")
            }
        }
    }

    /**
     * itemTotalSize and isPaginationLoading are left as they are; the next updateValue sets them.
     */
    fun clearAll() {
        data.clear()
        notifyDataSetChanged()
    }

    fun updateValue(
        apiData: List<Data?>,
        itemTotalSize: Int
    ) {
        // The new rows start at the old size, so 20 rows plus a page of 10 notifies an insertion
        // of 10 at position 20. mediaRecyclerObjects is pointed at this same list, so later
        // changes to data show through it.
        data.addAll(apiData)
        mediaRecyclerObjects = data
        isPaginationLoading = false
        this.itemTotalSize = itemTotalSize
        notifyItemRangeInserted(data.size - apiData.size, apiData.size)
    }

    /**
     * Applies a like change made in the player to the row last opened from here, using the flags
     * PromoPlayerBaseView leaves set. The increment wins if both flags are set, and both flags are
     * cleared after either change, so each change is applied once. Any exception is printed and
     * swallowed.
     */
    fun updateGudsCountFromPlayer() {
        try {
            if (updatePosition != -1 && promoHolder != null) {
                if (PromoPlayerBaseView.updateGudsCountIncPromoTab) {
                    val gudsCount = data[updatePosition]!!.gudsCount
                    data[updatePosition]!!.gudsCount = (gudsCount + 1)
                    // The label is the new count followed by whatever Utils().promoLikes returns
                    // for that count.
                    promoHolder?.mPromoLike?.text = "" + data[updatePosition]!!.gudsCount+Utils().promoLikes(context,data[updatePosition]!!.gudsCount)
                    notifyItemChanged(updatePosition)
                    PromoPlayerBaseView.updateGudsCountIncPromoTab = false
                    PromoPlayerBaseView.updateGudsCountDecPromoTab = false

                } else if (PromoPlayerBaseView.updateGudsCountDecPromoTab) {
                    val gudsCount = data[updatePosition]!!.gudsCount
                    data[updatePosition]!!.gudsCount = (gudsCount - 1)
                    promoHolder?.mPromoLike?.text ="" + data[updatePosition]!!.gudsCount+Utils().promoLikes(context,data[updatePosition]!!.gudsCount)
                    notifyItemChanged(updatePosition)
                    PromoPlayerBaseView.updateGudsCountIncPromoTab = false
                    PromoPlayerBaseView.updateGudsCountDecPromoTab = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        mCanceled = false

    }

    override fun onAnimationEnd(animation: Animator) {
        Logger().logInfo("NOT YET HANDLED")

    }

    override fun onAnimationCancel(animation: Animator) {
        mCanceled = true

    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    companion object {
        /**
         * Row type codes returned by getItemViewType and checked by onCreateViewHolder.
         */
        private var PROMO_LOADING = 0
        private var ALL_PROMOS_ITEM = 1
        var adapterPlayPosition = -1
        /**
         * Shared through the companion; updateValue points it at the current adapter's list.
         */
        var mediaRecyclerObjects = ArrayList<Data?>()
        /**
         * While true, the last row is rendered as a loading row; updateValue sets it back to
         * false.
         */
        var isPaginationLoading = false
    }
}
