/*
 * Builds the profile binding by mapping an inflated tree into a 40-slot array. Each slot is cast
 * to its view type and passed to the base constructor in that constructor's parameter order. Slot
 * 0, the ScrollView, has no id key; slots 1 to 39 are keyed in sViewsWithIds. The binding declares
 * no variables or observed fields, so its only state is mDirtyFlags: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it, both under the object's lock.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBaseViewBindingImpl extends FragmentProfileBaseViewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Null: no included layouts are bound through this binding.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps each view id to its slot, one entry per slot from 1 to 39; the order here is slot
    // order, not parameter order.
    sViewsWithIds.put(2131363897, 1);
    sViewsWithIds.put(2131362737, 2);
    sViewsWithIds.put(2131363905, 3);
    sViewsWithIds.put(2131362159, 4);
    sViewsWithIds.put(2131361993, 5);
    sViewsWithIds.put(2131363406, 6);
    sViewsWithIds.put(2131363668, 7);
    sViewsWithIds.put(2131364306, 8);
    sViewsWithIds.put(2131364305, 9);
    sViewsWithIds.put(2131363795, 10);
    sViewsWithIds.put(2131363889, 11);
    sViewsWithIds.put(2131364029, 12);
    sViewsWithIds.put(2131362556, 13);
    sViewsWithIds.put(2131364128, 14);
    sViewsWithIds.put(2131363985, 15);
    sViewsWithIds.put(2131364327, 16);
    sViewsWithIds.put(2131363189, 17);
    sViewsWithIds.put(2131362422, 18);
    sViewsWithIds.put(2131363200, 19);
    sViewsWithIds.put(2131362425, 20);
    sViewsWithIds.put(2131363662, 21);
    sViewsWithIds.put(2131362801, 22);
    sViewsWithIds.put(2131363977, 23);
    sViewsWithIds.put(2131363182, 24);
    sViewsWithIds.put(2131362426, 25);
    sViewsWithIds.put(2131364024, 26);
    sViewsWithIds.put(2131364263, 27);
    sViewsWithIds.put(2131363180, 28);
    sViewsWithIds.put(2131362421, 29);
    sViewsWithIds.put(2131362208, 30);
    sViewsWithIds.put(2131363179, 31);
    sViewsWithIds.put(2131362414, 32);
    sViewsWithIds.put(2131364003, 33);
    sViewsWithIds.put(2131362211, 34);
    sViewsWithIds.put(2131363181, 35);
    sViewsWithIds.put(2131362423, 36);
    sViewsWithIds.put(2131364004, 37);
    sViewsWithIds.put(2131363608, 38);
    sViewsWithIds.put(2131362296, 39);
  }

  public FragmentProfileBaseViewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 40 is the array size, one past the highest slot used, 39.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  public FragmentProfileBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the id mapped to 18 fills
    // editFirstname, the one mapped to 17 fills mtilName, and slot 0 becomes scrollView3. A wrong
    // index throws ClassCastException only when the view types differ; otherwise the field
    // silently holds the wrong view.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (androidx.constraintlayout.widget.ConstraintLayout) bindings[34], (androidx.appcompat.widget.AppCompatButton) bindings[39], (com.google.android.material.textfield.TextInputEditText) bindings[32], (com.google.android.material.textfield.TextInputEditText) bindings[29], (com.google.android.material.textfield.TextInputEditText) bindings[18], (com.google.android.material.textfield.TextInputEditText) bindings[36], (com.google.android.material.textfield.TextInputEditText) bindings[20], (com.google.android.material.textfield.TextInputEditText) bindings[25], (com.google.android.material.textview.MaterialTextView) bindings[13], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[22], (com.google.android.material.textfield.TextInputLayout) bindings[31], (com.google.android.material.textfield.TextInputLayout) bindings[28], (com.google.android.material.textfield.TextInputLayout) bindings[35], (com.google.android.material.textfield.TextInputLayout) bindings[24], (com.google.android.material.textfield.TextInputLayout) bindings[17], (com.google.android.material.textfield.TextInputLayout) bindings[19], (android.widget.ImageView) bindings[6], (androidx.appcompat.widget.AppCompatButton) bindings[38], (android.widget.ScrollView) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (android.widget.ImageView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (com.google.android.material.textview.MaterialTextView) bindings[11], (androidx.appcompat.widget.Toolbar) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[3], (android.widget.TextView) bindings[23], (com.google.android.material.textview.MaterialTextView) bindings[15], (android.widget.ImageView) bindings[33], (com.google.android.material.textview.MaterialTextView) bindings[37], (android.widget.TextView) bindings[26], (com.google.android.material.textview.MaterialTextView) bindings[12], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[27], (com.google.android.material.textview.MaterialTextView) bindings[9], (com.google.android.material.textview.MaterialTextView) bindings[8], (android.view.View) bindings[16]);
    // Clears the tag mapBindings read on the root slot; no other view here has its tag cleared.
    this.scrollView3.setTag(null);
    // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
    setRootTag(root);
    // Requests the first pass; until executeBindings runs, hasPendingBindings stays true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only bit in use.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
