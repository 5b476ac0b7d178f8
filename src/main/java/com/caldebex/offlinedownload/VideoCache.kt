package com.caldebex.offlinedownload

/**
 * Classname : VideoCache
 *
 */
class VideoCache
