package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;
import com.caldebex.views.customview.SwitchButton;

/**
 * The binding class for the "fragment_app_settings" layout file.
 */
public abstract class FragmentAppSettingsBinding extends ViewDataBinding {

  /** The `appBarLayoutSetting` field. */
  @NonNull
  public final AppBarLayout appBarLayoutSetting;

  /** The `divider10` field. */
  @NonNull
  public final View divider10;

  /** The `divider3` field. */
  @NonNull
  public final View divider3;

  /** The `divider5` field. */
  @NonNull
  public final View divider5;

  /** The `divider6` field. */
  @NonNull
  public final View divider6;

  /** The `divider8` field. */
  @NonNull
  public final View divider8;

  /** The `dividerSetting` field. */
  @NonNull
  public final View dividerSetting;

  /** The `ivSettingBackPress` field. */
  @NonNull
  public final ImageView ivSettingBackPress;

  /** The `rlAutoplaySection` field. */
  @NonNull
  public final RelativeLayout rlAutoplaySection;

  /** The `rlEmailNotification` field. */
  @NonNull
  public final RelativeLayout rlEmailNotification;

  /** The `rlInapp` field. */
  @NonNull
  public final RelativeLayout rlInapp;

  /** The `rlPrivacyPolicy` field. */
  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  /** The `rlSms` field. */
  @NonNull
  public final RelativeLayout rlSms;

  /** The `swAutoplay` field. */
  @NonNull
  public final SwitchButton swAutoplay;

  /** The `swEmail` field. */
  @NonNull
  public final SwitchButton swEmail;

  /** The `swInapp` field. */
  @NonNull
  public final SwitchButton swInapp;

  /** The `swPush` field. */
  @NonNull
  public final SwitchButton swPush;

  /** The `swSms` field. */
  @NonNull
  public final SwitchButton swSms;

  /** The `toolbar` field. */
  @NonNull
  public final Toolbar toolbar;

  /** The `toolbarSettingTitle` field. */
  @NonNull
  public final MaterialTextView toolbarSettingTitle;

  /** The `tvHeaderVideo` field. */
  @NonNull
  public final MaterialTextView tvHeaderVideo;

  /** The `tvNotificationSetting` field. */
  @NonNull
  public final MaterialTextView tvNotificationSetting;

  public FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutSetting, View divider10, View divider3, View divider5, View divider6,
      View divider8, View dividerSetting, ImageView ivSettingBackPress,
      RelativeLayout rlAutoplaySection, RelativeLayout rlEmailNotification, RelativeLayout rlInapp,
      RelativeLayout rlPrivacyPolicy, RelativeLayout rlSms, SwitchButton swAutoplay,
      SwitchButton swEmail, SwitchButton swInapp, SwitchButton swPush, SwitchButton swSms,
      Toolbar toolbar, MaterialTextView toolbarSettingTitle, MaterialTextView tvHeaderVideo,
      MaterialTextView tvNotificationSetting) {
    // _localFieldCount sizes the listener slots for observable fields. Zero means none are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutSetting = appBarLayoutSetting;
    this.divider10 = divider10;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider8 = divider8;
    this.dividerSetting = dividerSetting;
    this.ivSettingBackPress = ivSettingBackPress;
    this.rlAutoplaySection = rlAutoplaySection;
    this.rlEmailNotification = rlEmailNotification;
    this.rlInapp = rlInapp;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSms = rlSms;
    this.swAutoplay = swAutoplay;
    this.swEmail = swEmail;
    this.swInapp = swInapp;
    this.swPush = swPush;
    this.swSms = swSms;
    this.toolbar = toolbar;
    this.toolbarSettingTitle = toolbarSettingTitle;
    this.tvHeaderVideo = tvHeaderVideo;
    this.tvNotificationSetting = tvNotificationSetting;
  }

  /**
   * Inflates and binds a new view hierarchy, and adds it to the parent
   * if attachToParent is set.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component. The result is the same as passing that
    // component to the other overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a new view hierarchy, and adds it to the parent
   * if attachToParent is set.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_app_settings. attachToParent only takes effect when parent is
    // non-null. The returned object is a concrete subclass, since this type is abstract.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, parent, attachToParent, bindingComponent);
  }
}
