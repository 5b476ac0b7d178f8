package com.caldebex.app

/**
 * The kind of card or player a title is shown in; it picks the image variant and the player screen.
 */
enum class VideoCardType {
    PROMO,
    AUDIO,
    EPISODE,
    VIDEOSERIES,
    SPECIALSCREENING,
    BANNER,
    NEXTEPISODE
}
