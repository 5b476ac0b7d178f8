/*
 * Binds the transparent payment layout. mapBindings fills a 19-slot array from the inflated
 * hierarchy: slot 0 holds the root ConstraintLayout and slots 1 to 18 hold the views keyed in
 * sViewsWithIds. The array constructor then casts each slot into the base fields. The layout has
 * no variables, so the rest of the class only manages mDirtyFlags: invalidateAll marks it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ActivityPaymentTransparentBindingImpl extends ActivityPaymentTransparentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each keyed view a slot from 1 to 18 with no gaps; slot 0 is the root, so the array
   * size below is 19.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363388, 1);
    sViewsWithIds.put(2131363449, 2);
    sViewsWithIds.put(2131363021, 3);
    sViewsWithIds.put(2131362121, 4);
    sViewsWithIds.put(2131362824, 5);
    sViewsWithIds.put(2131362952, 6);
    sViewsWithIds.put(2131362151, 7);
    sViewsWithIds.put(2131363351, 8);
    sViewsWithIds.put(2131363066, 9);
    sViewsWithIds.put(2131363347, 10);
    sViewsWithIds.put(2131362715, 11);
    sViewsWithIds.put(2131362273, 12);
    sViewsWithIds.put(2131362904, 13);
    sViewsWithIds.put(2131363346, 14);
    sViewsWithIds.put(2131364128, 15);
    sViewsWithIds.put(2131362154, 16);
    sViewsWithIds.put(2131362147, 17);
    sViewsWithIds.put(2131363348, 18);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityPaymentTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Entry point used with a root view that is already inflated; it produces the slot array that
    // the next constructor reads by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public ActivityPaymentTransparentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow the table, not the field order. For example, bindings[4] becomes
    // checkoutDetails, the first field, bindings[1] becomes posterImage, and bindings[18] becomes
    // the pay button. Each cast must match the view type in the layout, or construction throws a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (MaterialTextView) bindings[17]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[16]
        , (CardView) bindings[12]
        , (LinearLayout) bindings[11]
        , (AppCompatImageView) bindings[5]
        , (MaterialTextView) bindings[13]
        , (View) bindings[6]
        , (FrameLayout) bindings[3]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[10]
        , (AppCompatButton) bindings[18]
        , (MaterialTextView) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[15]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root; reversing the
    // two calls could remove that link if both refer to the same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit; hasPendingBindings treats any nonzero value as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to set, so the arguments are ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is registered; the superclass was given a field
    // count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags to 0, which ends the pending state until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
