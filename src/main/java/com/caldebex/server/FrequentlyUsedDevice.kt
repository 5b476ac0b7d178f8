/*
 * Describes one device and where it was seen from: location strings, coordinates, a numeric type,
 * and an optional userAgent and browser. equals, hashCode and toString compare, hash and print all
 * twelve fields.
 */
package com.caldebex.server

class FrequentlyUsedDevice {
    /**
     * The nine lateinit fields must be set before equals, hashCode or toString run, because each
     * of them reads these fields and throws UninitializedPropertyAccessException if one is unset.
     */
    lateinit var country: String
    lateinit var zip: String
    lateinit var countryCode: String
    /**
     * Compared with List.equals, so two lists match only when they hold equal elements in the same
     * order.
     */
    lateinit var coordinates: List<*>
    lateinit var regionName: String
    lateinit var city: String
    lateinit var region: String
    lateinit var timezone: String
    /**
     * Defaults to 0. Because it cannot be null, it is hashed directly rather than through the
     * null-to-0 rule used for userAgent and browser.
     */
    var type: Int = 0
    var userAgent: String? = null
    var browser: String? = null
    lateinit var query: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrequentlyUsedDevice) return false

        if (country != other.country) return false
        if (zip != other.zip) return false
        if (countryCode != other.countryCode) return false
        if (coordinates != other.coordinates) return false
        if (regionName != other.regionName) return false
        if (city != other.city) return false
        if (region != other.region) return false
        if (timezone != other.timezone) return false
        if (type != other.type) return false
        if (userAgent != other.userAgent) return false
        if (browser != other.browser) return false
        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        result = 31 * result + zip.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + regionName.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + timezone.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (userAgent?.hashCode() ?: 0)
        result = 31 * result + (browser?.hashCode() ?: 0)
        result = 31 * result + query.hashCode()
        return result
    }

    override fun toString(): String {
        return "FrequentlyUsedDevice(country=$country, zip=$zip, countryCode=$countryCode, coordinates=$coordinates, regionName=$regionName, city=$city, region=$region, timezone=$timezone, type=$type, userAgent=$userAgent, browser=$browser, query=$query)"
    }

}
