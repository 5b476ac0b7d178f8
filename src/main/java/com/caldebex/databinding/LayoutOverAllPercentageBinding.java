/*
 * Abstract data-binding holder for layout_over_all_percentage that exposes twenty-one views: two
 * ImageViews, five ProgressBars and fourteen MaterialTextViews. The concrete subclass finds these
 * and passes them by position to the protected constructor, which stores each in a final field.
 * The static factories either inflate the layout or wrap an existing view through ViewDataBinding
 * helpers keyed by R.layout.layout_over_all_percentage.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the layout_over_all_percentage layout that the app code reads.
 */
public abstract class LayoutOverAllPercentageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRatingClose;

  @NonNull
  public final ImageView ivTitleImage;

  /**
   * The five ProgressBar fields that follow are plain view references; this class sets no progress
   * values on them.
   */
  @NonNull
  public final ProgressBar progressFiveStart;

  @NonNull
  public final ProgressBar progressFourStar;

  @NonNull
  public final ProgressBar progressOneStar;

  @NonNull
  public final ProgressBar progressThreeStar;

  @NonNull
  public final ProgressBar progressTwoStar;

  /**
   * The MaterialTextView fields from here on are view references only; this class sets no text on
   * any of them.
   */
  @NonNull
  public final MaterialTextView tvAudienceDivideRating;

  @NonNull
  public final MaterialTextView tvAudienceRating;

  @NonNull
  public final MaterialTextView tvFiveStarRating;

  @NonNull
  public final MaterialTextView tvFourStarRating;

  @NonNull
  public final MaterialTextView tvMovieName;

  @NonNull
  public final MaterialTextView tvOneStar;

  @NonNull
  public final MaterialTextView tvThreeStar;

  @NonNull
  public final MaterialTextView tvTotalAudienceRating;

  @NonNull
  public final MaterialTextView tvTotalFiveStarRating;

  @NonNull
  public final MaterialTextView tvTotalFourStarRating;

  @NonNull
  public final MaterialTextView tvTotalOneStarRating;

  @NonNull
  public final MaterialTextView tvTotalThreeStar;

  @NonNull
  public final MaterialTextView tvTotalTwoStarRating;

  @NonNull
  public final MaterialTextView tvTwoStarRating;

  /**
   * The twenty-one parameters are in alphabetical field order and must match the order in which
   * the subclass passes them; because fourteen share the type MaterialTextView, swapping two of
   * them would still compile and wire the wrong view to a field.
   */
  protected LayoutOverAllPercentageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRatingClose,
      ImageView ivTitleImage,
      ProgressBar progressFiveStart,
      ProgressBar progressFourStar,
      ProgressBar progressOneStar,
      ProgressBar progressThreeStar,
      ProgressBar progressTwoStar,
      MaterialTextView tvAudienceDivideRating,
      MaterialTextView tvAudienceRating,
      MaterialTextView tvFiveStarRating,
      MaterialTextView tvFourStarRating,
      MaterialTextView tvMovieName,
      MaterialTextView tvOneStar,
      MaterialTextView tvThreeStar,
      MaterialTextView tvTotalAudienceRating,
      MaterialTextView tvTotalFiveStarRating,
      MaterialTextView tvTotalFourStarRating,
      MaterialTextView tvTotalOneStarRating,
      MaterialTextView tvTotalThreeStar,
      MaterialTextView tvTotalTwoStarRating,
      MaterialTextView tvTwoStarRating) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of watched observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRatingClose = ivRatingClose;
    this.ivTitleImage = ivTitleImage;
    this.progressFiveStart = progressFiveStart;
    this.progressFourStar = progressFourStar;
    this.progressOneStar = progressOneStar;
    this.progressThreeStar = progressThreeStar;
    this.progressTwoStar = progressTwoStar;
    this.tvAudienceDivideRating = tvAudienceDivideRating;
    this.tvAudienceRating = tvAudienceRating;
    this.tvFiveStarRating = tvFiveStarRating;
    this.tvFourStarRating = tvFourStarRating;
    this.tvMovieName = tvMovieName;
    this.tvOneStar = tvOneStar;
    this.tvThreeStar = tvThreeStar;
    this.tvTotalAudienceRating = tvTotalAudienceRating;
    this.tvTotalFiveStarRating = tvTotalFiveStarRating;
    this.tvTotalFourStarRating = tvTotalFourStarRating;
    this.tvTotalOneStarRating = tvTotalOneStarRating;
    this.tvTotalThreeStar = tvTotalThreeStar;
    this.tvTotalTwoStarRating = tvTotalTwoStarRating;
    this.tvTwoStarRating = tvTwoStarRating;
  }

  @NonNull
  public static LayoutOverAllPercentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverAllPercentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the concrete
    // subclass for this layout id and returns it typed as this class.
    return ViewDataBinding.<LayoutOverAllPercentageBinding>inflateInternal(inflater, R.layout.layout_over_all_percentage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOverAllPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverAllPercentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with no parent, so the root stays detached and lacks container layout params.
    return ViewDataBinding.<LayoutOverAllPercentageBinding>inflateInternal(inflater, R.layout.layout_over_all_percentage, null, false, component);
  }

  public static LayoutOverAllPercentageBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOverAllPercentageBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the binding for the given layout id; the cast gives it this
    // type.
    return (LayoutOverAllPercentageBinding)bind(component, view, R.layout.layout_over_all_percentage);
  }
}
