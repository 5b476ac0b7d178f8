/*
 * Gson-mapped purchase response that puts one item's details (name, days, prices, studio, purchase
 * flag) beside paging fields: data, totalPages, total, currentPage and next.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because status is typed Any, Gson fills it with whichever JSON type arrives (a String, a
 * Boolean, a Double for any number, or a map for an object), so readers must check its type. pid,
 * bannerImg, isPurchased, data, totalPages, total and next are var and can be changed after
 * parsing.
 */
class PurchaseResponsedata(
    @SerializedName("_id")
    var pid: String,

    @SerializedName("status")
    val status: Any ,

    @SerializedName("is_active")
    val isActive: Boolean,

    @SerializedName("is_archieved")
    val isArchieved: Boolean,

    @SerializedName("banner_img")
    var bannerImg: String? = null,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String,

    @SerializedName("days")
    val days: Int,

    @SerializedName("prices")
    val prices: List<Prices>,

    @SerializedName("studio_id")
    val studioId: String,

    @SerializedName("rank")
    val rank: String?,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("is_purchased")
    var isPurchased: Boolean,

    @SerializedName("studio_slug")
    val studioSlug: String,

    @SerializedName("studio_name")
    val studioName: String,

    @SerializedName("data")
    var data: List<Data>,

    @SerializedName("totalPages")
    var totalPages: Int?,

    @SerializedName("total")
    var total: Int?,

    @SerializedName("currentPage")
    val currentPage: Int,

    @SerializedName("next")
    var next : String
) : Serializable
