/*
 * Concrete binding for the report studio layout that walks the inflated view tree once into a
 * 17-slot array. The constructor casts each slot to its view type and hands the ID-named views to
 * the parent constructor. Views found by resource ID sit in slots 8 to 16 through sViewsWithIds.
 * Slots 0 and 1 hold the root CoordinatorLayout and an inner LinearLayout, and slots 2 to 7 hold
 * six containers that each get a ShimmerFollowerBinding. A single long, mDirtyFlags, guarded by
 * this object's lock, tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class LayoutReportStudioBindingImpl extends LayoutReportStudioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource ID to its slot in the bindings array. For example, R.id.rv_report
        // lands in slot 13, which the constructor casts to RecyclerView and passes as rvReport.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_view_report, 8);
        sViewsWithIds.put(R.id.report_title, 9);
        sViewsWithIds.put(R.id.divider_report, 10);
        sViewsWithIds.put(R.id.report_sub_title, 11);
        sViewsWithIds.put(R.id.nestedScrollview_report, 12);
        sViewsWithIds.put(R.id.rv_report, 13);
        sViewsWithIds.put(R.id.report_studio_button, 14);
        sViewsWithIds.put(R.id.dump_space_report, 15);
        sViewsWithIds.put(R.id.follower_shimmer, 16);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.ShimmerFollowerBinding mboundView11;
    @Nullable
    public final com.caldebex.databinding.ShimmerFollowerBinding mboundView12;
    @Nullable
    public final com.caldebex.databinding.ShimmerFollowerBinding mboundView13;
    @Nullable
    public final com.caldebex.databinding.ShimmerFollowerBinding mboundView14;
    @Nullable
    public final com.caldebex.databinding.ShimmerFollowerBinding mboundView15;
    @Nullable
    public final com.caldebex.databinding.ShimmerFollowerBinding mboundView16;

    /**
     * Starting at -1 marks every bit dirty until the constructor calls invalidateAll, which
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutReportStudioBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one more than the highest slot index, 16, that the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutReportStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object container_mboundView11 = bindings[2];
        // A container slot may hold null, so a ShimmerFollowerBinding is created only for a view
        // that is present. Otherwise the field stays null, which matches its Nullable mark.
        this.mboundView11 = container_mboundView11 != null ? ShimmerFollowerBinding.bind((View) container_mboundView11) : null;
        Object container_mboundView12 = bindings[3];
        this.mboundView12 = container_mboundView12 != null ? ShimmerFollowerBinding.bind((View) container_mboundView12) : null;
        Object container_mboundView13 = bindings[4];
        this.mboundView13 = container_mboundView13 != null ? ShimmerFollowerBinding.bind((View) container_mboundView13) : null;
        Object container_mboundView14 = bindings[5];
        this.mboundView14 = container_mboundView14 != null ? ShimmerFollowerBinding.bind((View) container_mboundView14) : null;
        Object container_mboundView15 = bindings[6];
        this.mboundView15 = container_mboundView15 != null ? ShimmerFollowerBinding.bind((View) container_mboundView15) : null;
        Object container_mboundView16 = bindings[7];
        this.mboundView16 = container_mboundView16 != null ? ShimmerFollowerBinding.bind((View) container_mboundView16) : null;
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned. It marks the binding dirty and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write from interleaving with reads in hasPendingBindings and the
            // reset in executeBindings on another thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every ID and ignores the value passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports that no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to apply, so a rebind only resets the flags.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
