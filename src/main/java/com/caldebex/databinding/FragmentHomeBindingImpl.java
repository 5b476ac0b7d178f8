/*
 * Concrete binding for the home layout that turns the inflated view tree into the typed fields of
 * its parent class. The static sViewsWithIds table tells mapBindings which array slot each
 * id-bearing view fills. mapBindings walks the root and returns a 22-slot array, which the second
 * constructor casts and passes to the parent. The layout declares no variables, so a single dirty
 * flag is the only binding state. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes the constructor reads: for example,
        // R.id.pager goes to slot 16, which is cast to CustomViewPager. Slots 0, 1 and 3 have no
        // entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.htab_maincontent, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapseToolbar, 6);
        sViewsWithIds.put(R.id.clBannerEmptyData, 7);
        sViewsWithIds.put(R.id.tvHeaderTitle, 8);
        sViewsWithIds.put(R.id.section1, 9);
        sViewsWithIds.put(R.id.search_tag_flicks, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_parent, 12);
        sViewsWithIds.put(R.id.appLogo, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.rl_view_pager, 15);
        sViewsWithIds.put(R.id.pager, 16);
        sViewsWithIds.put(R.id.pager_background, 17);
        sViewsWithIds.put(R.id.view_pager_header, 18);
        sViewsWithIds.put(R.id.flicks_tab_layout, 19);
        sViewsWithIds.put(R.id.clShimmerBanner, 20);
        sViewsWithIds.put(R.id.shimmer, 21);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.SkeletonBannerPlaceholderBinding mboundView11;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array and must stay above the largest slot used, 21; a
        // larger slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, then casts each slot to the matching parameter type.
        // Slot 2 is wrapped with FlicksEmptyViewBinding.bind only when it is non-null, so a layout
        // without that view yields a null emptyView rather than an exception.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (bindings[2] != null) ? com.caldebex.databinding.FlicksEmptyViewBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.caldebex.views.customview.CustomViewPager) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared once the view has been read into
        // the array, and setRootTag below then attaches this binding to the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 is bound as a skeleton banner placeholder only when present; otherwise the field
        // stays null.
        this.mboundView11 = (bindings[3] != null) ? com.caldebex.databinding.SkeletonBannerPlaceholderBinding.bind((android.view.View) bindings[3]) : null;
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables or observed fields to
                // track separately. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while
        // holding this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it, so a half-finished update is never seen.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No binding expressions exist, so executing bindings only clears the pending flag;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
