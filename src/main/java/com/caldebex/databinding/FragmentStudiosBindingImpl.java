/*
 * Binds the fragment_studios layout by finding ten id-bearing views plus the root and passing them
 * to the abstract parent. The views at slots 1 and 10 are roots of layouts that get wrapped in
 * their own bindings first. After the hand-off the constructor clears the root's layout tag,
 * stores itself on the root and calls invalidateAll to schedule one rebind. With no variables
 * declared, executeBindings only resets the dirty flag, so pending work ends after the first pass.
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
 * Binding of layout/fragment_studios.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class FragmentStudiosBindingImpl extends FragmentStudiosBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null even though two slots hold nested layouts; those are found by id in sViewsWithIds
        // and wrapped in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these ids take slots 1 through 10.
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.etStudioSearch, 2);
        sViewsWithIds.put(R.id.ivBackPress, 3);
        sViewsWithIds.put(R.id.ivClearText, 4);
        sViewsWithIds.put(R.id.ivCloseSearch, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.rlSearchLayout, 7);
        sViewsWithIds.put(R.id.rlToolBarLayout, 8);
        sViewsWithIds.put(R.id.rvStudio, 9);
        sViewsWithIds.put(R.id.shimmerHomeStudios, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStudiosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentStudiosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 10 arrive as plain root views that bind wraps; when mapBindings found no
        // view there, the field receives null instead of a binding.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? EmptyListLayoutBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[10] != null) ? ShimmerStudiosListBinding.bind((View) bindings[10]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every flag bit set; this call narrows it to 0x1 and asks for
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; while it is set, hasPendingBindings reports true until
                // executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here; resetting the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
