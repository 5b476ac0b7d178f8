/*
 * Binds fragment_select_plan to its views. In one walk of the tree, mapBindings fills a 30-slot
 * array: slot 0 is the root and slots 1 to 29 are the id-mapped views. The constructor casts each
 * slot to its view type, hands the twenty-nine views to the superclass in slot order, keeps the
 * root and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty flag, which they access under the instance lock.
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
 * Binding of layout/fragment_select_plan.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class FragmentSelectPlanBindingImpl extends FragmentSelectPlanBinding  {

    /**
     * Null because the layout has no include sections.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot that the constructor reads it back from. For example,
        // R.id.progressBar maps to 16, so bindings[16] is cast to ProgressBar and becomes the
        // progressBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chkBox, 1);
        sViewsWithIds.put(R.id.donateText, 2);
        sViewsWithIds.put(R.id.editAmount, 3);
        sViewsWithIds.put(R.id.editBillingaddressHint, 4);
        sViewsWithIds.put(R.id.editCity, 5);
        sViewsWithIds.put(R.id.editCountry, 6);
        sViewsWithIds.put(R.id.editEmail, 7);
        sViewsWithIds.put(R.id.editFirstname, 8);
        sViewsWithIds.put(R.id.editLastname, 9);
        sViewsWithIds.put(R.id.editMobileNo, 10);
        sViewsWithIds.put(R.id.editState, 11);
        sViewsWithIds.put(R.id.editZipcode, 12);
        sViewsWithIds.put(R.id.ivFlagIcon, 13);
        sViewsWithIds.put(R.id.laterText, 14);
        sViewsWithIds.put(R.id.mtilEditMobileNumber, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.selectCountry, 17);
        sViewsWithIds.put(R.id.termsAndConditionsText, 18);
        sViewsWithIds.put(R.id.tvCountryCode, 19);
        sViewsWithIds.put(R.id.tvErrorAmount, 20);
        sViewsWithIds.put(R.id.tvErrorBillingaddress, 21);
        sViewsWithIds.put(R.id.tvErrorCity, 22);
        sViewsWithIds.put(R.id.tvErrorCountry, 23);
        sViewsWithIds.put(R.id.tvErrorFirstname, 24);
        sViewsWithIds.put(R.id.tvErrorLastname, 25);
        sViewsWithIds.put(R.id.tvErrorMail, 26);
        sViewsWithIds.put(R.id.tvErrorMobile, 27);
        sViewsWithIds.put(R.id.tvErrorState, 28);
        // The last id takes slot 29, which fixes the array size of 30 passed to mapBindings.
        sViewsWithIds.put(R.id.tvErrorZipcode, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the twenty-nine ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentSelectPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the view type at construction. If the layout changed, for example so
        // that slot 17 were no longer a ConstraintLayout, the constructor would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            );
        // Slot 0 is the root, cast to ConstraintLayout and kept outside the superclass fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings is true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables need separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; no value is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
