/*
 * Concrete binding for layout_add_rating that walks the inflated tree once at construction. It
 * gathers the root LinearLayout and nineteen views found by id into one array, then hands the
 * nineteen to the superclass constructor by position. With no layout variables and no observable
 * fields, the rebind cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears a single dirty bit.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

/**
 * Binding of layout/layout_add_rating.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class LayoutAddRatingBindingImpl extends LayoutAddRatingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, so ids take slots 1 to 19, and each slot must match the cast at the same
        // index in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRate, 1);
        sViewsWithIds.put(R.id.btnRateStatic, 2);
        sViewsWithIds.put(R.id.cvParent, 3);
        sViewsWithIds.put(R.id.dividerComments, 4);
        sViewsWithIds.put(R.id.dummyView, 5);
        sViewsWithIds.put(R.id.ivEditComments, 6);
        sViewsWithIds.put(R.id.ivRatingClose, 7);
        sViewsWithIds.put(R.id.ivTitleImage, 8);
        sViewsWithIds.put(R.id.mtilComments, 9);
        sViewsWithIds.put(R.id.parentComments, 10);
        sViewsWithIds.put(R.id.rating, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.tvDummyHeader, 14);
        sViewsWithIds.put(R.id.tvMovieName, 15);
        sViewsWithIds.put(R.id.tvRatingAction, 16);
        sViewsWithIds.put(R.id.tvSubmitRate, 17);
        sViewsWithIds.put(R.id.tvSubmitRateStatic, 18);
        sViewsWithIds.put(R.id.userFeedback, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutAddRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one more than the highest slot: the root plus nineteen id slots,
        // so for example R.id.userFeedback lands in bindings[19].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutAddRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order slot by slot, and a view whose type
        // differs from its cast throws ClassCastException here; the 0 tells ViewDataBinding that
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 0x1 is the only bit in use.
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
            // Returns true for every id and stores nothing, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty flag starts with every bit set and the constructor's invalidateAll narrows it
        // to 0x1; clearing it here ends the pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
