/*
 * Binds the views of a fixed layout to the typed fields of FragmentStudioDetailBaseViewBinding; it
 * has no data variables. The first constructor calls mapBindings, which walks the root view and
 * fills a 44-slot array: views listed in sViewsWithIds go to their mapped slots, and the
 * containers in slots 0 to 4 are found by their tags. The second constructor casts those slots
 * into the base-class fields and binds the two included skeleton layouts. It then marks the
 * binding dirty. Later rebind passes only clear mDirtyFlags in executeBindings, because there are
 * no expressions or observed fields to refresh.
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
import androidx.constraintlayout.widget.Group;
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

public class FragmentStudioDetailBaseViewBindingImpl extends FragmentStudioDetailBaseViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array and covers slots 5 through 43. Slots 0
     * to 4 have no entry here, so mapBindings finds them through view tags.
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
        sViewsWithIds.put(2131362292, 17);
        sViewsWithIds.put(2131362711, 18);
        sViewsWithIds.put(2131362710, 19);
        sViewsWithIds.put(2131362634, 20);
        sViewsWithIds.put(2131362054, 21);
        sViewsWithIds.put(2131363679, 22);
        sViewsWithIds.put(2131362773, 23);
        sViewsWithIds.put(2131364197, 24);
        sViewsWithIds.put(2131364196, 25);
        sViewsWithIds.put(2131362243, 26);
        sViewsWithIds.put(2131364046, 27);
        sViewsWithIds.put(2131362268, 28);
        sViewsWithIds.put(2131362907, 29);
        sViewsWithIds.put(2131362398, 30);
        sViewsWithIds.put(2131364194, 31);
        sViewsWithIds.put(2131364044, 32);
        sViewsWithIds.put(2131364043, 33);
        sViewsWithIds.put(2131363897, 34);
        sViewsWithIds.put(2131363906, 35);
        sViewsWithIds.put(2131361987, 36);
        sViewsWithIds.put(2131363899, 37);
        sViewsWithIds.put(2131362889, 38);
        sViewsWithIds.put(2131363905, 39);
        sViewsWithIds.put(2131364237, 40);
        sViewsWithIds.put(2131362878, 41);
        sViewsWithIds.put(2131363774, 42);
        sViewsWithIds.put(2131362593, 43);
    }
    /**
     * Starts with every bit set, so a fresh instance already reports pending work. invalidateAll
     * narrows the value to the single bit 0x1, and executeBindings resets it to 0;
     * hasPendingBindings reads that value.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView1;
    /**
     * Holds the binding of the header skeleton include from slot 3. It is null when mapBindings
     * filled no view for that slot.
     */
    public final SkeletonStudioHeaderBinding mboundView11;
    public final LinearLayout mboundView2;
    public final SkeletonBannerBinding mboundView21;

    public FragmentStudioDetailBaseViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 44 is the array size, one more than 43, the highest index in sViewsWithIds. A smaller
        // count would leave mapped views with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public FragmentStudioDetailBaseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 36 feeds the third field and slot 10 the first. The two null arguments, the second
        // and the last, are fields this class never fills, so code that reads them must expect
        // null. A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , null
            , (ImageView) bindings[36]
            , (AutoScrollViewPager) bindings[15]
            , (MaterialCardView) bindings[21]
            , (ConstraintLayout) bindings[13]
            , (CollapsingToolbarLayout) bindings[11]
            , (CardView) bindings[26]
            , (ImageView) bindings[28]
            , (View) bindings[16]
            , (ImageView) bindings[17]
            , (View) bindings[30]
            , (FrameLayout) bindings[43]
            , (Group) bindings[20]
            , (CoordinatorLayout) bindings[9]
            , (DotsIndicator) bindings[19]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ShapeableImageView) bindings[23]
            , (CardView) bindings[41]
            , (ImageView) bindings[38]
            , (ImageView) bindings[29]
            , (ShapeableImageView) bindings[22]
            , (ShimmerFrameLayout) bindings[14]
            , (ShimmerFrameLayout) bindings[12]
            , (RecyclerView) bindings[42]
            , (Toolbar) bindings[34]
            , (RelativeLayout) bindings[37]
            , (MaterialTextView) bindings[39]
            , (RelativeLayout) bindings[35]
            , (MaterialTextView) bindings[33]
            , (MaterialTextView) bindings[32]
            , (MaterialTextView) bindings[27]
            , (MaterialTextView) bindings[31]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[24]
            , (TextView) bindings[40]
            , null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this container, which has no entry in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object lifecycleContainer_clStudioHeaderSkeleton = bindings[3];
        // bind runs only when slot 3 holds a view; otherwise the field stays null.
        this.mboundView11 = (lifecycleContainer_clStudioHeaderSkeleton != null) ? SkeletonStudioHeaderBinding.bind((View) lifecycleContainer_clStudioHeaderSkeleton) : null;
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        Object lifecycleContainer_bannerSkeleton = bindings[4];
        this.mboundView21 = (lifecycleContainer_bannerSkeleton != null) ? SkeletonBannerBinding.bind((View) lifecycleContainer_bannerSkeleton) : null;
        // Records this binding on the root view, so later lookups on the same root return this
        // instance.
        setRootTag(root);
        // Runs last, after every field above is assigned, because it sets the dirty bit and asks
        // for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, because only one bit is ever
                // used.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags. With no variables or expressions, nothing is written into the
            // views.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for every variable id and ignores the value, so even an undeclared id
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can trigger a
        // rebind.
        return false;
    }

}
