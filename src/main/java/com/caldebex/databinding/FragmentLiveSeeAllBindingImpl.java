/*
 * Concrete binding for the see-all live list: it maps the inflated tree into a 12-slot array,
 * casts slots into the parent's typed fields, and keeps its own references to three container
 * views and a nested skeleton binding. Slots 3 and 4 hold roots of included layouts, which are
 * wrapped by calling the nested binding's bind rather than cast. Rebinding carries no data, and
 * the dirty flag only tracks whether a rebind was requested.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveSeeAllBindingImpl extends FragmentLiveSeeAllBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0, 1, 2 and 4 are not listed here, so they are not placed by id lookup. Every listed
    // index must match the cast used for it in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362455, 3);
    sViewsWithIds.put(2131361964, 5);
    sViewsWithIds.put(2131363897, 6);
    sViewsWithIds.put(2131362737, 7);
    sViewsWithIds.put(2131363905, 8);
    sViewsWithIds.put(2131362838, 9);
    sViewsWithIds.put(2131363597, 10);
    sViewsWithIds.put(2131363686, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  public final android.widget.LinearLayout mboundView2;
  @Nullable
  public final com.caldebex.databinding.SkeletonLiveAllBinding mboundView21;

  public FragmentLiveSeeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 covers slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentLiveSeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is wrapped with EmptyListLayoutBinding.bind only when present, which yields the
    // nullable emptyView. Other slots are plain casts; for example, slot 9 becomes ivPlayingLive
    // as a LottieAnimationView and slot 11 becomes the ShimmerFrameLayout.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[5]
      , bindings[3] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((View) bindings[3]) : null
      , (android.widget.ImageView) bindings[7]
      , (com.airbnb.lottie.LottieAnimationView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
      , (androidx.appcompat.widget.Toolbar) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      );
    // Slots 0 to 2 are containers with no field in the parent class. They are kept here and each
    // tag is cleared once mapped; unlike slot 4, these slots are dereferenced directly.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // mboundView21 stays null when slot 4 is empty, matching the @Nullable on its field.
    this.mboundView21 = bindings[4] != null ? com.caldebex.databinding.SkeletonLiveAllBinding.bind((View) bindings[4]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with one bit. hasPendingBindings reports true until
        // executeBindings zeroes it.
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
    // Clears the flag under the lock without touching any view or either nested binding.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
