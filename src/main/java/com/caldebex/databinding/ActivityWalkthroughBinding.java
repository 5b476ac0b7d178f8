/*
 * Holds eight final view references: three ImageViews, a DotsIndicator, an AppCompatButton, two
 * MaterialTextViews and a ViewPager. A subclass passes them in through the constructor, which
 * hands the component, root and field count to the base class first and then stores each reference
 * once.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityWalkthroughBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final DotsIndicator indicator;
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final MaterialTextView textDescription;
    @NonNull
    public final MaterialTextView textDescription2;
    @NonNull
    public final ViewPager walkthroughPager;
    public ActivityWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView6, ImageView imageView7, ImageView imageView8, DotsIndicator indicator
        , AppCompatButton loginButton, MaterialTextView textDescription
        , MaterialTextView textDescription2, ViewPager walkthroughPager) {
        // The local field count sizes the base class's observed-field tracking;
        // ActivityWalkthroughBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.indicator = indicator;
        this.loginButton = loginButton;
        this.textDescription = textDescription;
        this.textDescription2 = textDescription2;
        this.walkthroughPager = walkthroughPager;
    }
}
