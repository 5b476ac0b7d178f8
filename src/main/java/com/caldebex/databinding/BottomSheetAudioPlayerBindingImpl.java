/*
 * Concrete binding for the audio player sheet. It collects the sheet's 19 id'd views plus the root
 * ConstraintLayout into a 20-slot array, reorders them into the alphabetical constructor of
 * BottomSheetAudioPlayerBinding, and keeps one dirty flag. Construction ends by marking the
 * binding dirty and requesting a rebind. No variables or observable fields exist, so setVariable
 * stores nothing and executeBindings only resets the flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class BottomSheetAudioPlayerBindingImpl extends BottomSheetAudioPlayerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the three-argument constructor; R.id.audioController
    // maps to 18 and R.id.audioShare to 19, the two highest slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkoutDetails, 1);
    sViewsWithIds.put(R.id.icMinimize, 2);
    sViewsWithIds.put(R.id.ivAudioImage, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.audioFavourite, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.tvRemainingTime, 7);
    sViewsWithIds.put(R.id.tvTotalTime, 8);
    sViewsWithIds.put(R.id.ccControllerSection, 9);
    sViewsWithIds.put(R.id.playBackSection, 10);
    sViewsWithIds.put(R.id.repeat, 11);
    sViewsWithIds.put(R.id.primaryController, 12);
    sViewsWithIds.put(R.id.ivRewind, 13);
    sViewsWithIds.put(R.id.ivPlay, 14);
    sViewsWithIds.put(R.id.ivCastBuffering, 15);
    sViewsWithIds.put(R.id.ivFastForward, 16);
    sViewsWithIds.put(R.id.suffle, 17);
    sViewsWithIds.put(R.id.audioController, 18);
    sViewsWithIds.put(R.id.audioShare, 19);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetAudioPlayerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 20 is the 19 ids above plus slot 0 for the root; sIncludes is null, so no
    // included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public BottomSheetAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observable field count is 0. Slots are reordered to match the superclass's alphabetical
    // parameters: bindings[18] (audioController) is first, bindings[5] (audioFavourite) second,
    // and bindings[8] (tvTotalTime) last.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (android.widget.ProgressBar) bindings[15]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.SeekBar) bindings[6]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      );
    // The root carries no id entry, so mapBindings puts it in slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so it can later be fetched from the view.
    setRootTag(root);
    // The field initialiser has already set mDirtyFlags to all ones after super() returned;
    // invalidateAll replaces that with 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there is nothing to track per variable; any nonzero value
        // marks a pending rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Uses the same lock as the writers, so a concurrent invalidateAll or executeBindings is
        // seen with its final value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and value, and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no registered observable fields (count 0), so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all a bind pass does; callers drive the views directly, and
      // hasPendingBindings reads false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
