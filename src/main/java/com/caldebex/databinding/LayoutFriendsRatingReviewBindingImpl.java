/*
 * Creates LayoutFriendsRatingReviewBinding from an inflated root. mapBindings fills 31 slots, and
 * the id table places most views in slots 3, and 7 to 30. The constructor casts those slots into
 * the superclass arguments and binds included layouts from slot 3 and slots 4 to 6 through their
 * own bind methods. It then clears the tags on the views in slots 0 to 2, records the binding on
 * the root and marks it dirty. Rebinding only resets the dirty flag.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFriendsRatingReviewBindingImpl extends LayoutFriendsRatingReviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1, 2, 4, 5 and 6 have no entry in this table. Slot 3 goes to the empty-state
        // block, and for example the entry mapped to 29 supplies rvRatingList.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362447, 3);
        sViewsWithIds.put(2131362952, 7);
        sViewsWithIds.put(2131362856, 8);
        sViewsWithIds.put(2131363500, 9);
        sViewsWithIds.put(2131362257, 10);
        sViewsWithIds.put(2131362857, 11);
        sViewsWithIds.put(2131364145, 12);
        sViewsWithIds.put(2131362688, 13);
        sViewsWithIds.put(2131364244, 14);
        sViewsWithIds.put(2131364240, 15);
        sViewsWithIds.put(2131364239, 16);
        sViewsWithIds.put(2131364412, 17);
        sViewsWithIds.put(2131363838, 18);
        sViewsWithIds.put(2131362241, 19);
        sViewsWithIds.put(2131364001, 20);
        sViewsWithIds.put(2131362783, 21);
        sViewsWithIds.put(2131363324, 22);
        sViewsWithIds.put(2131363937, 23);
        sViewsWithIds.put(2131364042, 24);
        sViewsWithIds.put(2131364049, 25);
        sViewsWithIds.put(2131364228, 26);
        sViewsWithIds.put(2131364254, 27);
        sViewsWithIds.put(2131364110, 28);
        sViewsWithIds.put(2131363585, 29);
        sViewsWithIds.put(2131363697, 30);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView2 is the LinearLayout in slot 2. The three skeleton bindings below come from slots
     * 4, 5 and 6 and are null when their slot is empty.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final com.caldebex.databinding.SkeletonFriendsRatingListBinding mboundView21;
    @Nullable
    public final com.caldebex.databinding.SkeletonFriendsRatingListBinding mboundView22;
    @Nullable
    public final com.caldebex.databinding.SkeletonFriendsRatingListBinding mboundView23;

    public LayoutFriendsRatingReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one past the highest slot, 30, used by the table. Lowering it would drop
        // shimmerMyfriends, which is taken from slot 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public LayoutFriendsRatingReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , bindings[3] != null ? com.caldebex.databinding.LayoutEmptyViewRatingCommentsBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[17]
            );
        // childParentView, from slot 1, along with the roots in slots 0 and 2, has its tag cleared
        // once it is held in a field.
        this.childParentView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each skeleton row is bound separately, so the three bindings share a type but hold
        // different view trees.
        this.mboundView21 = bindings[4] != null ? com.caldebex.databinding.SkeletonFriendsRatingListBinding.bind((View) bindings[4]) : null;
        this.mboundView22 = bindings[5] != null ? com.caldebex.databinding.SkeletonFriendsRatingListBinding.bind((View) bindings[5]) : null;
        this.mboundView23 = bindings[6] != null ? com.caldebex.databinding.SkeletonFriendsRatingListBinding.bind((View) bindings[6]) : null;
        setRootTag(root);
        // invalidateAll sets the dirty flag to 1, so hasPendingBindings is true until
        // executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
