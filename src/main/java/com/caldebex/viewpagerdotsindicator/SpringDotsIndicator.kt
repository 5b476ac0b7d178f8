/*
 * Draws outlined dots in a horizontal LinearLayout and lays a single filled dot over them, which a
 * SpringAnimation moves along its translationX. Attributes are read in init before any view is set
 * up, because the filled dot's size, margins and colour and the spring's damping and stiffness all
 * come from them. The base class adds and removes the outlined dots. The helper built here turns
 * each scroll position into a spring target, so the filled dot trails behind and settles over the
 * current page.
 */
package com.caldebex.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/**
 * Outlined dots, one per page, and one filled dot that follows the pager's scroll position on a
 * spring (`stiffness`, `dampingRatio`).
 */
class SpringDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDotsIndicator(context, attrs, defStyleAttr) {

    private val strokeDotsLinearLayout = LinearLayout(context)
    private val dotIndicatorView = ImageView(context)
    private var dotsStrokeWidth = dpToPxF(2)
    private var dotsStrokeColor = DEFAULT_POINT_COLOR
    private var stiffness = SpringForce.STIFFNESS_LOW
    private var dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
    private val dotIndicatorSpring: SpringAnimation

    init {
        val a = context.obtainStyledAttributes(attrs, STYLEABLE)
        dampingRatio = a.getFloat(DAMPING_RATIO, dampingRatio)
        dotsClickable = a.getBoolean(DOTS_CLICKABLE, true)
        dotsColor = a.getColor(DOTS_COLOR, DEFAULT_POINT_COLOR)
        // The stroke colour follows dotsColor unless dotsStrokeColor is set, which is why it is
        // copied before that attribute is read.
        dotsStrokeColor = dotsColor
        dotsCornerRadius = a.getDimension(DOTS_CORNER_RADIUS, -1f)
        dotsSize = a.getDimension(DOTS_SIZE, dotsSize)
        // Same -1 sentinel as in DotsIndicator: an unset radius becomes half the dot size.
        if (dotsCornerRadius < 0) dotsCornerRadius = dotsSize / 2f
        dotsSpacing = a.getDimension(DOTS_SPACING, dotsSpacing)
        dotsStrokeColor = a.getColor(DOTS_STROKE_COLOR, dotsStrokeColor)
        dotsStrokeWidth = a.getDimension(DOTS_STROKE_WIDTH, dotsStrokeWidth)
        stiffness = a.getFloat(STIFFNESS, stiffness)
        a.recycle()

        strokeDotsLinearLayout.orientation = LinearLayout.HORIZONTAL
        addView(strokeDotsLinearLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        val indicatorParams = LayoutParams(dotsSize.toInt(), dotsSize.toInt())
        // Placed at the start edge with the same margins as an outlined dot, so at translationX 0
        // the filled dot sits over dot 0.
        indicatorParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        indicatorParams.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)
        dotIndicatorView.layoutParams = indicatorParams
        val background = DotsGradientDrawable()
        background.cornerRadius = dotsCornerRadius
        background.setColor(dotsColor)
        dotIndicatorView.background = background
        // Added after the outlined row, so the frame draws it on top.
        addView(dotIndicatorView)

        // Final position 0 keeps the filled dot at dot 0 until the first scroll sets a target.
        val force = SpringForce(0f)
        force.dampingRatio = dampingRatio
        force.stiffness = stiffness
        dotIndicatorSpring = SpringAnimation(dotIndicatorView, SpringAnimation.TRANSLATION_X)
        dotIndicatorSpring.spring = force
    }

    override fun addDot(index: Int) {
        val dot = ImageView(context)
        val params = LinearLayout.LayoutParams(dotsSize.toInt(), dotsSize.toInt())
        params.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)
        dot.layoutParams = params
        val background = DotsGradientDrawable()
        background.cornerRadius = dotsCornerRadius
        // Only a stroke is set, so these dots are drawn as outlines.
        background.setStroke(dotsStrokeWidth.toInt(), dotsStrokeColor)
        dot.background = background
        dots.add(dot)
        strokeDotsLinearLayout.addView(dot)
    }

    override fun removeDot() {
        strokeDotsLinearLayout.removeViewAt(strokeDotsLinearLayout.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    /**
     * Restrokes the dot and also recolours the filled dot, so a dotsColor change reaches it on the
     * next refresh.
     */
    override fun refreshDotColor(index: Int) {
        (dots[index].background as DotsGradientDrawable).setStroke(dotsStrokeWidth.toInt(), dotsStrokeColor)
        (dotIndicatorView.background as DotsGradientDrawable).setColor(dotsColor)
    }

    /**
     * Outlined dots never change width, so there is nothing to reset.
     */
    override fun resetPosition(index: Int) {}

    override fun buildOnPageChangedListener(): OnPageChangeListenerHelper {
        return object : OnPageChangeListenerHelper() {
            override fun getPageCount(): Int = dots.size

            override fun onPageScrolled(position: Int, positionPlus1: Int, positionOffset: Float) {
                // Each dot takes up its size plus a margin on both sides: with 32px dots and 8px
                // spacing the step is 48px, so page 1 at offset 0.5 targets 72px.
                val step = dotsSize + dotsSpacing * 2
                val target = (position + positionOffset) * step
                // Retargets a running spring instead of restarting it, so fast scrolls give one
                // smooth motion.
                dotIndicatorSpring.animateToFinalPosition(target)
            }

            override fun resetPosition(position: Int) {}
        }
    }

    companion object {
        /**
         * R.styleable.SpringDotsIndicator of com/caldebex/R.java (attr ids in name order:
         * dampingRatio, dotsClickable, dotsColor, dotsCornerRadius, dotsSize, dotsSpacing,
         * dotsStrokeColor, dotsStrokeWidth, (one more), stiffness).
         */
        private val STYLEABLE = intArrayOf(
            0x7f0401e0, 0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020c, 0x7f04020d,
            0x7f04020e, 0x7f04020f, 0x7f0404dd, 0x7f040562
        )
        /**
         * These are positions in STYLEABLE; position 8 is not read here.
         */
        private const val DAMPING_RATIO = 0
        private const val DOTS_CLICKABLE = 1
        private const val DOTS_COLOR = 2
        private const val DOTS_CORNER_RADIUS = 3
        private const val DOTS_SIZE = 4
        private const val DOTS_SPACING = 5
        private const val DOTS_STROKE_COLOR = 6
        private const val DOTS_STROKE_WIDTH = 7
        private const val STIFFNESS = 9
    }
}
