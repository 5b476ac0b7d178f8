/*
 * Builds a vertical list of checkable rows for choosing the ExoPlayer tracks of one renderer: a
 * "None" row, a second fixed row, and one row per kept format of each track group. init stores the
 * mapped track info, renderer index, starting overrides, comparator and listener, then updateViews
 * rebuilds the rows. updateViewStates sets the checkmarks from a SparseArray of overrides keyed by
 * group index. Each click goes through ComponentListener to onClick, which changes isDisabled and
 * the overrides, refreshes the checkmarks and reports the new state to the listener.
 */
package com.caldebex.views.playercustomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CustomTrackSelectionView extends LinearLayout {

    public int rendererIndex;
    public final LayoutInflater inflater;
    public final CheckedTextView disableView;
    public final CheckedTextView defaultView;
    /**
     * Keyed by group index; click handlers change it, and updateViewStates and getOverrides read
     * it.
     */
    public final SparseArray<DefaultTrackSelector.SelectionOverride> overrides;
    public final ComponentListener componentListener;
    public boolean isDisabled;
    /**
     * Copied from isDisabled in init; for renderer index 1, updateViewStates sets it once it has
     * auto-checked the first row, so later refreshes do not check that row again.
     */
    public boolean isAudioDisabled;
    public boolean allowAdaptiveSelections;
    public boolean allowMultipleOverrides;
    public TrackNameProvider trackNameProvider;
    public CheckedTextView[][] trackViews;
    public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public TrackGroupArray trackGroups;
    /**
     * Compares TrackInfo objects by their formats, or is null when rows keep the order of the
     * trimmed group.
     */
    public Comparator trackInfoComparator;
    public TrackSelectionListener listener;

    public CustomTrackSelectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("ResourceType")
    public CustomTrackSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setOrientation(LinearLayout.VERTICAL);
        this.overrides = new SparseArray<>();
        // Parent save and restore skips this view, so its selection state comes only from init and
        // clicks.
        this.setSaveFromParentEnabled(false);

        int[] attributeArray = new int[]{android.R.attr.selectableItemBackground};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeArray);
        typedArray.getResourceId(0, 0);
        typedArray.recycle();
        inflater = LayoutInflater.from(context);
        componentListener = new ComponentListener();
        trackNameProvider = new DefaultTrackNameProvider(getResources());
        // Starts as EMPTY so trackGroups is never null before the first rebuild.
        trackGroups = TrackGroupArray.EMPTY;

        // Added first, the two fixed rows hold child indexes 0 and 1, and updateViews relies on
        // this when it removes only children from index 2 upward.
        this.disableView = (CheckedTextView) inflater.inflate(2131558530, this, false);
        disableView.setText("None");
        disableView.setEnabled(true);
        disableView.setFocusable(true);
        disableView.setOnClickListener(componentListener);
        disableView.setVisibility(View.GONE);
        addView(disableView);
        this.defaultView = (CheckedTextView) inflater.inflate(2131558530, this, false);
        defaultView.setText(2131951985);
        // Stays disabled until updateViews finds mappedTrackInfo set.
        defaultView.setEnabled(false);
        defaultView.setFocusable(true);
        defaultView.setOnClickListener(componentListener);
        defaultView.setVisibility(View.GONE);
        addView(defaultView);
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        if (this.allowAdaptiveSelections != allowAdaptiveSelections) {
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            updateViews();
        }
    }

    /**
     * Turning this off keeps only the entry at SparseArray index 0, which has the lowest group
     * index because keys are kept sorted; with overrides for groups 0, 2 and 5, only group 0's
     * remains.
     */
    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        if (this.allowMultipleOverrides != allowMultipleOverrides) {
            this.allowMultipleOverrides = allowMultipleOverrides;
            if (!allowMultipleOverrides && overrides.size() > 1) {
                for (int i = overrides.size() - 1; i > 0; i--) {
                    overrides.removeAt(i);
                }
            }
            updateViews();
        }
    }

    public void setShowDisableOption(boolean showDisableOption) {
        disableView.setVisibility(showDisableOption ? View.VISIBLE : View.GONE);
    }

    public void setShowDefaultDisableOption(boolean showDisableOption) {
        defaultView.setVisibility(showDisableOption ? View.VISIBLE : View.GONE);
    }

    /**
     * Only rows of renderer index 1 whose format has no language take their text from this
     * provider.
     */
    public void setTrackNameProvider(TrackNameProvider trackNameProvider) {
        this.trackNameProvider = Assertions.checkNotNull(trackNameProvider);
        updateViews();
    }

    /**
     * overrides is a raw List whose elements are cast to SelectionOverride. Any exception stops
     * the copying, and the finally block still rebuilds the rows from whatever state was stored.
     */
    public void init(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, boolean isDisabled, List overrides, Comparator trackComparator, TrackSelectionListener listener) {
        try {
            this.mappedTrackInfo = mappedTrackInfo;
            this.rendererIndex = rendererIndex;
            this.isDisabled = isDisabled;
            this.isAudioDisabled = isDisabled;
            // The caller's comparator works on Format, so it is wrapped to compare the format
            // field of two TrackInfo objects.
            this.trackInfoComparator = trackComparator == null ? null : (info1, info2) -> {
                return trackComparator.compare(((CustomTrackSelectionView.TrackInfo) info1).format, ((CustomTrackSelectionView.TrackInfo) info2).format);
            };
            this.listener = listener;
            // Without multiple overrides only the first list entry is taken; a list of 3 gives 1.
            int maxOverrides = allowMultipleOverrides ? overrides.size() : Math.min(overrides.size(), 1);
            for (int i = 0; i < maxOverrides; ++i) {
                DefaultTrackSelector.SelectionOverride override = (DefaultTrackSelector.SelectionOverride) overrides.get(i);
                // Entries are keyed by groupIndex, so a later override for the same group replaces
                // an earlier one.
                this.overrides.put(override.groupIndex, override);
            }
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            updateViews();
        }

    }

    public boolean getIsDisabled() {
        return this.isDisabled;
    }

    /**
     * Returns a new list in ascending group order; changing it does not touch the stored
     * overrides.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        List<DefaultTrackSelector.SelectionOverride> overrides = new ArrayList<>(this.overrides.size());

        for (int i = 0; i < this.overrides.size(); ++i) {
            overrides.add(this.overrides.valueAt(i));
        }

        Log.e("overides_issue1", overrides.size() + " ");
        return overrides;
    }

    public final void updateViews() {
        int i;
        for (i = this.getChildCount() - 1; i >= 2; --i) {
            this.removeViewAt(i);
        }

        // With no track info, only the two fixed rows stay, both disabled, and no checkmarks are
        // refreshed.
        if (this.mappedTrackInfo == null) {
            this.disableView.setEnabled(false);
            this.defaultView.setEnabled(false);
        } else {
            this.disableView.setEnabled(true);
            this.defaultView.setEnabled(true);
            this.trackGroups = this.mappedTrackInfo.getTrackGroups(this.rendererIndex);
            this.trackViews = new CheckedTextView[this.trackGroups.length][];

            for (int groupIndex = 0; groupIndex < this.trackGroups.length; ++groupIndex) {
                // Reset for each group; once a row in the last renderer branch sets it false, that
                // row and the rest of the group are still built but not added to the layout.
                boolean haveSupportedTracks = true;
                TrackGroup group = this.trackGroups.get(groupIndex);
                Format[] format = new Format[group.length];
                for (int k = 0; k < group.length; k++) {
                    format[k] = group.getFormat(k);
                }
                // Highest bitrate first; bitrates 800, 3000 and 1500 become 3000, 1500 and 800.
                Arrays.sort(format, (first, second) -> second.bitrate - first.bitrate);
                ArrayList<Format> qualities = new ArrayList<>();
                // Keeps the leading formats up to the next one that repeats the first format's
                // height; heights 1080, 720, 480, 1080, 720 keep 1080, 720 and 480.
                TrackGroup resizedGroup = new TrackGroup(removeDuplicate(format, 0, qualities));

                // Row counts come from the trimmed group while trackGroups keeps the full one. A
                // TrackInfo's trackIndex is the format's index in the full group.
                this.trackViews[groupIndex] = new CheckedTextView[resizedGroup.length];


                TrackInfo[] trackInfos = new TrackInfo[resizedGroup.length];
                for(int j = 0; j < resizedGroup.length; ++j ) {
                        // group.indexOf looks up the unsorted full group, so trackIndex matches
                        // the indexes that getTrackSupport and SelectionOverride use.
                        trackInfos[j] = new TrackInfo(groupIndex, group.indexOf(resizedGroup.getFormat(j)), resizedGroup.getFormat(j));

                }

                // After this sort, trackInfos[i] can describe a different format than
                // resizedGroup.getFormat(i). All renderers take their text from trackInfos.
                if (this.trackInfoComparator != null) {
                    Arrays.sort(trackInfos, this.trackInfoComparator);
                }

                for (i = 0; i < resizedGroup.length; ++i) {
                    CheckedTextView trackView = (CheckedTextView) this.inflater.inflate(2131558530, this, false);

                    // Renderer index 0 rows show the height, such as 720p; index 1 rows show a
                    // language name or a label; other renderers show the label.
                    if (this.rendererIndex==0){
                        trackView.setText(buildTrackName(trackInfos[i].format));
                    }
                    else if (this.rendererIndex==1) {
                        String language = trackInfos[i].format.language;
                        String label = trackInfos[i].format.label;
                        if (language == null) {
                            trackView.setText(trackNameProvider.getTrackName(trackInfos[i].format));
                        } else {
                            try {
                                // The language name is written in that language itself; a format
                                // with language "de" shows "Deutsch".
                                Locale loc = new Locale(language);
                                String languageName = loc.getDisplayLanguage(loc);
                                // A label equal to the language's name in the device's default
                                // locale is replaced by the native name; any other label is shown
                                // as it is.
                                if (label == null)
                                    trackView.setText(languageName);
                                else if (label.equals(loc.getDisplayLanguage()))
                                    trackView.setText(languageName);
                                else
                                    trackView.setText(label);

                            } catch (Exception e) {
                                trackView.setText("Unknown");
                            }
                        }

                    }
                    else {
                        String language = trackInfos[i].format.language;
                        String label = trackInfos[i].format.label;
                        // Tracks without language and label are not shown
                        if ((language == null) && (label == null))
                            haveSupportedTracks = false;
                        trackView.setText(trackInfos[i].format.label);

                    }

                    // The tag lets click handling and updateViewStates recover the group and
                    // full-group track index from the row.
                    trackView.setTag(trackInfos[i]);
                    // Rows whose support value is not C.FORMAT_HANDLED stay in the list but cannot be clicked.
                    if (this.mappedTrackInfo.getTrackSupport(this.rendererIndex, groupIndex, trackInfos[i].trackIndex) == C.FORMAT_HANDLED) {
                        trackView.setFocusable(true);
                        trackView.setOnClickListener(this.componentListener);
                    } else {
                        trackView.setFocusable(false);
                        trackView.setEnabled(false);
                    }

                    // Every row is stored in trackViews, including one not added to the layout, so
                    // checkmark updates still reach it.
                    this.trackViews[groupIndex][i] = trackView;
                    if(haveSupportedTracks)
                        this.addView(trackView);
                }

            }

            this.updateViewStates();
        }
    }

    // Collects formats in order until one repeats the height of the first one
    public final Format[] removeDuplicate(Format[] validFormat, int index, ArrayList<Format> valFormatList) {
        // Index 0 is exempt from the height test, so a non-empty array always yields at least its
        // first format; an empty array yields an empty one.
        if (index == validFormat.length || ((index != 0) && (validFormat[0].height == validFormat[index].height))) {
            Format[] result = new Format[valFormatList.size()];
            return valFormatList.toArray(result);
        }
        else {
            if (index != validFormat.length)
                valFormatList.add(validFormat[index]);
            // Each call appends to the shared valFormatList, so the array built after the
            // recursion returns holds every collected format.
            removeDuplicate(validFormat, index + 1, valFormatList);

        }
        Format[] result = new Format[valFormatList.size()];
        return valFormatList.toArray(result);
    }

    /**
     * Uses the height only; a 1280x720 format is named 720p.
     */
    public String buildTrackName(Format format) {
        // "p" is appended after the length check, so an unknown size yields "unknown".
        String resolution = this.buildResolutionString(format);
        if (resolution.length() == 0)
            return "unknown";
        else
            return resolution + "p";
    }

    /**
     * Both width and height must be known; 1920x1080 gives "1080", while a known height with an
     * unknown width gives "".
     */
    public final String buildResolutionString(Format format) {
        // Format.NO_VALUE means the value is not set.
        return format.width != Format.NO_VALUE && format.height != Format.NO_VALUE ? String.valueOf(format.height) : "";
    }

    /**
     * Rebuilds the checkmarks from overrides. "None" is checked when the renderer is disabled, the
     * default row when nothing is overridden and the view is not disabled.
     */
    public final void updateViewStates() {
        Log.e("Testing_checked1", this.isAudioDisabled + " " + this.overrides.size());
        this.disableView.setChecked(this.isDisabled);
        this.defaultView.setChecked(!this.isDisabled && this.overrides.size() == 0);

        // trackViews is indexed by group, and overrides.get(i) looks up group i by key, not by
        // position.
        for (int i = 0; i < this.trackViews.length; ++i) {
            DefaultTrackSelector.SelectionOverride override = this.overrides.get(i);

            for (int j = 0; j < this.trackViews[i].length; ++j) {
                if (override != null) {
                    // containsTrack tests the full-group index stored in the tag, the same index
                    // onTrackViewClicked puts into overrides.
                    TrackInfo trackInfo = (TrackInfo) Assertions.checkNotNull(this.trackViews[i][j].getTag());
                    this.trackViews[i][j].setChecked(override.containsTrack(trackInfo.trackIndex));
                } else {
                    Log.e("Testing_checked3", this.rendererIndex + " ");
                    if (this.rendererIndex == 1) {
                        // For renderer index 1 with no overrides and isAudioDisabled false, the
                        // first row of the first group is checked once, and setting the flag stops
                        // this until init resets it.
                        if (i == 0 && j == 0 && !this.isAudioDisabled && this.overrides.size() == 0) {
                            this.trackViews[i][j].setChecked(true);
                            this.isAudioDisabled = true;
                        } else {
                            this.trackViews[i][j].setChecked(false);
                        }
                    } else {
                        this.trackViews[i][j].setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Clears every check, applies the click to isDisabled and overrides, and rebuilds the checks
     * from that state before calling the listener, so the listener gets the state the rows show.
     */
    public final void onClick(View view) {
        resetViewTrack();
        if (view == this.disableView) {
            this.onDisableViewClicked();
        } else if (view == this.defaultView) {
            this.onDefaultViewClicked();
        } else {
            this.onTrackViewClicked(view);
        }

        this.updateViewStates();
        if (this.listener != null) {
            this.listener.onTrackSelectionChanged(this.getIsDisabled(), this.getOverrides());
        }

    }

    public final void resetViewTrack() {
        for (int i = 0; i < this.trackViews.length; ++i) {
            for (int j = 0; j < this.trackViews[i].length; ++j) {
                this.trackViews[i][j].setChecked(false);
            }
        }
    }

    public final void onDisableViewClicked() {
        this.isDisabled = true;
        overrides.clear();
    }

    /**
     * Differs from onDisableViewClicked only by setting isDisabled false, which makes
     * updateViewStates check the default row.
     */
    public final void onDefaultViewClicked() {
        this.isDisabled = false;
        this.overrides.clear();
    }

    public final void onTrackViewClicked(View view) {
        this.isDisabled = false;
        CustomTrackSelectionView.TrackInfo trackInfo = (CustomTrackSelectionView.TrackInfo) Assertions.checkNotNull(view.getTag());

        int groupIndex = trackInfo.groupIndex;
        int trackIndex = trackInfo.trackIndex;
        DefaultTrackSelector.SelectionOverride override = this.overrides.get(groupIndex);

        Assertions.checkNotNull(this.mappedTrackInfo);
        // With no override for this group, single-override mode first drops any other group's
        // override, and the clicked track then becomes this group's only selection.
        if (override == null) {
            if (!this.allowMultipleOverrides && this.overrides.size() > 0) {
                this.overrides.clear();
            }

            this.overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
            Log.e("quality_selection", groupIndex + " " + this.overrides.size() + " " + trackIndex);
        } else {
            int overrideLength = override.length;
            int[] overrideTracks = override.tracks;
            boolean isCurrentlySelected = override.containsTrack(trackIndex);
            boolean isAdaptiveAllowed = this.shouldEnableAdaptiveSelection(groupIndex);
            boolean isMultiAllowed = isAdaptiveAllowed || this.shouldEnableMultiGroupSelection();
            // A click on a selected track removes it only when adaptive or multi-group selection
            // is allowed, and deletes the whole override if it held one track; otherwise such a
            // click changes nothing.
            if (isCurrentlySelected && isMultiAllowed) {
                if (overrideLength == 1) {
                    this.overrides.remove(groupIndex);
                } else {
                    // Tracks [0, 2, 3] without 2 become [0, 3].
                    int[] tracks = getTracksRemoving(overrideTracks, trackIndex);
                    this.overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, tracks));
                    Log.e("overides_issue3", groupIndex + " " + this.overrides.size() + " " + tracks.length);
                }
            } else if (!isCurrentlySelected) {
                // Adaptive groups add the track, so [0, 3] plus 1 gives [0, 3, 1]; otherwise the
                // click replaces the group's selection with this one track.
                if (isAdaptiveAllowed) {
                    Log.e("overides_issue4", groupIndex + " " + this.overrides.size() + " " + overrideTracks.length);
                    int[] tracks = getTracksAdding(overrideTracks, trackIndex);
                    this.overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, tracks));
                } else {
                    this.overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
                    Log.e("quality_selection4", groupIndex + " " + this.overrides.size() + " " + trackIndex);
                }
            }
        }

    }

    /**
     * Needs the setting on, more than one format in the full group rather than the trimmed rows,
     * and adaptive support other than 0 for this renderer and group.
     */
    public final boolean shouldEnableAdaptiveSelection(int groupIndex) {
        return this.allowAdaptiveSelections && this.trackGroups.get(groupIndex).length > 1 && this.mappedTrackInfo.getAdaptiveSupport(this.rendererIndex, groupIndex, false) != 0;
    }

    public final boolean shouldEnableMultiGroupSelection() {
        return this.allowMultipleOverrides && this.trackGroups.length > 1;
    }

    /**
     * Returns a copy one entry longer with addedTrack at the end; the input array is left
     * unchanged.
     */
    public static int[] getTracksAdding(int[] tracks, int addedTrack) {
        tracks = Arrays.copyOf(tracks, tracks.length + 1);
        tracks[tracks.length - 1] = addedTrack;
        return tracks;
    }

    /**
     * removedTrack must appear exactly once, since the result is sized one shorter; [4, 1, 7]
     * without 1 gives [4, 7].
     */
    public static int[] getTracksRemoving(int[] tracks, int removedTrack) {
        int[] newTracks = new int[tracks.length - 1];
        int trackCount = 0;

        for (int track : tracks) {
            if (track != removedTrack) {
                newTracks[trackCount++] = track;
            }
        }

        return newTracks;
    }

    /**
     * Called after each click with the disabled flag and a fresh list of overrides.
     */
    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, List overrides);
    }

    /**
     * Every row, including the two fixed ones, uses this one listener, which routes the click to
     * the outer onClick.
     */
    public class ComponentListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CustomTrackSelectionView.this.onClick(view);
        }
    }

    /**
     * Tag of each track row: groupIndex indexes trackGroups, and trackIndex is the index in the
     * full group.
     */
    public static final class TrackInfo {
        public final int groupIndex;
        public final int trackIndex;
        public final Format format;

        public TrackInfo(int groupIndex, int trackIndex, Format format) {
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
            this.format = format;
        }
    }
}
