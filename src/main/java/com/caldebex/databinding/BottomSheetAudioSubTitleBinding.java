/*
 * Abstract data-binding class for the bottom_sheet_audio_sub_title layout. It holds a Guideline,
 * two RecyclerViews and two TextViews as final, non-null fields. Instances come from the inflate
 * overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_audio_sub_title. BottomSheetAudioSubTitleBindingImpl is a concrete
 * subclass that finds the views and passes them to the constructor.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.R;

public abstract class BottomSheetAudioSubTitleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvAudioList;

  @NonNull
  public final RecyclerView rvSubTitleList;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvSubTitleQuality;

  /**
   * Arguments follow the alphabetical field order. rvAudioList and rvSubTitleList share a type, as
   * do tvAudio and tvSubTitleQuality, so swapping either pair compiles but wires the wrong view.
   */
  public BottomSheetAudioSubTitleBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline guideline, @NonNull RecyclerView rvAudioList,
      @NonNull RecyclerView rvSubTitleList, @NonNull TextView tvAudio,
      @NonNull TextView tvSubTitleQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.rvAudioList = rvAudioList;
    this.rvSubTitleList = rvSubTitleList;
    this.tvAudio = tvAudio;
    this.tvSubTitleQuality = tvSubTitleQuality;
  }

  /**
   * Delegates using DataBindingUtil's current default component; attachToParent decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static BottomSheetAudioSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAudioSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_audio_sub_title and returns the binding typed as this class.
    return ViewDataBinding.<BottomSheetAudioSubTitleBinding>inflateInternal(inflater, R.layout.bottom_sheet_audio_sub_title, root, attachToParent, component);
  }
}
