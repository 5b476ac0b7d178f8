/*
 * Binds the app settings fragment layout, which declares no variables. The static table maps 22
 * view ids to slots 1 through 22 of a 23-slot array. The two-argument constructor fills that array
 * with mapBindings, and the three-argument one casts the slots into the base constructor and keeps
 * slot 0 as the root ConstraintLayout. mDirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.views.customview.SwitchButton;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the bindings array; 0 is never a value, so
     * the root slot is filled by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361965, 1);
        sViewsWithIds.put(2131363897, 2);
        sViewsWithIds.put(2131362874, 3);
        sViewsWithIds.put(2131363902, 4);
        sViewsWithIds.put(2131362365, 5);
        sViewsWithIds.put(2131364063, 6);
        sViewsWithIds.put(2131363486, 7);
        sViewsWithIds.put(2131363798, 8);
        sViewsWithIds.put(2131362325, 9);
        sViewsWithIds.put(2131364105, 10);
        sViewsWithIds.put(2131363492, 11);
        sViewsWithIds.put(2131363799, 12);
        sViewsWithIds.put(2131362327, 13);
        sViewsWithIds.put(2131363525, 14);
        sViewsWithIds.put(2131363806, 15);
        sViewsWithIds.put(2131362328, 16);
        sViewsWithIds.put(2131363517, 17);
        sViewsWithIds.put(2131363804, 18);
        sViewsWithIds.put(2131362329, 19);
        sViewsWithIds.put(2131363504, 20);
        sViewsWithIds.put(2131363800, 21);
        sViewsWithIds.put(2131362323, 22);
    }

    public final ConstraintLayout mboundView0;

    public FragmentAppSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is one more than the largest slot index in sViewsWithIds (22), which leaves room for
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentAppSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example slot 1 goes
        // first as the AppBarLayout and slot 2 as the Toolbar. Changing a slot index in
        // sViewsWithIds without changing the matching cast passes the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (View) bindings[22]
            , (View) bindings[9]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[19]
            , (View) bindings[5]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[14]
            , (SwitchButton) bindings[8]
            , (SwitchButton) bindings[12]
            , (SwitchButton) bindings[21]
            , (SwitchButton) bindings[18]
            , (SwitchButton) bindings[15]
            , (Toolbar) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set, although nothing is stored.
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
            // Clearing the flags is the whole binding step; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after the super constructor returns, so the flags are briefly all
     * ones before invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
