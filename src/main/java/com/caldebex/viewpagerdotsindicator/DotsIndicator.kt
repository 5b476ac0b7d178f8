/*
 * Lays the dots out in a horizontal LinearLayout and styles them from XML attributes read once in
 * init. The base class calls addDot and removeDot to match the page count and refreshDotColor to
 * recolour. The helper built here widens and recolours the current and next dot as the pager
 * scrolls. In progress mode every dot before the current page also keeps the selected colour.
 */
package com.caldebex.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of round dots, one per page; the dot of the current page is wider (by `dotsWidthFactor`)
 * and drawn in `selectedDotColor`, and both change gradually while the pager is dragged.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDotsIndicator(context, attrs, defStyleAttr) {

    private val linearLayout = LinearLayout(context)
    private var dotsWidthFactor = DEFAULT_WIDTH_FACTOR
    private var progressMode = false
    var selectedDotColor: Int = DEFAULT_POINT_COLOR

    init {
        linearLayout.orientation = LinearLayout.HORIZONTAL
        addView(linearLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Reads each attribute by its position in STYLEABLE; an attribute not set in XML gets the
        // default passed to its getter.
        val a = context.obtainStyledAttributes(attrs, STYLEABLE)
        dotsClickable = a.getBoolean(DOTS_CLICKABLE, true)
        dotsColor = a.getColor(DOTS_COLOR, DEFAULT_POINT_COLOR)
        // -1 marks an unset radius; the fallback waits until the size is read, so a custom size
        // still gives a round dot.
        dotsCornerRadius = a.getDimension(DOTS_CORNER_RADIUS, -1f)
        dotsSize = a.getDimension(DOTS_SIZE, dotsSize)
        if (dotsCornerRadius < 0) dotsCornerRadius = dotsSize / 2f
        dotsSpacing = a.getDimension(DOTS_SPACING, dotsSpacing)
        // A factor below 1 falls back to 2.5, so the current dot is never narrower than the rest.
        dotsWidthFactor = a.getFloat(DOTS_WIDTH_FACTOR, DEFAULT_WIDTH_FACTOR).let { if (it < 1f) DEFAULT_WIDTH_FACTOR else it }
        progressMode = a.getBoolean(PROGRESS_MODE, false)
        selectedDotColor = a.getColor(SELECTED_DOT_COLOR, DEFAULT_POINT_COLOR)
        a.recycle()
    }

    override fun addDot(index: Int) {
        val dot = ImageView(context)
        val params = LinearLayout.LayoutParams(dotsSize.toInt(), dotsSize.toInt())
        params.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)
        dot.layoutParams = params
        // Each dot gets its own drawable, so recolouring one leaves the others alone.
        val background = DotsGradientDrawable()
        background.cornerRadius = dotsCornerRadius
        dot.background = background
        dots.add(dot)
        linearLayout.addView(dot)
    }

    override fun removeDot() {
        // Removes the last view and the last list entry together, keeping the dots list and the
        // layout children in step.
        linearLayout.removeViewAt(linearLayout.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    override fun refreshDotColor(index: Int) {
        val dot = dots[index]
        val background = dot.background as DotsGradientDrawable
        // With page 2 current, only dot 2 is selected, or dots 0 to 2 in progress mode.
        val selected = index == currentItem || (progressMode && index < currentItem)
        background.setColor(if (selected) selectedDotColor else dotsColor)
        dot.invalidate()
    }

    override fun resetPosition(index: Int) {
        setDotWidth(dots[index], dotsSize.toInt())
        refreshDotColor(index)
    }

    override fun buildOnPageChangedListener(): OnPageChangeListenerHelper {
        return object : OnPageChangeListenerHelper() {
            override fun getPageCount(): Int = dots.size

            override fun onPageScrolled(position: Int, positionPlus1: Int, positionOffset: Float) {
                // Ignores positions that have no dot yet, as the rebuild that adds dots runs later
                // from a posted task.
                if (position >= dots.size || positionPlus1 >= dots.size) return
                val selected = dots[position]
                val next = dots[positionPlus1]
                // Width moves linearly from the current dot to the next: with 32px dots and factor
                // 2.5 the extra is 48px, so at offset 0.25 the widths are 68 and 44.
                val extra = dotsSize * (dotsWidthFactor - 1)
                setDotWidth(selected, (dotsSize + extra * (1 - positionOffset)).toInt())
                setDotWidth(next, (dotsSize + extra * positionOffset).toInt())
                (selected.background as DotsGradientDrawable).setColor(
                    if (positionOffset < 0.5f || progressMode) selectedDotColor else dotsColor)
                (next.background as DotsGradientDrawable).setColor(
                    if (positionOffset >= 0.5f || (progressMode && position < currentItem)) selectedDotColor else dotsColor)
                selected.invalidate()
                next.invalidate()
            }

            override fun resetPosition(position: Int) {
                this@DotsIndicator.resetPosition(position)
            }
        }
    }

    private fun setDotWidth(dot: ImageView, width: Int) {
        val params = dot.layoutParams
        // Changes the existing layout params in place; requestLayout makes the new width take
        // effect.
        params.width = width
        dot.requestLayout()
    }

    companion object {
        private const val DEFAULT_WIDTH_FACTOR = 2.5f

        /**
         * R.styleable.DotsIndicator of com/caldebex/R.java (attr ids in name order:
         * dotsClickable, dotsColor, dotsCornerRadius, dotsElevation, dotsSize, dotsSpacing,
         * dotsWidthFactor, progressMode, selectedDotColor).
         */
        private val STYLEABLE = intArrayOf(
            0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020d,
            0x7f040210, 0x7f040484, 0x7f0404dc
        )
        /**
         * These are positions in STYLEABLE, so adding an id there shifts them; position 3 is not
         * read here.
         */
        private const val DOTS_CLICKABLE = 0
        private const val DOTS_COLOR = 1
        private const val DOTS_CORNER_RADIUS = 2
        private const val DOTS_SIZE = 4
        private const val DOTS_SPACING = 5
        private const val DOTS_WIDTH_FACTOR = 6
        private const val PROGRESS_MODE = 7
        private const val SELECTED_DOT_COLOR = 8
    }
}
