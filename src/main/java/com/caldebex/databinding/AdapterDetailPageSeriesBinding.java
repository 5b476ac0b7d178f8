/*
 * Holds nineteen final view references: eight TextViews, five ImageViews, a CardView, two
 * RelativeLayouts, a ConstraintLayout, a CircularProgressIndicator and a ProgressBar.
 * AdapterDetailPageSeriesBindingImpl supplies all of them through the constructor, which passes
 * the component, root and field count to ViewDataBinding first and then assigns each argument,
 * once, to the field of the same name.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AdapterDetailPageSeriesBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView downloadEpisode;
    @NonNull
    public final ImageView downloadEpisodeIcon;
    @NonNull
    public final ConstraintLayout downloadEpisodeIconSection;
    @NonNull
    public final TextView episodeCount;
    @NonNull
    public final TextView episodeDate;
    @NonNull
    public final TextView episodeDescription;
    @NonNull
    public final TextView episodeDuration;
    @NonNull
    public final TextView episodeName;
    @NonNull
    public final TextView episodeTimeLeft;
    @NonNull
    public final RelativeLayout icons;
    /**
     * A RelativeLayout, separate from the CardView field; the Impl takes it from slot 2.
     */
    @NonNull
    public final RelativeLayout innerCardView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivEpisodePoster;
    /**
     * Typed as CircularProgressIndicator, so it takes progress values rather than images.
     */
    @NonNull
    public final CircularProgressIndicator ivOptionDownloads;
    @NonNull
    public final ImageView ivOptionIcon;
    @NonNull
    public final TextView playStatus;
    @NonNull
    public final ImageView playSymbol;
    @NonNull
    public final ProgressBar watchDurationBar;
    /**
     * Parameters must stay in step with the cast list in the Impl: several share a type, so
     * swapping two TextViews still compiles and casts fine but binds the wrong view to each field.
     */
    public AdapterDetailPageSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, TextView downloadEpisode, ImageView downloadEpisodeIcon
        , ConstraintLayout downloadEpisodeIconSection, TextView episodeCount, TextView episodeDate
        , TextView episodeDescription, TextView episodeDuration, TextView episodeName
        , TextView episodeTimeLeft, RelativeLayout icons, RelativeLayout innerCardView
        , ImageView ivBg, ImageView ivEpisodePoster, CircularProgressIndicator ivOptionDownloads
        , ImageView ivOptionIcon, TextView playStatus, ImageView playSymbol, ProgressBar watchDurationBar) {
        // The base class is built before any field is assigned, and each final field is then
        // written exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.downloadEpisode = downloadEpisode;
        this.downloadEpisodeIcon = downloadEpisodeIcon;
        this.downloadEpisodeIconSection = downloadEpisodeIconSection;
        this.episodeCount = episodeCount;
        this.episodeDate = episodeDate;
        this.episodeDescription = episodeDescription;
        this.episodeDuration = episodeDuration;
        this.episodeName = episodeName;
        this.episodeTimeLeft = episodeTimeLeft;
        this.icons = icons;
        this.innerCardView = innerCardView;
        this.ivBg = ivBg;
        this.ivEpisodePoster = ivEpisodePoster;
        this.ivOptionDownloads = ivOptionDownloads;
        this.ivOptionIcon = ivOptionIcon;
        this.playStatus = playStatus;
        this.playSymbol = playSymbol;
        this.watchDurationBar = watchDurationBar;
    }
}
