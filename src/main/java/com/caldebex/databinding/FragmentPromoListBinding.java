/*
 * Declares typed references for a screen built from three ConstraintLayouts, a Guideline, three
 * image views, a RecyclerView and a TextView, plus static inflate methods to create it. Callers
 * use inflate with or without a binding component. Both paths end in inflateInternal with one
 * fixed layout resource, and the result is cast to this type. The constructor stores each view
 * once, so the fields never change after construction.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPromoListBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ConstraintLayout promoMain;

    @NonNull
    public final ConstraintLayout promoPaymentLayer;

    @NonNull
    public final ImageView realtimeBlurView2;

    @NonNull
    public final RecyclerView rvPromos;

    @NonNull
    public final TextView upNext;

    @NonNull
    public final ConstraintLayout upcomingPromoLayer;

    /**
     * Arguments after the first three are only stored. The subclass passes slot 0, the slot
     * holding the root view, as promoMain.
     */
    public FragmentPromoListBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, Guideline guideline, ImageView iconClose,
                                       ImageView posterImage, ConstraintLayout promoMain,
                                       ConstraintLayout promoPaymentLayer, ImageView realtimeBlurView2,
                                       RecyclerView rvPromos, TextView upNext,
                                       ConstraintLayout upcomingPromoLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconClose = iconClose;
        this.posterImage = posterImage;
        this.promoMain = promoMain;
        this.promoPaymentLayer = promoPaymentLayer;
        this.realtimeBlurView2 = realtimeBlurView2;
        this.rvPromos = rvPromos;
        this.upNext = upNext;
        this.upcomingPromoLayer = upcomingPromoLayer;
    }

    @NonNull
    public static FragmentPromoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Calling the four-argument overload with an
        // explicit component lets binding adapters come from that component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root (if given) only supplies layout parameters, and the
        // caller must add getRoot() to a parent itself.
        return (FragmentPromoListBinding)inflateInternal(inflater, 2131558648, root, attachToRoot, bindingComponent);
    }
}
