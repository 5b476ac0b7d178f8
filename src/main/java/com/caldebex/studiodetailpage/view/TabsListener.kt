/*
 * Declares a single callback that receives a tab's position.
 */
package com.caldebex.studiodetailpage.view

interface TabsListener {
    fun tabClicked(position: Int)
}
