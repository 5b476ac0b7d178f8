/*
 * Holds typed references into a view tree whose root ConstraintLayout also serves as the
 * emptyClLayout field. bind looks up the button, the image and the two text views beneath the root
 * in that order, reuses the root for emptyClLayout, and either returns the filled binding or
 * throws naming the first ID not found.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public final class EmptyListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEmptyAll;

  @NonNull
  public final ConstraintLayout emptyClLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final MaterialTextView tvEmptyText;

  @NonNull
  public final MaterialTextView tvEmptyTitle;

  /**
   * When built through bind, emptyClLayout and rootView are the same object, so changes through
   * either field affect one view.
   */
  public EmptyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEmptyAll, @NonNull ConstraintLayout emptyClLayout,
      @NonNull ImageView ivEmpty, @NonNull MaterialTextView tvEmptyText,
      @NonNull MaterialTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnEmptyAll = btnEmptyAll;
    this.emptyClLayout = emptyClLayout;
    this.ivEmpty = ivEmpty;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_empty_all;
      AppCompatButton btnEmptyAll = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAll == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this step cannot fail and leaves id
      // untouched; a later failure still reports the ID tried after it.
      ConstraintLayout emptyClLayout = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      MaterialTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      MaterialTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new EmptyListLayoutBinding((ConstraintLayout) rootView, btnEmptyAll, emptyClLayout,
          ivEmpty, tvEmptyText, tvEmptyTitle);
    }
    // Example: if tv_empty_text is missing, id still holds R.id.tv_empty_text here, and the
    // exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
