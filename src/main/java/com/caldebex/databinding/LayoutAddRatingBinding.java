/*
 * Holds typed references to the nineteen views of R.layout.layout_add_rating and inflates that
 * layout through the data binding library. The views include two CardViews, a MaterialCardView, a
 * RatingBar, a TextInputLayout, a TextInputEditText and several TextViews and ImageViews. Because
 * the class is abstract, only a subclass can build it, passing each view to the constructor.
 * Callers use one of the two static inflate methods, which end in ViewDataBinding.inflateInternal.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caldebex.R;

public abstract class LayoutAddRatingBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnRate;

  @NonNull
  public final CardView btnRateStatic;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final View dividerComments;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView ivEditComments;

  @NonNull
  public final ImageView ivRatingClose;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final TextInputLayout mtilComments;

  @NonNull
  public final ConstraintLayout parentComments;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDummyHeader;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvRatingAction;

  @NonNull
  public final TextView tvSubmitRate;

  @NonNull
  public final TextView tvSubmitRateStatic;

  @NonNull
  public final TextInputEditText userFeedback;

  public LayoutAddRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnRate, CardView btnRateStatic, MaterialCardView cvParent, View dividerComments,
      View dummyView, ImageView ivEditComments, ImageView ivRatingClose, ImageView ivTitleImage,
      TextInputLayout mtilComments, ConstraintLayout parentComments, RatingBar rating,
      TextView textView, TextView textView5, TextView tvDummyHeader, TextView tvMovieName,
      TextView tvRatingAction, TextView tvSubmitRate, TextView tvSubmitRateStatic,
      TextInputEditText userFeedback) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The nineteen
    // views follow in field order and are stored without null checks. Swapping two arguments of
    // the same type, such as tvSubmitRate and tvSubmitRateStatic, therefore still compiles but
    // wires the wrong view to each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRate = btnRate;
    this.btnRateStatic = btnRateStatic;
    this.cvParent = cvParent;
    this.dividerComments = dividerComments;
    this.dummyView = dummyView;
    this.ivEditComments = ivEditComments;
    this.ivRatingClose = ivRatingClose;
    this.ivTitleImage = ivTitleImage;
    this.mtilComments = mtilComments;
    this.parentComments = parentComments;
    this.rating = rating;
    this.textView = textView;
    this.textView5 = textView5;
    this.tvDummyHeader = tvDummyHeader;
    this.tvMovieName = tvMovieName;
    this.tvRatingAction = tvRatingAction;
    this.tvSubmitRate = tvSubmitRate;
    this.tvSubmitRateStatic = tvSubmitRateStatic;
    this.userFeedback = userFeedback;
  }

  @NonNull
  public static LayoutAddRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so the result matches calling the
    // four-argument form with that value.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, LayoutInflater adds the new root to root; when false, root only
    // lends layout parameters and may be null.
    return ViewDataBinding.<LayoutAddRatingBinding>inflateInternal(inflater, R.layout.layout_add_rating, root, attachToParent, component);
  }
}
