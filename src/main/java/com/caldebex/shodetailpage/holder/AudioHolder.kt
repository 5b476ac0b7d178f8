/*
 * Binds one audio list row: title, artist with an "Unknown" fallback, and artwork loaded through
 * Utils. The row counts as playing when its pid equals the static AudioPlayerFragment.videoId. For
 * that row the playerState argument chooses between running and pausing the Lottie animation.
 */
package com.caldebex.shodetailpage.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.model.Data
import com.caldebex.playerhelper.AudioPlayerFragment

class AudioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var mAudioName: TextView?
    private var mArtistName: TextView?
    private var mAudioImage: ImageView?
    private var mBackgroundShadow: ImageView?
    private var mAudioPlayingState: LottieAnimationView?

    init {
        mAudioName = itemView.findViewById(R.id.audioName)
        mArtistName = itemView.findViewById(R.id.audioArtist)
        mAudioImage = itemView.findViewById(R.id.imageView)
        mBackgroundShadow = itemView.findViewById(R.id.backgroundShadow)
        mAudioPlayingState = itemView.findViewById(R.id.play_audio_list)
    }

    fun bind(audioData: Data, playerState: Int, context: Context) {
        mAudioName?.text = audioData.title
        mArtistName?.text = if (TextUtils.isEmpty(audioData.artistName)) "Unknown" else audioData.artistName
        Utils().updateImageUsingGlide(
            Utils().imageURL(audioData, VideoCardType.AUDIO),
            mAudioImage
        )
        // Only the row whose pid matches the player's current id shows the animation and the
        // shadow; playerState 1 plays the animation, any other value pauses it.
        if (audioData.pid.equals(AudioPlayerFragment.videoId)) {
            mAudioPlayingState?.visibility = View.VISIBLE
            if (playerState == 1) {
                mAudioPlayingState?.playAnimation()
            } else {
                mAudioPlayingState?.pauseAnimation()
            }
            mBackgroundShadow?.visibility = View.VISIBLE
        } else {
            // Holders are recycled, so a row that was previously the playing one has its animation
            // paused and its overlays hidden here; otherwise a stale indicator would show on an
            // unrelated item.
            mAudioPlayingState?.pauseAnimation()
            mAudioPlayingState?.visibility = View.GONE
            mBackgroundShadow?.visibility = View.GONE
        }
    }
}
