/*
 * Holds a location whose ten nullable constructor properties all take part in equals, hashCode and
 * toString, so instances compare by value. Because it is not a data class, it has no copy or
 * componentN methods.
 */
package com.caldebex.server

class Location (

var city  : String?,
var country: String?,
var countryCode: String?,
var region : String?,
var zip: String?,
var lat : String?,
var lon: String?,
var query : String?,
var timezone: String?,
var regionName : String?)


{


    /**
     * Two Locations are equal only when every field matches, with null matching null; the
     * reference check skips the comparisons when both sides are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location) return false

        if (city != other.city) return false
        if (country != other.country) return false
        if (countryCode != other.countryCode) return false
        if (region != other.region) return false
        if (zip != other.zip) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (query != other.query) return false
        if (timezone != other.timezone) return false
        if (regionName != other.regionName) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0: with only city set to hash h, the fold multiplies by 31 nine
        // more times, giving h*31^9, and Int overflow wraps around.
        var result = city?.hashCode() ?: 0
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lon?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (regionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Location(city=$city, country=$country, countryCode=$countryCode, region=$region, zip=$zip, lat=$lat, lon=$lon, query=$query, timezone=$timezone, regionName=$regionName)"
    }


}
