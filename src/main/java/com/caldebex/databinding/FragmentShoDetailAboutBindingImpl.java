/*
 * Binds the fragment_sho_detail_about layout by locating thirteen id-bearing views plus the root
 * and handing them to the abstract parent. Construction runs mapBindings over the root and casts
 * each slot of the resulting array to its widget type. It then tags the root with this binding and
 * calls invalidateAll, which sets a one-bit dirty flag and asks for a rebind. Because the layout
 * declares no variables, executeBindings has nothing to push into views and only resets the flag,
 * so hasPendingBindings turns false after the first pass.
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
 * Binding of layout/fragment_sho_detail_about.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class FragmentShoDetailAboutBindingImpl extends FragmentShoDetailAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layout-tag entries are needed; every exposed view is found by id through
        // sViewsWithIds.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 1);
        sViewsWithIds.put(R.id.divider3, 2);
        sViewsWithIds.put(R.id.divider4, 3);
        sViewsWithIds.put(R.id.headerShoDetail, 4);
        sViewsWithIds.put(R.id.headerShoMakers, 5);
        sViewsWithIds.put(R.id.llRelatedThisParent, 6);
        sViewsWithIds.put(R.id.rvLeadStars, 7);
        sViewsWithIds.put(R.id.rvRelatedSho, 8);
        sViewsWithIds.put(R.id.rvShoMakers, 9);
        sViewsWithIds.put(R.id.rvShoSeriesBasicDetails, 10);
        sViewsWithIds.put(R.id.titleHeader, 11);
        sViewsWithIds.put(R.id.tvStoryPlotSummary, 12);
        sViewsWithIds.put(R.id.tvTitleLeadStar, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShoDetailAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen ids registered below the static block;
        // a view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentShoDetailAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind or getBinding call on the same view
        // returns this instance.
        setRootTag(root);
        // The field initializer left every bit of mDirtyFlags set; this call narrows the flag to
        // 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it marks everything stale, and
                // requestRebind schedules executeBindings.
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
        // No view is written here; resetting the flag is the whole binding pass, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
