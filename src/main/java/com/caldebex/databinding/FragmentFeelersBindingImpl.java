/*
 * Binds the views of one fragment layout to typed references and keeps a dirty flag that the data
 * binding runtime checks. The short constructor has mapBindings collect 39 views into an array,
 * using sViewsWithIds for views with ids and view tags for the rest. The long constructor casts
 * each slot and passes it to the base class in order. No variables or observable fields are bound,
 * so a rebind only clears mDirtyFlags.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeelersBindingImpl extends FragmentFeelersBinding {

    /**
     * Stays null, so the included bindings at slots 3 and 4 are built from the plain views that
     * mapBindings finds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot in the bindings array. Slots 4 to 38
        // come from here, so every value must stay below 39. Slots 0 to 3 have no entry and are
        // found by view tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362446, 4);
        sViewsWithIds.put(2131363388, 5);
        sViewsWithIds.put(2131363449, 6);
        sViewsWithIds.put(2131362638, 7);
        sViewsWithIds.put(2131362667, 8);
        sViewsWithIds.put(2131364297, 9);
        sViewsWithIds.put(2131364296, 10);
        sViewsWithIds.put(2131363711, 11);
        sViewsWithIds.put(2131363306, 12);
        sViewsWithIds.put(2131362318, 13);
        sViewsWithIds.put(2131362568, 14);
        sViewsWithIds.put(2131363560, 15);
        sViewsWithIds.put(2131363561, 16);
        sViewsWithIds.put(2131363448, 17);
        sViewsWithIds.put(2131363413, 18);
        sViewsWithIds.put(2131363559, 19);
        sViewsWithIds.put(2131364424, 20);
        sViewsWithIds.put(2131364167, 21);
        sViewsWithIds.put(2131362566, 22);
        sViewsWithIds.put(2131362695, 23);
        sViewsWithIds.put(2131362799, 24);
        sViewsWithIds.put(2131364037, 25);
        sViewsWithIds.put(2131363494, 26);
        sViewsWithIds.put(2131364425, 27);
        sViewsWithIds.put(2131364168, 28);
        sViewsWithIds.put(2131363495, 29);
        sViewsWithIds.put(2131364426, 30);
        sViewsWithIds.put(2131364169, 31);
        sViewsWithIds.put(2131363496, 32);
        sViewsWithIds.put(2131364427, 33);
        sViewsWithIds.put(2131364170, 34);
        sViewsWithIds.put(2131363497, 35);
        sViewsWithIds.put(2131364428, 36);
        sViewsWithIds.put(2131364171, 37);
        sViewsWithIds.put(2131362794, 38);
    }
    @Nullable
    public final com.caldebex.databinding.PlayerShoSeriesDetailsBinding mboundView1;
    /**
     * Starts with every bit set. invalidateAll narrows it to bit 0, executeBindings clears it, and
     * any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentFeelersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 39 is one more than the largest slot used (38). A larger value in sViewsWithIds would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public FragmentFeelersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so moving one cast shifts every
        // later view into the wrong field. The 0 is the number of observed local fields, which
        // matches onFieldChange never reporting a change. Slot 4 is wrapped with bind only when
        // its view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , bindings[4] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            );
        // Clears the binding tags that let mapBindings find these views, since they have no entry
        // in sViewsWithIds.
        this.clFeelersParent.setTag(null);
        this.feelerSection.setTag(null);
        // Slot 3 is an included layout kept only in this class, and it is null when that view was
        // not found.
        this.mboundView1 = bindings[3] != null ? com.caldebex.databinding.PlayerShoSeriesDetailsBinding.bind((android.view.View) bindings[3]) : null;
        this.promoPaymentLayer.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings or hasPendingBindings on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both the initial -1 and the 1 from invalidateAll report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to apply, running the bindings only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; returning false tells the caller the variable was not set.
        return false;
    }

}
