/*
 * Binds the default payment layout. mapBindings fills a 7-slot array from the inflated hierarchy:
 * slot 0 holds the root ConstraintLayout and slots 1 to 6 hold the views keyed in sViewsWithIds.
 * The array constructor then casts the slots into the base fields, and this variant supplies all
 * six of them, including the header. With no variables declared, the remaining methods only manage
 * mDirtyFlags, which invalidateAll sets to mark a rebind, executeBindings clears, and
 * hasPendingBindings tests.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.views.customview.WrapContentHeightViewPager;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each key to a slot from 1 to 6; slot 0 is the root, which gives the count of 7 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362153, 1);
    sViewsWithIds.put(2131363341, 2);
    sViewsWithIds.put(2131362116, 3);
    sViewsWithIds.put(2131364325, 4);
    sViewsWithIds.put(2131363352, 5);
    sViewsWithIds.put(2131363354, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example trace: bindings[1], the first entry in the table, becomes clPaymentHead, and
    // bindings[3] becomes checkoutBack. The ViewPager comes from slot 6 and must be a
    // WrapContentHeightViewPager in the layout, or the cast fails.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (MaterialTextView) bindings[2]
        , (TabLayout) bindings[5]
        , (WrapContentHeightViewPager) bindings[6]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root tag before setRootTag records this binding on the root view; swapping the
    // two calls could erase that record when both refer to the same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough, because hasPendingBindings checks only for nonzero.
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
    // No variables are declared, so the arguments have no effect and the method returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, which matches the field count of 0 passed to the superclass.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole execution step, and afterwards hasPendingBindings returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
