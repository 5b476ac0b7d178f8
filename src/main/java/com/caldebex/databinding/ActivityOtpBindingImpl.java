/*
 * Binds the default code-entry layout. mapBindings walks the inflated hierarchy once and fills a
 * 16-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 15 hold the views whose
 * keys appear in sViewsWithIds. The array constructor then casts each slot into the base-class
 * fields. The layout declares no variables, so setVariable, onFieldChange and executeBindings do
 * nothing beyond the dirty-flag bookkeeping that hasPendingBindings reads. Construction ends with
 * invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mivavik.otpcustomview.otpedittext.OtpTextView;

public class ActivityOtpBindingImpl extends ActivityOtpBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is the slot that mapBindings writes the matching view into. The values run from 1
   * to 15 with no gaps, and slot 0 is left for the root, which is why the array size passed below
   * is 16.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363318, 1);
    sViewsWithIds.put(2131363897, 2);
    sViewsWithIds.put(2131362737, 3);
    sViewsWithIds.put(2131362322, 4);
    sViewsWithIds.put(2131363266, 5);
    sViewsWithIds.put(2131363892, 6);
    sViewsWithIds.put(2131363364, 7);
    sViewsWithIds.put(2131364286, 8);
    sViewsWithIds.put(2131363962, 9);
    sViewsWithIds.put(2131362428, 10);
    sViewsWithIds.put(2131364153, 11);
    sViewsWithIds.put(2131363883, 12);
    sViewsWithIds.put(2131363365, 13);
    sViewsWithIds.put(2131362048, 14);
    sViewsWithIds.put(2131363002, 15);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the slot array and hands it to the second constructor. That constructor reads
    // positions exactly as mapBindings filled them, so both constructors depend on the same table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order does not follow field order. For example, the table entry with value 14 decides
    // bindings[14], which becomes buttonVerifyOtp, the first field. A wrong index here fails with
    // a ClassCastException when the types differ, and when they match it silently points a field
    // at the wrong view.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[14]
        , (View) bindings[4]
        , (OtpTextView) bindings[10]
        , (ImageView) bindings[3]
        , (MaterialTextView) bindings[15]
        , (NestedScrollView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[6]
        , (Toolbar) bindings[2]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tag is cleared once mapping is done. setRootTag then links the root to this binding; if
    // mboundView0 is the root itself, swapping these two calls would erase that link.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set; hasPendingBindings treats any nonzero value as pending. The field
        // starts with all bits set, so the binding counts as pending even before this runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them, so the result never sees a half-finished update from another thread.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist for this layout, so every id and value is accepted, nothing is stored,
      // and true is returned.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only clears the flags. After this,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
