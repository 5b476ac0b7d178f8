/*
 * Binds the views of the logout-users layout to the fields of FragmentLogoutUsersBinding. The
 * two-argument constructor has mapBindings fill a 12-slot array by looking up each view id listed
 * in sViewsWithIds. The three-argument constructor then casts the slots into the superclass in
 * parameter order. The layout has no variables, so mDirtyFlags alone tracks pending work:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.caldebex.databinding;

public class FragmentLogoutUsersBindingImpl extends FragmentLogoutUsersBinding {

    /**
     * Null because the layout has no included binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Has 11 entries, which put views into slots 1 to 11. Slot 0 is the root, so the array needs
     * 12 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362667, 1);
        sViewsWithIds.put(2131361963, 2);
        sViewsWithIds.put(2131363001, 3);
        sViewsWithIds.put(2131363004, 4);
        sViewsWithIds.put(2131363005, 5);
        sViewsWithIds.put(2131362981, 6);
        sViewsWithIds.put(2131362112, 7);
        sViewsWithIds.put(2131362113, 8);
        sViewsWithIds.put(2131363573, 9);
        sViewsWithIds.put(2131363003, 10);
        sViewsWithIds.put(2131363727, 11);
    }

    public FragmentLogoutUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 12 covers the root plus the 11 mapped views. Mapping a new view to slot 12 would require
        // 13 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentLogoutUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The order of slots follows the superclass parameters, not the slot numbers. For example,
        // slot 2 goes first and slot 1 goes fourth. A mismatched type fails the cast during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Slot 0 is the root CoordinatorLayout. Its tag is cleared before the root is linked to
        // this binding.
        this.parentLogin.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 1 stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later instead of calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable as set even though none is stored, because the layout defines
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Stays all ones only until invalidateAll in the constructor replaces it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
