/*
 * Concrete binding for the live streaming screen. mapBindings fills a 14-slot array from the view
 * ids in sViewsWithIds, and the constructor casts the slots into the parent's fields. Two included
 * layouts are wrapped through their own bind methods. Three container views and a skeleton binding
 * are kept here as extra fields. Rebinding carries no data: the dirty flag only records that a
 * rebind was requested.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveStreamingBindingImpl extends FragmentLiveStreamingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 3 and 5 to 13. Each index must match the cast used for it in the
    // constructor; for example, slot 9 is read as the NestedScrollView passed as parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362455, 3);
    sViewsWithIds.put(2131361964, 5);
    sViewsWithIds.put(2131363897, 6);
    sViewsWithIds.put(2131362737, 7);
    sViewsWithIds.put(2131363905, 8);
    sViewsWithIds.put(2131363318, 9);
    sViewsWithIds.put(2131362970, 10);
    sViewsWithIds.put(2131362974, 11);
    sViewsWithIds.put(2131363597, 12);
    sViewsWithIds.put(2131363686, 13);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  public final android.widget.LinearLayout mboundView2;
  @Nullable
  public final com.caldebex.databinding.SkeletonLiveBinding mboundView21;

  public FragmentLiveStreamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 covers slots 0 through 13, the highest index listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public FragmentLiveStreamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes the nullable emptyView through EmptyListLayoutBinding.bind. Slots 10 and 11
    // are the header LinearLayout and its MaterialTextView title, and slot 8 is the toolbar title,
    // so the two MaterialTextView slots must not be swapped.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[5]
      , bindings[3] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((View) bindings[3]) : null
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
      , (androidx.appcompat.widget.Toolbar) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      );
    // Slots 0 to 2 are containers with no field in the parent class. They are kept here, and their
    // tags are cleared after mapping.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Slot 4 is wrapped as a SkeletonLiveBinding, or left null when absent.
    this.mboundView21 = bindings[4] != null ? com.caldebex.databinding.SkeletonLiveBinding.bind((View) bindings[4]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with the single bit that hasPendingBindings treats as
        // pending.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; no view or nested binding is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
