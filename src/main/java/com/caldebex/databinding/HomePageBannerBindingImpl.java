/*
 * Fills HomePageBannerBinding's nine view fields from the inflated banner layout and keeps a dirty
 * flag, with no data variables to bind. mapBindings places the root in slot 0 and eight id-matched
 * views in slots 1 to 8. The three-argument constructor casts them into the parent constructor,
 * and the rebind methods share mDirtyFlags under this object's lock.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class HomePageBannerBindingImpl extends HomePageBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings slot that mapBindings gives to the view whose id matches the
        // key.
        sViewsWithIds.put(2131363389, 1);
        sViewsWithIds.put(2131362888, 2);
        sViewsWithIds.put(2131364191, 3);
        sViewsWithIds.put(2131363229, 4);
        sViewsWithIds.put(2131363119, 5);
        sViewsWithIds.put(2131363511, 6);
        sViewsWithIds.put(2131362825, 7);
        sViewsWithIds.put(2131362246, 8);
    }

    public HomePageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomePageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from the slot order: bannerParent is slot 0,
        // posterImage slot 1 and cvPlayTriler slot 8. A cast must therefore change together with
        // its value in sViewsWithIds.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (MaterialTextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (MaterialTextView) bindings[3]
            );
        // Drops the tag mapBindings relied on to find the root before setRootTag attaches this
        // binding to the root view.
        this.bannerParent.setTag(null);
        setRootTag(root);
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
            // Non-zero means pending: true after construction and after each invalidateAll, false
            // once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
