/*
 * Concrete data binding for a layout with seventeen ID'd views and no variables to set. The static
 * block maps each view ID to a slot number; the public constructor has mapBindings walk the
 * inflated tree and fill an 18-slot array by that map, with slot 0 the root, and the second
 * constructor casts each slot into the matching superclass field. The dirty-flag methods only
 * track whether a rebind was requested, since executeBindings sets no view values.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class FragmentAddProfileViewBindingImpl extends FragmentAddProfileViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs, values are indices into the bindings array; slot 0 is kept for the
        // root, which is why the public constructor asks for 18 slots, e.g. R.id.addUserName maps
        // to 11 and becomes bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBackPress, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.clProfile, 5);
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.profileImage, 7);
        sViewsWithIds.put(R.id.uploadProfile, 8);
        sViewsWithIds.put(R.id.selectPicture, 9);
        sViewsWithIds.put(R.id.editNameLayout, 10);
        sViewsWithIds.put(R.id.addUserName, 11);
        sViewsWithIds.put(R.id.pinLayer, 12);
        sViewsWithIds.put(R.id.tvPinSetting, 13);
        sViewsWithIds.put(R.id.swAddPin, 14);
        sViewsWithIds.put(R.id.divider5, 15);
        sViewsWithIds.put(R.id.llConfirm, 16);
        sViewsWithIds.put(R.id.tvPrice, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAddProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to; the arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.caldebex.views.customview.SwitchButton) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every dirty bit, leaving only bit 0 set and
        // scheduling the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock lets invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
        // across threads.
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
        // Accepts any variableId and value without storing anything, and reports true.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
