/*
 * Holds a server response that Gson maps from JSON: status fields, location fields such as city,
 * zip, lat and lon, and a private payload of type Response. equals, hashCode and toString are
 * written by hand over all sixteen fields, so two instances match field by field.
 */
package com.caldebex.server

import com.google.gson.annotations.SerializedName
import com.caldebex.home.model.Response

class BaseResponse {
    var error : Boolean? = null
    var message : String? = null
    var status : String? = null
    var ip : String? = null
    var statusCode : Int? = null
    /**
     * Gson fills this from the "response" key. Because equals, hashCode and toString all read it,
     * each of them throws UninitializedPropertyAccessException when it was never set.
     */
    @SerializedName("response")
    private lateinit var response: Response
    var city : String? = null
    var country : String? = null
    var countryCode : String? = null
    var regionName : String? = null
    var zip : String? = null
    /**
     * lat and lon are kept as text, so "1.0" and "1.00" count as different.
     */
    var lat : String? = null
    var lon : String? = null
    var query : String? = null
    var timezone : String? = null
    var region : String? = null





    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseResponse) return false

        if (error != other.error) return false
        if (message != other.message) return false
        if (status != other.status) return false
        if (ip != other.ip) return false
        if (statusCode != other.statusCode) return false
        // Response's own equals decides this, and a missing response throws here before the later
        // fields are compared.
        if (response != other.response) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (countryCode != other.countryCode) return false
        if (regionName != other.regionName) return false
        if (zip != other.zip) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (query != other.query) return false
        if (timezone != other.timezone) return false
        if (region != other.region) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field with a multiplier of 31 and counts a null as 0: error=true (1231)
        // followed by a null message gives 31*1231+0 = 38161.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + response.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (regionName?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lon?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseResponse(error=$error, message=$message, status=$status, ip=$ip, statusCode=$statusCode, response=$response, city=$city, country=$country, countryCode=$countryCode, regionName=$regionName, zip=$zip, lat=$lat, lon=$lon, query=$query, timezone=$timezone, region=$region)"
    }


}
