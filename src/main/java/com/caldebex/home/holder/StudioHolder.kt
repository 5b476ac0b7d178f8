/*
 * Binds one studio row of a RecyclerView list: the name, the follower count, the profile picture,
 * a background tinted from the picture's dominant colour, and a follow button whose look depends
 * on Data.isFollowed. bind fills the views and wires the button to followingInfoClick. For
 * logged-out users that opens a login bottom sheet; otherwise it routes to extendedFollowSet, or
 * through a confirmation dialog to unFollowStudio. Both of those update the shared Data item in
 * place, refresh the list and the count text, show a snackbar and pass a follow or unfollow map to
 * StudioViewModel. lastClickTime and paletteTarget are per-holder state that carries over when the
 * holder is recycled and rebound.
 */
package com.caldebex.home.holder

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.adapter.StudioAdapter
import com.caldebex.home.viewmodel.StudioViewModel
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.views.customview.SimpleCustomSnackbar

import java.util.HashMap

class StudioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Elapsed-realtime time of the last handled follow tap. At 0, the first tap always clears the
     * 500 ms check.
     */
    var lastClickTime: Long = 0
    var mStudioProfilePicture: ImageView? = null
    var mStudioFollowInfoButton: CardView? = null
    var mStudioFollowingCount: TextView? = null
    var mStudioFollowInfo: TextView? = null
    var mStudioTitle: TextView? = null
    /**
     * Starts as a plain fragment that is never shown, so isVisible is false on the first
     * logged-out tap. followingInfoClick replaces it with each login sheet it shows.
     */
    var studiosLoginBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    var background: ImageView? = null
    /**
     * Glide target of the pending palette load. The next bind uses it to cancel that load, and the
     * Palette callback uses it to spot stale results.
     */
    private var paletteTarget: CustomTarget<Bitmap?>? = null

    init {
        mStudioTitle = itemView.findViewById(R.id.mStudioTitle)
        background = itemView.findViewById(R.id.background)
        mStudioFollowingCount = itemView.findViewById(R.id.mStudioFollowingCount)
        mStudioProfilePicture = itemView.findViewById(R.id.mStudioProfilePicture)
        mStudioFollowInfoButton = itemView.findViewById(R.id.mStudioFollowInfoButton)
        mStudioFollowInfo = itemView.findViewById(R.id.mStudioFollowInfo)
    }

    /**
     * context must be non-null, because it is dereferenced with !! before the follow label is set.
     */
    fun bind(
        itemPosition: Int,
        data: Data?,
        context: Context?,
        studioViewModel: StudioViewModel,
        studioAdapter: StudioAdapter,
        supportFragmentManager: FragmentManager,
        isFollowing: Boolean
    ) {
        mStudioTitle?.text = data?.name

        val followCount = data?.followCount
        // The plural label is used only above one. A count of 3 gives "3" followed directly by the
        // followers string, while 0 and 1 use the singular string.
        var followerLabel = if (followCount != null && followCount > 1) {
            context?.getString(R.string.followers)
        } else {
            context?.getString(R.string.follower)
        }
        mStudioFollowingCount?.text = "$followCount$followerLabel"

        // The profile picture path from Data is appended straight to the server base URL, and the
        // same URL feeds updatePaletteColor below.
        Utils().updateImageUsingGlideChannel(
            "${com.caldebex.server.rest.ServerUrls.baseUrl}${data?.profilePicture}",
            mStudioProfilePicture
        )
        // The label and the card are activated only when isFollowed is exactly 1; null data leaves
        // both inactive.
        mStudioFollowInfo?.isActivated = data != null && data.isFollowed == 1
        mStudioFollowInfoButton?.isActivated = data != null && data.isFollowed == 1
        updatePaletteColor(
            context!!,
            "${com.caldebex.server.rest.ServerUrls.baseUrl}${data?.profilePicture}"
        )
        // The label reads follow only when isFollowed is exactly 0; null data or any other value
        // shows following.
        mStudioFollowInfo?.text = if (data != null && data.isFollowed == 0) {
            context.getString(R.string.follow)
        } else {
            context.getString(R.string.following)
        }

        // Must run after the label text is set, because in day mode setTextColour compares that
        // text with the following string.
        setTextColour(data, context)

        // The listener captures this bind's data and arguments, and each later bind replaces it.
        mStudioFollowInfoButton?.setOnClickListener {
            followingInfoClick(
                context,
                data,
                studioViewModel,
                studioAdapter,
                supportFragmentManager,
                isFollowing
            )
        }
    }

    /**
     * lastClickTime changes only when a logged-in tap gets past the 500 ms check. For example,
     * taps at 1000, 1300 and 1600 ms act on the first and third.
     */
    fun followingInfoClick(
        context: Context?,
        data: Data?,
        studioViewModel: StudioViewModel,
        adapter: StudioAdapter,
        supportFragmentManager: FragmentManager,
        isFollowing: Boolean
    ) {

        if (DatabaseHelper().getLoggedInStatus()) {
            // Ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return
            }
            if (data != null && data.isFollowed == 0) {
                extendedFollowSet(context, data, adapter, studioViewModel)
            } else if (data != null) {
                // position is the holder's own adapter position, read at tap time. The itemPosition
                // passed to bind is not used for it.
                unFollowStudio(data,
                    context,
                    studioViewModel,
                    adapter,
                    isFollowing,
                    position
                )
            }
            lastClickTime = SystemClock.elapsedRealtime()
        } else {
            // Skips the tap while the stored sheet is showing. Otherwise a fresh
            // LoginNewBottomSheet is created and kept for the next check.
            if (!studiosLoginBottomSheet.isVisible) {
                studiosLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
                studiosLoginBottomSheet.show(supportFragmentManager, "add_to_album")
            }
        }
    }

    /**
     * The button background comes from isFollowed: filled when 0, bordered otherwise. The label
     * colour comes from the night-mode bits: white at night, and in day mode colorBright only
     * while the label equals the following string. If uiMode reports neither, the text colour
     * stays as it was.
     */
    fun setTextColour(
        data: Data?,
        context: Context?
    ) {
        if (data != null && data.isFollowed == 0) {
            mStudioFollowInfoButton?.background =
                ContextCompat.getDrawable(context!!, R.drawable.filled_follow_btn)
        } else {
            mStudioFollowInfoButton?.background =
                ContextCompat.getDrawable(context!!, R.drawable.following_border)
        }
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> mStudioFollowInfo?.setTextColor(
                context!!.resources.getColor(
                    R.color.white
                )
            )
            Configuration.UI_MODE_NIGHT_NO -> {
                if (mStudioFollowInfo?.text == context!!.getString(R.string.following)
                ) {
                    mStudioFollowInfo?.setTextColor(context.resources.getColor(R.color.colorBright))
                } else {
                    mStudioFollowInfo?.setTextColor(context.resources.getColor(R.color.white))
                }
            }
        }
    }

    private fun updatePaletteColor(context: Context, url: String) {
        // Cancelling the previous target keeps a recycled holder from getting the last item's
        // bitmap.
        paletteTarget?.let { Glide.with(context).clear(it) }
        paletteTarget = Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Palette.generate runs asynchronously. Inside the callback, this is the
                    // CustomTarget, so results are dropped once a newer bind has replaced
                    // paletteTarget.
                    Palette.from(resource)
                        .generate { palette: Palette? ->
                            if (paletteTarget !== this) return@generate
                            // Falls back to background_color when the palette has no dominant
                            // swatch.
                            val defaultColor: Int = palette?.getDominantColor(
                                ContextCompat.getColor(context, R.color.background_color)
                            )!!
                            background?.setBackgroundColor(defaultColor)
                        }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Without a connection, only a failure snackbar appears. Otherwise the item is marked followed
     * and the list refreshed before the request, and the count text is rewritten, e.g. 4 becomes 5
     * followed by the studio_followers string.
     */
    fun extendedFollowSet(
        context: Context?,
        data: Data,
        adapter: StudioAdapter,
        studioViewModel: StudioViewModel
    ) {
        if (Utils.checkNetConnection(context!!)) {
            data.isFollowed = 1
            adapter.notifyDataSetChanged()
            val hashmap = HashMap<String, String>()
            // The request carries follow = "1" and the studio slug; unFollowStudio sends the same
            // keys with "0".
            hashmap["follow"] = "1"
            hashmap["studio"] = data.slug
            studioViewModel.hiApiFollowUnFollowStudio(hashmap)
            data.followCount = data.followCount!! + 1
            mStudioFollowingCount?.text =
                "${data.followCount}${context!!.resources.getString(
                    R.string.studio_followers
                )}"
            SimpleCustomSnackbar.make(
                itemView,
                context!!.resources.getString(R.string.studio_follow_msg),
                Snackbar.LENGTH_SHORT,
                null,
                R.drawable.ic_check_circle,
                null,
                ContextCompat.getColor(context, R.color.bgGreen)
            )?.show()
        } else {
            snackBarBuilder(
                context, "failure",
                context!!.resources.getString(R.string.check_net)
            )
        }
    }

    /**
     * No closes the dialog without changes. On Yes with a connection, the item is marked
     * unfollowed. When flowingStudio is true it is removed at position; otherwise the list is
     * refreshed. Its count then drops by one, e.g. 5 to 4, and only after that is the request
     * sent.
     */
    fun unFollowStudio(
        data: Data?,
        context: Context?,
        studioViewModel: StudioViewModel,
        adapter: StudioAdapter,
        flowingStudio: Boolean,
        position: Int
    ) {
        MaterialAlertDialogBuilder(context!!, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle("Do you want to unfollow ${data?.name}?")
            .setNegativeButton("No") { _, _ ->
            }
            .setPositiveButton("Yes") { _, _ ->
                if (Utils.checkNetConnection(context!!)) {
                    data?.isFollowed = 0
                    if (flowingStudio) {
                        // position was read when the button was tapped, not when Yes is pressed.
                        adapter.removeSelectedItem(position)
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                    data!!.followCount = data.followCount!! - 1
                    mStudioFollowingCount?.text =
                        "${data.followCount}${context.resources.getString(
                            R.string.studio_followers
                        )}"
                    SimpleCustomSnackbar.make(
                        itemView,
                        context.resources.getString(R.string.studio_unfollow_msg),
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_check_circle,
                        null,
                        ContextCompat.getColor(context, R.color.bgGreen)
                    )?.show()
                    // Clears isLoadingRequired, which lives on the StudioAdapter class rather than
                    // on one adapter instance.
                    StudioAdapter.isLoadingRequired = false
                    val hashmap = HashMap<String, String>()
                    hashmap["follow"] = "0"
                    hashmap["studio"] = data.slug
                    studioViewModel.hiApiFollowUnFollowStudio(hashmap)
                } else {
                    snackBarBuilder(
                        context,
                        "failure",
                        context.resources.getString(R.string.check_net)
                    )
                }
            }
            .show()
    }
}
