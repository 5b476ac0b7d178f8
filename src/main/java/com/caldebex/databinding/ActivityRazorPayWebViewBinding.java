/*
 * Keeps the two views of a payment screen, the root ConstraintLayout and a WebView, as final
 * fields set once after ViewDataBinding receives the component, the root and the local field
 * count.
 */
package com.caldebex.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRazorPayWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainPaymentFrame;

  @NonNull
  public final WebView webviewPayment;

  public ActivityRazorPayWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainPaymentFrame, WebView webviewPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPaymentFrame = mainPaymentFrame;
    this.webviewPayment = webviewPayment;
  }
}
