/*
 * Immutable value holder grouping a download's slug, title, shoType and episodeId.
 */
package com.caldebex.offlinedownload.model

data class BasicDataDownload( val slug: String,
                               val title: String,
                               val shoType: Int,
                               val episodeId: String)
