/*
 * View binding for layout_allow_permission that inflates the layout and looks up three required
 * child views by id. It keeps those views and the ConstraintLayout root in final fields. Both
 * inflate overloads funnel into bind, which fails at once with a NullPointerException naming the
 * first missing id rather than returning a partly filled object.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldebex.R;

/**
 * View binding of layout_allow_permission.xml, included by the friends screens.
 */
public final class LayoutAllowPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllowPermission;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView materialTextView11;

  private LayoutAllowPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAllowPermission, @NonNull ImageView ivEmpty, @NonNull TextView materialTextView11) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.ivEmpty = ivEmpty;
    this.materialTextView11 = materialTextView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllowPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params, then attaches by
    // hand; passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_allow_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllowPermissionBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error below; the
    // success path returns from inside the block.
    missingId: {
      id = R.id.btnAllowPermission;
      AppCompatButton btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.materialTextView11;
      TextView materialTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView11 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutAllowPermissionBinding((ConstraintLayout) rootView, btnAllowPermission, ivEmpty, materialTextView11);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
