/*
 * Abstract data-binding holder for the studio_banner layout, exposing bannerParent and
 * posterImage. Both inflate overloads route through ViewDataBinding.inflateInternal, which builds
 * the view tree and returns an instance of a subclass, since this class cannot be instantiated.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public abstract class StudioBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final ImageView posterImage;

  /**
   * Subclasses call this with views already found in _root; it forwards the first three arguments
   * to ViewDataBinding and stores the other two as given.
   */
  public StudioBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerParent, ImageView posterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerParent = bannerParent;
    this.posterImage = posterImage;
  }

  @NonNull
  public static StudioBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the one set for the whole app, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioBannerBinding>inflateInternal(inflater, R.layout.studio_banner, root, attachToRoot, component);
  }
}
