/*
 * Concrete binding for fragment_shocial. At construction it resolves the views of the inflated
 * tree into a 31-slot array and passes 25 of them to FragmentShocialBinding. It keeps the root,
 * two LinearLayout containers and three nested bindings for itself, then clears the tags of the
 * tagged slots. It declares no variables and observes nothing, so its rebind cycle only tracks a
 * dirty flag: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it without touching any view. Every read and write of that flag happens under the
 * object's monitor.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class FragmentShocialBindingImpl extends FragmentShocialBinding  {

    /**
     * Being null means mapBindings treats no child layout as an include for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 30 are found by id, and
        // slots 0 to 6 have no entry here. For example, R.id.app_logo maps to 13, so bindings[13]
        // becomes appLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dump_space_home, 7);
        sViewsWithIds.put(R.id.parent, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.profile_button, 10);
        sViewsWithIds.put(R.id.profile_section, 11);
        sViewsWithIds.put(R.id.profile_image, 12);
        sViewsWithIds.put(R.id.app_logo, 13);
        sViewsWithIds.put(R.id.iv_language_settings, 14);
        sViewsWithIds.put(R.id.iv_casting, 15);
        sViewsWithIds.put(R.id.iv_notification_bell, 16);
        sViewsWithIds.put(R.id.iv_notification, 17);
        sViewsWithIds.put(R.id.iv_batch_icon, 18);
        sViewsWithIds.put(R.id.invite_home, 19);
        sViewsWithIds.put(R.id.invite_home_img, 20);
        sViewsWithIds.put(R.id.invite_home_txt, 21);
        sViewsWithIds.put(R.id.invite_home_close, 22);
        sViewsWithIds.put(R.id.cl_banner_empty_data, 23);
        sViewsWithIds.put(R.id.banner_parent, 24);
        sViewsWithIds.put(R.id.banner_shocial, 25);
        sViewsWithIds.put(R.id.indicator_banner, 26);
        sViewsWithIds.put(R.id.search_tag_flicks, 27);
        sViewsWithIds.put(R.id.rv_shocial, 28);
        sViewsWithIds.put(R.id.shocial_shimmer, 29);
        sViewsWithIds.put(R.id.shimmer_banner, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 4 is empty; otherwise an EmptyListLayoutBinding bound to the view in that
     * slot.
     */
    @Nullable
    public final com.caldebex.databinding.EmptyListLayoutBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Null when slot 5 is empty; otherwise a SkeletonShocialBinding bound to that slot's view.
     */
    @Nullable
    public final com.caldebex.databinding.SkeletonShocialBinding mboundView21;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Null when slot 6 is empty; otherwise a SkeletonBannerBinding bound to that slot's view.
     */
    @Nullable
    public final com.caldebex.databinding.SkeletonBannerBinding mboundView31;

    public FragmentShocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length, one past the highest slot (30) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentShocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned to that field, in the parent constructor's parameter
        // order. If a slot holds a view of a different type, the cast throws ClassCastException.
        // Passing 0 as the local field count means no observables are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.github.demono.AutoScrollViewPager) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.caldebex.viewpagerdotsindicator.SpringDotsIndicator) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Slots 0 to 3 have no id entry above. Their tags are reset to null once each view is
        // held.
        this.emptyShocial.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps slot 4 in its own binding through bind, or leaves the field null when the slot is
        // empty, so callers must null-check it.
        this.mboundView1 = bindings[4] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[5] != null ? com.caldebex.databinding.SkeletonShocialBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[6] != null ? com.caldebex.databinding.SkeletonBannerBinding.bind((android.view.View) bindings[6]) : null;
        // Stores this binding on the root view, so the library can find it from the view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags against the concurrent reads in hasPendingBindings and
        // the write in executeBindings.
        synchronized(this) {
                // One bit is enough because there are no variables. The assignment replaces the
                // initial all-ones value instead of OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending. Right after construction the flag
            // is 1, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so neither argument is read and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
