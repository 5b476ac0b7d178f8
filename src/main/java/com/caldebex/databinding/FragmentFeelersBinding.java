/*
 * Declares typed references to the views of the feelers layout and the inflate methods that build
 * a binding for it. Views are stored in final fields by the constructor, which a concrete subclass
 * calls with views it has located and cast. emptyFeelers differs from the rest: it holds the
 * binding of an included layout, not a view, so its own views are reached through that binding.
 * The three-argument inflate forwards to the four-argument one with the default component, which
 * inflates R.layout.fragment_feelers through the library.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.caldebex.R;

/**
 * Abstract, so a subclass must supply the binding logic and pass every view to the constructor.
 */
public abstract class FragmentFeelersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeelersParent;

  @NonNull
  public final View divider;

  /**
   * An EmptyListLayoutBinding, not a View, so show or hide it through its own getRoot rather than
   * setting visibility on this field.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyFeelers;

  @NonNull
  public final ConstraintLayout feelerCointainer;

  @NonNull
  public final RelativeLayout feelerListSection;

  @NonNull
  public final RelativeLayout feelerSection;

  /**
   * A ConstraintLayout Guideline; it only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RelativeLayout imageSectionContainer1;

  @NonNull
  public final ImageView ivFeeler;

  @NonNull
  public final ImageView ivFeelerSectionDummy;

  @NonNull
  public final TextView others;

  @NonNull
  public final ImageView posterImage;

  /**
   * Uses ExoPlayer UI's DefaultTimeBar type, so position, duration and scrubbing are set through
   * that class's methods.
   */
  @NonNull
  public final DefaultTimeBar progressBar;

  @NonNull
  public final ConstraintLayout promoPaymentLayer;

  @NonNull
  public final ImageView realtimeBlurView;

  @NonNull
  public final ImageView realtimeBlurView2;

  /**
   * Seven RecyclerView fields follow, from rlFeelerSection1 to rvFeelersSingleItem; each needs its
   * own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rlFeelerSection1;

  @NonNull
  public final RecyclerView rlFeelerSection2;

  @NonNull
  public final RecyclerView rlFeelerSection3;

  @NonNull
  public final RecyclerView rlFeelerSection4;

  @NonNull
  public final RecyclerView rvFeelItemDuration;

  @NonNull
  public final RecyclerView rvFeelers;

  @NonNull
  public final RecyclerView rvFeelersSingleItem;

  @NonNull
  public final RelativeLayout shoMore;

  @NonNull
  public final TextView tvFeelerSectionDummy;

  /**
   * tvSeparatorTime0 to tvSeparatorTime4 and viewSeperator0 to viewSeperator4 are numbered from 0,
   * unlike rlFeelerSection1 to rlFeelerSection4, which start at 1.
   */
  @NonNull
  public final TextView tvSeparatorTime0;

  @NonNull
  public final TextView tvSeparatorTime1;

  @NonNull
  public final TextView tvSeparatorTime2;

  @NonNull
  public final TextView tvSeparatorTime3;

  @NonNull
  public final TextView tvSeparatorTime4;

  @NonNull
  public final TextView upNext;

  @NonNull
  public final ConstraintLayout upcomingPromoLayer;

  @NonNull
  public final View viewSeperator0;

  @NonNull
  public final View viewSeperator1;

  @NonNull
  public final View viewSeperator2;

  @NonNull
  public final View viewSeperator3;

  @NonNull
  public final View viewSeperator4;

  /**
   * Views arrive by position, and long runs share a type: seven RecyclerView, eight TextView, six
   * ImageView and five ConstraintLayout parameters. Two swapped arguments of the same type still
   * compile but fill the wrong fields. The names must be kept as spelled, such as
   * feelerCointainer, shoMore and viewSeperator0, because callers refer to the fields by these
   * names. _localFieldCount is the number of observable objects the superclass tracks.
   */
  public FragmentFeelersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeelersParent, View divider, EmptyListLayoutBinding emptyFeelers,
      ConstraintLayout feelerCointainer, RelativeLayout feelerListSection, RelativeLayout feelerSection,
      Guideline guideline, ImageView iconClose, RelativeLayout imageSectionContainer1,
      ImageView ivFeeler, ImageView ivFeelerSectionDummy, TextView others, ImageView posterImage,
      DefaultTimeBar progressBar, ConstraintLayout promoPaymentLayer, ImageView realtimeBlurView,
      ImageView realtimeBlurView2, RecyclerView rlFeelerSection1, RecyclerView rlFeelerSection2,
      RecyclerView rlFeelerSection3, RecyclerView rlFeelerSection4, RecyclerView rvFeelItemDuration,
      RecyclerView rvFeelers, RecyclerView rvFeelersSingleItem, RelativeLayout shoMore,
      TextView tvFeelerSectionDummy, TextView tvSeparatorTime0, TextView tvSeparatorTime1,
      TextView tvSeparatorTime2, TextView tvSeparatorTime3, TextView tvSeparatorTime4, TextView upNext,
      ConstraintLayout upcomingPromoLayer, View viewSeperator0, View viewSeperator1,
      View viewSeperator2, View viewSeperator3, View viewSeperator4) {
    // ViewDataBinding is set up with the component, root and observable count before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeelersParent = clFeelersParent;
    this.divider = divider;
    this.emptyFeelers = emptyFeelers;
    this.feelerCointainer = feelerCointainer;
    this.feelerListSection = feelerListSection;
    this.feelerSection = feelerSection;
    this.guideline = guideline;
    this.iconClose = iconClose;
    this.imageSectionContainer1 = imageSectionContainer1;
    this.ivFeeler = ivFeeler;
    this.ivFeelerSectionDummy = ivFeelerSectionDummy;
    this.others = others;
    this.posterImage = posterImage;
    this.progressBar = progressBar;
    this.promoPaymentLayer = promoPaymentLayer;
    this.realtimeBlurView = realtimeBlurView;
    this.realtimeBlurView2 = realtimeBlurView2;
    this.rlFeelerSection1 = rlFeelerSection1;
    this.rlFeelerSection2 = rlFeelerSection2;
    this.rlFeelerSection3 = rlFeelerSection3;
    this.rlFeelerSection4 = rlFeelerSection4;
    this.rvFeelItemDuration = rvFeelItemDuration;
    this.rvFeelers = rvFeelers;
    this.rvFeelersSingleItem = rvFeelersSingleItem;
    this.shoMore = shoMore;
    this.tvFeelerSectionDummy = tvFeelerSectionDummy;
    this.tvSeparatorTime0 = tvSeparatorTime0;
    this.tvSeparatorTime1 = tvSeparatorTime1;
    this.tvSeparatorTime2 = tvSeparatorTime2;
    this.tvSeparatorTime3 = tvSeparatorTime3;
    this.tvSeparatorTime4 = tvSeparatorTime4;
    this.upNext = upNext;
    this.upcomingPromoLayer = upcomingPromoLayer;
    this.viewSeperator0 = viewSeperator0;
    this.viewSeperator1 = viewSeperator1;
    this.viewSeperator2 = viewSeperator2;
    this.viewSeperator3 = viewSeperator3;
    this.viewSeperator4 = viewSeperator4;
  }

  @NonNull
  public static FragmentFeelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers can omit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true; the cast holds because the
    // library returns the binding class registered for this layout.
    return (FragmentFeelersBinding)ViewDataBinding.<FragmentFeelersBinding>inflateInternal(inflater, R.layout.fragment_feelers, root, attachToRoot, component);
  }
}
