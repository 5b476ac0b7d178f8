/*
 * Supplies the fixed label "Series" whenever it is called as a function with no arguments.
 */
package com.caldebex.player.fragments

object SeriesLabel : () -> String {
    override fun invoke() = "Series"
}
