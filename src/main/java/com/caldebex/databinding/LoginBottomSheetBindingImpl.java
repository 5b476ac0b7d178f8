/*
 * Binds a layout's views to typed references: a static table maps 23 child view ids to array
 * slots, mapBindings fills a 24-slot array from the inflated root, and the three-argument
 * constructor casts each slot and passes it to LoginBottomSheetBinding. No variables or observable
 * fields are bound, so invalidateAll, requestRebind and executeBindings only set and clear a
 * single dirty flag, always under synchronized(this).
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class LoginBottomSheetBindingImpl extends LoginBottomSheetBinding  {

    /**
     * Null tells mapBindings that this layout has no included binding layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array; slot 0 is kept for the
        // root ConstraintLayout, so the slots run 1 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362667, 1);
        sViewsWithIds.put(2131361963, 2);
        sViewsWithIds.put(2131362999, 3);
        sViewsWithIds.put(2131362396, 4);
        sViewsWithIds.put(2131364309, 5);
        sViewsWithIds.put(2131363895, 6);
        sViewsWithIds.put(2131362001, 7);
        sViewsWithIds.put(2131364308, 8);
        sViewsWithIds.put(2131362603, 9);
        sViewsWithIds.put(2131363019, 10);
        sViewsWithIds.put(2131363334, 11);
        sViewsWithIds.put(2131362622, 12);
        sViewsWithIds.put(2131363038, 13);
        sViewsWithIds.put(2131362998, 14);
        sViewsWithIds.put(2131362997, 15);
        sViewsWithIds.put(2131363337, 16);
        sViewsWithIds.put(2131363366, 17);
        sViewsWithIds.put(2131362439, 18);
        sViewsWithIds.put(2131362128, 19);
        sViewsWithIds.put(2131362127, 20);
        sViewsWithIds.put(2131362650, 21);
        sViewsWithIds.put(2131361951, 22);
        sViewsWithIds.put(2131363413, 23);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LoginBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at slot 0 plus the 23 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public LoginBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; arguments follow the
        // superclass parameter order rather than slot order, so slot 22 comes first as a Group.
        super(bindingComponent, root, 0
            , (Group) bindings[22]
            , (ImageView) bindings[2]
            , (Barrier) bindings[7]
            , (Group) bindings[20]
            , (Group) bindings[19]
            , (MaterialTextView) bindings[4]
            , (View) bindings[18]
            , (MaterialTextView) bindings[9]
            , (MaterialButton) bindings[12]
            , (Group) bindings[21]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[13]
            , (ImageView) bindings[11]
            , (View) bindings[16]
            , (View) bindings[17]
            , (ProgressBar) bindings[23]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first binding pass.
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
