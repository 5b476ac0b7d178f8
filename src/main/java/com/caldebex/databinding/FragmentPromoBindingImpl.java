/*
 * Builds the promo screen binding from an inflated hierarchy whose root is a NestedScrollView.
 * mapBindings fills an 18-slot array, and ten of those slots are keyed by view ids in
 * sViewsWithIds. The constructor casts slots into the parent's fields and wraps five slots in
 * their own binding classes. It also keeps the root, two container views and the wrappers in local
 * fields. With no variables to observe, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentPromoBindingImpl extends FragmentPromoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Maps each listed view id to its slot; only slots 3 and 9 to 17 are listed. The
        // constructor also reads slots 0 to 2 and 4 to 8, which have no entry here.
        sViewsWithIds.put(2131363699, 3);
        sViewsWithIds.put(2131364012, 9);
        sViewsWithIds.put(2131363581, 10);
        sViewsWithIds.put(2131362989, 11);
        sViewsWithIds.put(2131363888, 12);
        sViewsWithIds.put(2131364232, 13);
        sViewsWithIds.put(2131362663, 14);
        sViewsWithIds.put(2131363586, 15);
        sViewsWithIds.put(2131362455, 16);
        sViewsWithIds.put(2131363691, 17);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.EmptyLayoutBinding mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final com.caldebex.databinding.SkeletonEpisodeBinding mboundView21;
    @Nullable
    public final com.caldebex.databinding.SkeletonEpisodeBinding mboundView22;
    @Nullable
    public final com.caldebex.databinding.SkeletonEpisodeBinding mboundView23;
    @Nullable
    public final com.caldebex.databinding.SkeletonEpisodeBinding mboundView24;

    public FragmentPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17. The largest is 17, the ShimmerFrameLayout passed as
        // shimmerEpisode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order: for example, emptyView comes from
        // slot 16 and tvTitle from slot 13. Slot 3 is wrapped with
        // PromosShimmerSkeletonBinding.bind only when it is non-null, so shimmerPromo is null when
        // that view was not found.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , bindings[3] != null ? com.caldebex.databinding.PromosShimmerSkeletonBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Starts with every bit dirty. invalidateAll at the end of this constructor narrows it to
        // the single bit 1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag is cleared once the view is held, so the root, and below it slots 1 and 2, keep
        // no binding marker after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 8 becomes an EmptyLayoutBinding, and slots 4 to 7 below each become a separate
        // SkeletonEpisodeBinding. An absent slot yields null instead of a failed bind call, which
        // is why these fields are nullable.
        this.mboundView11 = bindings[8] != null ? com.caldebex.databinding.EmptyLayoutBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[4] != null ? com.caldebex.databinding.SkeletonEpisodeBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView22 = bindings[5] != null ? com.caldebex.databinding.SkeletonEpisodeBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView23 = bindings[6] != null ? com.caldebex.databinding.SkeletonEpisodeBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView24 = bindings[7] != null ? com.caldebex.databinding.SkeletonEpisodeBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // Runs last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
