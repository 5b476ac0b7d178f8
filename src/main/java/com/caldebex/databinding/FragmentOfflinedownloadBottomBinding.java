/*
 * Holds the views of a layout with a title, a list, a checkbox with its label and group, dividers
 * and two buttons, and inflates that layout through the data-binding library. Both inflate
 * overloads end in ViewDataBinding.inflateInternal. The subclass finds each view in the tree and
 * hands it to the constructor, which only stores it.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOfflinedownloadBottomBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * toggling it shows or hides those views together.
   */
  @NonNull
  public final Group defaultCheckboxViewgroup;

  @NonNull
  public final View dividerOffdownload;

  @NonNull
  public final AppCompatButton dumpSpaceOffdownload;

  @NonNull
  public final View lineViewOffdownload;

  @NonNull
  public final AppCompatButton offdownloadButton;

  @NonNull
  public final CheckBox offdownloadChoosedefault;

  @NonNull
  public final MaterialTextView offdownloadTitle;

  @NonNull
  public final RecyclerView rvOfflinedownloads;

  @NonNull
  public final MaterialTextView tvChoosedefault;

  /**
   * The order must match the subclass's super call. This list holds two plain Views and two
   * AppCompatButtons, so swapping either pair would still compile but bind the wrong view.
   */
  public FragmentOfflinedownloadBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group defaultCheckboxViewgroup, View dividerOffdownload,
      AppCompatButton dumpSpaceOffdownload, View lineViewOffdownload,
      AppCompatButton offdownloadButton, CheckBox offdownloadChoosedefault,
      MaterialTextView offdownloadTitle, RecyclerView rvOfflinedownloads,
      MaterialTextView tvChoosedefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultCheckboxViewgroup = defaultCheckboxViewgroup;
    this.dividerOffdownload = dividerOffdownload;
    this.dumpSpaceOffdownload = dumpSpaceOffdownload;
    this.lineViewOffdownload = lineViewOffdownload;
    this.offdownloadButton = offdownloadButton;
    this.offdownloadChoosedefault = offdownloadChoosedefault;
    this.offdownloadTitle = offdownloadTitle;
    this.rvOfflinedownloads = rvOfflinedownloads;
    this.tvChoosedefault = tvChoosedefault;
  }

  @NonNull
  public static FragmentOfflinedownloadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflinedownloadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The number is passed to inflateInternal as the layout to inflate, and the result is cast to
    // this type.
    return ViewDataBinding.<FragmentOfflinedownloadBottomBinding>inflateInternal(inflater, 2131558631, root, attachToRoot, component);
  }
}
