/*
 * Holds the views of a layout with an app bar, a toolbar, back and delete icons, several labels
 * and a list. A subclass finds each view in the inflated tree and passes it in. The constructor
 * only stores each view, so callers read the views straight from the public final fields.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOfflineDownloadSeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Separate from tvEpisodedownloadsCount: the subclass fills this one from slot 10 and that one
   * from slot 11, both as TextView.
   */
  @NonNull
  public final TextView episodedownloadsCount;

  @NonNull
  public final ImageView ivBackPress;

  /**
   * Not the same view as toolbarDelete: this is an ImageView, while that is a MaterialTextView.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvSeriesDownloads;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarDelete;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvDownloadsSelect;

  @NonNull
  public final TextView tvEpisodedownloadsCount;

  @NonNull
  public final TextView tvEpisodedownloadsNumber;

  @NonNull
  public final TextView tvEpisodedownloadsTitle;

  @NonNull
  public final View viewHeader;

  /**
   * The argument order must match the subclass's super call. Each argument is assigned, unchecked,
   * to the field of the same name.
   */
  public FragmentOfflineDownloadSeriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView episodedownloadsCount,
      ImageView ivBackPress, ImageView ivDelete, RecyclerView rvSeriesDownloads, Toolbar toolbar,
      MaterialTextView toolbarDelete, MaterialTextView toolbarTitle,
      MaterialTextView tvDownloadsSelect, TextView tvEpisodedownloadsCount,
      TextView tvEpisodedownloadsNumber, TextView tvEpisodedownloadsTitle, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.episodedownloadsCount = episodedownloadsCount;
    this.ivBackPress = ivBackPress;
    this.ivDelete = ivDelete;
    this.rvSeriesDownloads = rvSeriesDownloads;
    this.toolbar = toolbar;
    this.toolbarDelete = toolbarDelete;
    this.toolbarTitle = toolbarTitle;
    this.tvDownloadsSelect = tvDownloadsSelect;
    this.tvEpisodedownloadsCount = tvEpisodedownloadsCount;
    this.tvEpisodedownloadsNumber = tvEpisodedownloadsNumber;
    this.tvEpisodedownloadsTitle = tvEpisodedownloadsTitle;
    this.viewHeader = viewHeader;
  }
}
