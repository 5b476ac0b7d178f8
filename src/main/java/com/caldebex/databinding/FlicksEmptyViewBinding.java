/*
 * Holds typed references to a ViewPager, a DotsIndicator, a CardView, a header text view and a
 * nested ConstraintLayout inside a ConstraintLayout root, which doubles as clBannerEmptyData. bind
 * resolves them beneath the root in a fixed order, uses the root directly for clBannerEmptyData,
 * and throws with the first missing ID's resource name instead of returning a partial binding.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;
import com.caldebex.viewpagerdotsindicator.DotsIndicator;

public final class FlicksEmptyViewBinding implements ViewBinding {
  /**
   * Same object as clBannerEmptyData whenever the binding comes from bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final ConstraintLayout clBannerEmptyData;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final CardView searchTag;

  @NonNull
  public final MaterialTextView tvHeaderTitle;

  public FlicksEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager banner,
      @NonNull ConstraintLayout bannerParent, @NonNull ConstraintLayout clBannerEmptyData,
      @NonNull DotsIndicator indicator, @NonNull CardView searchTag,
      @NonNull MaterialTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clBannerEmptyData = clBannerEmptyData;
    this.indicator = indicator;
    this.searchTag = searchTag;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlicksEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup overwrites id before searching, so on break id names exactly the view that came
    // back null, and views after it are never searched.
    missingId: {
      id = R.id.banner;
      ViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_parent;
      ConstraintLayout bannerParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerParent == null) {
        break missingId;
      }

      // Uses the root itself, so this slot needs no search and cannot trigger the missing-ID
      // throw.
      ConstraintLayout clBannerEmptyData = (ConstraintLayout) rootView;

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.searchTag;
      CardView searchTag = ViewBindings.findChildViewById(rootView, id);
      if (searchTag == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      MaterialTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root cast already ran at the clBannerEmptyData step, so a root that is not a
      // ConstraintLayout fails there with ClassCastException, after banner and bannerParent were
      // found.
      return new FlicksEmptyViewBinding((ConstraintLayout) rootView, banner, bannerParent,
          clBannerEmptyData, indicator, searchTag, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
