/*
 * Abstract binding for the fragment_premium layout that exposes one view, the ivBackPress image.
 * The inflate overloads and bind all route through ViewDataBinding with R.layout.fragment_premium.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the subclass
 * constructor fills ivBackPress from its mapped view array.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;

/**
 * Views of the fragment_premium layout that the app code reads.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
  /**
   * Found by its R.id.ivBackPress id when the views are mapped; the field is final, so it refers
   * to the same view for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView ivBackPress;

  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackPress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackPress = ivBackPress;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to supply layout
    // params.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the layout root's layout_ attributes have nothing to be resolved
    // against.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  public static FragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
