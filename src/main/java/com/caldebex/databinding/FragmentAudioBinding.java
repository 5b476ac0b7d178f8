/*
 * Abstract binding for the audio list fragment that holds its empty-state TextView and its
 * RecyclerView in final fields set once by the constructor. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete binding for the layout.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAudioBinding extends ViewDataBinding {

  public final TextView emptyView;

  public final RecyclerView rvAudio;

  public FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView rvAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvAudio = rvAudio;
  }

  public static FragmentAudioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAudioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, 2131558589, root, attachToRoot, component);
  }
}
