/*
 * Binds a promo card for one Data item. The constructor looks up each child view of the item
 * layout once, and bind fills in the title, the like and view counts and the poster image. Each
 * bind also stores the Glide RequestManager it is given and tags the item view with this holder,
 * so code that only has the view can get back to the holder. The class implements ExoPlayer's
 * Player.Listener without overriding anything here, so it keeps the interface's default callbacks.
 */
package com.caldebex.home.holder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.Player
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.home.adapter.PromoMediaRecyclerAdapter
import com.caldebex.model.Data

class AllPromoRecyclerViewHolder(val adapter: PromoMediaRecyclerAdapter, itemView: View) : RecyclerView.ViewHolder(
    itemView
), Player.Listener {

    /**
     * Replaced on every bind with the caller's Glide manager; null until the first bind.
     */
    var requestManager: RequestManager? = null
    /**
     * Always the item view itself; bind sets its tag to this holder.
     */
    var parent: View? = null
    var mediaContainer: FrameLayout? = null
    var mTitle: TextView? = null
    var mPosterImage: ImageView? = null
    var mOverLayImage: ImageView? = null
    var mPromoLike: TextView? = null
    var gudSelector: ImageView? = null
    var mViewCount: TextView? = null
    var mMovieTitleName: TextView? = null
    var mPromoTileImage: ImageView? = null
    var mPromoWhatsAppShare: ImageView? = null
    var mPlayIcon: ImageView? = null
    var progressBar: ProgressBar? = null
    var volumeControl: ImageView? = null
    var clSubTitleParent: ConstraintLayout? = null

    /**
     * Views missing from the inflated layout stay null, which is why every field is nullable and
     * used through safe calls.
     */
    init {
        parent = itemView
        mediaContainer = itemView.findViewById(R.id.media_container)
        mTitle = itemView.findViewById(R.id.tv_movie_name)
        mPosterImage = itemView.findViewById(R.id.img_new_release_poster)
        mOverLayImage = itemView.findViewById(R.id.imgNewRealeaseImgOverlayImage)
        mPromoLike = itemView.findViewById(R.id.tv_promo_likes)
        gudSelector = itemView.findViewById(R.id.imgGudSelector)
        mViewCount = itemView.findViewById(R.id.tv_promo_view_time)
        mMovieTitleName = itemView.findViewById(R.id.tvMovieName)
        mPromoTileImage = itemView.findViewById(R.id.check_video_tag_icon)
        mPromoWhatsAppShare = itemView.findViewById(R.id.promo_whatApp)
        mPlayIcon = itemView.findViewById(R.id.imgPlayIcon)
        progressBar = itemView.findViewById(R.id.progress_bar)
        volumeControl = itemView.findViewById(R.id.volume_control)
        clSubTitleParent = itemView.findViewById(R.id.clSubTitleParent)
    }


    fun bind(context: Context?, data: Data, activity: FragmentActivity, requestManager: RequestManager?) {
        this.requestManager = requestManager
        parent?.tag = this
        mTitle?.text = data.title
        // The raw count followed by whatever suffix Utils().promoLikes picks for that count.
        mPromoLike?.text = data.gudsCount.toString() + Utils().promoLikes(context, data.gudsCount)

        mViewCount?.text = data.viewCount.toString() + context?.getString(R.string.views)

        // The poster URL is built for the PROMO card type and loaded without an error placeholder.
        Utils().updateImageUsingGlideWithoutErrorImage(Utils().imageURL(data, VideoCardType.PROMO),mPosterImage)
    }
}
