/*
 * Binds one private-screen card in a RecyclerView in one of two layouts, chosen by which of pid
 * and id the Data item carries: a studio profile or an invited video or series. bind rounds the
 * poster corners, shows the matching cards and click areas, and fills in text and images, which
 * load through Utils and Glide. For a studio, the card is also tinted from its picture's dominant
 * color. The watch-later icon keeps its state in its tag (0 or 1) and its activated flag, seeded
 * from masterdetails.isWatchLater. A tap flips the icon at once and sends an add or delete request
 * through Retrofit, whose callbacks confirm or roll back the icon and update the item.
 */
package com.caldebex.home.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.watchlist.model.WatchListResponse

import retrofit2.Call
import retrofit2.Response

class PrivateScreenHolder(itemView: View, onAudioPlayerClicked: OnAudioPlayerClicked?) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * View references are looked up once in init; a field stays null when the inflated layout
     * lacks that id, and the ?. calls then skip it.
     */
    var posterImageCard: RelativeLayout? = null
    var mPrivateTitle: TextView? = null
    var mTitleImage: ImageView? = null
    var mLabel: TextView? = null
    var mButton: CardView? = null
    var mPoster: ImageView? = null
    var mTitleText: TextView? = null
    var mimageCardView: ImageView? = null
    /**
     * Of these three click areas, each bind branch leaves exactly one visible: watch now, coming
     * soon or explore studio.
     */
    var mWatchNowConstraintLayout: ConstraintLayout? = null
    var mComingSoonConstraintLayout: ConstraintLayout? = null
    var mExploreStudioConstraintLayout: ConstraintLayout? = null
    var mStudioImageBackground: ImageView? = null
    var mStudioPoster: ImageView? = null
    var posterStudioImageCard: RelativeLayout? = null
    var mStudioTitleImage: ImageView? = null
    var mStudioTitleText: TextView? = null
    var mImageBackground: ImageView? = null
    /**
     * Watch-later toggle whose tag holds 0 or 1 and whose activated state mirrors it; the request
     * callbacks below write both.
     */
    var mIcon: ImageView? = null
    var mButtonIcon: TextView? = null
    var mCardText: TextView? = null
    var onAudioPlayerClicked: OnAudioPlayerClicked? = null
    /**
     * Holders are recycled, so each branch sets the visibility of every card and click area it
     * owns rather than trusting the layout defaults.
     */
    fun bind(
        context: Context?,
        item: Data,
        position: Int,
        listener: OnClickActionAdapterItem?
    ) {
        // Any exception thrown while binding is caught here, so the card keeps whatever state the
        // steps before the throw had set.
        try {
            mPoster?.setOutlineProvider(object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline?) {
                    // The rect runs 15 px below the view and the radius is 15, so the bottom arcs
                    // fall outside the view and only the top corners look rounded; for a 300 by
                    // 200 view the rect is 0,0,300,215.
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height + 15,
                        15f
                    )
                }
            })
            mPoster?.setClipToOutline(true)
            mImageBackground?.setOutlineProvider(object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline?) {
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height + 15,
                        15f
                    )
                }
            })
            mImageBackground?.setClipToOutline(true)
            // An item with both pid and id set, or with both null, matches neither branch, so the
            // recycled views keep their previous binding.
            when {
                item.pid == null && item.id != null -> {
                    //STUDIO PROFILE
                    mIcon?.setVisibility(View.GONE)
                    // The label is re-anchored below the studio card; the cast needs mLabel to sit
                    // directly in a ConstraintLayout.
                    val studioLabelParams = mLabel?.getLayoutParams() as ConstraintLayout.LayoutParams
                    studioLabelParams.topToBottom = R.id.studioImageCard
                    mLabel?.setLayoutParams(studioLabelParams)
                    mimageCardView?.setVisibility(View.GONE)
                    posterStudioImageCard?.setVisibility(View.VISIBLE)
                    posterImageCard?.setVisibility(View.GONE)
                    mWatchNowConstraintLayout?.setVisibility(View.GONE)
                    mComingSoonConstraintLayout?.setVisibility(View.GONE)
                    mExploreStudioConstraintLayout?.setVisibility(View.VISIBLE)
                    mPrivateTitle?.text = context?.resources?.getString(R.string.discover_new_art)
                    mLabel?.text =
                        context?.resources?.getString(R.string.share_your_ideas_and_support_artist)
                    studioProfile(item, context)
                }
                // An invite to a single title, with its poster, title art, watch-later icon and a
                // watch-now or coming-soon area.
                item.pid != null && item.id == null -> {
                    //MOVIES OR EPISODES AND WATCHLATER
                    mIcon?.setVisibility(View.VISIBLE)
                    val posterLabelParams = mLabel?.getLayoutParams() as ConstraintLayout.LayoutParams
                    posterLabelParams.topToBottom = R.id.posterImageCard
                    mLabel?.setLayoutParams(posterLabelParams)
                    mimageCardView?.setVisibility(View.VISIBLE)
                    posterStudioImageCard?.setVisibility(View.GONE)
                    posterImageCard?.setVisibility(View.VISIBLE)
                    mWatchNowConstraintLayout?.setVisibility(View.VISIBLE)
                    mExploreStudioConstraintLayout?.setVisibility(View.GONE)
                    mComingSoonConstraintLayout?.setVisibility(View.GONE)
                    mPrivateTitle?.text = "Mivavik has given you a free watch invite"
                    // A shoType of 2 reads "Series Invite", 1 reads "Video Invite", and any other
                    // value or a missing masterdetails gives the combined wording.
                    mLabel?.text = if (item.masterdetails?.shoType == 2) "Series Invite" else if (item.masterdetails?.shoType == 1) "Video Invite" else "Video/Series Invite"
                    titleImage(item)
                    // The poster URL comes from Utils().imageURL with the SPECIALSCREENING card
                    // type, then loads into mPoster.
                    Utils().updateEpisodeImageUsingGlide(
                        Utils().imageURL(
                            item.masterdetails,
                            VideoCardType.SPECIALSCREENING
                        ), mPoster
                    )
                    // The tag and activated state are seeded before the branch below, which only
                    // changes the icon image and its click handling.
                    watchLaterTag(item)
                    // A status of exactly 4.0 shows the active watch-later image and turns clicks
                    // off; every other status gets the plus icon and a tap handler.
                    if (item.masterdetails!!.status == 4.0) {
                        mIcon?.setImageResource(R.drawable.watchlater_active)
                        mIcon?.setClickable(false)
                    } else {
                        mIcon?.setImageResource(R.drawable.gs_circle_plus_icon)
                        // The handler reads the icon's tag at tap time, so it follows state
                        // changed by earlier requests instead of the value seen at bind.
                        mIcon?.setOnClickListener(View.OnClickListener {
                            hitWatchLaterApi(context, item, mIcon)
                        })
                    }
                    // The card's label tells the tap handlers a coming-soon title from one to watch.
                    mCardText?.text = context?.getString(if (item.masterdetails!!.monetization == 4) R.string.coming_soon_txt else R.string.watch_now)
                    // A monetization of 4 swaps the watch-now area for the coming-soon area and
                    // disables taps on the button, its icon and the area itself.
                    if (item.masterdetails!!.monetization == 4) {
                        mimageCardView?.setVisibility(View.GONE)
                        mWatchNowConstraintLayout?.setVisibility(View.GONE)
                        mExploreStudioConstraintLayout?.setVisibility(View.GONE)
                        mComingSoonConstraintLayout?.setVisibility(View.VISIBLE)
                        mComingSoonConstraintLayout?.setClickable(false)
                        mButton?.isClickable = false
                        mButtonIcon?.setClickable(false)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun watchLaterTag(item: Data) {
        // Tag 1 marks an item that is already in the watch later list
        if (item.masterdetails!!.isWatchLater == 0) {
            mIcon?.setTag(0)
            mIcon?.setActivated(false)
        } else {
            mIcon?.setTag(1)
            mIcon?.setActivated(true)
        }
    }

    /**
     * Shows the title artwork when masterdetails has a titleImage path, appended to the server
     * base URL, and otherwise falls back to the plain title text.
     */
    fun titleImage(item: Data) {
        if (item.masterdetails!!.titleImage != null) {
            mTitleImage?.setVisibility(View.VISIBLE)
            mTitleText?.setVisibility(View.GONE)
            Utils().updatePrivateImageUsingGlide(
                "${com.caldebex.server.rest.ServerUrls.baseUrl}" + item.masterdetails!!.titleImage,
                mTitleImage
            )
        } else {
            mTitleImage?.setVisibility(View.GONE)
            mTitleText?.setVisibility(View.VISIBLE)
            mTitleText?.text = item.masterdetails!!.title.toString()
        }
    }

    /**
     * Fills the studio card with the profile picture and name, or with the name alone when there
     * is no picture.
     */
    fun studioProfile(item: Data, context: Context?) {
        // The tag holds the full picture URL, or null when there is none, so the palette callback
        // can tell whether this holder still shows the same studio.
        posterStudioImageCard?.setTag(item.profilePicture?.let { "${com.caldebex.server.rest.ServerUrls.baseUrl}" + it })
        // The default purple is set first, so a recycled card does not keep the previous studio's
        // color while the new palette loads.
        posterStudioImageCard?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.Purple_gs))
        if (item.profilePicture != null) {
            mStudioTitleImage?.setVisibility(View.VISIBLE)
            mStudioTitleText?.setVisibility(View.VISIBLE)
            mStudioTitleText?.text = item.name.toString()
            context?.let { updatePaletteColor(it, "${com.caldebex.server.rest.ServerUrls.baseUrl}" + item.profilePicture) }
            Utils().updatePrivateImageUsingGlide(
                "${com.caldebex.server.rest.ServerUrls.baseUrl}" + item.profilePicture,
                mStudioTitleImage
            )
        } else {
            mStudioTitleImage?.setVisibility(View.GONE)
            mStudioTitleText?.setVisibility(View.VISIBLE)
            mStudioTitleText?.text = item.name.toString()
        }
    }

    /**
     * Loads the picture as a Bitmap and builds its Palette off the main thread; the dominant color
     * replaces the card background once it is ready.
     */
    private fun updatePaletteColor(context: Context,path: String) {
        Glide.with(context)
            .asBitmap()
            .load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val palette = Palette.from(resource)
                    palette.generate { palette ->
                        val defaultColor = ContextCompat.getColor(
                            context, R.color.Purple_gs
                        )
                        // getDominantColor returns defaultColor when the palette finds no dominant
                        // swatch.
                        val vibrant = palette?.getDominantColor(defaultColor)!!

                        // The load finishes later; if the holder was rebound to another studio in
                        // the meantime, the tag no longer equals this path and the color is
                        // dropped.
                        if (posterStudioImageCard?.getTag() == path) {
                            posterStudioImageCard?.setBackgroundColor(vibrant)
                        }
                    }
                }

                // Nothing is drawn from the bitmap, so there is nothing to release when the load
                // is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * Tag 0 sends an add request and any other tag sends a delete. The icon flips at once and the
     * callbacks confirm or undo it. Without a network connection a snackbar is shown instead, and
     * a null context does nothing.
     */
    fun hitWatchLaterApi(context: Context?, item: Data, icon_watchlater: ImageView?) {
        if (context != null && Utils.checkNetConnection(context)) {
            // Clicks are blocked until the request completes, which stops a second tap from sending a
            // duplicate add or remove.
            icon_watchlater?.setClickable(false)
            if (icon_watchlater?.getTag() == 0) {
                icon_watchlater?.setActivated(true)
                val map = HashMap<String, String>()
                // Both values go to the add request as form fields, keyed by these names.
                map["master_details_id"] = item.pid
                map["studio_id"] = item.masterdetails!!.studioId
                hitWatchLaterApiCall(context, map, item)
            } else {
                icon_watchlater?.setActivated(false)
                hitRemoveWatchLater(item, item.pid, context)
            }
        } else if (context != null) {
            snackBarBuilder(context, "failure", context.resources.getString(R.string.no_connectivity))
        }
    }

    /**
     * Removes item.pid from the watch list. The callbacks update mIcon, which is the same view
     * bind passes in as the icon. A transport failure or an unsuccessful response restores tag 1
     * and the active look. Clicks are re-enabled on every outcome.
     */
    fun hitRemoveWatchLater(item: Data, pid: String, context: Context?) {
        AppController.restClient!!.gudShoServices.deleteWatchLater(pid)
            .enqueue(object : retrofit2.Callback<WatchListResponse?> {
                override fun onFailure(call: Call<WatchListResponse?>, t: Throwable) {
                    mIcon?.setTag(1)
                    mIcon?.setActivated(true)
                    mIcon?.setClickable(true)
                    snackBarBuilder(context, "failure", t.message)
                }

                override fun onResponse(
                    call: Call<WatchListResponse?>,
                    response: Response<WatchListResponse?>
                ) {
                    if (response.isSuccessful()) {
                        // The model is updated only on success, so a rebind of this item later
                        // shows the right state.
                        item.masterdetails!!.isWatchLater = 0
                        mIcon?.setClickable(true)
                        mIcon?.setTag(0)
                        mIcon?.setActivated(false)
                        snackBarBuilder(
                            context,
                            "success",
                            item.masterdetails!!.title + " has been removed from watchlist"
                        )
                    } else {
                        mIcon?.setClickable(true)
                        mIcon?.setTag(1)
                        mIcon?.setActivated(true)
                    }
                }
            })
    }

    /**
     * Adds the title to the watch list with the pid and studio id in map. A failure or an
     * unsuccessful response puts the icon back to tag 0 and inactive. Success stores isWatchLater
     * = 1 on the item, and every outcome re-enables clicks.
     */
    fun hitWatchLaterApiCall(context: Context, map: HashMap<String, String>, item: Data) {
        AppController.restClient!!.gudShoServices.watchLater(map)
            .enqueue(object : retrofit2.Callback<DetailsResponse?> {
                override fun onFailure(call: Call<DetailsResponse?>, t: Throwable) {
                    mIcon?.setTag(0)
                    mIcon?.setActivated(false)
                    mIcon?.setClickable(true)
                    snackBarBuilder(context, "failure", t.message)
                }

                override fun onResponse(
                    call: Call<DetailsResponse?>,
                    response: Response<DetailsResponse?>
                ) {
                    if (response.isSuccessful()) {
                        item.masterdetails!!.isWatchLater = 1
                        mIcon?.setClickable(true)
                        mIcon?.setTag(1)
                        mIcon?.setActivated(true)
                        snackBarBuilder(
                            context,
                            "success",
                            item.masterdetails!!.title + " has been added to watchlist"
                        )
                    } else {
                        mIcon?.setClickable(true)
                        mIcon?.setTag(0)
                        mIcon?.setActivated(false)
                    }
                }
            })
    }

    /**
     * Runs once per holder, before any bind, so every view field is resolved from the inflated
     * card before bind reads it.
     */
    init {
        posterImageCard = itemView.findViewById(R.id.posterImageCard)
        mPrivateTitle = itemView.findViewById(R.id.privateTitle)
        mTitleImage = itemView.findViewById(R.id.titleImage)
        mLabel = itemView.findViewById(R.id.label)
        mButton = itemView.findViewById<CardView>(R.id.button)
        mPoster = itemView.findViewById(R.id.poster)
        mTitleText = itemView.findViewById(R.id.titleText)
        mimageCardView = itemView.findViewById(R.id.imageCardView)
        mWatchNowConstraintLayout = itemView.findViewById(R.id.watchNowClickConstraintLayout)
        mComingSoonConstraintLayout = itemView.findViewById(R.id.comingSoonClickConstraintLayout)
        mExploreStudioConstraintLayout =
            itemView.findViewById(R.id.exploreStudioClickConstraintLayout)
        mStudioImageBackground = itemView.findViewById(R.id.studioImageBackground)
        mStudioPoster = itemView.findViewById(R.id.studioPoster)
        posterStudioImageCard = itemView.findViewById(R.id.studioImageCard)
        mStudioTitleImage = itemView.findViewById(R.id.studioTitleImage)
        mStudioTitleText = itemView.findViewById(R.id.studioTitleText)
        mImageBackground = itemView.findViewById(R.id.imageBackground)
        mIcon = itemView.findViewById(R.id.icon_watchlater)
        mButtonIcon = itemView.findViewById(R.id.buttonIcon)
        // The feed's card names its label private_screen_card_text, the see-all's comingSoonTextView.
        mCardText = itemView.findViewById(R.id.private_screen_card_text) ?: itemView.findViewById(R.id.comingSoonTextView)
        this.onAudioPlayerClicked = onAudioPlayerClicked
    }
}
