/*
 * Tints a row's background image to match a poster bitmap. Glide delivers the bitmap to
 * PaletteTarget, which extracts a muted colour in the background. It then applies that colour as a
 * lighting filter to a fixed drawable and sets the result on the holder's mPosterImageBackground.
 */
package com.caldebex.livestreaming

import android.content.Context
import android.graphics.Bitmap
import android.graphics.LightingColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldebex.R

class LiveStreamingHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var mPosterImageBackground // Player View Background Image
            : ImageView? = null

    class PaletteTarget(
        private val context: Context,
        private val holder: LiveStreamingHolder
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            Palette.from(resource).generate {
                // If the palette finds no muted swatch, the grey resource colour is used instead.
                val intColor = it!!.getMutedColor(
                    ContextCompat.getColor(context, R.color.grey)
                )
                val icon =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_police_department
                    )
                // LightingColorFilter(c, c) multiplies each channel by c/255 and then adds c,
                // clamped, which pushes the drawable strongly toward the extracted colour.
                icon?.colorFilter = LightingColorFilter(intColor, intColor)
                holder.mPosterImageBackground?.setImageDrawable(icon)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Ignore event
        }

    }
}
