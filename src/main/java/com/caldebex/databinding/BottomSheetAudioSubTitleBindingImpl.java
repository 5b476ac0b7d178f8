/*
 * Concrete binding for the subtitle and audio sheet. Its root is a NestedScrollView in slot 0 and
 * its five id'd views fill slots 1 to 5 of a 6-slot array. Those slots are passed in alphabetical
 * order to BottomSheetAudioSubTitleBinding. The binding marks itself dirty and requests a rebind
 * on construction. With no variables or observed fields, executeBindings just clears the dirty
 * flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class BottomSheetAudioSubTitleBindingImpl extends BottomSheetAudioSubTitleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must agree with the constructor casts, e.g. R.id.rvAudioList maps to 5,
    // which becomes the rvAudioList argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSubTitleQuality, 1);
    sViewsWithIds.put(R.id.rvSubTitleList, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.tvAudio, 4);
    sViewsWithIds.put(R.id.rvAudioList, 5);
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;

  public BottomSheetAudioSubTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: one for the root plus the five ids above; no included layouts, since sIncludes is
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public BottomSheetAudioSubTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields; bindings[3] (guideline) leads because the superclass takes views
    // alphabetically.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    // Slot 0 is the root, cast to NestedScrollView rather than the ConstraintLayout used by the
    // other sheets.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // At this point mDirtyFlags holds the all-ones initial value; invalidateAll sets it to 0x1 and
    // asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means a rebind is due; one bit covers the whole layout.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the lock shared with invalidateAll and executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value by returning true, storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is nothing that could change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The bind pass has no expressions to evaluate; it only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
