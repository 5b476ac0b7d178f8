/*
 * Concrete binding for the language screen: it finds the layout's views once, casts them into the
 * parent's typed fields, and keeps a dirty flag that the data binding base class checks when it
 * rebinds. Construction runs mapBindings over the inflated root to fill a 17-slot array. Slot 0 is
 * the root ConstraintLayout, and slots 1 to 16 are the views listed in sViewsWithIds. No variable
 * or observed field is handled here, so a rebind only clears the flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. mapBindings puts the view with that id
    // at that index, so every index here must agree with the cast applied to the same slot in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361964, 1);
    sViewsWithIds.put(2131363897, 2);
    sViewsWithIds.put(2131362737, 3);
    sViewsWithIds.put(2131363905, 4);
    sViewsWithIds.put(2131362344, 5);
    sViewsWithIds.put(2131364188, 6);
    sViewsWithIds.put(2131363742, 7);
    sViewsWithIds.put(2131362164, 8);
    sViewsWithIds.put(2131362865, 9);
    sViewsWithIds.put(2131364008, 10);
    sViewsWithIds.put(2131362338, 11);
    sViewsWithIds.put(2131362166, 12);
    sViewsWithIds.put(2131362866, 13);
    sViewsWithIds.put(2131364123, 14);
    sViewsWithIds.put(2131362356, 15);
    sViewsWithIds.put(2131363570, 16);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 covers slots 0 through 16, the highest index listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the parameter it fills. For example, the id stored with
    // index 1 becomes bindings[1] and is passed as appBarLayout, and index 7 becomes the Spinner.
    // A slot whose view has another type fails with ClassCastException during construction.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[15]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[16]
      , (android.widget.Spinner) bindings[7]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      );
    // Slot 0 is the root layout; it is kept as mboundView0 and its tag is cleared now that it has
    // been placed.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be looked up from that view. invalidateAll
    // then marks the binding dirty and asks for the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit. hasPendingBindings treats any nonzero value as pending until
        // executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings take to write it,
    // so the check never interleaves with those writes.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flag and updates no view, since there are no variables or observed
    // fields to push into views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
