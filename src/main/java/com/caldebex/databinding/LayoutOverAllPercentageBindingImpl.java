/*
 * Connects the views of a layout holding two image views, five progress bars and fourteen text
 * views to the typed fields of its abstract parent, and tracks whether a rebind is pending. The
 * static id table tells mapBindings which slot of the bindings array each view with an id goes to
 * as it walks the inflated tree. The three-argument constructor then casts slots 1 to 21 into the
 * parent's fields and keeps slot 0 as the root. One dirty-flag long, guarded by the instance lock,
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

/**
 * Binding of layout/layout_over_all_percentage.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class LayoutOverAllPercentageBindingImpl extends LayoutOverAllPercentageBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index cast in the three-argument constructor:
        // R.id.progressOneStar goes to slot 5, which is cast to ProgressBar and passed as the
        // fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRatingClose, 1);
        sViewsWithIds.put(R.id.ivTitleImage, 2);
        sViewsWithIds.put(R.id.progressFiveStart, 3);
        sViewsWithIds.put(R.id.progressFourStar, 4);
        sViewsWithIds.put(R.id.progressOneStar, 5);
        sViewsWithIds.put(R.id.progressThreeStar, 6);
        sViewsWithIds.put(R.id.progressTwoStar, 7);
        sViewsWithIds.put(R.id.tvAudienceDivideRating, 8);
        sViewsWithIds.put(R.id.tvAudienceRating, 9);
        sViewsWithIds.put(R.id.tvFiveStarRating, 10);
        sViewsWithIds.put(R.id.tvFourStarRating, 11);
        sViewsWithIds.put(R.id.tvMovieName, 12);
        sViewsWithIds.put(R.id.tvOneStar, 13);
        sViewsWithIds.put(R.id.tvThreeStar, 14);
        sViewsWithIds.put(R.id.tvTotalAudienceRating, 15);
        sViewsWithIds.put(R.id.tvTotalFiveStarRating, 16);
        sViewsWithIds.put(R.id.tvTotalFourStarRating, 17);
        sViewsWithIds.put(R.id.tvTotalOneStarRating, 18);
        sViewsWithIds.put(R.id.tvTotalThreeStar, 19);
        sViewsWithIds.put(R.id.tvTotalTwoStarRating, 20);
        sViewsWithIds.put(R.id.tvTwoStarRating, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOverAllPercentageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus slots 1 to 21 from the id table, so it
        // must stay above the highest slot in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LayoutOverAllPercentageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root, so a later
        // lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables to track apart; writing it
                // inside the lock keeps it consistent with executeBindings clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that exists
            // before the constructor narrows it to 0x1.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole job; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
