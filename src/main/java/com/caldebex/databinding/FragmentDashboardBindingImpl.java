/*
 * The concrete dashboard binding locates the views of the inflated tree in one pass and hands them
 * to FragmentDashboardBinding. The static id table tells mapBindings which array slot each
 * id-bearing view goes to. The second constructor then casts the slots into the parent's fields,
 * wraps three included layouts into their own bindings and registers itself on the root. No
 * variables are observed, so the dirty-flag methods only schedule a rebind pass that clears the
 * flag and changes nothing on screen.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * Stays null, so mapBindings gets no include table. Slots 4 to 6 are still read as plain views
     * and wrapped by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, the view with id
        // 2131363318 lands in slot 7, which the constructor casts to NestedScrollView and stores
        // as parent. Slots 0 to 6 do not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363318, 7);
        sViewsWithIds.put(2131362718, 8);
        sViewsWithIds.put(2131362720, 9);
        sViewsWithIds.put(2131362721, 10);
        sViewsWithIds.put(2131362719, 11);
        sViewsWithIds.put(2131362134, 12);
        sViewsWithIds.put(2131361997, 13);
        sViewsWithIds.put(2131361998, 14);
        sViewsWithIds.put(2131362709, 15);
        sViewsWithIds.put(2131363635, 16);
        sViewsWithIds.put(2131363010, 17);
        sViewsWithIds.put(2131363554, 18);
        sViewsWithIds.put(2131363596, 19);
        sViewsWithIds.put(2131363594, 20);
        sViewsWithIds.put(2131363604, 21);
        sViewsWithIds.put(2131363718, 22);
        sViewsWithIds.put(2131362399, 23);
        sViewsWithIds.put(2131363897, 24);
        sViewsWithIds.put(2131363405, 25);
        sViewsWithIds.put(2131363407, 26);
        sViewsWithIds.put(2131363406, 27);
        sViewsWithIds.put(2131361966, 28);
        sViewsWithIds.put(2131362815, 29);
        sViewsWithIds.put(2131362828, 30);
        sViewsWithIds.put(2131362827, 31);
        sViewsWithIds.put(2131362744, 32);
        sViewsWithIds.put(2131363688, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nullable because the constructor leaves it null when slot 4 is empty.
     */
    @Nullable
    public final com.caldebex.databinding.EmptyListLayoutBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final com.caldebex.databinding.SkeletonShocialBinding mboundView21;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @Nullable
    public final com.caldebex.databinding.SkeletonBannerBinding mboundView31;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the length of the bindings array. It holds slots 0 to 33, and 33 is the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is tracked. The slot numbers do not
        // follow the parameter order, so each cast must pair with the right slot: emptyShocial
        // comes from slot 1, parent from slot 7 and toolbar from slot 24.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.github.demono.AutoScrollViewPager) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.caldebex.viewpagerdotsindicator.DotsIndicator) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[33]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            );
        // This must run after super(), because emptyShocial is only assigned there. Clearing the
        // tag removes the marker that mapBindings used to find this view, which frees the tag for
        // app code.
        this.emptyShocial.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4, 5 and 6 hold the root views of included layouts. Each one becomes a child
        // binding through bind(), or stays null when its slot is empty, so callers must null-check
        // mboundView1, mboundView21 and mboundView31.
        Object childBinding = bindings[4];
        this.mboundView1 = (childBinding != null) ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) childBinding) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        childBinding = bindings[5];
        this.mboundView21 = (childBinding != null) ? com.caldebex.databinding.SkeletonShocialBinding.bind((android.view.View) childBinding) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        childBinding = bindings[6];
        this.mboundView31 = (childBinding != null) ? com.caldebex.databinding.SkeletonBannerBinding.bind((android.view.View) childBinding) : null;
        // Records this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Must come last. It sets the dirty flag to 1 and requests a rebind only after every field
        // is in place, replacing the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write atomic against executeBindings clearing the flag on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked; the three child bindings are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set and discards the value; nothing in this class reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock. With no expressions to evaluate, this is the whole
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
