/*
 * Abstract data-binding holder for the report studio layout that exposes nine of the layout's
 * views as final fields and offers two static inflate methods. The three-argument inflate passes
 * the default binding component to the four-argument one. That method asks ViewDataBinding to
 * inflate R.layout.layout_report_studio and returns the concrete binding it produces. A subclass
 * resolves every view and passes it through the constructor, so the fields are fixed once the
 * binding exists.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class LayoutReportStudioBinding extends ViewDataBinding {
  @NonNull
  public final View dividerReport;

  @NonNull
  public final AppCompatButton dumpSpaceReport;

  @NonNull
  public final ShimmerFrameLayout followerShimmer;

  @NonNull
  public final View lineViewReport;

  @NonNull
  public final NestedScrollView nestedScrollviewReport;

  @NonNull
  public final AppCompatButton reportStudioButton;

  @NonNull
  public final MaterialTextView reportSubTitle;

  @NonNull
  public final MaterialTextView reportTitle;

  @NonNull
  public final RecyclerView rvReport;

  /**
   * The subclass passes the resolved views in this parameter order. The two AppCompatButtons and
   * the two MaterialTextViews share types, so a swapped argument would still compile but would
   * wire the wrong view to a field.
   */
  public LayoutReportStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerReport, AppCompatButton dumpSpaceReport, ShimmerFrameLayout followerShimmer,
      View lineViewReport, NestedScrollView nestedScrollviewReport,
      AppCompatButton reportStudioButton, MaterialTextView reportSubTitle,
      MaterialTextView reportTitle, RecyclerView rvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerReport = dividerReport;
    this.dumpSpaceReport = dumpSpaceReport;
    this.followerShimmer = followerShimmer;
    this.lineViewReport = lineViewReport;
    this.nestedScrollviewReport = nestedScrollviewReport;
    this.reportStudioButton = reportStudioButton;
    this.reportSubTitle = reportSubTitle;
    this.reportTitle = reportTitle;
    this.rvReport = rvReport;
  }

  @NonNull
  public static LayoutReportStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set process-wide through DataBindingUtil, and it may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReportStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete subclass chosen for this layout resource, cast to this
    // abstract type.
    return ViewDataBinding.<LayoutReportStudioBinding>inflateInternal(inflater, R.layout.layout_report_studio, root, attachToRoot, component);
  }
}
