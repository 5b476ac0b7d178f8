/*
 * Holds typed references to thirteen views of the fragment_sho_detail_about layout and offers the
 * static entry points that produce them. The inflate overloads build a new view tree from the
 * layout resource, while the bind overloads wrap a tree that was already inflated. Both paths end
 * in ViewDataBinding helpers that return the concrete subclass, and that subclass fills every
 * final field through the protected constructor. Fields are assigned once there and never changed,
 * so callers read them only after inflate or bind has returned.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the fragment_sho_detail_about layout that the app code reads.
 */
public abstract class FragmentShoDetailAboutBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final MaterialTextView headerShoDetail;

  @NonNull
  public final MaterialTextView headerShoMakers;

  @NonNull
  public final LinearLayout llRelatedThisParent;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager in this class; the
   * screen code has to attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvLeadStars;

  @NonNull
  public final RecyclerView rvRelatedSho;

  @NonNull
  public final RecyclerView rvShoMakers;

  @NonNull
  public final RecyclerView rvShoSeriesBasicDetails;

  @NonNull
  public final MaterialTextView titleHeader;

  @NonNull
  public final MaterialTextView tvStoryPlotSummary;

  @NonNull
  public final MaterialTextView tvTitleLeadStar;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change callbacks; the
   * subclass passes 0 because the layout declares no variables.
   */
  protected FragmentShoDetailAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider2,
      View divider3,
      View divider4,
      MaterialTextView headerShoDetail,
      MaterialTextView headerShoMakers,
      LinearLayout llRelatedThisParent,
      RecyclerView rvLeadStars,
      RecyclerView rvRelatedSho,
      RecyclerView rvShoMakers,
      RecyclerView rvShoSeriesBasicDetails,
      MaterialTextView titleHeader,
      MaterialTextView tvStoryPlotSummary,
      MaterialTextView tvTitleLeadStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.headerShoDetail = headerShoDetail;
    this.headerShoMakers = headerShoMakers;
    this.llRelatedThisParent = llRelatedThisParent;
    this.rvLeadStars = rvLeadStars;
    this.rvRelatedSho = rvRelatedSho;
    this.rvShoMakers = rvShoMakers;
    this.rvShoSeriesBasicDetails = rvShoSeriesBasicDetails;
    this.titleHeader = titleHeader;
    this.tvStoryPlotSummary = tvStoryPlotSummary;
    this.tvTitleLeadStar = tvTitleLeadStar;
  }

  @NonNull
  public static FragmentShoDetailAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to the one DataBindingUtil holds as default, which stays null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoDetailAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; with false, a non-null
    // root still supplies the layout params.
    return ViewDataBinding.<FragmentShoDetailAboutBinding>inflateInternal(inflater, R.layout.fragment_sho_detail_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoDetailAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoDetailAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentShoDetailAboutBinding>inflateInternal(inflater, R.layout.fragment_sho_detail_about, null, false, component);
  }

  public static FragmentShoDetailAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShoDetailAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_sho_detail_about, so the cast holds only for a view
    // inflated from that layout.
    return (FragmentShoDetailAboutBinding)bind(component, view, R.layout.fragment_sho_detail_about);
  }
}
