/*
 * Maps one layout's views into a nine-slot array, casts the slots into the fields of
 * RedeemCoinDialogBinding, and tracks pending work in a single dirty-flag word. The public
 * constructor calls mapBindings with sViewsWithIds and hands the array to the second constructor,
 * which keeps slot 0 as mboundView0, tags the root and invalidates. With no layout variables,
 * setVariable stores nothing, onFieldChange never reports a change, and executeBindings only
 * clears the flags.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldebex.R;

public class RedeemCoinDialogBindingImpl extends RedeemCoinDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slot 0 is reserved for
        // the root view, so the eight ids take slots 1 to 8, and the array constructor casts each
        // slot to its field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.txt_congradulation, 2);
        sViewsWithIds.put(R.id.txt_having_text, 3);
        sViewsWithIds.put(R.id.cl_coin_section, 4);
        sViewsWithIds.put(R.id.iv_coin, 5);
        sViewsWithIds.put(R.id.coin_section, 6);
        sViewsWithIds.put(R.id.tv_coin_count, 7);
        sViewsWithIds.put(R.id.collect_now, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public RedeemCoinDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids above; for example R.id.cl_coin_section maps
        // to slot 4, and bindings[4] is cast to ConstraintLayout for clCoinSection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RedeemCoinDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag(root) ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit of mDirtyFlags; invalidateAll narrows it
        // to 0x1 and requests a rebind, so hasPendingBindings reports true until executeBindings
        // runs.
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
            // Returns true for any id without keeping the value, because no variable of this
            // layout is read anywhere.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the same lock that invalidateAll uses ends the pending
            // state; no view is updated since nothing is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
