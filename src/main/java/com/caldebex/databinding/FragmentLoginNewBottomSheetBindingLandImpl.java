/*
 * Binds the landscape variant of the login bottom-sheet layout to the same abstract
 * FragmentLoginNewBottomSheetBinding. Construction runs mapBindings over the root with
 * sViewsWithIds to fill a 27-slot array, then casts each slot into the superclass constructor in
 * parameter order. One view that the other variant supplies is absent from this variant, so null
 * is passed for it. Callers must therefore check that field before using it. Binding state is a
 * single dirty flag: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.caldebex.databinding;

public class FragmentLoginNewBottomSheetBindingLandImpl extends FragmentLoginNewBottomSheetBinding {

    /**
     * This layout includes no nested binding layouts, so there is no include table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Has 26 entries, which fill slots 1 to 26. Slot 0 holds the root, giving the 27 used in the
     * constructor. This table has one entry fewer than the other variant's because the view passed
     * as null has no slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363241, 1);
        sViewsWithIds.put(2131362736, 2);
        sViewsWithIds.put(2131362667, 3);
        sViewsWithIds.put(2131361963, 4);
        sViewsWithIds.put(2131362999, 5);
        sViewsWithIds.put(2131362396, 6);
        sViewsWithIds.put(2131363662, 7);
        sViewsWithIds.put(2131362801, 8);
        sViewsWithIds.put(2131363977, 9);
        sViewsWithIds.put(2131363188, 10);
        sViewsWithIds.put(2131364309, 11);
        sViewsWithIds.put(2131364024, 12);
        sViewsWithIds.put(2131362622, 13);
        sViewsWithIds.put(2131364134, 14);
        sViewsWithIds.put(2131363328, 15);
        sViewsWithIds.put(2131364226, 16);
        sViewsWithIds.put(2131364135, 17);
        sViewsWithIds.put(2131363038, 18);
        sViewsWithIds.put(2131362998, 19);
        sViewsWithIds.put(2131364055, 20);
        sViewsWithIds.put(2131362997, 21);
        sViewsWithIds.put(2131364031, 22);
        sViewsWithIds.put(2131362128, 23);
        sViewsWithIds.put(2131362627, 24);
        sViewsWithIds.put(2131363285, 25);
        sViewsWithIds.put(2131363286, 26);
    }

    public FragmentLoginNewBottomSheetBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 27 is one more than the highest slot, 26. Adding an id to sViewsWithIds with a higher
        // slot requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentLoginNewBottomSheetBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Passes null as the second view argument because this variant has no slot for that view.
        // Every other argument is cast from the slot listed for it, in the order the superclass
        // expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            );
        // The root CoordinatorLayout comes from slot 0. Its tag is cleared before setRootTag
        // associates the root view with this binding.
        this.parentLogin.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the scheduled rebind can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all of the binding's state, since it has no variables.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later rather than on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any non-zero flag, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always reports success without storing anything, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never true, because this binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view depends on a variable or expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value keeps hasPendingBindings true until construction finishes and
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
