/*
 * Holds typed references to eight views of one layout: two ImageViews, a ConstraintLayout, a
 * LinearLayout, a RelativeLayout and three TextViews. Each view is assigned once through the
 * constructor and exposed as a final field. RedeemCoinDialogBindingImpl locates these views and
 * passes them up, and the base ViewDataBinding receives the binding component, root view and local
 * field count.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RedeemCoinDialogBinding extends ViewDataBinding {

  @NonNull public final ImageView background;

  @NonNull public final ConstraintLayout clCoinSection;

  @NonNull public final LinearLayout coinSection;

  @NonNull public final RelativeLayout collectNow;

  @NonNull public final ImageView ivCoin;

  @NonNull public final TextView tvCoinCount;

  @NonNull public final TextView txtCongradulation;

  @NonNull public final TextView txtHavingText;

  /**
   * Views are matched to fields by position only; the three TextView parameters share a type, so
   * swapping two of them would still compile but bind the wrong view to tvCoinCount,
   * txtCongradulation or txtHavingText.
   */
  public RedeemCoinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ConstraintLayout clCoinSection, LinearLayout coinSection,
      RelativeLayout collectNow, ImageView ivCoin, TextView tvCoinCount,
      TextView txtCongradulation, TextView txtHavingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clCoinSection = clCoinSection;
    this.coinSection = coinSection;
    this.collectNow = collectNow;
    this.ivCoin = ivCoin;
    this.tvCoinCount = tvCoinCount;
    this.txtCongradulation = txtCongradulation;
    this.txtHavingText = txtHavingText;
  }
}
