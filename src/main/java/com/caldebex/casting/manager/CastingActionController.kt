/*
 * Receives the broadcasts fired by the cast notification's buttons and turns the "action" extra
 * into a CastingHelper call: "1" toggles play and pause, "3" and "4" seek back and forward, and
 * "5" disconnects. Unknown or missing actions are ignored.
 */
package com.caldebex.casting.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.caldebex.casting.utils.CastingHelper

class CastingActionController : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        when (intent?.getStringExtra("action")) {
            //PlayPause Button
            "1" -> {
                updateBufferState()
                // State 1, shown as paused in the notification, resumes, and state 2, shown as
                // playing, pauses; for 0, 3 or any other state the tap has no effect.
                when {
                    CastingHelper.playingState() == 1 -> {
                        CastingHelper.onCastPlay()
                    }

                    CastingHelper.playingState() == 2 -> {
                        CastingHelper.onCastPause()
                    }
                }
            }

            //Close Button
            "5" -> {
                CastingHelper.onCastDisconnect()
            }

            //Back Button
            "3" -> {
                updateBufferState()
                CastingHelper.onCastSeekBackward()
            }

            //Forward Button
            "4" -> {
                updateBufferState()
                CastingHelper.onCastSeekForward()
            }
        }
    }


    /**
     * Update the buffer state before backward and forward
     */

    private fun updateBufferState() {
        if (CastingHelper.playingState() != 3 && CastingHelper.playingState() != 0) {
            CastingHelper.playingState()
        }
    }
}
