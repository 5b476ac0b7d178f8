/*
 * Binds eighteen views beneath a ConstraintLayout root: a timer container, three dividers, a share
 * image, five LinearLayouts and eight MaterialTextViews. bind looks each one up by id in a fixed
 * order and calls the constructor only when every lookup succeeds, so no field of a built binding
 * is null. On the first failed lookup it stops and throws with that view's resource name. getRoot
 * hands back the root passed in.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public final class ScheduleTimerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llMins;

  @NonNull
  public final LinearLayout llSecs;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MaterialTextView tvDays;

  @NonNull
  public final MaterialTextView tvDaysCount;

  @NonNull
  public final MaterialTextView tvHours;

  @NonNull
  public final MaterialTextView tvHoursCount;

  @NonNull
  public final MaterialTextView tvMins;

  @NonNull
  public final MaterialTextView tvMinsCount;

  @NonNull
  public final MaterialTextView tvSecs;

  @NonNull
  public final MaterialTextView tvSecsCount;

  /**
   * All views are passed by position; eight parameters share the MaterialTextView type, so a
   * misordered call compiles yet swaps, say, tvDays with tvDaysCount.
   */
  public ScheduleTimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimer, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView ivShare, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llHours, @NonNull LinearLayout llMins, @NonNull LinearLayout llSecs,
      @NonNull LinearLayout llShare, @NonNull MaterialTextView tvDays,
      @NonNull MaterialTextView tvDaysCount, @NonNull MaterialTextView tvHours,
      @NonNull MaterialTextView tvHoursCount, @NonNull MaterialTextView tvMins,
      @NonNull MaterialTextView tvMinsCount, @NonNull MaterialTextView tvSecs,
      @NonNull MaterialTextView tvSecsCount) {
    this.rootView = rootView;
    this.clTimer = clTimer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivShare = ivShare;
    this.llDays = llDays;
    this.llHours = llHours;
    this.llMins = llMins;
    this.llSecs = llSecs;
    this.llShare = llShare;
    this.tvDays = tvDays;
    this.tvDaysCount = tvDaysCount;
    this.tvHours = tvHours;
    this.tvHoursCount = tvHoursCount;
    this.tvMins = tvMins;
    this.tvMinsCount = tvMinsCount;
    this.tvSecs = tvSecs;
    this.tvSecsCount = tvSecsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be the ConstraintLayout, as the return casts it, and the lookups search
   * only views below it, never the root itself.
   */
  @NonNull
  public static ScheduleTimerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed check breaks out of this labeled block, skipping all later lookups and the return,
    // so control reaches the throw with id set to the view that was missing.
    missingId: {
      id = R.id.cl_timer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Example: with divider2 absent, clTimer and divider1 are found, id becomes R.id.divider2,
      // this check breaks, and the error names divider2 while divider3 onward are never looked up.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_hours;
      LinearLayout llHours = ViewBindings.findChildViewById(rootView, id);
      if (llHours == null) {
        break missingId;
      }

      id = R.id.ll_mins;
      LinearLayout llMins = ViewBindings.findChildViewById(rootView, id);
      if (llMins == null) {
        break missingId;
      }

      id = R.id.ll_secs;
      LinearLayout llSecs = ViewBindings.findChildViewById(rootView, id);
      if (llSecs == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The four tv and tvCount pairs are looked up separately, so a layout holding only one view
      // of a pair still fails at the other one's check.
      id = R.id.tv_days;
      MaterialTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_count;
      MaterialTextView tvDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCount == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      MaterialTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_count;
      MaterialTextView tvHoursCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursCount == null) {
        break missingId;
      }

      id = R.id.tv_mins;
      MaterialTextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tv_mins_count;
      MaterialTextView tvMinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinsCount == null) {
        break missingId;
      }

      id = R.id.tv_secs;
      MaterialTextView tvSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSecs == null) {
        break missingId;
      }

      id = R.id.tv_secs_count;
      MaterialTextView tvSecsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecsCount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views; the cast throws ClassCastException
      // if rootView is any other type.
      return new ScheduleTimerViewBinding((ConstraintLayout) rootView, clTimer, divider1, divider2,
          divider3, ivShare, llDays, llHours, llMins, llSecs, llShare, tvDays, tvDaysCount, tvHours,
          tvHoursCount, tvMins, tvMinsCount, tvSecs, tvSecsCount);
    }
    // getResourceName gives the id in package:type/entry form; the lookup only reaches here
    // through a break, so id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed message followed by that name becomes the exception, so callers get a
    // NullPointerException instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
