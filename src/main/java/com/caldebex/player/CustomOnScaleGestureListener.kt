/*
 * Pinch listener for CustomPlayerView. When a pinch begins, it sets the shared pinchToZoom flag
 * and locks the controller. When the pinch ends, it clears the flag and picks the ZOOM or FIT
 * resize mode from the last scale step. It then unlocks the controller 500 ms later through a
 * Handler bound to the creating thread's Looper.
 */
package com.caldebex.player

import android.os.Handler
import android.view.ScaleGestureDetector

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.caldebex.views.playercustomview.CustomPlayerView

class CustomOnScaleGestureListener constructor(val player: CustomPlayerView): ScaleGestureDetector.SimpleOnScaleGestureListener() {
    private var scaleFactor = 0f
    companion object {
         /**
          * As a companion field, one flag is shared by all instances and can be read without an
          * instance.
          */
         var pinchToZoom = false
    }

    private val handler: Handler = Handler()

    override fun onScale(detector: ScaleGestureDetector): Boolean {   //when we are zooming in or out
        scaleFactor = detector.scaleFactor
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        pinchToZoom = true
        player.lockController()
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        pinchToZoom = false
        try {
            // detector.scaleFactor is the ratio to the previous event, not to the whole pinch: a
            // last step of 1.02 zooms, while 0.98 fits.
            if (scaleFactor > 1) {
                player.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
            else {
                player.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            val runnable = Runnable {
                player.unLockController()
            }
            handler.postDelayed(runnable, 500)
        } catch (e:Exception){
            e.message
        }
    }
}
