/*
 * Builds the audio, subtitle and video-quality lists for bottom-sheet RecyclerViews from an
 * ExoPlayer's current tracks, and applies the row a user taps back to the player's track selection
 * parameters. The select methods read player.currentTracks, fill VideoTrackSelection rows through
 * setAudioList, setSubtitleList and setVideoList, and keep the matching Tracks.Group objects. They
 * then hand the rows to a VideoQualityAdapter with this object as its callback. A tap comes back
 * through onVideoQualitySelected, which maps the row to a group and calls setAudioTrack,
 * setSubTrack or setVideoTrack; each rebuilds the parameters, resumes playback and dismisses the
 * sheet. Selected rows live in companion fields shared by every instance, so a list must be built
 * before its taps are handled.
 */
package com.caldebex.player

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.caldebex.app.Logger
import com.caldebex.casting.view.BaseBottomSheetFragment
import com.caldebex.player.adapter.VideoQualityAdapter
import com.caldebex.player.model.VideoTrackSelection
import com.gudsho.player.interfaces.OnTrackSelectionCallback

/**
 * Track types used by [VideoQualityAdapter] and [onVideoQualitySelected]:
 * 1 = audio, 2 = subtitles, 3 = video.
 */
class TrackSelectionHelper(@JvmField val context: Context) : OnTrackSelectionCallback {

    /**
     * Holds the last video group seen by selectVideoTrack; setVideoTrack reads it when a fixed
     * quality is tapped.
     */
    @JvmField
    var group: Tracks.Group? = null
    /**
     * Set by most public methods, and used by onVideoQualitySelected, which receives no player of
     * its own.
     */
    @JvmField
    var player: ExoPlayer? = null
    /**
     * Refilled by selectSubTrack with one entry per text group; subtitle rows from 1 upward are
     * mapped back through it.
     */
    @JvmField
    var textTrackGroups = arrayListOf<Tracks.Group>()
    /**
     * Every audio group from the last selectAudioSubTitleTrack call, including groups whose tracks
     * were all filtered out by language.
     */
    @JvmField
    var audioTrackGroups = arrayListOf<Tracks.Group>()
    // Audio group behind each row of the audio list.
    private val audioRowGroups = arrayListOf<Tracks.Group>()
    /**
     * Dismissed after a track is applied.
     */
    @JvmField
    var bottomSheet: BaseBottomSheetFragment? = null
    /**
     * Height cap for Auto quality; null or 0 makes setVideoTrack fall back to the
     * standard-definition limit.
     */
    @JvmField
    var maxVideoResolution: Int? = 0

    /**
     * Companion state is shared by all helper instances, so a choice made in one sheet is shown as
     * selected when the next sheet is built, until clearAllTrack runs.
     */
    companion object {
        @JvmField
        var selectedAudioChoice = 0
        @JvmField
        var selectedSubChoice = 0

        /**
         * A position of -1 means that no choice is stored yet, so the next list build takes the
         * row from the player's currently selected track.
         */
        @JvmField
        var selectedAudioPosition = -1
        @JvmField
        var selectedSubPosition = -1

        /**
         * Row 0 of the video list is Auto, so a track row is its track index plus one.
         */
        @JvmField
        var selectedVideoPosition = 1
        @JvmField
        var selectedVideoChoice = 1

        @JvmField
        var isVideoTrackAuto = true
    }


    /**
     * Builds the audio list and then, through selectSubTrack, the subtitle list. Does nothing when
     * player is null.
     */
    fun selectAudioSubTitleTrack(
        bottomSheet: BaseBottomSheetFragment?,
        player: ExoPlayer?,
        rvAudioList: RecyclerView,
        rvSubTitleList: RecyclerView,
        preferredLanguage: String? = ""
    ) {
        this.bottomSheet = bottomSheet
        this.player = player

        this.player?.let { player ->

            val mappedTrackInfo = player.currentTracks


            mappedTrackInfo.let {
                val list = arrayListOf<VideoTrackSelection>()
                audioTrackGroups.clear()
                // audioRowGroups must be rebuilt together with list, so that index n of each
                // refers to the same row.
                audioRowGroups.clear()
                it.groups.forEach { tracklist ->
                    if (tracklist.type === C.TRACK_TYPE_AUDIO) {
                        audioTrackGroups.add(tracklist)
                        for (i in 0 until tracklist.length) {
                            // setAudioList may skip a track that fails the language filter, so
                            // comparing list sizes before and after the call shows whether a row
                            // was added. For example, with preferredLanguage "en,fr" and a group
                            // holding "en" and "de" tracks, only the "en" track adds a row, and
                            // only that row records the group.
                            val rowCount = list.size
                            setAudioList(tracklist, i, list,preferredLanguage)
                            if (list.size > rowCount) {
                                audioRowGroups.add(tracklist)
                            }
                            if (tracklist.isTrackSelected(i) && list.size > rowCount) {
                                // Only the first selected track after a reset is marked; later
                                // builds keep the stored choice.
                                if (selectedAudioPosition == -1) {
                                    selectedAudioPosition = rowCount
                                    selectedAudioChoice = rowCount
                                }
                            }
                        }
                    }
                }

                // The selected position stays -1 when no kept audio track is selected and no
                // choice is stored.
                rvAudioList.adapter = VideoQualityAdapter(
                    list,
                    selectedAudioPosition,
                    this, selectionType = 1,
                    maxVideoResolution = null,
                    context = context
                )
            }

            selectSubTrack(rvSubTitleList)


        }
    }

    /**
     * Returns a new list of the audio groups in the current tracks, or an empty list when player
     * is null. It does not touch audioTrackGroups.
     */
    fun getAudioTrackList(player: ExoPlayer?): ArrayList<Tracks.Group> {
        this.player = player
        this.player?.let { player ->
            val mappedTrackInfo = player.currentTracks

            mappedTrackInfo.let {
                val audioList = arrayListOf<Tracks.Group>()

                it.groups.forEach { tracklist ->
                    if (tracklist.type === C.TRACK_TYPE_AUDIO) {
                        audioList.add(tracklist)
                    }
                }
                return audioList
            }


        }

        return arrayListOf<Tracks.Group>()
    }


    /**
     * Uses the player stored by an earlier call and builds nothing when it is null.
     */
    fun selectSubTrack(
        rvSubTitleList: RecyclerView,
    ) {

        player?.let { player ->

            val mappedTrackInfo = player.currentTracks

            mappedTrackInfo.let {
                val list = arrayListOf<VideoTrackSelection>()
                // Row 0 is always "Off", so text rows start at 1.
                list.add(VideoTrackSelection(0, "Off", 0, ""))
                textTrackGroups.clear()

                it.groups.forEach { tracklist ->

                    if (tracklist.type === C.TRACK_TYPE_TEXT) {
                        textTrackGroups.add(tracklist)
                        for (i in 0 until tracklist.length) {
                            if (tracklist.isTrackSelected(i)) {
                                // The check runs before setSubtitleList adds the row, so list.size
                                // is the row this track is about to get. For example, with only
                                // "Off" in the list, a selected first track becomes row 1.
                                if (selectedSubPosition == -1) {
                                    // The row is the current list size, which already counts "Off".
                                    selectedSubChoice = list.size
                                    selectedSubPosition = list.size
                                }
                            }
                            setSubtitleList(tracklist, i, list)
                        }
                    }

                }
                // With nothing selected and no stored choice, "Off" is shown as the selection.
                if (selectedSubPosition == -1) {
                    selectedSubPosition = 0
                }
                rvSubTitleList.adapter = VideoQualityAdapter(
                    list,
                    selectedSubPosition,
                    this, selectionType = 2,
                    maxVideoResolution = null,
                    context = context
                )

            }

        }
    }

    /**
     * Counts text groups rather than individual tracks. Returns 0 when player is null.
     */
    fun getSubtitleTrackListSize(player: ExoPlayer): Int {
        this.player = player
        this.player?.let { player ->

            val mappedTrackInfo = player.currentTracks

            mappedTrackInfo.let {
                val textList = arrayListOf<Tracks.Group>()
                it.groups.forEach { tracklist ->
                    if (tracklist.type === C.TRACK_TYPE_TEXT) {
                        textList.add(tracklist)
                    }
                }
                return textList.size
            }

        }

        return 0
    }


    /**
     * Builds the quality list, with Auto plus one row per video track, and stores player, sheet
     * and height cap for setVideoTrack.
     */
    fun selectVideoTrack(
        bottomSheet: BaseBottomSheetFragment?,
        player: ExoPlayer?,
        rvQualityList: RecyclerView,
        maxVideoResolution: Int?
    ) {
        this.player = player
        this.bottomSheet = bottomSheet
        this.maxVideoResolution = maxVideoResolution

        player?.let { player ->

            val mappedTrackInfo = player.currentTracks


            mappedTrackInfo.let {

                val tracklist = arrayListOf<VideoTrackSelection>()

                tracklist.add(VideoTrackSelection(100000000, "Auto", 0, ""))

                it.groups.forEach { tracks ->
                    if (tracks.type === C.TRACK_TYPE_VIDEO) {
                        this.group = tracks
                        for (i in 0 until tracks.length) {
                            // A selected track marks its row, but the Auto check after it resets
                            // the choice to row 0 while Auto mode is on.
                            if (tracks.isTrackSelected(i)) {
                                selectedVideoChoice = i + 1
                                selectedVideoPosition = i + 1
                            }
                            if (isVideoTrackAuto) {
                                selectedVideoPosition = 0
                                selectedVideoChoice = 0

                            }

                            setVideoList(tracks, i, tracklist)
                        }

                    }

                }
                // Rows are ordered by qualityOrder, highest first, before they reach the adapter.
                // The positions computed above were taken from the unsorted order.
                val sortedList: List<VideoTrackSelection> =
                    tracklist.sortedByDescending { it.qualityOrder }
                rvQualityList.adapter =
                    VideoQualityAdapter(
                        sortedList,
                        selectedVideoPosition,
                        this,
                        selectionType = 3,
                        maxVideoResolution = this.maxVideoResolution,
                        context = context
                    )


            }

        }

    }


    /**
     * Adds at most one audio row for track i. The row position is the list size before the add.
     */
    fun setAudioList(tracks: Tracks.Group, i: Int, list: ArrayList<VideoTrackSelection>,
                             preferredLanguage: String?) {
        val isSupported: Boolean = tracks.isTrackSupported(i)
        val trackFormat: Format = tracks.getTrackFormat(i)

        val trackName: String =
            (trackFormat.label ?: "") + if (isSupported) "" else " (Unsupported)"
        Logger().logInfo("Label.." + trackFormat.language)

        // preferredLanguage is a comma-separated list matched exactly against the track language.
        // A null or empty value keeps every track.
        if (!preferredLanguage.isNullOrEmpty() && !preferredLanguage.split(",").contains(trackFormat.language))
            return

        // Labels containing "und" or "null", or empty labels, are replaced by a one-based name, so
        // track index 2 reads "Audio track #3".
        if (trackName.contains("und") || trackName.contains("null") || trackName.isNullOrEmpty()) {
            list.add(
                VideoTrackSelection(
                    0,
                    "Audio track #${i + 1}",
                    list.size,
                    trackFormat.language
                )
            )

        } else {
            list.add(VideoTrackSelection(0, trackName, list.size, trackFormat.language))
        }
    }

    /**
     * Every text track adds a row named by its label, with " (Unsupported)" added when the track
     * is not supported.
     */
    fun setSubtitleList(
        tracks: Tracks.Group,
        i: Int,
        list: ArrayList<VideoTrackSelection>
    ) {
        val isSupported: Boolean = tracks.isTrackSupported(i)
        val trackFormat: Format = tracks.getTrackFormat(i)

        val trackName: String =
            (trackFormat.label ?: "") + if (isSupported) "" else " (Unsupported)"

        list.add(VideoTrackSelection(0, trackName, list.size, ""))


    }

    /**
     * Names the row by height, so a 720-pixel track reads "720p". Its position is i + 1 to leave
     * row 0 for Auto.
     */
    fun setVideoList(tracks: Tracks.Group, i: Int, list: ArrayList<VideoTrackSelection>) {
        val isSupported: Boolean = tracks.isTrackSupported(i)
        val trackFormat: Format = tracks.getTrackFormat(i)


        val trackName: String = if (isSupported) {
            "${trackFormat.height}" + "p"
        } else {
            "${trackFormat.height}" + "p" + " (Unsupported)"
        }

        list.add(
            VideoTrackSelection(trackFormat.height, trackName, i + 1, "")
        )

    }

    /**
     * Enables or disables audio and overrides the group's selection with its track 0. The position
     * and name are only logged.
     */
    fun setAudioTrack(
        player: ExoPlayer?,
        audioTrack: Tracks.Group?,
        audioDisabled: Boolean,
        position: Int,
        name: String?
    ) {
        player?.let {
            val trackSelectionParameters: TrackSelectionParameters =
                it.trackSelectionParameters
            val builder: TrackSelectionParameters.Builder =
                trackSelectionParameters.buildUpon()
            builder.setTrackTypeDisabled(
                C.TRACK_TYPE_AUDIO,
                audioDisabled
            )

            // audioTrack must not be null; the !! throws a NullPointerException before any
            // parameter is applied.
            val selectionOverride: TrackSelectionOverride =
                TrackSelectionOverride(
                    audioTrack?.mediaTrackGroup!!, 0
                )
            it.trackSelectionParameters = builder.setOverrideForType(
                selectionOverride
            ).build()
            it.play()
        }
        bottomSheet?.dismissAllowingStateLoss()
        Logger().logInfo("Message $position  $name")
    }


    /**
     * Stores player, turns text rendering on or off, and overrides the group with its track 0. The
     * override is still set when text is disabled for "Off".
     */
    fun setSubTrack(
        player: ExoPlayer?,
        textTrack: Tracks.Group?,
        textDisabled: Boolean,
        position: Int
    ) {
        this.player = player

        this.player?.let {
            val trackSelectionParameters: TrackSelectionParameters =
                it.trackSelectionParameters
            val builder: TrackSelectionParameters.Builder =
                trackSelectionParameters.buildUpon()
            builder.setTrackTypeDisabled(
                C.TRACK_TYPE_TEXT,
                textDisabled
            )

            val selectionOverride: TrackSelectionOverride =
                TrackSelectionOverride(
                    textTrack?.mediaTrackGroup!!, 0
                )
            it.trackSelectionParameters = builder.setOverrideForType(
                selectionOverride
            ).build()
            it.play()
        }
        bottomSheet?.dismiss()
        Logger().logInfo("Message $position")
    }


    /**
     * The Auto check reads selectedVideoPosition, which onVideoQualitySelected sets before
     * calling, rather than the position argument.
     */
    fun setVideoTrack(
        player: ExoPlayer?,
        videoTrack: Tracks.Group?,
        position: Int,
    ) {

        if (selectedVideoPosition == 0) {
            isVideoTrackAuto = true
            player?.let { player ->
                val maxVideoResolution = this.maxVideoResolution

                // Auto clears fixed video overrides and caps the size. The width comes from
                // ResolutionSizeList, or is twice the height when there is no entry: a cap of 720
                // with no entry gives setMaxVideoSize(1440, 720).
                player.trackSelectionParameters = if (maxVideoResolution != null && maxVideoResolution != 0) {
                    player.trackSelectionParameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false)
                        .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                        .setMaxVideoSize(
                            ResolutionSizeList.resolution[maxVideoResolution]
                                ?: (maxVideoResolution * 2),
                        maxVideoResolution
                    )
                    .build()
                } else {
                    player.trackSelectionParameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false)
                        .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                        .setMaxVideoSizeSd().build()
                }
            }


        } else {

            // Row n selects track n - 1 of the stored group, so row 1 picks track 0; a null group
            // throws at the !!.
            player?.let {
                it.trackSelectionParameters =
                    it.trackSelectionParameters
                        .buildUpon()
                        .setTrackTypeDisabled(
                            C.TRACK_TYPE_VIDEO,
                            false
                        )
                        .setOverrideForType(
                            TrackSelectionOverride(
                                videoTrack?.mediaTrackGroup!!, position - 1
                            )
                        )
                        .build()
            }
        }
        player?.play()
        bottomSheet?.dismissAllowingStateLoss()
    }

    /**
     * Receives the tapped row and list type from the adapter, stores the choice in the companion
     * fields, and applies it. Any type other than 1 or 2 is treated as video.
     */
    override fun onVideoQualitySelected(
        selectedChoice: Int,
        selectedTrackType: Int,
        message: String?,
    ) {

        when (selectedTrackType) {

            1 -> {
                selectedAudioChoice = selectedChoice
                selectedAudioPosition = selectedChoice

                if (selectedChoice == 0) {
                    // Rows index audioRowGroups directly, since the audio list has no "Off" row.
                    setAudioTrack(player, audioRowGroups[0], false, 0, message)

                } else {
                    setAudioTrack(
                        player,
                        audioRowGroups[selectedChoice],
                        false,
                        selectedAudioPosition,
                        message
                    )

                }
            }

            2 -> {

                selectedSubChoice = selectedChoice
                selectedSubPosition = selectedChoice

                // With no text groups, only the "Off" row exists, so the sheet is closed without
                // changing the player.
                if (textTrackGroups.isEmpty()) {
                    bottomSheet?.dismissAllowingStateLoss()
                    return
                }

                if (selectedSubPosition == 0) {
                    setSubTrack(
                        player,
                        textTrackGroups[0],
                        true,
                        selectedSubPosition
                    )
                } else {
                    // Subtracts 1 to step past the "Off" row.
                    setSubTrack(
                        player,
                        textTrackGroups[selectedSubPosition - 1],
                        false,
                        selectedSubPosition
                    )
                }

            }

            else -> {
                selectedVideoChoice = selectedChoice
                selectedVideoPosition = selectedChoice
                // A tap turns Auto mode off; setVideoTrack turns it back on when row 0 was picked.
                isVideoTrackAuto = false
                setVideoTrack(player, group, selectedChoice)
            }
        }


    }

    /**
     * Restores the companion defaults, so the next list builds take their audio and subtitle
     * selection from the player again and video starts in Auto.
     */
    fun clearAllTrack() {
        selectedAudioPosition = -1
        selectedAudioChoice = 0

        selectedSubPosition = -1
        selectedSubChoice = 0

        selectedVideoPosition = 1
        selectedVideoChoice = 1

        isVideoTrackAuto = true

    }
}
