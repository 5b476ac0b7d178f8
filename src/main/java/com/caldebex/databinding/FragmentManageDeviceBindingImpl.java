/*
 * Binds the views of the device-list layout to FragmentManageDeviceBinding. mapBindings fills an
 * 8-slot array from sViewsWithIds. The constructor casts each slot into the superclass, except
 * slot 1: the included empty-list view in that slot is wrapped with EmptyListLayoutBinding.bind.
 * The root ConstraintLayout has no field in the superclass, so it is kept in mboundView0 here. The
 * layout has no variables, so a dirty flag alone tracks pending work between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.caldebex.databinding;

public class FragmentManageDeviceBindingImpl extends FragmentManageDeviceBinding {

    /**
     * Null even though the layout has an included empty-list layout. That view is mapped by id
     * like any other and then bound explicitly in the constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Has seven entries, which fill slots 1 to 7. Slot 0 is the root, so eight slots are
     * requested.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362455, 1);
        sViewsWithIds.put(2131361964, 2);
        sViewsWithIds.put(2131363897, 3);
        sViewsWithIds.put(2131362737, 4);
        sViewsWithIds.put(2131363905, 5);
        sViewsWithIds.put(2131364414, 6);
        sViewsWithIds.put(2131363556, 7);
    }
    /**
     * Holds the root view, slot 0, because the abstract class declares no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManageDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 8 is one more than the top slot, 7, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentManageDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The slots are passed in superclass parameter order rather than numeric order, so slot 7
        // becomes the list view and slot 3 the toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            // the included empty-list layout is bound only when it is present
            , bindings[1] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Taken from slot 0, the root that mapBindings places there. The cast fails if the root is
        // not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled last so the rebind runs only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding has no variables.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any non-zero flag, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Claims success for any id while storing nothing, because no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are watched.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view values depend on variables here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
