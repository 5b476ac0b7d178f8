/*
 * Holds eleven final view references: a CardView, a RelativeLayout, a ConstraintLayout, three
 * TextViews, three ImageViews, a CircularProgressIndicator and a CheckBox.
 * AdapterOfflineeDownloadSeriesBindingImpl supplies them in constructor order; the base class is
 * built first, then each argument goes to the field of the same name.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AdapterOfflineeDownloadSeriesBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView downloadEpisode;
    @NonNull
    public final ConstraintLayout downloadEpisodeIconSection;
    @NonNull
    public final TextView episodeCount;
    @NonNull
    public final TextView episodeName;
    @NonNull
    public final RelativeLayout innerCardView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivEpisodePoster;
    /**
     * Typed as CircularProgressIndicator rather than an image view.
     */
    @NonNull
    public final CircularProgressIndicator ivOptionDownloads;
    @NonNull
    public final ImageView ivOptionIcon;
    /**
     * The only CheckBox among the fields; the Impl takes it from slot 1, the first mapped slot.
     */
    @NonNull
    public final CheckBox ivSelectItemtodelete;
    /**
     * Parameter order must match the Impl's casts; the three TextViews and three ImageViews can be
     * swapped without any compile or cast error, binding the wrong views.
     */
    public AdapterOfflineeDownloadSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, TextView downloadEpisode
        , ConstraintLayout downloadEpisodeIconSection, TextView episodeCount, TextView episodeName
        , RelativeLayout innerCardView, ImageView ivBg, ImageView ivEpisodePoster
        , CircularProgressIndicator ivOptionDownloads, ImageView ivOptionIcon
        , CheckBox ivSelectItemtodelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.downloadEpisode = downloadEpisode;
        this.downloadEpisodeIconSection = downloadEpisodeIconSection;
        this.episodeCount = episodeCount;
        this.episodeName = episodeName;
        this.innerCardView = innerCardView;
        this.ivBg = ivBg;
        this.ivEpisodePoster = ivEpisodePoster;
        this.ivOptionDownloads = ivOptionDownloads;
        this.ivOptionIcon = ivOptionIcon;
        this.ivSelectItemtodelete = ivSelectItemtodelete;
    }
}
