/*
 * Holds typed references to the views of R.layout.home_page_banner and inflates that layout via
 * the data binding library. Those views are three ConstraintLayouts, three ImageViews, two
 * MaterialTextViews and a RelativeLayout. The three-argument inflate supplies DataBindingUtil's
 * default component and forwards to the four-argument one, which calls
 * ViewDataBinding.inflateInternal and returns the result typed as this class.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class HomePageBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final ConstraintLayout cvPlayTriler;

  @NonNull
  public final ImageView ivMovieTitleImage;

  @NonNull
  public final ImageView ivStudioImage;

  @NonNull
  public final MaterialTextView movieTitleName;

  @NonNull
  public final RelativeLayout nameSection;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ConstraintLayout rlMovieTitleImage;

  @NonNull
  public final MaterialTextView tvStdioName;

  public HomePageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerParent, ConstraintLayout cvPlayTriler, ImageView ivMovieTitleImage,
      ImageView ivStudioImage, MaterialTextView movieTitleName, RelativeLayout nameSection,
      ImageView posterImage, ConstraintLayout rlMovieTitleImage, MaterialTextView tvStdioName) {
    // Stores each argument as given, and nothing checks the @NonNull marks, so the subclass must
    // supply every view in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerParent = bannerParent;
    this.cvPlayTriler = cvPlayTriler;
    this.ivMovieTitleImage = ivMovieTitleImage;
    this.ivStudioImage = ivStudioImage;
    this.movieTitleName = movieTitleName;
    this.nameSection = nameSection;
    this.posterImage = posterImage;
    this.rlMovieTitleImage = rlMovieTitleImage;
    this.tvStdioName = tvStdioName;
  }

  @NonNull
  public static HomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the four-argument overload
    // yourself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, LayoutInflater adds the inflated root to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<HomePageBannerBinding>inflateInternal(inflater, R.layout.home_page_banner, root, attachToParent, component);
  }
}
