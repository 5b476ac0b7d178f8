/*
 * Builds the binding from an inflated tree: mapBindings fills a 22-slot array, and the constructor
 * passes twelve of those slots to the base class in its parameter order. It keeps the root, one
 * extra LinearLayout and eight skeleton sub-bindings as its own fields. Included layouts are bound
 * here one by one with SkeletonSeeAllContinueWatchingBinding.bind and EmptyListLayoutBinding.bind,
 * each only when its slot holds a view. mDirtyFlags is the only mutable state: invalidateAll sets
 * it and executeBindings clears it, both under the object's lock.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrivateScreeningSeeAllBindingImpl extends FragmentPrivateScreeningSeeAllBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Null; the included layouts are instead bound by hand in the constructor.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Keys are view ids and values are slots 13 to 21; slots 0 to 12 have no key here.
    sViewsWithIds.put(2131362452, 13);
    sViewsWithIds.put(2131361964, 14);
    sViewsWithIds.put(2131363897, 15);
    sViewsWithIds.put(2131362737, 16);
    sViewsWithIds.put(2131363905, 17);
    sViewsWithIds.put(2131363590, 18);
    sViewsWithIds.put(2131362455, 19);
    sViewsWithIds.put(2131363701, 20);
    sViewsWithIds.put(2131363702, 21);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Null when slot 5 is empty; the same holds for each skeleton field and its slot, 6 to 12.
   */
  @Nullable
  public final com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding mboundView1;

  @Nullable
  public final com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding mboundView11;

  @Nullable
  public final com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding mboundView2;

  @Nullable
  public final com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding mboundView21;

  @Nullable
  public final com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding mboundView3;

  @Nullable
  public final com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding mboundView31;

  @NonNull
  public final android.widget.LinearLayout mboundView4;

  @Nullable
  public final com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding mboundView41;

  @Nullable
  public final com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding mboundView42;

  public FragmentPrivateScreeningSeeAllBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array size, one past the highest slot used, 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public FragmentPrivateScreeningSeeAllBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: for example the app bar comes
    // from slot 14, emptySeeAll is bound from slot 13 or left null, and the toolbar title comes
    // from slot 17.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[14], (bindings[13]) != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[13]) : null, (android.widget.TextView) bindings[19], (android.widget.ImageView) bindings[16], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[18], (com.facebook.shimmer.ShimmerFrameLayout) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[21], (androidx.appcompat.widget.Toolbar) bindings[15], (com.google.android.material.textview.MaterialTextView) bindings[17]);
    // Clears the tags mapBindings read on these views and, below, on slots 0 and 4.
    this.linearLayout2.setTag(null);
    this.linearLayout3.setTag(null);
    this.linearLayout7.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (bindings[5]) != null ? com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding.bind((android.view.View) bindings[5]) : null;
    this.mboundView11 = (bindings[6]) != null ? com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding.bind((android.view.View) bindings[6]) : null;
    this.mboundView2 = (bindings[7]) != null ? com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding.bind((android.view.View) bindings[7]) : null;
    this.mboundView21 = (bindings[8]) != null ? com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding.bind((android.view.View) bindings[8]) : null;
    this.mboundView3 = (bindings[9]) != null ? com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding.bind((android.view.View) bindings[9]) : null;
    this.mboundView31 = (bindings[10]) != null ? com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding.bind((android.view.View) bindings[10]) : null;
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (bindings[11]) != null ? com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding.bind((android.view.View) bindings[11]) : null;
    this.mboundView42 = (bindings[12]) != null ? com.caldebex.databinding.SkeletonSeeAllContinueWatchingBinding.bind((android.view.View) bindings[12]) : null;
    // Tags the root so the binding can later be looked up from the view.
    setRootTag(root);
    // Marks the binding pending and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
