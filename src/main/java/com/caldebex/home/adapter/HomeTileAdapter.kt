/*
 * Drives a RecyclerView of home-screen rows, turning each Data's numeric type into a layout and
 * holder and showing skeleton placeholders for the last row while a page is loading.
 * onBindViewHolder binds each holder, attaches its click handlers, and calls onLoadPagination,
 * which asks onScrollPagination for more rows once the last row is bound. Taps check the network,
 * drop repeat taps within 500 ms, and then open fragments through onClickActionAdapterItem, start
 * player activities, or show an OnItemDeleteBottomSheet. Removals go through Retrofit calls; on
 * success the matching row is found by mediaId, removed, itemTotalSize is reduced by one, and
 * setEmptyView reports an empty list. The paging counters, the single bottomSheet, and the
 * companion fields are shared by all of these paths.
 */
package com.caldebex.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.PPVExpire
import com.caldebex.app.Utils
import com.caldebex.bulkpurchase.holder.BulkPurchaseSeeAllHolder
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.common.holder.TileTwoHolder
import com.caldebex.common.view.OnItemDeleteBottomSheet
import com.caldebex.database.DatabaseHelper
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.holder.ContinueWatchingHolder
import com.caldebex.home.holder.HomeTileFourHolder
import com.caldebex.home.holder.HomeTileOneHolder
import com.caldebex.home.holder.HomeTileThreeHolder
import com.caldebex.home.holder.PrivateScreenHolder
import com.caldebex.home.holder.UnderConstructionHolder
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnDeleteContinueWatching
import com.caldebex.interfaces.OnItemRemoveAction
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.model.SubtitleList
import com.caldebex.model.User
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the OnItemRemoveAction listener passed to the bottom sheets and to PPVExpire. context
 * must be non-null when the adapter is built, because loadingProgress is created with context!!
 * during construction.
 */
class HomeTileAdapter(
    var context: Context?,
    var homePageData: ArrayList<Data>,
    var onScrollPagination: OnScrollPagination,
    var onAudioPlayerClicked: OnAudioPlayerClicked?,
    var onClickActionAdapterItem: OnClickActionAdapterItem?,
    var onDeleteContinueWatching: OnDeleteContinueWatching?,
    var itemId: String?,
    var updateFrom: Int,
    val supportFragmentManager: FragmentManager?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemRemoveAction {
    companion object {
        /**
         * When true, getItemViewType may swap the last row for a skeleton type. Its else branch
         * sets this back to false.
         */
        @JvmField
        var loadingRequired: Boolean = false
        /**
         * Holds the subtitles of the last promo row tapped in tileTwoClick. It is replaced, not
         * appended to, on each tap.
         */
        @JvmField
        var subtitleListsAdapter: ArrayList<SubtitleList>? = ArrayList()
        /**
         * Inside the companion, this.loadingRequired is the static field, so the parameter writes
         * straight to the shared flag.
         */
        fun setLoadingRequired(loadingRequired: Boolean) {
            this.loadingRequired = loadingRequired
        }

        /**
         * Replaces the shared reference. A null list is accepted because the field is nullable.
         */
        fun setSubtitleListsAdapter(list: ArrayList<SubtitleList>?) {
            subtitleListsAdapter = list
        }
    }

    /**
     * Set only by updateData and passed on to the audio player from tile-three clicks.
     */
    var currentPageNumber: Int = 0
    /**
     * Target row count that onLoadPagination compares against. Each successful removal lowers it
     * by one. A null value turns pagination off.
     */
    var itemTotalSize: Int? = 0
    var totalPageNumber: Int? = 0
    /**
     * Passed through unchanged to onClickAudioPlayer. The adapter itself never reads it.
     */
    var pageNumberForShocialItems: String? = ""
    /**
     * Each click kind has its own timestamp, so a tap on one control does not debounce another.
     * lastClickTime covers the private-screen watch card, mLastClickTime the continue-watching
     * close icon, and the two Private fields the poster views.
     */
    var lastClickTime: Long = 0
    var mLastClickTime: Long = 0
    var mLastClickTimePrivate: Long = 0
    var mLastClickTimeStudioPrivate: Long = 0
    /**
     * Built eagerly, so a null context fails at construction. It is shown by the close-icon tap
     * and dismissed in the offline branch, the failure callbacks, and setEmptyView.
     */
    val loadingProgress = ProgressDialogDarkBackground(context!!)
    /**
     * Only one sheet is held at a time. Each show path replaces it only when the current one is
     * not visible, so repeated taps do not stack sheets.
     */
    var bottomSheet = BottomSheetDialogFragment()

    /**
     * Negative types -5 to -2 become LoadingHolder skeletons and -1 becomes the private-screen
     * tile. Types 0 to 6 become real tiles, and any other value falls back to the
     * under-construction layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -5 -> {
                onLoadSkeleton(parent, R.layout.home_tile_loader)
            }

            -4 -> {
                onLoadSkeleton(parent, R.layout.on_load_tile_two)
            }

            -3 -> {
                onLoadSkeleton(parent, R.layout.landscape_tile_three)
            }

            -2 -> {
                onLoadSkeleton(parent, R.layout.video_carousel_loader)
            }

            -1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.private_screen_tile, parent, false)
                // Type -1 is reached both by ordinary private-screen rows and by a last row of
                // type -1 while loading, so no skeleton exists for this type.
                PrivateScreenHolder(view, onAudioPlayerClicked)
            }

            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.continue_watching_landscape, parent, false)
                // Type 0 has no skeleton either; a loading last row of type 0 still gets the real
                // continue-watching tile.
                ContinueWatchingHolder(view)
            }

            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.landscape_tile_one, parent, false)
                HomeTileOneHolder(view, onAudioPlayerClicked)
            }

            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_tile_two, parent, false)
                TileTwoHolder(view)
            }

            3 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_tile_three, parent, false)
                // Only tile three receives updateFrom, which its click handler later passes back
                // to onClickAudioPlayer.
                HomeTileThreeHolder(view, onAudioPlayerClicked, updateFrom)
            }

            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_tile_four, parent, false)
                HomeTileFourHolder(view, onAudioPlayerClicked)
            }

            5 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.bulk_purchase_recycler_view_item, parent, false)
                BulkPurchaseSeeAllHolder(view, onAudioPlayerClicked)
            }

            6 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.items_grestore_related_item_layout, parent, false)
                // Type 6 reuses HomeTileOneHolder with a related-item layout. onBindViewHolder
                // sets shoType to 4 on these rows before binding.
                HomeTileOneHolder(view, onAudioPlayerClicked)
            }

            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.upcoming_coming_soon, parent, false)
                // Unknown types, including 5 and 6 variants from future data, still get a holder,
                // so onCreateViewHolder never returns without a view.
                UnderConstructionHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return homePageData.size
    }

    /**
     * Only the last row, and never position 0, can be turned into a skeleton, and only while
     * loadingRequired is set. For example, with 10 rows, loadingRequired true, and row 9 of type
     * 3, the result is -3 and the landscape_tile_three skeleton is inflated. Types -1 and 0 map to
     * themselves; types 5, 6 and any others fall to the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == homePageData.size - 1 && position != 0 && loadingRequired && homePageData[position].type == -1 -> {
                -1
            }

            position == homePageData.size - 1 && position != 0 && loadingRequired && homePageData[position].type == 0 -> {
                0
            }

            position == homePageData.size - 1 && position != 0 && loadingRequired && homePageData[position].type == 1 -> {
                -5
            }

            position == homePageData.size - 1 && position != 0 && loadingRequired && homePageData[position].type == 2 -> {
                -2
            }

            position == homePageData.size - 1 && position != 0 && loadingRequired && homePageData[position].type == 3 -> {
                -3
            }

            position == homePageData.size - 1 && position != 0 && loadingRequired && homePageData[position].type == 4 -> {
                -4
            }

            else -> {
                // A query for any other position, or for a last row whose type has no skeleton,
                // clears the shared flag. Later queries then return the real type, even for the
                // last row.
                loadingRequired = false
                homePageData[position].type
            }
        }
    }

    /**
     * Chooses the binding by holder class rather than by view type, so skeleton LoadingHolders
     * match no branch and are left as inflated. Any exception while binding is swallowed, and the
     * row keeps whatever state it already had.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ContinueWatchingHolder) {
                // bindingAdapterPosition is read at bind time here, while the tile-one, tile-two,
                // three and four branches use the position argument.
                holder.bind(homePageData[holder.bindingAdapterPosition], context)
                itemViewMoreClick(holder)
                onLoadPagination(holder.bindingAdapterPosition)
            } else if (holder is PrivateScreenHolder) {
                holder.bind(context, homePageData[holder.bindingAdapterPosition], holder.bindingAdapterPosition,onClickActionAdapterItem)
                privateWatchNowClick(holder)
                // Rows with only pid get the detail-page poster handler and rows with only id get
                // the studio poster handler. Rows with both or neither get no poster handler.
                if (homePageData[holder.bindingAdapterPosition].id == null &&
                    homePageData[holder.bindingAdapterPosition].pid != null) {
                    posterImageClick(holder)
                }
                if (homePageData[holder.bindingAdapterPosition].id != null &&
                    homePageData[holder.bindingAdapterPosition].pid == null) {
                    studioPosterImageClick(holder)
                }
                onLoadPagination(position)
            } else if (holder is HomeTileOneHolder) {
                // This changes the shared Data object itself, so the shoType of 4 stays on the row
                // after binding.
                if (homePageData[position].type == 6){
                    homePageData[position].shoType = 4
                }
                holder.bind(context, homePageData[position], onClickActionAdapterItem)
                onLoadPagination(position)
            } else if (holder is TileTwoHolder) {
                holder.bind(context, homePageData[position])
                tileTwoClick(holder, position)
                onLoadPagination(position)
            } else if (holder is HomeTileThreeHolder) {
                updateTileThreeHolder(holder, position)
            } else if (holder is HomeTileFourHolder) {
                updateTileFourHolder(holder, position)
            } else if (holder is BulkPurchaseSeeAllHolder) {
                // The bulk-purchase branch does not call onLoadPagination, so a last row of this
                // type never requests the next page.
                holder.bind(
                    homePageData[holder.bindingAdapterPosition],
                    onClickActionAdapterItem,
                    context!!
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The row index is read again at tap time through bindingAdapterPosition, which shadows the
     * bound position argument, so a row that has moved still uses its current index. A null
     * isArchived is handled like false.
     */
    fun tileTwoClick(holder: TileTwoHolder, position: Int) {
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            try {
                if (Utils.checkNetConnection(context!!)) {
                    if (homePageData[position].isArchived != null) {
                        if (homePageData[position].isArchived as Boolean) {
                            // Archived promos open the delete sheet instead of playing.
                            checkBottomSheet(holder, supportFragmentManager)
                        } else {
                            onAudioPlayerClicked?.onClickedVideo()
                            // The tapped row's subtitles are put in the shared companion field
                            // before the player is started.
                            subtitleListsAdapter = homePageData[position].subtitles
                            playerRedirection(position)
                        }
                    } else {
                        onAudioPlayerClicked?.onClickedVideo()
                        subtitleListsAdapter = homePageData[position].subtitles
                        playerRedirection(position)
                    }
                } else {
                    snackBarBuilder(context!!, "failure", context!!.resources.getString(R.string.no_internet_msg_1))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * With a cast session, the promo is cast by slug and genreShoType. Otherwise
     * PromoPlayerBaseView starts with pid, slug, and genreShoType as a string. startActivity is
     * skipped when context is null.
     */
    private fun playerRedirection(position: Int) {
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castPromoInPlayer(
                homePageData[position].slug,
                homePageData[position].masterDetailsId.genreShoType.toString()
            )
        } else {
            val intent =
                Intent(context, PromoPlayerBaseView::class.java)
            intent.putExtra("id", homePageData[position].pid)
            intent.putExtra("slug", homePageData[position].slug)
            intent.putExtra("shoType", homePageData[position].masterDetailsId.genreShoType.toString())
            context?.startActivity(intent)
        }
    }

    /**
     * The sheet gets this adapter as its OnItemRemoveAction, plus the row's mediaId. The
     * "gudpromo" label it is given is the same string onItemRemovedClicked checks to call
     * unLikePromo.
     */
    fun checkBottomSheet(
        holder: TileTwoHolder, supportFragmentManager: FragmentManager?
    ) {
        // Nothing is shown while a sheet is already visible or when there is no fragment manager.
        if (!bottomSheet.isVisible) {
            if (supportFragmentManager != null) {
                bottomSheet = OnItemDeleteBottomSheet(
                    this,
                    "delete",
                    "gudpromo",
                    context!!,
                    homePageData[holder.adapterPosition].mediaId
                )
                bottomSheet.show(supportFragmentManager, "delete")
            }
        }
    }

    /**
     * The network check runs before the debounce, so offline taps show the snackbar every time.
     * For example, online taps at 1000 ms and 1300 ms elapsed: the second is dropped because 300 <
     * 500.
     */
    fun studioPosterImageClick(holder: PrivateScreenHolder) {
        holder.itemView.findViewById<RelativeLayout>(R.id.rlStudioPosterView).setOnClickListener {
            try {
                if (Utils.checkNetConnection(context!!)) {
                    if (SystemClock.elapsedRealtime() - mLastClickTimeStudioPrivate < 500) {
                        return@setOnClickListener
                    }
                    mLastClickTimeStudioPrivate = SystemClock.elapsedRealtime()
                    onAudioPlayerClicked?.onClickedVideo()
                    val movieId = homePageData[holder.bindingAdapterPosition].pid
                    val bundle = Intent()
                    bundle.putExtra(Constants.INTENT_KEY_STUDIO_ID, movieId)
                    bundle.putExtra(Constants.INTENT_KEY_SLUG, homePageData[holder.adapterPosition].slug)
                    // Navigation goes only through the onClickActionAdapterItem callback, which
                    // opens the studio page by the row's slug. With a null callback the tap just
                    // updates the timestamp and notifies the audio player.
                    onClickActionAdapterItem?.onItemClicked(StudioDetailBaseViewFragment.newInstance(homePageData[holder.adapterPosition].slug))
                } else {
                    snackBarBuilder(
                        context!!, "failure", context!!.resources.getString(R.string.no_internet_msg_1)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opens the show detail page by masterdetails.slug. If newInstance returns null, the !!
     * throws, the catch swallows it, and the tap does nothing visible.
     */
    fun posterImageClick(holder: PrivateScreenHolder) {
        holder.itemView.findViewById<RelativeLayout>(R.id.rlPosterView).setOnClickListener {
            try {
                if (Utils.checkNetConnection(context!!)) {
                    if (SystemClock.elapsedRealtime() - mLastClickTimePrivate < 500) {
                        return@setOnClickListener
                    }
                    mLastClickTimePrivate = SystemClock.elapsedRealtime()
                    onAudioPlayerClicked?.onClickedVideo()
                    val bundle = Intent()
                    bundle.putExtra(Constants.INTENT_KEY_SLUG, homePageData[holder.bindingAdapterPosition].masterdetails.slug)
                    onClickActionAdapterItem?.onItemClicked(
                        DetailPageBaseView.newInstance(
                            homePageData[holder.bindingAdapterPosition].masterdetails.slug
                        )!!
                    )
                } else {
                    snackBarBuilder(
                        context!!, "failure", context!!.resources.getString(R.string.no_internet_msg_1)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * This handler has no try/catch, unlike the poster handlers. A card whose text equals the
     * coming-soon string ignores taps completely.
     */
    fun privateWatchNowClick(holder: PrivateScreenHolder) {
        val view = holder.itemView.findViewById<CardView>(R.id.headerCardView)
        view?.setOnClickListener {
            if (Utils.checkNetConnection(context!!)) {
                val cardText =
                    holder.itemView.findViewById<TextView>(R.id.private_screen_card_text)?.text.toString()
                if (cardText == context?.getString(R.string.coming_soon_txt)) {
                    return@setOnClickListener
                }
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return@setOnClickListener
                }
                privateWatchNow(holder)
                // The timestamp is written after privateWatchNow returns, so the 500 ms window is
                // measured from the end of the previous handling.
                lastClickTime = SystemClock.elapsedRealtime()
            } else {
                snackBarBuilder(context!!, "failure", context!!.resources.getString(R.string.no_internet_msg_1))
            }
        }
    }

    /**
     * Sets two listeners: a row tap routes to holderClickEvents when online, and the close icon
     * starts a delete. The close icon does its own debounce but no network check;
     * onDeleteContinueWatching does that check.
     */
    fun itemViewMoreClick(holder: ContinueWatchingHolder) {
        holder.itemView.setOnClickListener {
            if (Utils.checkNetConnection(context!!)) {
                holderClickEvents(holder)
            } else {
                snackBarBuilder(context!!, "failure", context!!.resources.getString(R.string.no_internet_msg_1))
            }
        }
        holder.itemView.findViewById<ImageView>(R.id.continue_watching_close_icon).setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The progress dialog is shown before the request. It is dismissed in the offline
            // branch, in the Retrofit callbacks, or by setEmptyView after a success.
            loadingProgress.showProgress()
            onDeleteContinueWatching(holder)
        }
    }

    /**
     * The branch mirrors the poster handlers: id-only rows open the studio page, and pid-only rows
     * go to the pay-or-play check. Rows with both or neither do nothing.
     */
    fun privateWatchNow(holder: PrivateScreenHolder) {
        if (homePageData[holder.bindingAdapterPosition].pid == null &&
            homePageData[holder.bindingAdapterPosition].id != null
        ) {
            try {
                onAudioPlayerClicked?.onClickedVideo()
                val movieId = homePageData[holder.bindingAdapterPosition].pid
                val bundle = Intent()
                bundle.putExtra(Constants.INTENT_KEY_STUDIO_ID, movieId)
                bundle.putExtra(Constants.INTENT_KEY_SLUG, homePageData[holder.bindingAdapterPosition].slug)
                onClickActionAdapterItem?.onItemClicked(StudioDetailBaseViewFragment.newInstance(homePageData[holder.bindingAdapterPosition].slug))
            } catch (e: Exception) {
                e.message
            }
        } else if (homePageData[holder.bindingAdapterPosition].pid != null &&
            homePageData[holder.bindingAdapterPosition].id == null
        ) {
            setExtendedIntentAdapter(homePageData[holder.bindingAdapterPosition], context, onClickActionAdapterItem)
        }
    }

    /**
     * A stored user whose phone and email are both present may proceed. Monetized content that is
     * not allowed (monetization 1, isAllowed 0) opens payment; everything else tries to play. With
     * no stored user, the !! throws and the catch makes the tap do nothing.
     */
    fun setExtendedIntentAdapter(data: Data?, context: Context?, item: OnClickActionAdapterItem?) {
        try {
            val userData = DatabaseHelper().getCurrentUserDetails()!!
            // phone and email are required before paying or playing
            if (checkUserDetailsForPayment(userData)) {
                if (data?.masterdetails?.monetization == 1 && data?.masterdetails?.isAllowed == 0) {
                    onClickBuyBtn(item, data)
                } else {
                    //user details are available in local
                    onClickPlayBtn(data, context)
                }
            } else {
                //user is not signed in he will redirect to the login page
                if (context != null) {
                    snackBarBuilder(context, "failure", context.getString(R.string.sign_in_text))
                    // With a non-null context, missing details send the user to the profile screen
                    // after the sign-in snackbar.
                    item?.onItemClicked(ProfileBaseView())
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hands the row to the payment fragment through the navigation callback. Nothing opens when
     * item is null.
     */
    fun onClickBuyBtn(item: OnClickActionAdapterItem?, data: Data?) {
        item?.onItemClicked(
            TransparentPaymentFragment.newInstance(
                data, false,
                false, false
            )
        )
    }

    /**
     * Plays the first media entry only. Series (shoType 2) need a non-empty episodeSlug list and
     * start SeriesPlayerBaseView with its first episode. Other types keep PlayerBaseView. With a
     * cast session, everything is handed to Utils().castingPlayer instead.
     */
    fun onClickPlayBtn(data: Data?, context: Context?) {
        try {
            // play only when media is available
            if (data?.masterdetails?.media != null && data.masterdetails.media.isNotEmpty()) {
                if (context != null) {
                    if (CastingHelper.isCastConnectionEnabled()) {
                        Utils().castingPlayer(data, context)
                    } else {
                        var intent = Intent(context, PlayerBaseView::class.java)
                        intent.putExtra("master_title", data.masterdetails.title.toString())
                        intent.putExtra("id", data.masterdetails.media[0].id.toString())
                        intent.putExtra("slug", data.masterdetails.media[0].slug.toString())
                        // For non-series types episodeSlug is forced to null, so the empty check
                        // keeps the movie intent, and only series can hit the no-episode message.
                        var episodeSlug = if (data.masterdetails.shoType==2) data.masterdetails.media[0].episodeSlug else null
                        //check for series data
                        if (episodeSlug.isNullOrEmpty()) {
                            //if series
                            if (data.masterdetails.shoType==2) {
                                snackBarBuilder(context, "failure", context.getString(R.string.no_en_media_title)+ data?.masterdetails?.title)
                                return
                            }
                        } else {
                            // A new Intent is built, so the master_title, id and slug put on the
                            // PlayerBaseView intent are dropped and set again from the first
                            // episode.
                            intent = Intent(context, SeriesPlayerBaseView::class.java)
                            intent.putExtra(
                                "master_title",
                                data.masterdetails.title.toString()
                            )
                            intent.putExtra(
                                "id",
                                data.masterdetails.media[0].episodeSlug?.get(0)?.id.toString()
                            )
                            intent.putExtra(
                                "slug",
                                data.masterdetails.media[0].episodeSlug?.get(0)?.slug.toString()
                            )
                            intent.putExtra("series_name", data.masterdetails.title.toString())
                            intent.putExtra("title", data.masterdetails.title.toString())
                        }
                        // Copies the first media entry's subtitles into a new list; the list is
                        // empty when there are none. Unlike the other launches in this adapter,
                        // shoType is sent here as an Int.
                        val subtitleList = ArrayList<Any?>()
                        val subtitleTracksList = data.masterdetails.media[0].subtitles
                        subtitleTracksList?.let { subtitleList.addAll(it) }
                        intent.putExtra("shoType", data.masterdetails.shoType)
                        intent.putExtra("sub_title_list",subtitleList)
                        context.startActivity(intent)
                    }
                }

            } else {
                // With no media, series get the no-media message with the title appended. Other
                // types get the generic error plus the text from Utils.checkResponse.
                if (context != null) {
                    if (data?.masterdetails?.shoType == 2) {
                        snackBarBuilder(context, "failure",
                            context.getString(R.string.no_en_media_title)+ data?.masterdetails?.title)
                        return
                    }
                    snackBarBuilder(
                        context,
                        "failure",
                        context.getString(R.string.something_went_wrong) + Utils.checkResponse(
                            { data != null },
                            { context },
                            { context }
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false when either phone or email is null or empty. isNullOrEmpty alone covers every
     * case the other comparisons test.
     */
    private fun checkUserDetailsForPayment(userData: User): Boolean {
        if (userData.phone == null || userData.phone == "" || userData.phone.isNullOrEmpty()
            || userData.email == "" || userData.email == null || userData.email.isNullOrEmpty()
        ) {
            return false
        }
        return true
    }

    /**
     * The checks run in a fixed order: a disallowed row with masterDetailsId.status 4 opens the
     * revoke-private sheet; otherwise a scheduled row opens the revoke-scheduled sheet; otherwise
     * an archived row opens the delete sheet. Any other row goes to
     * PPVExpire.checkVideoSeriesValidity with this adapter as callback. A row that is both
     * scheduled and archived therefore gets the schedule sheet.
     */
    fun holderClickEvents(holder: ContinueWatchingHolder) {
        try {
            val continueWatchingData = homePageData[holder.bindingAdapterPosition]
            if (continueWatchingData.isAllowed != 1 && continueWatchingData.masterDetailsId.status == 4) {
                checkBottomSheetVisibility(holder, supportFragmentManager)
            } else if (continueWatchingData.masterDetailsId.scheduled) {
                checkBottomSheetVisibilityForSchedule(holder, supportFragmentManager)
            } else if (homePageData[holder.bindingAdapterPosition].isArchived != null) {
                if (homePageData[holder.bindingAdapterPosition].isArchived as Boolean) {
                    if (!bottomSheet.isVisible) {
                        if (supportFragmentManager != null) {
                            bottomSheet = OnItemDeleteBottomSheet(
                                this,
                                "delete",
                                "continue_watching",
                                context!!,
                                homePageData[holder.bindingAdapterPosition].mediaId
                            )
                            bottomSheet.show(supportFragmentManager, "delete")
                        }
                    }
                } else {
                    PPVExpire.checkVideoSeriesValidity(
                        context!!,
                        homePageData[holder.bindingAdapterPosition],holder.bindingAdapterPosition,onClickActionAdapterItem, this
                    )
                }
            } else {
                PPVExpire.checkVideoSeriesValidity(
                    context!!,
                    homePageData[holder.bindingAdapterPosition],holder.bindingAdapterPosition,onClickActionAdapterItem, this
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reached through the OnItemRemoveAction interface. The default handling runs first, then the
     * row at adapterPosition is launched or cast.
     */
    override fun onPaymentRedirection(adapterPosition: Int) {
        super.onPaymentRedirection(adapterPosition)
        setExtendedIntent(adapterPosition)
    }

    /**
     * Same guard as checkBottomSheet: one sheet at a time, and nothing when there is no fragment
     * manager.
     */
    fun checkBottomSheetVisibilityForSchedule(
        holder: ContinueWatchingHolder, supportFragmentManager: FragmentManager?
    ) {
        if (!bottomSheet.isVisible) {
            if (supportFragmentManager != null) {
                bottomSheet = OnItemDeleteBottomSheet(
                    this,
                    "revokeScheduled",
                    "continue_watching",
                    context!!,
                    homePageData[holder.adapterPosition].mediaId
                )
                bottomSheet.show(supportFragmentManager, "revokeScheduled")
            }
        }
    }

    /**
     * Used for disallowed rows with masterDetailsId.status 4. It is built like the schedule sheet
     * but with the "revokePrivate" action label.
     */
    fun checkBottomSheetVisibility(
        holder: ContinueWatchingHolder, supportFragmentManager: FragmentManager?
    ) {
        if (!bottomSheet.isVisible) {
            if (supportFragmentManager != null) {
                bottomSheet = OnItemDeleteBottomSheet(
                    this,
                    "revokePrivate",
                    "continue_watching",
                    context!!,
                    homePageData[holder.bindingAdapterPosition].mediaId
                )
                bottomSheet.show(supportFragmentManager, "revokePrivate")
            }
        }
    }

    /**
     * The title is used only for the success snackbar. Rows with shoType 1 use
     * masterDetailsId.genreTitle, and all others use their own title.
     */
    fun onDeleteContinueWatching(holder: ContinueWatchingHolder) {
        if (Utils.checkNetConnection(context!!)) {
            if (homePageData[holder.bindingAdapterPosition].shoType == 1) {
                deleteContinueWatching(
                    holder.itemView,
                    holder.bindingAdapterPosition,
                    homePageData[holder.bindingAdapterPosition].masterDetailsId.genreTitle
                )
            } else {
                deleteContinueWatching(
                    holder.itemView,
                    holder.bindingAdapterPosition,
                    homePageData[holder.bindingAdapterPosition].title
                )
            }
        } else {
            // Offline, the progress dialog opened by the close-icon tap is closed right away and
            // no request is sent.
            loadingProgress.dismiss()
            snackBarBuilder(context!!, "failure", context!!.resources.getString(R.string.no_internet_msg_1))
        }
    }

    /**
     * watchedDuration is stored in seconds and sent in milliseconds. For example, 90 becomes
     * 90000, and null becomes 0. Exceptions are logged rather than shown to the user.
     */
    private fun setExtendedIntent(position: Int) {
        try {
            if (CastingHelper.isCastConnectionEnabled()) {
                addSeriesEpisode(position)
                Utils().castPlayingInPlayer(
                    true, homePageData[position].slug,
                    homePageData[position].shoType.toString(),
                    if (homePageData[position].watchedDuration != null)
                        TimeUnit.SECONDS.toMillis(homePageData[position].watchedDuration!!.toLong())
                    else 0L
                )
            } else {
                var intent = Intent(context, PlayerBaseView::class.java)
                intent.putExtra(
                    "master_title",
                    homePageData[position].masterDetailsId.genreTitle
                )
                // For series, a SeriesPlayerBaseView intent replaces the first one. master_title
                // becomes the season title plus the episode title, for example "Season 2, Pilot",
                // and the show title moves to title and series_name.
                if (homePageData[position].shoType == 2) {
                    intent = Intent(context, SeriesPlayerBaseView::class.java)
                    // Copies mediaId into pid on the shared Data object, so the change stays on
                    // the row after playback starts.
                    homePageData[position].pid = homePageData[position].mediaId
                    intent.putExtra(
                        "title",
                        homePageData[position].masterDetailsId.genreTitle
                    )
                    intent.putExtra(
                        "master_title",
                        homePageData[position].seasonDetails.genreTitle + ", " + homePageData[position].title
                    )
                    intent.putExtra(
                        "series_name",
                        homePageData[position].masterDetailsId.genreTitle
                    )
                    addSeriesEpisode(position)
                }
                // Subtitles are written to ContinueWatchingAdapter's companion field, not this
                // adapter's, and then read back from there into the extra.
                ContinueWatchingAdapter.subtitleListsAdapter = homePageData[position].subtitles
                intent.putExtra("id", homePageData[position].mediaId)
                intent.putExtra("slug", homePageData[position].slug)
                intent.putExtra("shoType", homePageData[position].shoType.toString())
                intent.putExtra("promo", false)
                intent.putExtra("sub_title_list", ContinueWatchingAdapter.subtitleListsAdapter)
                intent.putExtra(
                    "watched_duration",
                    if (homePageData[position].watchedDuration != null)
                        TimeUnit.SECONDS.toMillis(homePageData[position].watchedDuration!!.toLong())
                    else 0L
                )
                // NEW_TASK lets startActivity work even when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
        } catch (e: Exception) {
            Log.e("ContinueWatcing", "Exception" + e.message)
            Logger().logError(e)
        }
    }

    /**
     * Only series rows change state. The shared episode list is replaced by this single row, and
     * EpisodesFragment.currentSeasonListId is set to the row's season genreId.
     */
    fun addSeriesEpisode(position: Int) {
        if (homePageData[position].shoType == 2) {
            if (AppController.episodeArrayList.isNotEmpty()){
                AppController.episodeArrayList.clear()
            }
            AppController.episodeArrayList.add(homePageData[position])
            if (AppController.episodeArrayList.isNotEmpty()) {
                EpisodesFragment.currentSeasonListId = homePageData[position].seasonDetails.genreId
            }
        }
    }

    /**
     * Appends the new page without removing duplicates, replaces all paging counters, clears the
     * skeleton flag, and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        data: List<Data>,
        itemTotalSize: Int?,
        currentPageNumber: Int,
        totalPageNumber: Int?,
        pageNumberForShocialItems: String?
    ) {
        Logger().logInfo("data_updated")
        loadingRequired = false
        homePageData.addAll(data)
        this.itemTotalSize = itemTotalSize
        this.currentPageNumber = currentPageNumber
        this.totalPageNumber = totalPageNumber
        this.pageNumberForShocialItems = pageNumberForShocialItems
        notifyDataSetChanged()
    }

    /**
     * The holder receives this adapter and the bound position, so row actions inside tile four can
     * call back into it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateTileFourHolder(holder: HomeTileFourHolder, position: Int) {
        holder.bind(
            context,
            homePageData[position],
            position,
            this,
            onClickActionAdapterItem,
            supportFragmentManager
        )
        onLoadPagination(position)
    }

    /**
     * The listener captures the bind-time position. The tap reaches the audio player only when
     * itemId and totalPageNumber are both non-null, and it passes the whole list and current
     * paging state with it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateTileThreeHolder(holder: HomeTileThreeHolder, position: Int) {
        holder.bind(context, homePageData[position])
        holder.itemView.setOnClickListener {
            if (itemId != null && totalPageNumber != null) {
                onAudioPlayerClicked?.onClickAudioPlayer(
                    homePageData[position],
                    homePageData,
                    itemId,
                    position,
                    updateFrom,
                    currentPageNumber,
                    pageNumberForShocialItems,
                    totalPageNumber!!
                )
            }
        }
        onLoadPagination(position)
    }

    /**
     * Every skeleton layout is wrapped in the same LoadingHolder, and onBindViewHolder does not
     * bind it.
     */
    fun onLoadSkeleton(
        parent: ViewGroup?,
        @LayoutRes id: Int
    ): RecyclerView.ViewHolder {
        return LoadingHolder(
            LayoutInflater.from(parent?.context).inflate(id, parent, false)
        )
    }

    /**
     * Fires when the last row is bound and fewer rows are held than itemTotalSize. For example,
     * with 20 rows and a total of 45, binding position 19 calls onPaginate; with 45 rows it only
     * logs. If the last row is bound again before updateData runs, onPaginate is called again.
     */
    private fun onLoadPagination(position: Int) {
        if (itemTotalSize != null) {
            if (position == homePageData.size - 1) {
                if (homePageData.size < itemTotalSize!!) {
                    Logger().logInfo("LOADING NEXT PAGE")
                    onScrollPagination.onPaginate()
                } else {
                    Logger().logInfo("TAG", "TOTAL PAGE LOADED.")
                }
            }
        }
    }

    /**
     * mediaId is captured before the request, and the row is found again by mediaId when the
     * response arrives. This way a list that shifted meanwhile still loses the right row. Nothing
     * is sent when mediaId is null or no rest client is set.
     */
    fun deleteContinueWatching(itemView: View, currentPosition: Int, title: String?) {
        if (homePageData[currentPosition].mediaId != null) {
            Log.e("currentPosition", currentPosition.toString())
            val mediaId = homePageData[currentPosition].mediaId
            val call = AppController.restClient?.gudShoServices?.deleteMyHistory(
                homePageData[currentPosition].mediaId, Utils().setWatchType(
                    "continue_watch"
                )
            )
            call?.enqueue(object : Callback<DetailsResponse> {
                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    loadingProgress.dismiss()
                    snackBarBuilder(context, "failure", t.message)
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Only a 200 statusCode in the body counts as success. The row is
                            // removed, the total reduced, the snackbar shown, and setEmptyView
                            // then dismisses the progress dialog.
                            if (response.body()!!.statusCode.equals(200)) {
                                val index = homePageData.indexOfFirst { it.mediaId == mediaId }
                                // A negative index means the row is already gone, for example
                                // after a second response for the same item. The total is still
                                // reduced in that case.
                                if (index >= 0) {
                                    homePageData.removeAt(index)
                                    notifyItemRemoved(index)
                                }
                                if (itemTotalSize != null) {
                                    itemTotalSize = itemTotalSize!! - 1
                                }
                                Log.e("TotalSizeDele", itemTotalSize.toString())
                                Log.e("currentPosition", homePageData.size.toString())
                                SimpleCustomSnackbar.make(
                                    itemView,
                                    "$title has been removed", BaseTransientBottomBar.LENGTH_SHORT,
                                    null,
                                    R.drawable.dark_snackbar_bg_shape, null,
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.white
                                    )
                                )?.show()
                                setEmptyView(homePageData)
                                return
                            }
                        }
                    }
                    // Reached on an HTTP error, a null body, or a statusCode other than 200. The
                    // server message is shown only when a body exists.
                    loadingProgress.dismiss()
                    if (response.body() != null) {
                        snackBarBuilder(
                            context, "failure",
                            response.body()?.message
                        )
                    }
                }
            })
        }
    }

    /**
     * Closes the progress dialog in every case. When the list becomes empty, the host is told
     * through onDeleteContinueWatching so it can react, for example by hiding the section.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setEmptyView(arrList: ArrayList<Data>) {
        loadingProgress.dismiss()
        if (arrList.size == 0) {
            onDeleteContinueWatching?.deleteContinueWatching()
        }
    }

    /**
     * The bottom sheet's type picks the endpoint: "gudpromo" calls unLikePromo, and
     * "continue_watching" calls deleteMyHistory with the continue-watch type. Any other type is
     * ignored.
     */
    override fun onItemRemovedClicked(id: String, type: String, context: Context) {
        if (type == "gudpromo") {
            val call = AppController.restClient?.gudShoServices?.unLikePromo(id)
            removeFromGudPromos(call, context, id)
        }
        if (type == "continue_watching") {
            val call = AppController.restClient?.gudShoServices?.deleteMyHistory(id, Utils().setWatchType(
                "continue_watch"))
            removeFromMyHistory(call, context, id)
        }
    }

    /**
     * A transport failure shows the Throwable message. A non-200 or unsuccessful response shows
     * the body message, which is null when there is no body.
     */
    fun removeFromGudPromos(call: Call<DetailsResponse>?, context: Context?, id: String) {
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                snackBarBuilder(context, "failure", t.message)
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                // Failures are reported; on success the removed row leaves the list.
                if (!response.isSuccessful || response.body()?.statusCode != 200) {
                    snackBarBuilder(context, "failure", response.body()?.message)
                } else {
                    removeDeletedRow(id)
                }
            }
        })
    }

    /**
     * Handles responses the same way as removeFromGudPromos, but for continue-watching history
     * deletions.
     */
    private fun removeFromMyHistory(call: Call<DetailsResponse>?, context: Context?, id: String) {
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                snackBarBuilder(context, "failure", t.message)
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (!response.isSuccessful || response.body()?.statusCode != 200) {
                    snackBarBuilder(context, "failure", response.body()?.message)
                } else {
                    removeDeletedRow(id)
                }
            }
        })
    }

    /**
     * Removes the first row whose mediaId equals id. If no row matches, the list, the total, and
     * the progress dialog are all left as they are.
     */
    private fun removeDeletedRow(id: String) {
        val index = homePageData.indexOfFirst { it.mediaId == id }
        if (index >= 0) {
            homePageData.removeAt(index)
            notifyItemRemoved(index)
            if (itemTotalSize != null) itemTotalSize = itemTotalSize!! - 1
            setEmptyView(homePageData)
        }
    }
}
