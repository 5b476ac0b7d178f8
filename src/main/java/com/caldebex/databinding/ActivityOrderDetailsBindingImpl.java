/*
 * Builds the concrete binding for the ActivityOrderDetailsBinding layout whose root is a
 * ConstraintLayout wrapping the scroll view. A static table maps 32 view ids to slots 1 through
 * 32, and mapBindings fills a 33-slot array with the root at slot 0. The second constructor casts
 * each slot into the superclass constructor in field order and passes null for ivOrderCancel. The
 * root is kept in mboundView0 because the abstract type has no field for it. With no variables or
 * observed fields, the dirty flag only tracks whether a rebind was requested, and executeBindings
 * clears it without changing any view.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Read-only after class loading. Values index the bindings array, and slot 0 is absent
        // because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The id stored with slot 1 becomes svRoot. ActivityOrderDetailsBindingLandImpl gives the
        // same id slot 1 and the next id slot 2, but its slots from 3 on are one higher than here.
        sViewsWithIds.put(2131363796, 1);
        sViewsWithIds.put(2131362149, 2);
        sViewsWithIds.put(2131363791, 3);
        sViewsWithIds.put(2131362900, 4);
        sViewsWithIds.put(2131362899, 5);
        sViewsWithIds.put(2131363920, 6);
        sViewsWithIds.put(2131363344, 7);
        sViewsWithIds.put(2131362199, 8);
        sViewsWithIds.put(2131363054, 9);
        sViewsWithIds.put(2131363919, 10);
        sViewsWithIds.put(2131362945, 11);
        sViewsWithIds.put(2131363481, 12);
        sViewsWithIds.put(2131362281, 13);
        sViewsWithIds.put(2131362170, 14);
        sViewsWithIds.put(2131362206, 15);
        sViewsWithIds.put(2131362638, 16);
        sViewsWithIds.put(2131363058, 17);
        sViewsWithIds.put(2131363915, 18);
        sViewsWithIds.put(2131363062, 19);
        sViewsWithIds.put(2131363889, 20);
        sViewsWithIds.put(2131363063, 21);
        // The id stored with 22 lands in bindings[22], the first argument to the superclass, so it
        // becomes billlingEmail.
        sViewsWithIds.put(2131362006, 22);
        sViewsWithIds.put(2131363064, 23);
        sViewsWithIds.put(2131363918, 24);
        sViewsWithIds.put(2131363065, 25);
        sViewsWithIds.put(2131363916, 26);
        sViewsWithIds.put(2131363295, 27);
        sViewsWithIds.put(2131362169, 28);
        sViewsWithIds.put(2131363917, 29);
        sViewsWithIds.put(2131363300, 30);
        sViewsWithIds.put(2131363289, 31);
        sViewsWithIds.put(2131363290, 32);
    }
    /**
     * Holds the root ConstraintLayout taken from bindings[0].
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 mapped ids plus the root slot; the array must exceed the highest index by
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing here is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            // this layout has no ivOrderCancel view
            , null
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Assigned only after the superclass constructor returns, as Java requires. Its tag is
        // then cleared once mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 1 and posts the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variable or field owns a bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind coalesces, so repeated invalidations before the posted pass runs lead to
        // one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still owed; executeBindings returns the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, the value is discarded and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag under the lock shared with
        // invalidateAll and hasPendingBindings is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
