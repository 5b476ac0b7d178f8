/*
 * Fills each PowerMenu row with its item's title. It reuses the row view when one is given and
 * otherwise inflates the layout. It then finds the row's first TextView by a depth-first search
 * and sets the title there. Last, it lets the base adapter finish the row.
 */
package com.caldebex.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldebex.R
import com.caldebex.home.model.NotificationMenuItem
import com.skydoves.powermenu.MenuBaseAdapter

/**
 * Row adapter of the PowerMenu pop-ups: each row shows the item's title in the
 * notification_popup_window layout.
 */
class PopupMenuNotification : MenuBaseAdapter<NotificationMenuItem>() {

    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
        // A recycled row is reused; only when none is given is the layout inflated.
        val row = view ?: LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.notification_popup_window, viewGroup, false)
        findTextView(row)?.text = (getItem(index) as NotificationMenuItem).title
        // The base adapter gets the row already filled with the title.
        return super.getView(index, row, viewGroup)
    }

    private fun findTextView(view: View): TextView? {
        // Depth-first: the first TextView found in child order wins, and null when the row has
        // none.
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
