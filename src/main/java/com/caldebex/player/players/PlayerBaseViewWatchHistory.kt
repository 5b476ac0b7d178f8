package com.caldebex.player.players

import kotlin.jvm.internal.Ref

suspend fun PlayerBaseView.sendWatchHistoryIfWatched(watchedDuration: Ref.ObjectRef<String>) {
    // Compares strings lexicographically, so "5" and "10" pass while "0.9" does not.
    if (watchedDuration.element >= "1") {
        sendWatchHistory(applicationContext, true)
    }
}
