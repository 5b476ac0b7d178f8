/*
 * Binds a ConstraintLayout root holding one shimmer child found by id; a missing child ends bind
 * with a NullPointerException naming it.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class PromosShimmerSkeletonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout vShimmerSkeleton;

    public PromosShimmerSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShimmerFrameLayout vShimmerSkeleton) {
        this.rootView = rootView;
        this.vShimmerSkeleton = vShimmerSkeleton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromosShimmerSkeletonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same child id as PromosPaginateSkeletonLoaderBinding uses, so a root with that
            // child satisfies either bind.
            id = 2131364317;
            ShimmerFrameLayout vShimmerSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (vShimmerSkeleton == null) {
                break missingId;
            }

            // Built only when the lookup succeeds; a root of another type fails this cast with
            // ClassCastException.
            return new PromosShimmerSkeletonBinding((ConstraintLayout) rootView, vShimmerSkeleton);
        }
        // The id left from the failed lookup becomes its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
