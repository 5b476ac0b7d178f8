/*
 * Pairs one integer feel type with a list of mapped integer values.
 */
package com.caldebex.player.model

data class FeelTypeModel(
    val feelType: Int,
    val feelMapper: List<Int>
)
