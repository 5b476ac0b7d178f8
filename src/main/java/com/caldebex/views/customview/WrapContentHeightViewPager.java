/*
 * A ViewPager whose height follows the page currently shown. Selecting a page requests a new
 * layout. onMeasure then measures the child that holds the current item with no height limit, and
 * measures the pager again with that child's height as an exact height. When no such child is
 * found, the pager keeps the height its parent's spec gives.
 */
package com.caldebex.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageChangeListener();
    }

    public final void initPageChangeListener() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The new layout makes onMeasure resize the pager to fit the newly selected page.
                requestLayout();
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View view = getCurrentView(this);

        if (view != null) {
            // A size of 0 with UNSPECIFIED lets the page report its full height; a page measuring
            // 640 pixels gives an EXACTLY spec of 640 for the second pass.
            view.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public View getCurrentView(ViewPager viewPager) {
        try {
            final int currentItem = viewPager.getCurrentItem();
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                final View child = viewPager.getChildAt(i);
                final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();

                // Each child's page index is read by reflection and compared with getCurrentItem;
                // decor views are skipped, and any exception ends the search with null.
                Field f = layoutParams.getClass().getDeclaredField("position"); //NoSuchFieldException
                f.setAccessible(true);
                int position = (Integer) f.get(layoutParams); //IllegalAccessException

                if (!layoutParams.isDecor && currentItem == position) {
                    return child;
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return null;
    }
}
