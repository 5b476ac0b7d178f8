/*
 * Builds the concrete view binding for the base order-details layout. A static table maps 33 view
 * ids to slots 1 through 33. mapBindings walks the inflated tree and fills a 34-slot array whose
 * slot 0 is the root ScrollView. The second constructor then casts each slot to its type and
 * passes it to the superclass in field order. There are no binding variables or observed fields,
 * so the dirty flag only records that a rebind was asked for, and executeBindings simply clears it
 * without touching any view.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderDetailsBaseViewBindingImpl extends ActivityOrderDetailsBaseViewBinding  {

    /**
     * Null because the layout includes no other layouts that need bindings of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards. Each value is an index into
        // the bindings array, and slot 0 is left out because mapBindings puts the root view there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363920, 1);
        sViewsWithIds.put(2131363791, 2);
        sViewsWithIds.put(2131362900, 3);
        sViewsWithIds.put(2131362899, 4);
        sViewsWithIds.put(2131362170, 5);
        sViewsWithIds.put(2131362199, 6);
        sViewsWithIds.put(2131363054, 7);
        sViewsWithIds.put(2131363919, 8);
        sViewsWithIds.put(2131362198, 9);
        sViewsWithIds.put(2131363058, 10);
        sViewsWithIds.put(2131363915, 11);
        sViewsWithIds.put(2131364322, 12);
        sViewsWithIds.put(2131362195, 13);
        sViewsWithIds.put(2131363062, 14);
        sViewsWithIds.put(2131363889, 15);
        sViewsWithIds.put(2131362197, 16);
        sViewsWithIds.put(2131363063, 17);
        // The view whose id is stored with 18 lands in bindings[18]. The constructor passes that
        // slot first, so it becomes billlingEmail.
        sViewsWithIds.put(2131362006, 18);
        sViewsWithIds.put(2131364324, 19);
        sViewsWithIds.put(2131362204, 20);
        sViewsWithIds.put(2131363064, 21);
        sViewsWithIds.put(2131363918, 22);
        sViewsWithIds.put(2131362200, 23);
        sViewsWithIds.put(2131363065, 24);
        sViewsWithIds.put(2131363916, 25);
        sViewsWithIds.put(2131363295, 26);
        sViewsWithIds.put(2131362924, 27);
        sViewsWithIds.put(2131362169, 28);
        sViewsWithIds.put(2131363917, 29);
        sViewsWithIds.put(2131362562, 30);
        sViewsWithIds.put(2131362563, 31);
        sViewsWithIds.put(2131363300, 32);
        sViewsWithIds.put(2131363290, 33);
    }

    public ActivityOrderDetailsBaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 mapped ids plus the root slot. Adding an id with a higher index without
        // raising this count would point past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailsBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 to match the empty observed-field set, so no field listeners are registered and
        // onFieldChange is not reached for a local field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Clears the root's tag after mapping has read it. setRootTag then records this binding on
        // root so it can be looked up from the view later.
        this.svRoot.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // narrows it to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since no variable or field owns a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts executeBindings rather than running it at once, so several
        // invalidations before the posted pass runs lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; once executeBindings writes 0 this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables are declared, so the id is ignored and the value dropped, yet true
        // is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole pass. It shares
        // this lock with invalidateAll and hasPendingBindings, so none of them sees a half-written
        // long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
