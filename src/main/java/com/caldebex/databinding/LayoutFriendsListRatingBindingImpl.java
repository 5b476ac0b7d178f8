/*
 * Builds LayoutFriendsListRatingBinding from an inflated root. mapBindings fills a 15-slot array:
 * slot 0 holds the CoordinatorLayout root and slots 1 to 14 hold views located through the
 * id-to-slot table. The constructor casts each slot into the matching superclass argument, then
 * marks the binding dirty. With no variables or observed fields, binding only clears mDirtyFlags
 * under the instance lock, and hasPendingBindings reads that flag.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFriendsListRatingBindingImpl extends LayoutFriendsListRatingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps one view id to a slot in the bindings array. The first entry sends its
        // view to slot 1, which the constructor casts to View and passes as lineView. No
        // IncludedLayouts table is given, so the root's sub-layouts need no special handling.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362952, 1);
        sViewsWithIds.put(2131362856, 2);
        sViewsWithIds.put(2131363500, 3);
        sViewsWithIds.put(2131362257, 4);
        sViewsWithIds.put(2131362857, 5);
        sViewsWithIds.put(2131364145, 6);
        sViewsWithIds.put(2131364244, 7);
        sViewsWithIds.put(2131364240, 8);
        sViewsWithIds.put(2131364239, 9);
        sViewsWithIds.put(2131364412, 10);
        sViewsWithIds.put(2131363527, 11);
        sViewsWithIds.put(2131362610, 12);
        sViewsWithIds.put(2131364413, 13);
        sViewsWithIds.put(2131363315, 14);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutFriendsListRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must equal the highest slot used in sViewsWithIds plus one, slot 0 being the root. A
        // smaller count would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutFriendsListRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        // mboundView0 is the root in slot 0. Clearing its tag and then calling setRootTag records
        // this binding on the root view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with invalidateAll, so a fresh binding always reports pending work
        // until executeBindings runs.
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
