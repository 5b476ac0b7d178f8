/*
 * Holds typed references for a screen with a list, a shimmer placeholder, a network error layout
 * and an included empty-state binding. The constructor stores all of them once.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldebex.views.PromoExoPlayerRecyclerView;

public abstract class FragmentPromoSubtabBinding extends ViewDataBinding {
    /**
     * Nullable because the subclass passes null when the included empty view is missing from the
     * hierarchy.
     */
    @Nullable
    public final EmptyListLayoutBinding emptyView;

    @NonNull
    public final LinearLayout networkErrorLayout;

    @NonNull
    public final RelativeLayout rlPromoParent;

    @NonNull
    public final PromoExoPlayerRecyclerView rvPromos;

    @NonNull
    public final ShimmerFrameLayout shimmerPromos;

    public FragmentPromoSubtabBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, EmptyListLayoutBinding emptyView,
                                         LinearLayout networkErrorLayout, RelativeLayout rlPromoParent,
                                         PromoExoPlayerRecyclerView rvPromos, ShimmerFrameLayout shimmerPromos) {
        // rvPromos is typed as PromoExoPlayerRecyclerView, so the layout must use that view class
        // for the subclass's cast to succeed.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.networkErrorLayout = networkErrorLayout;
        this.rlPromoParent = rlPromoParent;
        this.rvPromos = rvPromos;
        this.shimmerPromos = shimmerPromos;
    }

}
