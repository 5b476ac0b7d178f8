/*
 * Abstract binding for the fragment_retrofit_failure layout that exposes two buttons,
 * btnContinuePage and btnRetryApi. The protected constructor takes both from the concrete subclass
 * in that order, and this class sets no listeners on them. The inflate overloads and bind pass
 * R.layout.fragment_retrofit_failure to ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;

/**
 * Views of the fragment_retrofit_failure layout that the app code reads.
 */
public abstract class FragmentRetrofitFailureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinuePage;

  @NonNull
  public final AppCompatButton btnRetryApi;

  /**
   * The arguments are positional: swapping the two AppCompatButton parameters would still compile
   * but would put each button in the other's field.
   */
  protected FragmentRetrofitFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinuePage,
      AppCompatButton btnRetryApi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePage = btnContinuePage;
    this.btnRetryApi = btnRetryApi;
  }

  @NonNull
  public static FragmentRetrofitFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRetrofitFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<FragmentRetrofitFailureBinding>inflateInternal(inflater, R.layout.fragment_retrofit_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetrofitFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRetrofitFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentRetrofitFailureBinding>inflateInternal(inflater, R.layout.fragment_retrofit_failure, null, false, component);
  }

  public static FragmentRetrofitFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRetrofitFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_retrofit_failure inflation.
    return (FragmentRetrofitFailureBinding)bind(component, view, R.layout.fragment_retrofit_failure);
  }
}
