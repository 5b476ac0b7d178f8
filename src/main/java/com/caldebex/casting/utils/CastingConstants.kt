/*
 * Holds the string keys that broadcast senders and receivers share: intent actions, the extra
 * names that carry integer states, and readable labels for playback states.
 */
package com.caldebex.casting.utils

object CastingConstants {

    object CastPlayerState {
        const val CASTING_PLAYER_STATE = "casting_player_state"
        const val CASTING_PLAYER_STATE_VALUE = "casting_player_state_value"


        const val CASTING_CONNECTION_STATE = "casting_connection_state"
        const val CASTING_CONNECTION_STATE_VALUE = "casting_connection_state_value"

        /**
         * These labels are Strings, while the broadcast extras carry Int states, so nothing here
         * links one to the other.
         */
        const val CASTING_IDLE = "Idle"
        const val CASTING_PAUSED = "Paused"
        const val CASTING_PLAYED = "Playing"
        const val CASTING_FINISHED = "Finished"
        const val CASTING_BUFFERING = "Buffering"
        const val CASTING_UNKNOWN = "Unknown"
        const val META_DATA_UPDATED = "META_DATA_UPDATED"
    }
}
