/*
 * Exposes six views of the activity_dashboard_base_view layout as final typed fields and offers
 * the inflate and bind entry points that create the binding. The constructor only stores what it
 * is handed, so each field is whatever view the subclass passes in that position. Inflate
 * overloads go through ViewDataBinding.inflateInternal and bind overloads through the base lookup.
 * Both use DataBindingUtil's default component when none is given.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.caldebex.R;
import com.caldebex.views.customview.MovableFloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of the activity_dashboard_base_view layout that the app code reads.
 */
public abstract class ActivityDashboardBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioFrameLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout drawerContainer;

  /**
   * The subclass in this package passes the root of the inflated tree here, taken from slot 0 of
   * its mapped views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as the app's MovableFloatingActionButton, so the layout must use that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Three parameters share the FrameLayout type, so only argument order keeps audioFrameLayout,
   * drawerContainer and fragmentContainer apart. A call with two of them swapped still compiles
   * but binds the wrong views.
   */
  protected ActivityDashboardBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioFrameLayout,
      BottomNavigationView bottomNavigationView,
      FrameLayout drawerContainer,
      DrawerLayout drawerLayout,
      MovableFloatingActionButton fab,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioFrameLayout = audioFrameLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerContainer = drawerContainer;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityDashboardBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; the inflated view then gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDashboardBaseViewBinding>inflateInternal(inflater, R.layout.activity_dashboard_base_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBaseViewBinding>inflateInternal(inflater, R.layout.activity_dashboard_base_view, null, false, component);
  }

  public static ActivityDashboardBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDashboardBaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for a view inflated from activity_dashboard_base_view, the layout id
    // the lookup uses to choose the class.
    return (ActivityDashboardBaseViewBinding)bind(component, view, R.layout.activity_dashboard_base_view);
  }
}
