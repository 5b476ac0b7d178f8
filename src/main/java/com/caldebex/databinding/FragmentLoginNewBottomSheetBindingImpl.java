/*
 * Binds the views of a bottom-sheet layout to the typed fields declared by
 * FragmentLoginNewBottomSheetBinding. The two-argument constructor has mapBindings walk the root
 * view and fill a 28-slot array, using sViewsWithIds to put each listed view in its slot. The root
 * CoordinatorLayout is in slot 0. The three-argument constructor casts each slot to the type of
 * the superclass parameter at that position. The layout has no variables or observed fields, so
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.caldebex.databinding;

public class FragmentLoginNewBottomSheetBindingImpl extends FragmentLoginNewBottomSheetBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are the view ids that mapBindings looks up, and values are slots in the bindings array.
     * The 27 entries fill slots 1 to 27, and with slot 0 for the root this gives the count of 28
     * passed below.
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
        sViewsWithIds.put(2131362008, 27);
    }

    public FragmentLoginNewBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count must be at least one more than the highest slot in sViewsWithIds. With 27 as
        // the top slot, any count under 28 would make slot 27 fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentLoginNewBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 0 local field count matches onFieldChange, which never reports a change. Each cast
        // must follow the superclass parameter order. A slot cast to the wrong widget type throws
        // ClassCastException here, before any field is set.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[27]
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
        // Clears the root's own tag. setRootTag then links the root to this binding so
        // DataBindingUtil can find the binding from the view.
        this.parentLogin.setTag(null);
        setRootTag(root);
        // Runs last so that every final field already refers to its view before a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. A value of
                // 1 means everything needs binding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only three values ever occur in this class: all ones before construction ends, 1
            // after invalidation, and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id even though nothing is stored. The layout declares no variables,
        // so there is nothing to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses, so hasPendingBindings
            // sees a consistent value. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding reports pending work until the constructor's
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
