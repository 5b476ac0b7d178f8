/*
 * Holds one maturity option with a mutable id, title and checked state, each nullable.
 */
package com.caldebex.profile.model

data class MaturityData(
    var id: Int? = 0,
    var title: String? = "",
    var isChecked: Boolean? = false,
)
