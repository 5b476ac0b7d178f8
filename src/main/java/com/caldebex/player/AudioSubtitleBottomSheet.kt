/*
 * Bottom sheet that shows an ExoPlayer's audio and subtitle choices in two vertical RecyclerViews,
 * which it hands to TrackSelectionHelper together with the player. onViewCreated expands the sheet
 * and caps its width. It hides at most one column according to the flags. It then registers a
 * state callback that dismisses the sheet as soon as the sheet leaves the dragging state.
 */
package com.caldebex.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caldebex.casting.view.BaseBottomSheetFragment
import com.caldebex.databinding.BottomSheetAudioSubTitleBinding

/**
 * The system's re-creation has no player, so it closes the sheet.
 */
class AudioSubtitleBottomSheet(
    val player: ExoPlayer? = null,
    var isAudioHidden: Boolean? = null,
    var isSubtitleHidden: Boolean? = null
) : BaseBottomSheetFragment() {

    private lateinit var bottomSheetAudioSubTitleBinding: BottomSheetAudioSubTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment restored by the system is built with the default arguments, so player is null
        // here and the sheet closes itself.
        if (player == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetAudioSubTitleBinding =
            BottomSheetAudioSubTitleBinding.inflate(inflater, container, false)
        return bottomSheetAudioSubTitleBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding root sits inside the sheet's container, and that container is the view
        // BottomSheetBehavior is attached to.
        val parent = this.requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Width is in pixels: 1120 with both columns shown, narrowed to 700 by either branch
        // below.
        behavior.setMaxWidth(1120)

        // When both flags are true, only this first branch runs, so only the audio views are
        // hidden.
        if (isAudioHidden == true) {
            behavior.setMaxWidth(700)
            bottomSheetAudioSubTitleBinding.tvAudio.visibility = View.GONE
            bottomSheetAudioSubTitleBinding.rvAudioList.visibility = View.GONE
            // The guideline moves to the start edge (0%), while the subtitle branch moves it to
            // the end edge (100%).
            bottomSheetAudioSubTitleBinding.guideline.setGuidelinePercent(0.0f)
        } else if (isSubtitleHidden == true) {
            behavior.setMaxWidth(700)
            bottomSheetAudioSubTitleBinding.tvSubTitleQuality.visibility = View.GONE
            bottomSheetAudioSubTitleBinding.rvSubTitleList.visibility = View.GONE
            bottomSheetAudioSubTitleBinding.guideline.setGuidelinePercent(1.0f)
        }
        bottomSheetAudioSubTitleBinding.rvAudioList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Turning off nested scrolling stops list scrolls from being passed on as nested scrolls
        // to the sheet's behaviour.
        bottomSheetAudioSubTitleBinding.rvAudioList.isNestedScrollingEnabled = false
        bottomSheetAudioSubTitleBinding.rvSubTitleList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bottomSheetAudioSubTitleBinding.rvSubTitleList.isNestedScrollingEnabled = false


        val trackSelectionHelper = TrackSelectionHelper(requireContext())
        trackSelectionHelper.selectAudioSubTitleTrack(
            this,
            player!!,
            bottomSheetAudioSubTitleBinding.rvAudioList,
            bottomSheetAudioSubTitleBinding.rvSubTitleList
        )

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Material's constants set STATE_DRAGGING to 1, so settling (2), expanded (3),
                // collapsed (4), hidden (5) and half-expanded (6) all dismiss the sheet. Only an
                // active drag keeps it open.
                if (newState > BottomSheetBehavior.STATE_DRAGGING) {
                    // Posting defers the dismissal until the callback returns, and the state-loss
                    // variant still works after state was saved. Inside the lambda, this is the
                    // callback, so it unregisters itself.
                    bottomSheet.post {
                        dismissAllowingStateLoss()
                        behavior.removeBottomSheetCallback(this)
                    }
                }
            }
        })
    }
}
