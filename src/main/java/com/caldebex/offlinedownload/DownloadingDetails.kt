/*
 * Pairs a download slug with its progress percentage and gives value equality over both fields.
 */
package com.caldebex.offlinedownload

/**
 * Classname : DownloadingDetails
 *
 */
class DownloadingDetails {
    var percentage: Int = 0

    lateinit var slug: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadingDetails) return false
        val details = other
        if (this.slug != details.slug) return false
        return if (this.percentage != details.percentage) false else true
    }

    override fun hashCode(): Int {
        // The hash is slug.hashCode() * 31 + percentage, so equal objects hash alike; slug is
        // lateinit, so hashCode, equals and toString throw if it was never set.
        var result = this.slug.hashCode()
        result = result * 31 + this.percentage.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadingDetails(slug=" + this.slug + ", percentage=" + this.percentage + ")"
    }
}
