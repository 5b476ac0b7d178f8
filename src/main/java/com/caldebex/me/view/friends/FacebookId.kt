/*
 * Holds a list of Facebook user ids that Gson maps from the key "id". Equality and hash code
 * follow that list.
 */
package com.caldebex.me.view.friends

import com.google.gson.annotations.SerializedName

class FacebookId {
    /**
     * If the field is never set, for example because the JSON lacks "id", then equals, hashCode
     * and toString throw.
     */
    @SerializedName("id")
    private lateinit var faceBookUserId: List<String>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookId) return false

        if (faceBookUserId != other.faceBookUserId) return false

        return true
    }

    override fun hashCode(): Int {
        return faceBookUserId.hashCode()
    }

    override fun toString(): String {
        return "FacebookId(faceBookUserId=$faceBookUserId)"
    }
}
