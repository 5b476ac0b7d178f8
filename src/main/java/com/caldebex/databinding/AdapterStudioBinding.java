/*
 * Declares the abstract data-binding class for a card layout, holding seven final, non-null
 * references to its card, image and text views. AdapterStudioBindingImpl finds the views in an
 * inflated tree and passes them up through the constructor. The constructor forwards the binding
 * component, root and observable-field count to ViewDataBinding before storing each view.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterStudioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CardView cvFollowStudio;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView ivStudioFollowerCount;

  @NonNull
  public final ImageView ivStudioImage;

  @NonNull
  public final TextView tvFollowingInfo;

  @NonNull
  public final MaterialTextView tvStudioName;

  /**
   * Parameters run in alphabetical order of the field names. Because ivBackground and
   * ivStudioImage are both ImageView, and ivStudioFollowerCount and tvFollowingInfo are both
   * TextView, swapping either pair would still compile but would bind the wrong view.
   */
  public AdapterStudioBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialCardView cardView, @NonNull CardView cvFollowStudio,
      @NonNull ImageView ivBackground, @NonNull TextView ivStudioFollowerCount,
      @NonNull ImageView ivStudioImage, @NonNull TextView tvFollowingInfo,
      @NonNull MaterialTextView tvStudioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cvFollowStudio = cvFollowStudio;
    this.ivBackground = ivBackground;
    this.ivStudioFollowerCount = ivStudioFollowerCount;
    this.ivStudioImage = ivStudioImage;
    this.tvFollowingInfo = tvFollowingInfo;
    this.tvStudioName = tvStudioName;
  }
}
