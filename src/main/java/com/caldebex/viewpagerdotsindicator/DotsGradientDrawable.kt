/*
 * Declares a GradientDrawable subclass with no added members, so it draws exactly as its parent
 * does.
 */
package com.caldebex.viewpagerdotsindicator

import android.graphics.drawable.GradientDrawable

class DotsGradientDrawable : GradientDrawable()
