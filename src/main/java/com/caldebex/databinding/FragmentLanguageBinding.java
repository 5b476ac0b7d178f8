/*
 * Holds typed, final references to the views of the fragment_language layout and offers static
 * factories that inflate that layout and return the binding. Callers use inflate, which passes the
 * layout resource to the data binding base class. That class builds the concrete subclass, which
 * pulls each view out of the inflated tree and hands it to the constructor here. Every field is
 * set once in the constructor and never reassigned, so each reference stays the same for the
 * binding's lifetime.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSelectEnglish;

  @NonNull
  public final ConstraintLayout clSelectPortuguese;

  @NonNull
  public final View dividerEng;

  @NonNull
  public final View dividerLanguage;

  @NonNull
  public final View dividerPortuguese;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ImageView ivSelectLang;

  @NonNull
  public final ImageView ivSelectLangPt;

  @NonNull
  public final RecyclerView rvLanguageList;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final TextView tvEng;

  @NonNull
  public final TextView tvPortuguese;

  @NonNull
  public final TextView tvStaticLanguage;

  /**
   * Arguments are matched to fields by position, not by type. There are three plain View dividers,
   * three ImageViews and four TextViews in the list, so reordering any of them still compiles but
   * binds the wrong view. _localFieldCount goes to the base class; the concrete subclass passes 0.
   */
  public FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clSelectEnglish, ConstraintLayout clSelectPortuguese,
      View dividerEng, View dividerLanguage, View dividerPortuguese, ImageView ivBackPress,
      ImageView ivSelectLang, ImageView ivSelectLangPt, RecyclerView rvLanguageList, Spinner spLanguage,
      Toolbar toolbar, MaterialTextView toolbarTitle, TextView tvEng, TextView tvPortuguese,
      TextView tvStaticLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clSelectEnglish = clSelectEnglish;
    this.clSelectPortuguese = clSelectPortuguese;
    this.dividerEng = dividerEng;
    this.dividerLanguage = dividerLanguage;
    this.dividerPortuguese = dividerPortuguese;
    this.ivBackPress = ivBackPress;
    this.ivSelectLang = ivSelectLang;
    this.ivSelectLangPt = ivSelectLangPt;
    this.rvLanguageList = rvLanguageList;
    this.spLanguage = spLanguage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEng = tvEng;
    this.tvPortuguese = tvPortuguese;
    this.tvStaticLanguage = tvStaticLanguage;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }
}
