/*
 * Pairs a title with an integer type, without Gson annotations.
 */
package com.caldebex.shodetailpage.model

data class ViewPagerModel(val title: String, val type: Int)
