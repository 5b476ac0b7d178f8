/*
 * Builds the concrete ActivityOrderDetailsBinding for a layout that matches
 * ActivityOrderDetailsBindingImpl's apart from one extra ImageView, which becomes ivOrderCancel. A
 * static table maps 33 ids to slots 1 through 33, and mapBindings fills a 34-slot array with the
 * root ConstraintLayout at slot 0. The constructor passes each cast slot to the superclass in
 * field order. Because the extra id takes slot 3, every later view sits one slot higher than in
 * ActivityOrderDetailsBindingImpl. Dirty-flag handling is the same: invalidateAll sets one bit and
 * schedules a pass, and executeBindings only clears it.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderDetailsBindingLandImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Read-only after class loading; slot 0 is absent because mapBindings stores the root
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363796, 1);
        sViewsWithIds.put(2131362149, 2);
        // ActivityOrderDetailsBindingImpl does not map this id. Its slot 3 feeds ivOrderCancel,
        // and every entry after it is shifted up by one.
        sViewsWithIds.put(2131362832, 3);
        sViewsWithIds.put(2131363791, 4);
        sViewsWithIds.put(2131362900, 5);
        sViewsWithIds.put(2131362899, 6);
        sViewsWithIds.put(2131363920, 7);
        sViewsWithIds.put(2131363344, 8);
        sViewsWithIds.put(2131362199, 9);
        sViewsWithIds.put(2131363054, 10);
        sViewsWithIds.put(2131363919, 11);
        sViewsWithIds.put(2131362945, 12);
        sViewsWithIds.put(2131363481, 13);
        sViewsWithIds.put(2131362281, 14);
        sViewsWithIds.put(2131362170, 15);
        sViewsWithIds.put(2131362206, 16);
        sViewsWithIds.put(2131362638, 17);
        sViewsWithIds.put(2131363058, 18);
        sViewsWithIds.put(2131363915, 19);
        sViewsWithIds.put(2131363062, 20);
        sViewsWithIds.put(2131363889, 21);
        sViewsWithIds.put(2131363063, 22);
        // Slot 23 here matches slot 22 in ActivityOrderDetailsBindingImpl, and in both it becomes
        // billlingEmail.
        sViewsWithIds.put(2131362006, 23);
        sViewsWithIds.put(2131363064, 24);
        sViewsWithIds.put(2131363918, 25);
        sViewsWithIds.put(2131363065, 26);
        sViewsWithIds.put(2131363916, 27);
        sViewsWithIds.put(2131363295, 28);
        sViewsWithIds.put(2131362169, 29);
        sViewsWithIds.put(2131363917, 30);
        sViewsWithIds.put(2131363300, 31);
        sViewsWithIds.put(2131363289, 32);
        // The highest slot is 33, so the array needs 34 entries.
        sViewsWithIds.put(2131363290, 33);
    }
    /**
     * Root ConstraintLayout from bindings[0].
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 mapped ids plus the root slot; a smaller count would leave the last mapped
        // views without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields since nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Set after the superclass constructor returns, as Java requires. Its tag is then cleared
        // once mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root for later lookup from the view.
        setRootTag(root);
        // Narrows the field initializer's all-ones value to 1 and posts the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Posting coalesces repeated invalidations into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is ignored and the value dropped, and true comes back for every id.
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
        // Clearing the flag is the whole pass, done under the same lock the other flag methods
        // use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
