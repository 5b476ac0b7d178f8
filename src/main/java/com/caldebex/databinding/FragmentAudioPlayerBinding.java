/*
 * Abstract binding for the audio player fragment that exposes two ConstraintLayouts, a close
 * ImageView, a ProgressBar and a CustomPlayerView as final fields. The constructor stores them
 * unchecked, and the inflate overloads create the concrete binding through inflateInternal. The
 * field named root is separate from the inherited getRoot(): the concrete binding fills it with
 * the layout's top-level ConstraintLayout.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldebex.views.playercustomview.CustomPlayerView;

public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {

  public final ConstraintLayout clRoot;

  public final ImageView ivClose;

  public final ProgressBar playerProgressBar;

  public final CustomPlayerView playerView;

  /**
   * This is a public field, not the View passed as _root, although the concrete binding gives it
   * the same top-level view.
   */
  public final ConstraintLayout root;

  /**
   * Each view argument is stored as given, with no null check.
   */
  public FragmentAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, ProgressBar playerProgressBar,
      CustomPlayerView playerView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.playerProgressBar = playerProgressBar;
    this.playerView = playerView;
    this.root = root;
  }

  public static FragmentAudioPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default data binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAudioPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the concrete subclass instance built by inflateInternal for this layout.
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, 2131558590, root, attachToRoot, component);
  }
}
