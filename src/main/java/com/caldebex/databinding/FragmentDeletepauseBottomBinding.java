/*
 * Declares typed handles for a layout of buttons, icons, titles, a guideline and several
 * ConstraintLayout Groups, plus static factories that inflate it. inflate resolves the layout
 * resource through ViewDataBinding.inflateInternal, which builds the concrete binding. That
 * binding's constructor stores each view in a final field. Each Group field controls the
 * visibility of the views it references as one unit, so changing a Group changes several views at
 * once.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so the subclass decides how the views are found. All handles are final and are set
 * once.
 */
public abstract class FragmentDeletepauseBottomBinding extends ViewDataBinding {
  @NonNull
  public final Group disablePauseChange;

  @NonNull
  public final AppCompatButton dumpSpaceOffdownload;

  @NonNull
  public final AppCompatButton dumpSpaceQualitydownload;

  /**
   * A Guideline is a layout anchor that is not drawn; it is exposed here as a reference only.
   */
  @NonNull
  public final Guideline guidelineDeletepause;

  @NonNull
  public final View lineViewOffdownload;

  @NonNull
  public final AppCompatButton offdownloadCancelButton;

  @NonNull
  public final ImageView offdownloadDelete;

  @NonNull
  public final AppCompatButton offdownloadDeleteButton;

  @NonNull
  public final MaterialTextView offdownloadDeleteTitle;

  @NonNull
  public final ImageView offdownloadPause;

  @NonNull
  public final MaterialTextView offdownloadTitle;

  @NonNull
  public final Group selectCancelDelete;

  @NonNull
  public final Group selectDeleteDownload;

  @NonNull
  public final Group selectPauseDownload;

  @NonNull
  public final Group selectQuality;

  @NonNull
  public final MaterialTextView tvOffdownloadDelete;

  @NonNull
  public final MaterialTextView tvOffdownloadPause;

  /**
   * Parameters follow field order. Several AppCompatButton and MaterialTextView arguments sit side
   * by side, so swapping two of the same type compiles but binds the wrong view.
   */
  public FragmentDeletepauseBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group disablePauseChange, AppCompatButton dumpSpaceOffdownload,
      AppCompatButton dumpSpaceQualitydownload, Guideline guidelineDeletepause,
      View lineViewOffdownload, AppCompatButton offdownloadCancelButton,
      ImageView offdownloadDelete, AppCompatButton offdownloadDeleteButton,
      MaterialTextView offdownloadDeleteTitle, ImageView offdownloadPause,
      MaterialTextView offdownloadTitle, Group selectCancelDelete, Group selectDeleteDownload,
      Group selectPauseDownload, Group selectQuality, MaterialTextView tvOffdownloadDelete,
      MaterialTextView tvOffdownloadPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disablePauseChange = disablePauseChange;
    this.dumpSpaceOffdownload = dumpSpaceOffdownload;
    this.dumpSpaceQualitydownload = dumpSpaceQualitydownload;
    this.guidelineDeletepause = guidelineDeletepause;
    this.lineViewOffdownload = lineViewOffdownload;
    this.offdownloadCancelButton = offdownloadCancelButton;
    this.offdownloadDelete = offdownloadDelete;
    this.offdownloadDeleteButton = offdownloadDeleteButton;
    this.offdownloadDeleteTitle = offdownloadDeleteTitle;
    this.offdownloadPause = offdownloadPause;
    this.offdownloadTitle = offdownloadTitle;
    this.selectCancelDelete = selectCancelDelete;
    this.selectDeleteDownload = selectDeleteDownload;
    this.selectPauseDownload = selectPauseDownload;
    this.selectQuality = selectQuality;
    this.tvOffdownloadDelete = tvOffdownloadDelete;
    this.tvOffdownloadPause = tvOffdownloadPause;
  }

  @NonNull
  public static FragmentDeletepauseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeletepauseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131558599 is the layout resource to inflate. When attachToRoot is false, the new view is
    // not added to root, and root only supplies layout params.
    return ViewDataBinding.<FragmentDeletepauseBottomBinding>inflateInternal(inflater, 2131558599, root, attachToRoot, component);
  }
}
