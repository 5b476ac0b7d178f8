package com.caldebex.views.customview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid: call spacesItemDecoration(space, spanCount) before adding it. Each cell
 * gets the space around it, shared between neighbours so every gap is the same width.
 */
class GridLayoutItemDecorator : RecyclerView.ItemDecoration() {
    private var space = 0
    private var spanCount = 1

    fun spacesItemDecoration(space: Int, spanCount: Int) {
        this.space = space
        this.spanCount = if (spanCount > 0) spanCount else 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        if (position < spanCount) {
            outRect.top = space
        }
        outRect.bottom = space
    }
}
