/*
 * Holds references to the views of the detail page layout, ready for code to use, without binding
 * any data to them. A constructor walks the inflated view tree once with mapBindings, which fills
 * a 154-slot array. It uses the static id table for slots 4 to 153 and the layout's binding tags
 * for slots 0 to 3. The second constructor casts each slot to its view type and hands it to the
 * superclass, wraps slots 3 to 5 in nested binding objects, and then schedules a rebind.
 * mDirtyFlags, guarded by synchronized(this), is the only state the rebind methods share.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDetailPageBaseViewBindingImpl extends FragmentDetailPageBaseViewBinding {

    /**
     * Stays null, so mapBindings resolves no include table here. The nested bindings in slots 3, 4
     * and 5 are built by calling bind on the plain views that mapBindings puts there.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 0 to 3 have no entry,
     * because mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // Maps layout view ids to their slot in the bindings array
    static {
        // Matches the null include table described on the field: no nested binding is created
        // during mapBindings.
        sIncludes = null;
        // Each put below assigns the next slot in order, from 4 up to 153. That makes 150 entries,
        // and with tag slots 0 to 3 they fill the array size of 154 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with this id lands in bindings[4], which the constructor passes to
        // PromosPaginateSkeletonLoaderBinding.bind.
        sViewsWithIds.put(2131363733, 4);
        // The view with this id lands in bindings[5] and becomes an EmptyListLayoutBinding through
        // bind, or null if the view is absent.
        sViewsWithIds.put(2131362482, 5);
        sViewsWithIds.put(2131363090, 6);
        sViewsWithIds.put(2131363472, 7);
        sViewsWithIds.put(2131362976, 8);
        sViewsWithIds.put(2131363949, 9);
        sViewsWithIds.put(2131362304, 10);
        sViewsWithIds.put(2131364054, 11);
        sViewsWithIds.put(2131362657, 12);
        sViewsWithIds.put(2131361964, 13);
        sViewsWithIds.put(2131362185, 14);
        sViewsWithIds.put(2131362140, 15);
        sViewsWithIds.put(2131362093, 16);
        sViewsWithIds.put(2131362740, 17);
        sViewsWithIds.put(2131362091, 18);
        sViewsWithIds.put(2131363960, 19);
        sViewsWithIds.put(2131363384, 20);
        sViewsWithIds.put(2131362840, 21);
        sViewsWithIds.put(2131363427, 22);
        sViewsWithIds.put(2131363678, 23);
        sViewsWithIds.put(2131362628, 24);
        sViewsWithIds.put(2131362912, 25);
        sViewsWithIds.put(2131363780, 26);
        sViewsWithIds.put(2131362267, 27);
        sViewsWithIds.put(2131362888, 28);
        sViewsWithIds.put(2131364191, 29);
        sViewsWithIds.put(2131363229, 30);
        sViewsWithIds.put(2131363119, 31);
        sViewsWithIds.put(2131362825, 32);
        sViewsWithIds.put(2131362714, 33);
        sViewsWithIds.put(2131362271, 34);
        sViewsWithIds.put(2131362838, 35);
        sViewsWithIds.put(2131362903, 36);
        sViewsWithIds.put(2131364180, 37);
        sViewsWithIds.put(2131364093, 38);
        sViewsWithIds.put(2131362987, 39);
        sViewsWithIds.put(2131363567, 40);
        sViewsWithIds.put(2131362163, 41);
        sViewsWithIds.put(2131362861, 42);
        sViewsWithIds.put(2131364161, 43);
        sViewsWithIds.put(2131364159, 44);
        sViewsWithIds.put(2131364158, 45);
        sViewsWithIds.put(2131363410, 46);
        sViewsWithIds.put(2131363350, 47);
        sViewsWithIds.put(2131363114, 48);
        sViewsWithIds.put(2131364265, 49);
        sViewsWithIds.put(2131362335, 50);
        sViewsWithIds.put(2131364010, 51);
        sViewsWithIds.put(2131364444, 52);
        sViewsWithIds.put(2131363115, 53);
        sViewsWithIds.put(2131362638, 54);
        sViewsWithIds.put(2131362682, 55);
        sViewsWithIds.put(2131363837, 56);
        sViewsWithIds.put(2131362334, 57);
        sViewsWithIds.put(2131362181, 58);
        sViewsWithIds.put(2131364274, 59);
        sViewsWithIds.put(2131363970, 60);
        sViewsWithIds.put(2131362101, 61);
        sViewsWithIds.put(2131362927, 62);
        sViewsWithIds.put(2131364449, 63);
        sViewsWithIds.put(2131363404, 64);
        sViewsWithIds.put(2131363786, 65);
        sViewsWithIds.put(2131364223, 66);
        sViewsWithIds.put(2131362240, 67);
        sViewsWithIds.put(2131362879, 68);
        sViewsWithIds.put(2131364177, 69);
        sViewsWithIds.put(2131362278, 70);
        sViewsWithIds.put(2131362914, 71);
        sViewsWithIds.put(2131364269, 72);
        sViewsWithIds.put(2131362384, 73);
        sViewsWithIds.put(2131362383, 74);
        sViewsWithIds.put(2131362880, 75);
        sViewsWithIds.put(2131362760, 76);
        sViewsWithIds.put(2131362782, 77);
        sViewsWithIds.put(2131364178, 78);
        sViewsWithIds.put(2131362262, 79);
        sViewsWithIds.put(2131362876, 80);
        sViewsWithIds.put(2131364075, 81);
        sViewsWithIds.put(2131361973, 82);
        sViewsWithIds.put(2131363443, 83);
        sViewsWithIds.put(2131363447, 84);
        sViewsWithIds.put(2131361971, 85);
        sViewsWithIds.put(2131361972, 86);
        sViewsWithIds.put(2131363944, 87);
        sViewsWithIds.put(2131363942, 88);
        sViewsWithIds.put(2131364239, 89);
        sViewsWithIds.put(2131362369, 90);
        sViewsWithIds.put(2131364311, 91);
        sViewsWithIds.put(2131364312, 92);
        sViewsWithIds.put(2131364261, 93);
        sViewsWithIds.put(2131363943, 94);
        sViewsWithIds.put(2131364262, 95);
        sViewsWithIds.put(2131364280, 96);
        sViewsWithIds.put(2131363329, 97);
        sViewsWithIds.put(2131362672, 98);
        sViewsWithIds.put(2131363501, 99);
        sViewsWithIds.put(2131362810, 100);
        sViewsWithIds.put(2131363503, 101);
        sViewsWithIds.put(2131362812, 102);
        sViewsWithIds.put(2131363502, 103);
        sViewsWithIds.put(2131362811, 104);
        sViewsWithIds.put(2131364038, 105);
        sViewsWithIds.put(2131363444, 106);
        sViewsWithIds.put(2131362451, 107);
        sViewsWithIds.put(2131362363, 108);
        sViewsWithIds.put(2131363897, 109);
        sViewsWithIds.put(2131361987, 110);
        sViewsWithIds.put(2131363899, 111);
        sViewsWithIds.put(2131362889, 112);
        sViewsWithIds.put(2131363903, 113);
        sViewsWithIds.put(2131363904, 114);
        sViewsWithIds.put(2131363900, 115);
        sViewsWithIds.put(2131362269, 116);
        sViewsWithIds.put(2131362898, 117);
        sViewsWithIds.put(2131363907, 118);
        sViewsWithIds.put(2131362368, 119);
        sViewsWithIds.put(2131362632, 120);
        sViewsWithIds.put(2131363680, 121);
        sViewsWithIds.put(2131362759, 122);
        sViewsWithIds.put(2131363526, 123);
        sViewsWithIds.put(2131363708, 124);
        sViewsWithIds.put(2131363532, 125);
        sViewsWithIds.put(2131363315, 126);
        sViewsWithIds.put(2131362341, 127);
        sViewsWithIds.put(2131363564, 128);
        sViewsWithIds.put(2131362276, 129);
        sViewsWithIds.put(2131362915, 130);
        sViewsWithIds.put(2131364160, 131);
        sViewsWithIds.put(2131363116, 132);
        sViewsWithIds.put(2131362179, 133);
        sViewsWithIds.put(2131362685, 134);
        sViewsWithIds.put(2131363118, 135);
        sViewsWithIds.put(2131362340, 136);
        sViewsWithIds.put(2131362183, 137);
        sViewsWithIds.put(2131364275, 138);
        sViewsWithIds.put(2131363971, 139);
        sViewsWithIds.put(2131363972, 140);
        sViewsWithIds.put(2131364157, 141);
        sViewsWithIds.put(2131363613, 142);
        sViewsWithIds.put(2131362642, 143);
        sViewsWithIds.put(2131363612, 144);
        sViewsWithIds.put(2131363117, 145);
        sViewsWithIds.put(2131364266, 146);
        sViewsWithIds.put(2131362336, 147);
        sViewsWithIds.put(2131364011, 148);
        sViewsWithIds.put(2131364445, 149);
        sViewsWithIds.put(2131364450, 150);
        sViewsWithIds.put(2131362263, 151);
        sViewsWithIds.put(2131362877, 152);
        // Slot 153 is the highest index and goes to the ShimmerFrameLayout argument. Adding a view
        // here would need a larger array size in the first constructor.
        sViewsWithIds.put(2131363732, 153);
    }
    /**
     * Taken from bindings[2], a slot found by tag rather than through sViewsWithIds. The
     * superclass does not hold it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Taken from bindings[3]. It stays null when no view was mapped to that slot, because bind is
     * called only on a non-null view.
     */
    @Nullable
    public final com.caldebex.databinding.SkeletonDetailsPageHeaderBinding mboundView21;

    /**
     * Builds the 154-slot array by walking root, then delegates. A view missing from the inflated
     * tree leaves its slot null, and its superclass field becomes null with it.
     */
    public FragmentDetailPageBaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 154, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable objects are tracked and onFieldChange
     * has nothing to react to. Each cast below fixes the type expected at that slot. A layout view
     * of another type throws ClassCastException here, during construction.
     */
    public FragmentDetailPageBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.ImageView) bindings[110]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[137]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[67]
            , (android.view.View) bindings[79]
            , (android.widget.RelativeLayout) bindings[151]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[116]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.RelativeLayout) bindings[129]
            , (androidx.constraintlayout.widget.Group) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[147]
            , (android.view.View) bindings[136]
            , (android.view.View) bindings[127]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[90]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (androidx.constraintlayout.widget.Group) bindings[73]
            , (android.widget.TextView) bindings[107]
            , bindings[5] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[120]
            , (androidx.constraintlayout.widget.Barrier) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[143]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[122]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (com.caldebex.shodetailpage.view.CustomShapeImageView) bindings[100]
            , (com.caldebex.shodetailpage.view.CustomShapeImageView) bindings[104]
            , (com.caldebex.shodetailpage.view.CustomShapeImageView) bindings[102]
            , (android.widget.ImageView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[112]
            , (com.google.android.material.textview.MaterialTextView) bindings[117]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[130]
            , (com.airbnb.lottie.LottieAnimationView) bindings[62]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (android.widget.TextView) bindings[135]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ProgressBar) bindings[46]
            , (com.caldebex.views.playercustomview.CustomPlayerView) bindings[22]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[144]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[142]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[121]
            , (com.google.android.material.tabs.TabLayout) bindings[124]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[153]
            , bindings[4] != null ? com.caldebex.databinding.PromosPaginateSkeletonLoaderBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.Toolbar) bindings[109]
            , (com.google.android.material.card.MaterialCardView) bindings[111]
            , (com.google.android.material.textview.MaterialTextView) bindings[115]
            , (com.google.android.material.textview.MaterialTextView) bindings[113]
            , (com.google.android.material.textview.MaterialTextView) bindings[114]
            , (com.google.android.material.textview.MaterialTextView) bindings[118]
            , (com.google.android.material.textview.MaterialTextView) bindings[88]
            , (com.google.android.material.textview.MaterialTextView) bindings[94]
            , (com.google.android.material.textview.MaterialTextView) bindings[87]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[139]
            , (android.widget.RelativeLayout) bindings[140]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.TextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[89]
            , (com.google.android.material.textview.MaterialTextView) bindings[93]
            , (android.widget.LinearLayout) bindings[95]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[146]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[138]
            , (com.google.android.material.textview.MaterialTextView) bindings[96]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.ProgressBar) bindings[52]
            , (android.widget.ProgressBar) bindings[149]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[150]);
        // mapBindings has already read the binding tags, so they are reset to null. That way code
        // calling getTag on these views does not see them.
        this.clDetailsShimmer.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Follows the same null check as slots 4 and 5 in the super call, so an absent header view
        // gives a null nested binding instead of an exception.
        this.mboundView21 = bindings[3] != null ? com.caldebex.databinding.SkeletonDetailsPageHeaderBinding.bind((android.view.View) bindings[3]) : null;
        this.parent.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty right after construction, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    /**
     * The flag write is done under the lock. requestRebind runs after the lock is released, so
     * scheduling the pass never holds the monitor that executeBindings also takes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or fields are tracked. This
                // overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings write them under,
     * so a concurrent clear is seen consistently.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId, known or not, because the layout
     * declares no variables this class keeps.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with a local field count of 0 no field change can mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags. No view is written, so a rebind simply moves hasPendingBindings
     * back to false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x1L
     * before any rebind can run, and executeBindings resets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
