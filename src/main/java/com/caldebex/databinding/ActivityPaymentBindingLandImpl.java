/*
 * Binds the payment layout variant whose root is a ScrollView and which has no header layout.
 * mapBindings fills a 6-slot array, with slot 0 holding the root and slots 1 to 5 holding the
 * keyed views. The constructor casts those slots into the base fields and passes null for
 * clPaymentHead. The dirty-flag methods follow the same set, test and clear cycle as
 * ActivityPaymentBindingImpl, and no variables are bound.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.views.customview.WrapContentHeightViewPager;

public class ActivityPaymentBindingLandImpl extends ActivityPaymentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The same key 2131362116 maps to slot 3 in ActivityPaymentBindingImpl and to slot 2 here.
    // This table has no header entry, so every later slot moves down by one, and the casts below
    // must use these shifted indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363341, 1);
    sViewsWithIds.put(2131362116, 2);
    sViewsWithIds.put(2131364325, 3);
    sViewsWithIds.put(2131363352, 4);
    sViewsWithIds.put(2131363354, 5);
  }

  @NonNull
  public final ScrollView mboundView0;

  public ActivityPaymentBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 6, one less than the other variant, because one slot is used for the root plus
    // five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityPaymentBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // null fills the clPaymentHead position because no slot holds a header view here; this is the
    // case the field's @Nullable allows for.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , null
        , (MaterialTextView) bindings[1]
        , (TabLayout) bindings[4]
        , (WrapContentHeightViewPager) bindings[5]
        , (View) bindings[3]
        );
    // The root slot is cast to ScrollView, so this class works only with a layout whose top view
    // is a ScrollView; any other root type throws a ClassCastException.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one bit dirty under the lock, then requests the rebind outside it.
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
    // No variables are declared, so true is returned and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; there are no views to update from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
