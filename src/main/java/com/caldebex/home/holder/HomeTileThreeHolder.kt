/*
 * Binds one audio tile: title, capitalized artist name, thumbnail and a background tinted with the
 * thumbnail's average color. bind loads the thumbnail twice through Glide, once into the image
 * view and once as a bitmap for updatePaletteColorForNormalAudioBackground. That bitmap goes
 * through getGradientColorsFromImage, which hands a one-color list back through a callback.
 * paletteTarget holds the pending bitmap request, so a rebind cancels the old one before starting
 * a new one.
 */
package com.caldebex.home.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.model.Data

class HomeTileThreeHolder(itemView: View, onAudioPlayerClicked: OnAudioPlayerClicked?,updateFrom:Int) : RecyclerView.ViewHolder(itemView) {
    var musicTitle: TextView? = null
    var musicDirectorName: TextView? = null
    var musicThumbImage: ImageView? = null
     var posterImageBackground: ImageView? = null
    var onAudioPlayerClicked: OnAudioPlayerClicked? = null
    var updateFrom: Int = 0
    /**
     * Kept across binds so the previous bitmap load can be cleared. Otherwise a recycled holder
     * could get the old item's color after the new one is bound.
     */
    private var paletteTarget: CustomTarget<Bitmap>? = null

    init {
        musicTitle = itemView.findViewById(R.id.musicTitle)
        musicDirectorName = itemView.findViewById(R.id.musicDirectorName)
        musicThumbImage = itemView.findViewById(R.id.posterImage)
        posterImageBackground = itemView.findViewById(R.id.posterImageBackground)
        this.onAudioPlayerClicked = onAudioPlayerClicked
        this.updateFrom = updateFrom
    }

    fun bind(context: Context?, data: Data) {
        val musicThumbImageURl = Utils().imageURL(data, VideoCardType.AUDIO)
        // The tint load is skipped when context is null, while the thumbnail load below still
        // runs.
        if (context!=null){
            updatePaletteColorForNormalAudioBackground(context, musicThumbImageURl)
        }
        musicTitle?.text = data.title
        // TextUtils.isEmpty treats both null and "" as empty, so either shows "Unknown".
        if (TextUtils.isEmpty(data.artistName)) {
            musicDirectorName?.text = "Unknown"
        } else {
            // Only the first character is uppercased with the default locale, and the rest is kept
            // as is. For example, "luna ray" becomes "Luna ray".
            musicDirectorName?.text =
                data.artistName.substring(0, 1).uppercase(java.util.Locale.getDefault()) + data.artistName.substring(1)
        }
        Utils().updateImageUsingGlide(musicThumbImageURl, musicThumbImage!!)
    }

    fun updatePaletteColorForNormalAudioBackground(context: Context, musicThumbImageURl: String) {
        // Cancels the earlier tint request for this holder before the new one is stored.
        Glide.with(context).clear(paletteTarget)
        paletteTarget = Glide.with(context)
            .asBitmap()
            .load(musicThumbImageURl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The listener runs synchronously inside getGradientColorsFromImage, so the
                    // background is set during onResourceReady. The first list entry becomes a
                    // solid ColorDrawable, and an empty list falls back to midnight black.
                    getGradientColorsFromImage(resource) { gradientColors ->
                        if (gradientColors.isNotEmpty()){
                            posterImageBackground?.setImageDrawable(ColorDrawable(gradientColors[0]))
                        }else{
                            posterImageBackground?.setImageResource(R.color.midnightBlack)
                        }
                    }

                }
                // Nothing is done when the load is cleared, so the last background color stays on
                // the view.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    // Averages the image's pixels into a single color and passes it to the listener
    @SuppressLint("SuspiciousIndentation")
    fun getGradientColorsFromImage(bitmap: Bitmap, listener: (List<Int>) -> Unit) {
        // Every path adds exactly one color before calling the listener, on success and on
        // exception alike.
        val colorList = mutableListOf<Int>()
        try {
            val width = bitmap.width
            val height = bitmap.height
            val totalPixels = width * height
            val pixels = IntArray(totalPixels)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            var totalAlpha = 0
            var totalRed = 0
            var totalGreen = 0
            var totalBlue = 0
            for (pixel in pixels) {
                val alpha = Color.alpha(pixel)
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)

                totalAlpha += alpha
                totalRed += red
                totalGreen += green
                totalBlue += blue
            }

            // Integer division truncates each channel. For example, two pixels with red 255 and 0
            // give 255 / 2 = 127.
            val averageAlpha = totalAlpha / totalPixels
            val averageRed = totalRed / totalPixels
            val averageGreen = totalGreen / totalPixels
            val averageBlue = totalBlue / totalPixels

            colorList.add(Color.argb(averageAlpha, averageRed, averageGreen, averageBlue))
            listener(colorList)
        } catch (e: Exception) {
            // Any failure while reading pixels falls back to midnight black, resolved through the
            // holder's own view context.
            colorList.add(ContextCompat.getColor(itemView.context, R.color.midnightBlack))
            listener(colorList)
        }
    }
}
