/*
 * Sends watch history when watchedDuration, compared as text, sorts at or after "1".
 */
package com.caldebex.player.players

suspend fun PlayerBaseView.sendWatchHistoryIfWatched(watchedDuration: String) {
    if (watchedDuration >= "1") {
        sendWatchHistory(applicationContext, true)
    }
}
