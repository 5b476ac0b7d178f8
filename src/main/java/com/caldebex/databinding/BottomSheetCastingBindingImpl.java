/*
 * Concrete binding for the casting sheet. It maps the root ConstraintLayout and six id'd views
 * into a 7-slot array, passes them in alphabetical order to BottomSheetCastingBinding, and keeps a
 * dirty flag. Construction marks the binding dirty and requests a rebind. executeBindings only
 * resets the flag, since no variables or observable fields are bound.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class BottomSheetCastingBindingImpl extends BottomSheetCastingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets the array slot the constructor later casts, e.g. R.id.lavProgress maps to 4 and
    // becomes the lavProgress argument, one place after lavConnected's slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.ccAnimation, 3);
    sViewsWithIds.put(R.id.lavProgress, 4);
    sViewsWithIds.put(R.id.lavConnected, 5);
    sViewsWithIds.put(R.id.tvCastDeviceName, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetCastingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six ids above; sIncludes is null, so nothing included is
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public BottomSheetCastingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields; bindings[3] (ccAnimation) goes first and bindings[2] (view) last to
    // fit the superclass's alphabetical order.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.airbnb.lottie.LottieAnimationView) bindings[5]
      , (com.airbnb.lottie.LottieAnimationView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[2]
      );
    // The root has no id mapping, so it occupies slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding be retrieved later from its root view.
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the whole layout as needing a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock its writers hold.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any variable id without storing the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Marks the binding clean; there are no bound expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
