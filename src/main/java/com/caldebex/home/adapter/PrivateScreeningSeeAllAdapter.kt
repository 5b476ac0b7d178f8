/*
 * Shows a paged grid of Data items on a see-all screen, with loader rows and taps that open a
 * studio page, a detail page, a payment screen or a player. Pages are appended through
 * updateApiData, which also clears the shared isPrivateLoadingRequired flag. Binding the last
 * content row calls onScrollPagination.onPaginate while fewer items are held than itemTotalSize.
 * While that companion flag is true, getItemViewType turns the last position into a loader row
 * chosen by cardType. Which tap handler a row gets depends on which of id and pid is null, and
 * every tap needs a network connection and shares one 500 ms debounce in lastClickTime.
 */
package com.caldebex.home.adapter

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.database.DatabaseHelper
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.holder.PrivateScreenHolder
import com.caldebex.home.model.PrivateEpisodeResponse
import com.caldebex.home.view.PrivateScreeningSeeAllFragment
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.model.User
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment

/**
 * privateScreeningData is the adapter's own backing list: updateApiData and clearAll change it in
 * place, and binds and taps read it by the holder's adapterPosition.
 */
class PrivateScreeningSeeAllAdapter(
    val context: Context,
    private val privateScreeningData: ArrayList<Data>,
    private val onScrollPagination: OnScrollPagination,
    private val cardType: Int,
    private val seeAllFragment: PrivateScreeningSeeAllFragment,
    private var onClickActionAdapterItem: OnClickActionAdapterItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Total count reported for the whole list; paging continues while privateScreeningData.size is
     * below it, e.g. 20 held of 45 keeps paging and 45 of 45 stops. It stays 0 until the first
     * updateApiData, so no page is requested before then.
     */
    var itemTotalSize: Int = 0
    /**
     * Time of the last accepted tap in SystemClock.elapsedRealtime milliseconds. One field serves
     * every row and every tap handler, so a tap within 500 ms of any earlier accepted tap is
     * ignored.
     */
    private var lastClickTime = 0L

    companion object {
        /**
         * Kept in the companion, so every instance of this adapter shares it; updateApiData clears
         * it, and getItemViewType reads it on each call.
         */
        var isPrivateLoadingRequired: Boolean = false
        @JvmStatic
        var subtitleListsAdapter = ArrayList<Any?>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        // Types 2 and 3 come only from getItemViewType for the last position while loading; both
        // use LoadingHolder with different layouts, and any other type builds a content holder.
        return when (viewType) {
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_loading_item, parent, false)
                LoadingHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.see_all_loader_item, parent, false)
                LoadingHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_continuewatch, parent, false)
                PrivateScreenHolder(view, null)
            }
        }
    }

    override fun getItemCount(): Int = privateScreeningData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PrivateScreenHolder -> {
                // Reads the item by adapterPosition, the holder's current place in the list,
                // rather than the position argument.
                holder.bind(context, privateScreeningData[holder.adapterPosition],
                    holder.adapterPosition, onClickActionAdapterItem)
                clicklistener(holder)
                // Only content rows reach this branch, so while the last position is a loader row
                // this check does not fire for it.
                if (position == (privateScreeningData.size - 1)) {
                    loadNextPageContinueWatching()
                }
                try {
                    val layoutParams = holder.itemView.findViewById<ConstraintLayout>(R.id.private_moviedetail_layout).layoutParams
                    val params = layoutParams as GridLayoutManager.LayoutParams
                    // Converts 11 dp to pixels for the current density and rounds, e.g. 11 × 2.0 =
                    // 22 px, or 11 × 2.625 = 28.875, rounded to 29 px; the result is used on all
                    // four sides.
                    val margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0f, context.resources.displayMetrics))
                    params.topMargin = margin
                    params.leftMargin = margin
                    params.rightMargin = margin
                    params.bottomMargin = margin
                    holder.itemView.findViewById<ConstraintLayout>(R.id.private_moviedetail_layout).layoutParams = params
                } catch (_: Exception) {}
                // Rows with pid set and id null get the poster tap to the detail page, and rows
                // with id set and pid null get the overlay tap to the studio page. Rows with both
                // or neither set get neither handler.
                if (privateScreeningData[holder.adapterPosition].id == null && privateScreeningData[holder.adapterPosition].pid != null) {
                    posterImageClick(holder)
                }
                if (privateScreeningData[holder.adapterPosition].id != null && privateScreeningData[holder.adapterPosition].pid == null) {
                    studioPosterImage(holder)
                }
            }
        }
    }

    /**
     * A tap is ignored with no connection (a failure snackbar shows instead) or within 500 ms of
     * the last accepted tap. Otherwise the studio detail fragment for the item's slug goes to
     * onClickActionAdapterItem, and nothing happens if that callback is null.
     */
    fun studioPosterImage(holder: PrivateScreenHolder) {
        holder.itemView.findViewById<RelativeLayout>(R.id.overlay_layout).setOnClickListener {
            try {
                if (context.let { it1 -> Utils.checkNetConnection(it1) }) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return@setOnClickListener
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    val extras = Intent()
                    extras.putExtra(Constants.INTENT_KEY_STUDIO_ID, privateScreeningData[holder.adapterPosition].pid)
                    extras.putExtra(Constants.INTENT_KEY_SLUG, privateScreeningData[holder.adapterPosition].slug)
                    onClickActionAdapterItem?.onItemClicked(StudioDetailBaseViewFragment.newInstance(privateScreeningData[holder.adapterPosition].slug))
                } else {
                    context.snackBarBuilder("failure", context.resources.getString(R.string.no_internet))
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Opens the detail page for masterdetails.slug through the fragment's
     * onClickActionReplaceFragment, not the adapter's own callback. If masterdetails is null or
     * newInstance returns null, the non-null assertion throws and the catch makes the tap a no-op,
     * though lastClickTime has already been stamped.
     */
    private fun posterImageClick(holder: PrivateScreenHolder) {
        holder.itemView.findViewById<RelativeLayout>(R.id.poster_image).setOnClickListener {
            try {
                if (context.let { it1 -> Utils.checkNetConnection(it1) }) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return@setOnClickListener
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    Intent().putExtra(Constants.INTENT_KEY_SLUG, privateScreeningData[holder.adapterPosition].masterdetails!!.slug)
                    seeAllFragment.onClickActionReplaceFragment?.onItemClicked(DetailPageBaseView.newInstance(privateScreeningData[holder.adapterPosition].masterdetails!!.slug)!!)
                } else {
                    context.snackBarBuilder("failure", context.resources.getString(R.string.no_internet))
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Handles taps on the studio_image card when the row has one. A row whose comingSoonTextView
     * text is exactly "Coming Soon" ignores taps; the shown text is compared, not any field of the
     * item.
     */
    fun clicklistener(holder: PrivateScreenHolder) {
        val cardView: CardView? = holder.itemView.findViewById<CardView>(R.id.studio_image)
        cardView?.let {
            it.setOnClickListener {
                if (context.let { it1 -> Utils.checkNetConnection(it1) }) {
                    if (holder.itemView.findViewById<TextView>(R.id.comingSoonTextView)?.text.toString() == "Coming Soon") {
                        return@setOnClickListener
                    }
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return@setOnClickListener
                    }
                    shoSeries(holder)
                    // Stamped only after shoSeries returns, so a tap that shoSeries passes over
                    // still starts the 500 ms window.
                    lastClickTime = SystemClock.elapsedRealtime()
                } else {
                    context.snackBarBuilder("failure", context.resources.getString(R.string.no_internet))
                }
            }
        }
    }

    /**
     * Only rows with pid set and id null go on to setExtendedIntentAdapter, which chooses between
     * payment and playback.
     */
    fun shoSeries(holder: PrivateScreenHolder) {
        if (privateScreeningData[holder.adapterPosition].pid == null && privateScreeningData[holder.adapterPosition].id != null) {
            try {
                val extras = Intent()
                extras.putExtra(Constants.INTENT_KEY_STUDIO_ID, privateScreeningData[holder.adapterPosition].pid)
                extras.putExtra(Constants.INTENT_KEY_SLUG, privateScreeningData[holder.adapterPosition].slug)
            } catch (exception: Exception) {
                exception.message
            }
        } else if (privateScreeningData[holder.adapterPosition].pid != null && privateScreeningData[holder.adapterPosition].id == null) {
            setExtendedIntentAdapter(
                privateScreeningData[holder.adapterPosition],
                context, onClickActionAdapterItem
            )
        }
    }

    private fun setExtendedIntentAdapter(
        continueWatchingData: Data?,
        context: Context?,
        onClickActionAdapterItem: OnClickActionAdapterItem?
    ) {
        try {
            // If no current user is stored, the non-null assertion on the next line throws and the
            // catch below drops the tap silently.
            val userDetails: User? = DatabaseHelper().getCurrentUserDetails()
            // Worked cases for a user with phone and email: monetization 1 with isAllowed 0 opens
            // payment, while monetization 1 with isAllowed 1, or any other monetization value,
            // goes to onClickPlayBtn.
            if (checkUserDetailsForPayment(userDetails!!)) {
                if (continueWatchingData?.masterdetails != null && continueWatchingData.masterdetails?.monetization == 1) {
                    if (continueWatchingData?.masterdetails != null && continueWatchingData.masterdetails?.isAllowed == 0) {
                        onClickBuyBtn(onClickActionAdapterItem, continueWatchingData)
                    } else {
                        onClickPlayBtn(continueWatchingData, context)
                    }
                } else {
                    onClickPlayBtn(continueWatchingData, context)
                }
            } else {
                // For an incomplete profile, shows the message and opens the profile screen
                // through the callback, but only when a context exists.
                if (context != null) {
                    context.snackBarBuilder("failure", "Please complete your profile to continue.")
                    onClickActionAdapterItem?.onItemClicked(ProfileBaseView())
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Wraps the item in TransparentPaymentFragment with three false flags and hands it to the
     * callback; nothing happens if the callback is null.
     */
    private fun onClickBuyBtn(
        onClickActionAdapterItem: OnClickActionAdapterItem?,
        continueWatchingData: Data
    ) {
        onClickActionAdapterItem?.onItemClicked(TransparentPaymentFragment.newInstance(
            continueWatchingData, false, false, false
        ))
    }

    private fun onClickPlayBtn(continueWatchingData: Data?, context: Context?) {
        try {
            val media = continueWatchingData?.masterdetails?.media
            // Playback needs at least one media entry and a context; only media[0] is ever used.
            if (!media.isNullOrEmpty() && context != null) {
                // With casting enabled, Utils.castingPlayer takes the whole item and no player
                // activity is started here.
                if (CastingHelper.isCastConnectionEnabled()) {
                    Utils().castingPlayer(continueWatchingData, context)
                } else {
                    // The movie intent is filled in first but started only for non-series items.
                    val extras = Intent(context, PlayerBaseView::class.java)
                    extras.putExtra(
                        "master_title",
                        continueWatchingData!!.masterdetails!!.title.toString()
                    )
                    extras.putExtra("id", continueWatchingData.masterdetails!!.media!![0].id.toString())
                    extras.putExtra(
                        "slug",
                        continueWatchingData.masterdetails!!.media!![0].slug.toString()
                    )
                    var episodesList: List<PrivateEpisodeResponse?>? = null
                    // shoType 2 marks a series: its episodes come from media[0].episodeSlug. A
                    // series with a null or empty list shows the no-episodes message instead of
                    // playing.
                    if (continueWatchingData.masterdetails!!.shoType == 2) {
                        episodesList = continueWatchingData.masterdetails!!.media!![0].episodeSlug
                    }
                    if (!episodesList.isNullOrEmpty()) {
                        // Series play the first episode in the series player
                        val seriesIntent = Intent(context, SeriesPlayerBaseView::class.java)
                        seriesIntent.putExtra(
                            "master_title",
                            continueWatchingData.masterdetails!!.title.toString()
                        )
                        // Starts at the first episode; a null episode or id is sent as the text
                        // "null", since toString on a null value gives that.
                        seriesIntent.putExtra("id", episodesList[0]?.id.toString())
                        seriesIntent.putExtra("slug", episodesList[0]?.slug.toString())
                        seriesIntent.putExtra("series_name", continueWatchingData.masterdetails!!.title.toString())
                        seriesIntent.putExtra("title", continueWatchingData.masterdetails!!.title.toString())
                        // Subtitles are copied into a fresh ArrayList; a null subtitles list gives
                        // an empty one.
                        val subtitleList = ArrayList<Any?>()
                        continueWatchingData.masterdetails!!.media!![0].subtitles?.let { subtitleList.addAll(it) }
                        seriesIntent.putExtra(
                            "shoType",
                            continueWatchingData.masterdetails!!.shoType
                        )
                        seriesIntent.putExtra("sub_title_list", subtitleList)
                        context.startActivity(seriesIntent)
                    } else {
                        if (continueWatchingData.masterdetails!!.shoType == 2) {
                            context.snackBarBuilder(
                                "failure",
                                "Currently no episodes available for " + continueWatchingData.masterdetails!!.title
                            )
                        } else {
                            val subtitleList = ArrayList<Any?>()
                            media[0].subtitles?.let { subtitleList.addAll(it) }
                            extras.putExtra("shoType", continueWatchingData.masterdetails!!.shoType)
                            extras.putExtra("sub_title_list", subtitleList)
                            context.startActivity(extras)
                        }
                    }
                }
            } else {
                // Without media, shoType 2 reports no episodes; otherwise the message ends with
                // the word Utils.checkResponse picks from whether shoType is 1.
                if (context != null) {
                    if (continueWatchingData != null && continueWatchingData.masterdetails != null && continueWatchingData.masterdetails!!.shoType == 2) {
                        context.snackBarBuilder(
                            "failure",
                            "Currently no episodes available for " + continueWatchingData.masterdetails!!.title
                        )
                    } else {
                        context.snackBarBuilder(
                            "failure",
                            "Sorry, No video found for this " + Utils.checkResponse({ continueWatchingData?.masterdetails != null && continueWatchingData.masterdetails!!.shoType == 1 },
                                { "sho" }, { "Series" })
                        )
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * True only when phone and email are both non-null and non-empty; e.g. phone set with email ""
     * gives false.
     */
    private fun checkUserDetailsForPayment(userDetails: User): Boolean {
        return !(userDetails.phone == null
                || userDetails.phone == ""
                || userDetails.phone!!.isEmpty()
                || userDetails.email == "" || userDetails.email == null
                || userDetails.email!!.isEmpty())
    }

    // The last row becomes a loader while the next page is pending
    override fun getItemViewType(position: Int): Int = when (position) {
        // cardType 1 picks the view_loading_item layout (type 2) and any other value the
        // see_all_loader_item layout (type 3); with the flag false, the last row shows content
        // like every other.
        privateScreeningData.size - 1 -> {
            if (isPrivateLoadingRequired) {
                if (cardType == 1) {
                    2
                } else {
                    Log.e("seeall", "seeall")
                    3
                }
            } else {
                1
            }
        }
        else -> 1
    }

    /**
     * Runs on each bind of the last content row and calls onPaginate every time the held count is
     * still below itemTotalSize.
     */
    private fun loadNextPageContinueWatching() {
        if (privateScreeningData.size < itemTotalSize) {
            onScrollPagination.onPaginate()
        }
    }

    /**
     * Appends in place and notifies only the new range starting at the old size, e.g. 20 held plus
     * 10 new inserts positions 20 to 29. The flag is cleared before the list grows, so the new
     * last row binds as content.
     */
    fun updateApiData(apiData: List<Data>, itemTotalSize: Int) {
        isPrivateLoadingRequired = false
        privateScreeningData.addAll(apiData)
        this.itemTotalSize = itemTotalSize
        notifyItemRangeInserted(privateScreeningData.size - apiData.size, apiData.size)
    }

    /**
     * Empties the list and redraws everything; itemTotalSize and the shared loading flag keep
     * their values.
     */
    fun clearAll() {
        privateScreeningData.clear()
        notifyDataSetChanged()
    }
}
