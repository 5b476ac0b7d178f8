/*
 * Binds a banner placeholder layout made of fourteen plain View children plus a ConstraintLayout
 * root. bind looks each child up by id in ascending order, from view45 to view77, and builds the
 * holder only when all fourteen are found; the constructor stores the references unchanged in
 * public final fields. The id numbers are not contiguous, so a view added to or removed from the
 * layout needs a matching field, constructor parameter, lookup and return argument here.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

/** This class, "SkeletonBannerPlaceholderBinding", implements both the user-interface of the
 * skeleton_banner_placeholder.xml file and a ViewBinding.
 *
 */
public final class SkeletonBannerPlaceholderBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view45;

  @NonNull
  public final View view47;

  @NonNull
  public final View view48;

  @NonNull
  public final View view49;

  @NonNull
  public final View view50;

  @NonNull
  public final View view59;

  @NonNull
  public final View view60;

  @NonNull
  public final View view61;

  @NonNull
  public final View view69;

  @NonNull
  public final View view70;

  @NonNull
  public final View view74;

  @NonNull
  public final View view75;

  @NonNull
  public final View view76;

  @NonNull
  public final View view77;

  /**
   * Parameter order mirrors the field order and the argument order in bind. All fourteen
   * parameters share the type View, so swapping two arguments would compile and quietly attach the
   * wrong view to a field.
   */
  public SkeletonBannerPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View view45,
      @NonNull View view47, @NonNull View view48, @NonNull View view49, @NonNull View view50,
      @NonNull View view59, @NonNull View view60, @NonNull View view61, @NonNull View view69,
      @NonNull View view70, @NonNull View view74, @NonNull View view75, @NonNull View view76,
      @NonNull View view77) {
    this.rootView = rootView;
    this.view45 = view45;
    this.view47 = view47;
    this.view48 = view48;
    this.view49 = view49;
    this.view50 = view50;
    this.view59 = view59;
    this.view60 = view60;
    this.view61 = view61;
    this.view69 = view69;
    this.view70 = view70;
    this.view74 = view74;
    this.view75 = view75;
    this.view76 = view76;
    this.view77 = view77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The children are typed as plain View, so the lookups cannot raise ClassCastException. The only
   * cast is of rootView to ConstraintLayout at the return.
   */
  @NonNull
  public static SkeletonBannerPlaceholderBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // A lookup that returns null stores its id and breaks past the return. For instance, if view45
    // through view61 are present and view69 is absent, eight lookups succeed and id is set to
    // R.id.view69.
    missingId: {
      View view45 = ViewBindings.findChildViewById(rootView, R.id.view45);
      if (view45 == null) {
        id = R.id.view45;
        break missingId;
      }

      View view47 = ViewBindings.findChildViewById(rootView, R.id.view47);
      if (view47 == null) {
        id = R.id.view47;
        break missingId;
      }

      View view48 = ViewBindings.findChildViewById(rootView, R.id.view48);
      if (view48 == null) {
        id = R.id.view48;
        break missingId;
      }

      View view49 = ViewBindings.findChildViewById(rootView, R.id.view49);
      if (view49 == null) {
        id = R.id.view49;
        break missingId;
      }

      View view50 = ViewBindings.findChildViewById(rootView, R.id.view50);
      if (view50 == null) {
        id = R.id.view50;
        break missingId;
      }

      View view59 = ViewBindings.findChildViewById(rootView, R.id.view59);
      if (view59 == null) {
        id = R.id.view59;
        break missingId;
      }

      View view60 = ViewBindings.findChildViewById(rootView, R.id.view60);
      if (view60 == null) {
        id = R.id.view60;
        break missingId;
      }

      View view61 = ViewBindings.findChildViewById(rootView, R.id.view61);
      if (view61 == null) {
        id = R.id.view61;
        break missingId;
      }

      View view69 = ViewBindings.findChildViewById(rootView, R.id.view69);
      if (view69 == null) {
        id = R.id.view69;
        break missingId;
      }

      View view70 = ViewBindings.findChildViewById(rootView, R.id.view70);
      if (view70 == null) {
        id = R.id.view70;
        break missingId;
      }

      View view74 = ViewBindings.findChildViewById(rootView, R.id.view74);
      if (view74 == null) {
        id = R.id.view74;
        break missingId;
      }

      View view75 = ViewBindings.findChildViewById(rootView, R.id.view75);
      if (view75 == null) {
        id = R.id.view75;
        break missingId;
      }

      View view76 = ViewBindings.findChildViewById(rootView, R.id.view76);
      if (view76 == null) {
        id = R.id.view76;
        break missingId;
      }

      View view77 = ViewBindings.findChildViewById(rootView, R.id.view77);
      if (view77 == null) {
        id = R.id.view77;
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new SkeletonBannerPlaceholderBinding((ConstraintLayout) rootView, view45, view47,
          view48, view49, view50, view59, view60, view61, view69, view70, view74, view75, view76,
          view77);
    }
    // The message names only the first missing id in lookup order, so supplying that one view may
    // reveal the next missing one on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
