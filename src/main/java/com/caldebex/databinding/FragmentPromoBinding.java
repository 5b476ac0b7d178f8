/*
 * Holds typed, final references to the views of one screen. These are text views, an image view,
 * two RecyclerViews, a ShimmerFrameLayout, a RelativeLayout header, a LinearLayoutCompat and an
 * included skeleton binding. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and then stores each view once. Because the fields are final, a
 * concrete subclass must supply every view at construction.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentPromoBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ImageView icMore;

    @NonNull
    public final LinearLayoutCompat llRelatedThisParent;

    @NonNull
    public final RecyclerView rvPromo;

    @NonNull
    public final RecyclerView rvRelatedSho;

    @NonNull
    public final ShimmerFrameLayout shimmerEpisode;

    /**
     * This is the only nullable field. The subclass passes null when the included view is absent
     * from the inflated hierarchy, so callers must check it before use.
     */
    @Nullable
    public final PromosShimmerSkeletonBinding shimmerPromo;

    @NonNull
    public final RelativeLayout titleHeader;

    @NonNull
    public final TextView tvEpisodeName;

    @NonNull
    public final TextView tvTitle;

    public FragmentPromoBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, TextView emptyView, ImageView icMore,
                                   LinearLayoutCompat llRelatedThisParent, RecyclerView rvPromo,
                                   RecyclerView rvRelatedSho, ShimmerFrameLayout shimmerEpisode,
                                   PromosShimmerSkeletonBinding shimmerPromo, RelativeLayout titleHeader,
                                   TextView tvEpisodeName, TextView tvTitle) {
        // The first three arguments go to ViewDataBinding unchanged. The rest are only stored, so
        // no view is checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.icMore = icMore;
        this.llRelatedThisParent = llRelatedThisParent;
        this.rvPromo = rvPromo;
        this.rvRelatedSho = rvRelatedSho;
        this.shimmerEpisode = shimmerEpisode;
        this.shimmerPromo = shimmerPromo;
        this.titleHeader = titleHeader;
        this.tvEpisodeName = tvEpisodeName;
        this.tvTitle = tvTitle;
    }
}
