/*
 * Glide target that wraps each decoded bitmap in a BitmapDrawable built with the fragment's
 * activity resources and shows it in the banner's title image view. Any failure, such as a null
 * activity, is logged instead of thrown.
 */
package com.caldebex.home.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldebex.app.Logger
import com.caldebex.databinding.HomePageBannerBinding

class BannerImageTarget(
    private val fragment: ShocialFragment,
    private val binding: HomePageBannerBinding
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            val drawable: Drawable =
                BitmapDrawable(fragment.mActivity!!.resources, resource)
            binding.ivMovieTitleImage.setImageDrawable(drawable)
        } catch (ex: Exception) {
            Logger().logError(ex)
        }
    }

    /**
     * Left empty, so the image view keeps showing the last drawable when Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
