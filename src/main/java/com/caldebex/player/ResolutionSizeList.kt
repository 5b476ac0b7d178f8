/*
 * Maps each height key to a width about 16/9 of it, e.g. 720 to 1280.
 */
package com.caldebex.player

object ResolutionSizeList {

    val resolution = mapOf(
        240 to 426,
        360 to 640,
        480 to 854,
        540 to 960,
        720 to 1280,
        900 to 1600,
        1080 to 1920,
        1440 to 2560,
        2160 to 3840,

    )
}
