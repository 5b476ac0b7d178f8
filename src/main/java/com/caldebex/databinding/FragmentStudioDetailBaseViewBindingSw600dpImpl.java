/*
 * Binds a layout's views to FragmentStudioDetailBaseViewBinding fields with the same 41-slot
 * mapping as the Sw400dp class. mapBindings places id-listed views in slots 5 to 40 and tagged
 * containers in slots 0 to 4. The constructor casts the slots into base fields, attaches the two
 * skeleton include bindings, and finally invalidates. executeBindings later only resets
 * mDirtyFlags, because no variables or observed fields exist. Any change to slot numbers here must
 * match both sViewsWithIds and the super call, because they index the same array.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.demono.AutoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.viewpagerdotsindicator.DotsIndicator;

public class FragmentStudioDetailBaseViewBindingSw600dpImpl extends FragmentStudioDetailBaseViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each listed view id a slot from 5 to 40. The first five slots are reserved for
     * containers found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362722, 5);
        sViewsWithIds.put(2131362724, 6);
        sViewsWithIds.put(2131362725, 7);
        sViewsWithIds.put(2131362723, 8);
        sViewsWithIds.put(2131362657, 9);
        sViewsWithIds.put(2131361964, 10);
        sViewsWithIds.put(2131362185, 11);
        sViewsWithIds.put(2131363693, 12);
        sViewsWithIds.put(2131362146, 13);
        sViewsWithIds.put(2131363688, 14);
        sViewsWithIds.put(2131361999, 15);
        sViewsWithIds.put(2131362290, 16);
        sViewsWithIds.put(2131362711, 17);
        sViewsWithIds.put(2131362710, 18);
        sViewsWithIds.put(2131362054, 19);
        sViewsWithIds.put(2131362773, 20);
        sViewsWithIds.put(2131364197, 21);
        sViewsWithIds.put(2131364196, 22);
        sViewsWithIds.put(2131362243, 23);
        sViewsWithIds.put(2131364046, 24);
        sViewsWithIds.put(2131362268, 25);
        sViewsWithIds.put(2131362907, 26);
        sViewsWithIds.put(2131362398, 27);
        sViewsWithIds.put(2131364194, 28);
        sViewsWithIds.put(2131364044, 29);
        sViewsWithIds.put(2131364043, 30);
        sViewsWithIds.put(2131363897, 31);
        sViewsWithIds.put(2131363906, 32);
        sViewsWithIds.put(2131363899, 33);
        sViewsWithIds.put(2131362889, 34);
        sViewsWithIds.put(2131363905, 35);
        sViewsWithIds.put(2131364238, 36);
        sViewsWithIds.put(2131362878, 37);
        sViewsWithIds.put(2131361985, 38);
        sViewsWithIds.put(2131363774, 39);
        sViewsWithIds.put(2131362593, 40);
    }
    /**
     * -1 marks every bit dirty before construction ends. invalidateAll then sets only 0x1, and
     * executeBindings returns it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView1;
    /**
     * Included header skeleton binding from slot 3, or null when no view was mapped there.
     */
    public final SkeletonStudioHeaderBinding mboundView11;
    public final LinearLayout mboundView2;
    public final SkeletonBannerBinding mboundView21;

    public FragmentStudioDetailBaseViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // The count 41 must exceed the highest mapped slot, 40, or those views would have nowhere
        // to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public FragmentStudioDetailBaseViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are filled in the base constructor's order. Five of them are null, at the
        // third, eleventh, fourteenth, twenty-sixth and fortieth positions, so those base fields
        // stay null for this class. For example, the last field receives slot 36, while the
        // default class leaves it null.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , (ImageView) bindings[38]
            , null
            , (AutoScrollViewPager) bindings[15]
            , (MaterialCardView) bindings[19]
            , (ConstraintLayout) bindings[13]
            , (CollapsingToolbarLayout) bindings[11]
            , (CardView) bindings[23]
            , (ImageView) bindings[25]
            , (View) bindings[16]
            , null
            , (View) bindings[27]
            , (FrameLayout) bindings[40]
            , null
            , (CoordinatorLayout) bindings[9]
            , (DotsIndicator) bindings[18]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ShapeableImageView) bindings[20]
            , (CardView) bindings[37]
            , (ImageView) bindings[34]
            , (ImageView) bindings[26]
            , null
            , (ShimmerFrameLayout) bindings[14]
            , (ShimmerFrameLayout) bindings[12]
            , (RecyclerView) bindings[39]
            , (Toolbar) bindings[31]
            , (RelativeLayout) bindings[33]
            , (MaterialTextView) bindings[35]
            , (RelativeLayout) bindings[32]
            , (MaterialTextView) bindings[30]
            , (MaterialTextView) bindings[29]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[28]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[21]
            , null
            , (MaterialTextView) bindings[36]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that led mapBindings to this untagged-id container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object lifecycleContainer_clStudioHeaderSkeleton = bindings[3];
        // A missing include leaves slot 3 null; bind is then skipped and the field is null.
        this.mboundView11 = (lifecycleContainer_clStudioHeaderSkeleton != null) ? SkeletonStudioHeaderBinding.bind((View) lifecycleContainer_clStudioHeaderSkeleton) : null;
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        Object lifecycleContainer_bannerSkeleton = bindings[4];
        this.mboundView21 = (lifecycleContainer_bannerSkeleton != null) ? SkeletonBannerBinding.bind((View) lifecycleContainer_bannerSkeleton) : null;
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Comes after every assignment above, because it sets the dirty bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than merges the flag, because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns false only once executeBindings has reset the flags to 0.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass consists solely of clearing the flag.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed with a local field count of 0, so this never requests a rebind.
        return false;
    }

}
