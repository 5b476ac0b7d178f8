/*
 * Shows a quality-picker bottom sheet for an ExoPlayer passed to the constructor. onCreateView
 * inflates the binding, and onViewCreated then opens the sheet expanded and sets up a vertical
 * list. It passes the player, that list and maxVideoResolution to
 * TrackSelectionHelper.selectVideoTrack along with the sheet itself. A state callback then closes
 * the sheet once its behavior reports a state above dragging.
 */
package com.caldebex.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caldebex.casting.view.BaseBottomSheetFragment
import com.caldebex.databinding.BottomSheetSettingsBinding

/**
 * The player is taken in the constructor and handed to TrackSelectionHelper when the view is
 * created. The system's re-creation has no player, so it closes the sheet.
 */
class VideoQualitySettingsBottomSheet(val player: ExoPlayer? = null): BaseBottomSheetFragment(){
    lateinit var bottomSheetSettingsBinding: BottomSheetSettingsBinding
    /**
     * Read only once, in onViewCreated, so callers must set it before the view is created;
     * otherwise the default of 0 is passed on.
     */
    var maxVideoResolution: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (player == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetSettingsBinding = BottomSheetSettingsBinding.inflate(inflater, container, false)
        return bottomSheetSettingsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from needs the container that holds this fragment's view, not the
        // view itself, because the behavior is attached to the container's layout params.
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The width cap is in pixels, so on a wide screen the sheet is narrower than the screen.
        behavior.maxWidth = 720

        bottomSheetSettingsBinding.rvQualityList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        bottomSheetSettingsBinding.rvQualityList.isNestedScrollingEnabled = false
        TrackSelectionHelper(requireContext()).apply {
            selectVideoTrack(
                bottomSheet = this@VideoQualitySettingsBottomSheet,
                player = this@VideoQualitySettingsBottomSheet.player!!,
                rvQualityList = bottomSheetSettingsBinding.rvQualityList,
                maxVideoResolution = this@VideoQualitySettingsBottomSheet.maxVideoResolution
            )
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any state past dragging dismisses the sheet
                if (newState > BottomSheetBehavior.STATE_DRAGGING) {
                    // Dismissal is posted, so it runs after the behavior has finished sending the
                    // state change rather than inside that dispatch.
                    bottomSheet.post {
                        dismissAllowingStateLoss()
                        // Removing the callback stops later state changes during dismissal from
                        // calling dismiss a second time.
                        behavior.removeBottomSheetCallback(this)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Leave empty
            }
        })



    }
}
