/*
 * Concrete binding that locates the card layout's views by id, hands them to AdapterStudioBinding,
 * and tracks one dirty flag. The two-argument constructor maps the inflated tree into an 8-slot
 * array, with slot 0 as the root ConstraintLayout and slots 1 to 7 from sViewsWithIds. It then
 * marks the binding dirty and requests a rebind. No variables or observable fields are bound, so
 * executeBindings only clears the flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class AdapterStudioBindingImpl extends AdapterStudioBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child view id to its slot in the bindings array; these numbers must match the
    // indices cast below, e.g. R.id.cvFollowStudio goes to slot 6, which becomes the
    // cvFollowStudio argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.cardView, 2);
    sViewsWithIds.put(R.id.ivStudioImage, 3);
    sViewsWithIds.put(R.id.tvStudioName, 4);
    sViewsWithIds.put(R.id.ivStudioFollowerCount, 5);
    sViewsWithIds.put(R.id.cvFollowStudio, 6);
    sViewsWithIds.put(R.id.tvFollowingInfo, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterStudioBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is slot 0 for the root plus the seven ids registered above; sIncludes is null, so no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public AdapterStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields and reorders slots into the superclass's alphabetical
    // parameter order, so bindings[2] (cardView) comes first while bindings[1] (ivBackground) is
    // third.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      );
    // The root has no entry in sViewsWithIds, so mapBindings places it in slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // Field initialisers run after super() returns, so mDirtyFlags is all ones at this point;
    // invalidateAll narrows it to 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so the
        // check sees their latest value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every variableId and value without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire bind pass: the views keep whatever state callers set
      // directly, and hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
