/*
 * Holds typed references to the views of the live-streaming detail layout, so callers reach them
 * as fields instead of searching the view tree. The abstract class fixes the set of fields and the
 * constructor that fills them. A subclass supplies the actual views, and the static inflate
 * methods hand the layout resource to ViewDataBinding, which builds the view tree and its binding
 * together. Every field is final, so each reference is set once at construction and stays tied to
 * that one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

/**
 * Abstract because the matching of inflated views to these fields is left to a subclass, which
 * passes each view into the constructor below.
 */
public abstract class FragmentDetailLiveStreamingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTvLive;

  @NonNull
  public final RelativeLayout cvShare;

  @NonNull
  public final CardView cvWatchFree;

  @NonNull
  public final RelativeLayout cvWatchLater;

  @NonNull
  public final View dumpSpace;

  /**
   * This is not a plain view but the binding object of an included layout, so its child views are
   * reached through this field's own fields.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final ImageView exoBullet;

  @NonNull
  public final TextView exoLive;

  @NonNull
  public final MaterialTextView headerShoDetail;

  @NonNull
  public final MaterialTextView headerStoryPlotSummary;

  @NonNull
  public final ImageView ivPosterImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWatchLater;

  /**
   * Another nested binding of an included layout, reached the same way as emptyView.
   */
  @NonNull
  public final ScheduleTimerViewBinding layoutSheduleTimer;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvLiveMore;

  @NonNull
  public final RecyclerView rvShoSeriesBasicDetails;

  /**
   * This class only holds the shimmer reference; starting, stopping, showing or hiding it is left
   * to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerHeader;

  @NonNull
  public final MaterialTextView tvAbout;

  @NonNull
  public final MaterialTextView tvFollowingState;

  @NonNull
  public final MaterialTextView tvInfoDescription;

  @NonNull
  public final TextView tvMovieInfo;

  @NonNull
  public final TextView tvScheduleOn;

  @NonNull
  public final MaterialTextView tvStoryPlotSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleName;

  /**
   * Arguments arrive in the same order as the fields are declared, each already cast by the
   * caller. Swapping two arguments of the same type, such as the two RecyclerViews, would still
   * compile and bind the wrong view.
   */
  public FragmentDetailLiveStreamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout clMain, ConstraintLayout clTvLive,
      RelativeLayout cvShare, CardView cvWatchFree, RelativeLayout cvWatchLater, View dumpSpace,
      EmptyListLayoutBinding emptyView, ImageView exoBullet, TextView exoLive,
      MaterialTextView headerShoDetail, MaterialTextView headerStoryPlotSummary,
      ImageView ivPosterImage, ImageView ivShare, ImageView ivWatchLater,
      ScheduleTimerViewBinding layoutSheduleTimer, ConstraintLayout parent, RecyclerView rvLiveMore,
      RecyclerView rvShoSeriesBasicDetails, ShimmerFrameLayout shimmerBanner,
      ShimmerFrameLayout shimmerHeader, MaterialTextView tvAbout, MaterialTextView tvFollowingState,
      MaterialTextView tvInfoDescription, TextView tvMovieInfo, TextView tvScheduleOn,
      MaterialTextView tvStoryPlotSummary, TextView tvTitle, MaterialTextView tvTitleName) {
    // The superclass receives the root and the count of observable local fields it tracks for
    // change notifications. The fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clMain = clMain;
    this.clTvLive = clTvLive;
    this.cvShare = cvShare;
    this.cvWatchFree = cvWatchFree;
    this.cvWatchLater = cvWatchLater;
    this.dumpSpace = dumpSpace;
    this.emptyView = emptyView;
    this.exoBullet = exoBullet;
    this.exoLive = exoLive;
    this.headerShoDetail = headerShoDetail;
    this.headerStoryPlotSummary = headerStoryPlotSummary;
    this.ivPosterImage = ivPosterImage;
    this.ivShare = ivShare;
    this.ivWatchLater = ivWatchLater;
    this.layoutSheduleTimer = layoutSheduleTimer;
    this.parent = parent;
    this.rvLiveMore = rvLiveMore;
    this.rvShoSeriesBasicDetails = rvShoSeriesBasicDetails;
    this.shimmerBanner = shimmerBanner;
    this.shimmerHeader = shimmerHeader;
    this.tvAbout = tvAbout;
    this.tvFollowingState = tvFollowingState;
    this.tvInfoDescription = tvInfoDescription;
    this.tvMovieInfo = tvMovieInfo;
    this.tvScheduleOn = tvScheduleOn;
    this.tvStoryPlotSummary = tvStoryPlotSummary;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Convenience overload that passes the globally registered default DataBindingComponent, which
   * is null when none has been set.
   */
  @NonNull
  public static FragmentDetailLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the new
    // tree is added to root; otherwise root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentDetailLiveStreamingBinding>inflateInternal(inflater, R.layout.fragment_detail_live_streaming, root, attachToRoot, component);
  }
}
