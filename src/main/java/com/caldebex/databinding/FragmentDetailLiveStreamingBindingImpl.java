/*
 * Supplies the concrete binding for the same layout. ViewDataBinding.mapBindings collects 34 views
 * from the inflated tree into an array, and the constructor casts each slot into a superclass
 * field or one of its own extra fields. Slots 7 through 33 are found by view id through the static
 * table. Slots 0 through 6 have no entry there and are found by the binding tags the library
 * places on views, which the constructor then clears. A dirty-flag word, guarded by the instance
 * lock, records pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDetailLiveStreamingBindingImpl extends FragmentDetailLiveStreamingBinding {
  /**
   * Null here, so mapBindings treats no view as an included layout through this table; the
   * included layouts are still wrapped by their bind methods in the constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Every slot number in this table must stay below the 34 passed to mapBindings, or the array
   * could not hold it.
   */
  public static final SparseIntArray sViewsWithIds;

  // maps view ids of the layout to their slots in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, the view with this id lands in slot 7, which the constructor wraps as the
    // layoutSheduleTimer binding.
    sViewsWithIds.put(2131362939, 7);
    sViewsWithIds.put(2131362455, 8);
    sViewsWithIds.put(2131363693, 9);
    sViewsWithIds.put(2131362146, 10);
    sViewsWithIds.put(2131363688, 11);
    sViewsWithIds.put(2131362840, 12);
    sViewsWithIds.put(2131364235, 13);
    sViewsWithIds.put(2131364069, 14);
    sViewsWithIds.put(2131362171, 15);
    sViewsWithIds.put(2131362494, 16);
    sViewsWithIds.put(2131362511, 17);
    sViewsWithIds.put(2131364093, 18);
    sViewsWithIds.put(2131364046, 19);
    sViewsWithIds.put(2131362275, 20);
    sViewsWithIds.put(2131362914, 21);
    sViewsWithIds.put(2131362261, 22);
    sViewsWithIds.put(2131362876, 23);
    sViewsWithIds.put(2131362398, 24);
    sViewsWithIds.put(2131364158, 25);
    sViewsWithIds.put(2131361985, 26);
    sViewsWithIds.put(2131363934, 27);
    sViewsWithIds.put(2131362647, 28);
    sViewsWithIds.put(2131364193, 29);
    sViewsWithIds.put(2131362645, 30);
    sViewsWithIds.put(2131363593, 31);
    sViewsWithIds.put(2131364232, 32);
    sViewsWithIds.put(2131363572, 33);
  }

  // views
  @NonNull
  public final ScrollView mboundView0;

  /**
   * Binding for an included skeleton header, wrapped from slot 5; it stays null when mapBindings
   * leaves that slot empty.
   */
  @Nullable
  public final SkeletonStudioHeaderBinding mboundView21;

  @Nullable
  public final SkeletonBannerBinding mboundView31;

  @NonNull
  public final LinearLayout mboundView2;

  @NonNull
  public final LinearLayout mboundView3;

  // enables binding library optimizations by tracking changes in this DataBinding layout
  public long mDirtyFlags = -1;

  public FragmentDetailLiveStreamingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  public FragmentDetailLiveStreamingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the superclass that this binding observes no local fields, which matches
    // onFieldChange below always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.view.View) bindings[24]
        , bindings[8] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[8]) : null
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[30]
        , (com.google.android.material.textview.MaterialTextView) bindings[28]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[21]
        , bindings[7] != null ? com.caldebex.databinding.ScheduleTimerViewBinding.bind((android.view.View) bindings[7]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[27]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[25]
        , (com.google.android.material.textview.MaterialTextView) bindings[29]
        , (android.widget.TextView) bindings[32]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        );
    // Views found by tag have their tag reset to null after mapping, here and for the root and
    // parent below, so the library's marker no longer occupies the view's tag.
    this.cvWatchFree.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = bindings[5] != null ? com.caldebex.databinding.SkeletonStudioHeaderBinding.bind((android.view.View) bindings[5]) : null;
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = bindings[6] != null ? com.caldebex.databinding.SkeletonBannerBinding.bind((android.view.View) bindings[6]) : null;
    this.parent.setTag(null);
    // Stores this binding on the root view so that a later lookup from that view finds this
    // instance. It runs before invalidateAll, so the tree is fully set up when a rebind is
    // requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the -1 set at construction with a single bit; any nonzero value means a rebind
        // is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, right after construction the flags are 0x1, so this returns true until
      // executeBindings resets them to 0.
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
    // No observable fields are registered, so a change callback never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags under the lock is the whole rebind. No view is written here, so the views
    // keep whatever the caller sets on them directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
