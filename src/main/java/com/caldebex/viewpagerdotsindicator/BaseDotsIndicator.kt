/*
 * Keeps one dot view per page of an attached ViewPager and leaves the look of the dots to
 * subclasses. attachTo moves the page listener and the adapter observer to the new pager.
 * refreshDots then runs, and runs again on every adapter change: it posts a rebuild that calls
 * addDot or removeDot until the dot count matches the page count, recolours the dots and replays
 * the current page. Scroll offsets go to the subclass's OnPageChangeListenerHelper, and a page
 * selection recolours every dot.
 */
package com.caldebex.viewpagerdotsindicator

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

/**
 * Common part of the page indicators: one dot per page of the attached ViewPager, rebuilt when
 * the adapter's data changes, and scroll callbacks turned into [OnPageChangeListenerHelper] calls.
 */
abstract class BaseDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Position i holds the dot of page i; subclasses add and remove entries, always at the end.
     */
    @JvmField
    protected val dots = ArrayList<ImageView>()
    protected var pager: ViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var observedAdapter: androidx.viewpager.widget.PagerAdapter? = null

    var dotsClickable: Boolean = true
    var dotsColor: Int = DEFAULT_POINT_COLOR
        set(value) {
            field = value
            refreshDotsColors()
        }
    /**
     * Defaults are 16dp dots with 4dp on each side; a radius of half the size makes a dot round,
     * e.g. at density 2 a 32px dot gets a 16px radius.
     */
    protected var dotsSize = dpToPxF(16)
    protected var dotsCornerRadius = dotsSize / 2f
    protected var dotsSpacing = dpToPxF(4)

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            refreshDots()
        }
    }

    /** Shows one dot per page of viewPager and follows its scrolling. */
    fun attachTo(viewPager: ViewPager) {
        pageChangeListener?.let { pager?.removeOnPageChangeListener(it) }
        // runCatching drops any exception from unregistering, so reattaching does not fail on the
        // old adapter.
        observedAdapter?.let { runCatching { it.unregisterDataSetObserver(dataSetObserver) } }
        pager = viewPager
        observedAdapter = viewPager.adapter
        observedAdapter?.registerDataSetObserver(dataSetObserver)
        val helper = buildOnPageChangedListener()
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                helper.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                refreshDotsColors()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        pageChangeListener = listener
        viewPager.addOnPageChangeListener(listener)
        refreshDots()
    }

    /**
     * 0 with no pager or adapter, which makes refreshDots remove every dot.
     */
    protected val pageCount: Int
        get() = pager?.adapter?.count ?: 0

    protected val currentItem: Int
        get() = pager?.currentItem ?: 0

    protected fun refreshDots() {
        // Posted, so the rebuild runs after the current message; e.g. with 3 dots and 5 pages it
        // calls addDot(3) and then addDot(4).
        post {
            while (dots.size < pageCount) addDot(dots.size)
            while (dots.size > pageCount) removeDot()
            refreshDotsColors()
            refreshDotsSize()
            for (i in dots.indices) setupDotClick(i)
            // Replays the current page at offset 0 so the subclass draws its selected state.
            buildOnPageChangedListener().onPageScrolled(currentItem, 0f)
        }
    }

    private fun setupDotClick(index: Int) {
        dots[index].setOnClickListener {
            // Checked at click time, as the page count can shrink after the listener was set.
            if (dotsClickable && index < pageCount) pager?.setCurrentItem(index, true)
        }
    }

    private fun refreshDotsColors() {
        for (i in dots.indices) refreshDotColor(i)
    }

    private fun refreshDotsSize() {
        // Resets each dot before the current page, e.g. dots 0 and 1 when page 2 is shown; the
        // bound never passes the dot count.
        for (i in 0 until currentItem.coerceAtMost(dots.size)) resetPosition(i)
    }

    protected fun dpToPxF(dp: Int): Float = context.resources.displayMetrics.density * dp

    abstract fun addDot(index: Int)
    abstract fun removeDot()
    abstract fun refreshDotColor(index: Int)
    abstract fun resetPosition(index: Int)
    abstract fun buildOnPageChangedListener(): OnPageChangeListenerHelper

    companion object {
        const val DEFAULT_POINT_COLOR = 0xFF00BCD4.toInt()
    }
}
