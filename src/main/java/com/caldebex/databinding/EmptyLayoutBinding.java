/*
 * Binds a ConstraintLayout root to its two text views: bind finds the error-message view and then
 * the title view beneath the root, and returns a binding holding both, or throws naming the first
 * one missing.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyErrorMsg;

  @NonNull
  public final TextView emptyTitle;

  public EmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyErrorMsg,
      @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyErrorMsg = emptyErrorMsg;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If emptyErrorMsg is absent the title is never searched for, so the message names the earlier
    // ID.
    missingId: {
      id = R.id.empty_error_msg;
      TextView emptyErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorMsg == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((ConstraintLayout) rootView, emptyErrorMsg, emptyTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
