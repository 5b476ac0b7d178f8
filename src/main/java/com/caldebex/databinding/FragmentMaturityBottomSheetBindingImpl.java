/*
 * Binds the views of the list bottom-sheet layout to FragmentMaturityBottomSheetBinding.
 * mapBindings walks the root and fills a 6-slot array, placing each view listed in sViewsWithIds
 * in its slot and the root in slot 0. The constructor casts each slot into the superclass in
 * parameter order. No variables exist, so a dirty flag alone tracks pending work across
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.caldebex.databinding;

public class FragmentMaturityBottomSheetBindingImpl extends FragmentMaturityBottomSheetBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Has five entries, which fill slots 1 to 5. Together with the root in slot 0, this gives the
     * array size of 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363241, 1);
        sViewsWithIds.put(2131363335, 2);
        sViewsWithIds.put(2131362999, 3);
        sViewsWithIds.put(2131363089, 4);
        sViewsWithIds.put(2131362048, 5);
    }

    public FragmentMaturityBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 6 is the highest slot, 5, plus one. A view mapped to a higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMaturityBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The button comes from slot 5 but is the first argument, because the order follows the
        // superclass parameters. A wrong widget type makes the cast throw here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the root CoordinatorLayout's tag, then links the root to this binding through
        // setRootTag.
        this.parentLogin.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole binding, since it has no variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true whenever a rebind has been requested and not yet run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
