/*
 * Maps the JSON data array onto a list of Data entries.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

data class Category(
        @SerializedName("data")
        val categoryData: List<Data>
)
