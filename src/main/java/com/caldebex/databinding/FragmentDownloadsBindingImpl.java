/*
 * Turns the downloads screen layout into typed view references and tracks whether a rebind is
 * pending. mapBindings walks the root view once and fills a 22-slot array: views whose ids appear
 * in sViewsWithIds go to the listed slot, and the rest are found by their binding tags. The array
 * constructor then hands each slot to FragmentDownloadsBinding or to this class's own fields, and
 * wraps included layouts by calling bind on their root views. One dirty-flag word is guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it without touching any view.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding  {

    /**
     * Left null, so mapBindings gets no include table, and the constructor wraps the included
     * layouts in slots 2 to 11 itself with bind calls.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, so the view with id
        // 2131362455 lands in slot 2. Slots 0, 1 and 3 to 11 have no entry here and are filled
        // from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362455, 2);
        sViewsWithIds.put(2131361964, 12);
        sViewsWithIds.put(2131363897, 13);
        sViewsWithIds.put(2131362737, 14);
        sViewsWithIds.put(2131362779, 15);
        sViewsWithIds.put(2131363898, 16);
        sViewsWithIds.put(2131363905, 17);
        sViewsWithIds.put(2131363999, 18);
        sViewsWithIds.put(2131364414, 19);
        sViewsWithIds.put(2131363557, 20);
        sViewsWithIds.put(2131363277, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Slots 3 to 11 each hold the root of an included layout, and each gets its own
     * ShimmerNotificationTypeOneBinding, so these nine fields refer to nine separate bindings.
     */
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView11;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView12;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView13;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView14;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView15;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView16;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView17;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView18;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView19;

    public FragmentDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is one more than the highest slot, 21, in sViewsWithIds, so every mapped
        // view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the slots cast in the exact parameter order of
        // FragmentDownloadsBinding; a slot moved or retyped here throws ClassCastException or
        // stores a view in the wrong field. Slot 2 is wrapped as EmptyListLayoutBinding only when
        // mapBindings filled it, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (bindings[2] != null) ? com.caldebex.databinding.EmptyListLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings needed this view's tag to place it; clearing the tag leaves it free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Null when slot 3 is empty; otherwise bind attaches a new binding to that view. The next
        // eight lines apply the same rule to slots 4 to 11.
        this.mboundView11 = (bindings[3] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = (bindings[4] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = (bindings[5] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = (bindings[6] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = (bindings[7] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = (bindings[8] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView17 = (bindings[9] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView18 = (bindings[10] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView19 = (bindings[11] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[11]) : null;
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it requests runs
        // executeBindings on this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and sets no view property, so a rebind leaves the views unchanged.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
