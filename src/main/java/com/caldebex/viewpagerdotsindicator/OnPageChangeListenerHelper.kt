/*
 * Turns a pager's position and fractional offset into the two adjacent cells being crossed. It
 * passes them to the subclass's three-argument onPageScrolled, then resets cells that dropped out
 * of that pair. The last pair is kept between calls.
 */
package com.caldebex.viewpagerdotsindicator

/**
 * Tracks the pair of pages being scrolled between and asks subclasses to reset
 * the positions that were left behind.
 */
abstract class OnPageChangeListenerHelper {
    @JvmField
    var lastLeftPosition = -1
    @JvmField
    var lastRightPosition = -1

    internal abstract fun resetPosition(position: Int)

    internal abstract fun getPageCount(): Int

    internal abstract fun onPageScrolled(position: Int, positionPlus1: Int, positionOffset: Float)

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var offset = position + positionOffset
        val pageCount = getPageCount() - 1
        // At the final page, for example 5 pages at position 4, the offset 4.0 becomes 3.9999. The
        // pair is then 3 and 4 instead of failing the bound check.
        if (offset == pageCount.toFloat())
            offset -= 0.0001f
        val leftCellPosition = offset.toInt()
        val rightCellPosition = leftCellPosition + 1

        val lastPossiblePos = pageCount.toFloat()
        if (rightCellPosition > lastPossiblePos || leftCellPosition < 0)
            return

        onPageScrolled(leftCellPosition, rightCellPosition, offset % 1)

        if (lastLeftPosition != -1) { // nothing to reset on the first call
            if (leftCellPosition > lastLeftPosition) {
                for (i in lastLeftPosition until leftCellPosition)
                    resetPosition(i)
            }
            // Scrolling back from a right cell of 4 to the pair 1,2 resets 4, then resets 3 and 4.
            if (rightCellPosition < lastRightPosition) {
                resetPosition(lastRightPosition)
                for (i in leftCellPosition + 2..lastRightPosition)
                    resetPosition(i)
            }
        }

        lastLeftPosition = leftCellPosition
        lastRightPosition = rightCellPosition
    }
}
