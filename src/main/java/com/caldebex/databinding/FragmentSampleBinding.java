/*
 * Abstract binding for the fragment_sample layout that exposes four views: the text views
 * SeriesName and tvEpisodeName, the iconClose image and the rvEpisodes RecyclerView. The protected
 * constructor stores them in final fields after ViewDataBinding has taken the root. The inflate
 * overloads and bind pass R.layout.fragment_sample to ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the fragment_sample layout that the app code reads.
 */
public abstract class FragmentSampleBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter, as the view id does, so code refers to it as
   * binding.SeriesName.
   */
  @NonNull
  public final MaterialTextView SeriesName;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final MaterialTextView tvEpisodeName;

  /**
   * Views arrive positionally. The two MaterialTextView parameters can be swapped without a
   * compile error, so this order has to stay in step with the caller.
   */
  protected FragmentSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView SeriesName,
      ImageView iconClose,
      RecyclerView rvEpisodes,
      MaterialTextView tvEpisodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SeriesName = SeriesName;
    this.iconClose = iconClose;
    this.rvEpisodes = rvEpisodes;
    this.tvEpisodeName = tvEpisodeName;
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to supply layout params.
    return ViewDataBinding.<FragmentSampleBinding>inflateInternal(inflater, R.layout.fragment_sample, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSampleBinding>inflateInternal(inflater, R.layout.fragment_sample, null, false, component);
  }

  public static FragmentSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root of a fragment_sample inflation.
    return (FragmentSampleBinding)bind(component, view, R.layout.fragment_sample);
  }
}
