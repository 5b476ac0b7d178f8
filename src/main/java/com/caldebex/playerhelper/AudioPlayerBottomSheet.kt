/*
 * Shows a bottom-sheet player for one audio track. Taps on play, pause, previous, next, shuffle,
 * repeat and favourite go to an AudioInterface. Mute, seek and share act directly on the player or
 * through an Intent. The host pushes state back through updateCurrentData, audioPlaying,
 * shuffleState, repeatModeState, updateProgress and audioPlayerEnded, and these redraw icons from
 * the fields they store. A java.util.Timer polls the player once a second and posts seekbar
 * updates to the UI thread, sharing seekbarDragState with the seekbar listener so a drag is not
 * overwritten. Closing the sheet by dismiss or cancel stops the timer and clears
 * BottomSheetCasting.isBottomSheetVisible.
 */
package com.caldebex.playerhelper

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import com.ehsanmashhadi.library.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.casting.view.BottomSheetCasting
import com.caldebex.common.TimerUtil
import com.caldebex.databinding.BottomSheetAudioPlayerBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.model.Data
import com.caldebex.views.customview.SimpleCustomSnackbar

import java.util.Timer
import java.util.TimerTask

/**
 * audioPlayer may be null. Most uses are safe calls, so with no player the duration and position
 * read as 0 and the play button shows the play icon. The one non-null assertion, in the mute
 * toggle, is reached only after a volume read has already found a player.
 */
class AudioPlayerBottomSheet(val audioInterface: AudioInterface, val audioPlayer: SimpleExoPlayer?) :
    BottomSheetDialogFragment(),
    View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Assigned in onCreateView, so every redraw method needs the view to exist first. The wrapped
     * methods catch and log the exception from an early call, but audioPlaying and
     * updateSeekbarProgress have no catch and would throw.
     */
    lateinit var bottomSheetAudioPlayerBinding: BottomSheetAudioPlayerBinding
    /**
     * Read by updateUIData when the view is created, and by shareVideoDetails for the genre title
     * and slug.
     */
    var audioData: Data? = null
    /**
     * Only one timer is kept live at a time, because updateSeekbarProgress cancels the previous
     * one before replacing it.
     */
    var durationTimer: Timer? = null
    /**
     * Mirrors the host-reported shuffle mode. Tapping shuffle only asks for the opposite value;
     * the icon changes when the host calls shuffleState.
     */
    var shuffleState = false
    /**
     * Holds a Player.REPEAT_MODE_* value and starts at 0, which is REPEAT_MODE_OFF.
     */
    var repeatModeState = 0
    /**
     * Any value other than SEEKBAR_DRAGGING means no seekbar drag is in progress.
     */
    var seekbarDragState = SEEKBAR_IDLE
    /**
     * Holds the elapsedRealtime of the last accepted share tap. Starting at 0 lets the first tap
     * through.
     */
    var mLastClickTime: Long = 0


    companion object {
        private const val SEEKBAR_DRAGGING = 1
        private const val SEEKBAR_IDLE = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called here rather than
        // in onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetAudioPlayerBinding =
            BottomSheetAudioPlayerBinding.inflate(inflater, container, false)
        // The dialog already exists at this point because DialogFragment builds it before the
        // view. The posted Runnable runs after the show, once the sheet container is laid out and
        // can be found.
        dialog?.setOnShowListener {
            Handler().post {
                val d = getDialog()
                // Finds the Material sheet container by design_bottom_sheet. If the dialog is of
                // another kind or the id is missing, the sheet is neither expanded nor watched.
                val bottomSheet = if (d is BottomSheetDialog) {
                    d.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                } else {
                    null
                }
                if (bottomSheet != null) {
                    // Opens the sheet fully expanded instead of at its peek height.
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
                if (bottomSheet != null) {
                    val bsBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
                    bsBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        @SuppressLint("SwitchIntDef")
                        override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int
                        ) {
                            when (newState) {
                                // Resetting the height to WRAP_CONTENT and reassigning the params
                                // makes the container lay out again while it is dragged.
                                BottomSheetBehavior.STATE_DRAGGING -> {
                                    val layoutParams =
                                        bottomSheet.layoutParams
                                    layoutParams.height =
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.fade_in
                                    )
                                    bottomSheet.layoutParams = layoutParams
                                }
                                // Swiping the sheet away dismisses the fragment, so onDismiss runs
                                // and stops the timer.
                                BottomSheetBehavior.STATE_HIDDEN -> {
                                    dismiss()
                                }
                            }
                        }

                        override fun onSlide(
                            bottomSheet: View,
                            slideOffset: Float
                        ) {
                        }
                    })
                }
            }
        }
        // Outside taps no longer close the sheet; it closes by swipe, back press (onCancel) or
        // dismiss.
        getDialog()?.setCanceledOnTouchOutside(false)
        return bottomSheetAudioPlayerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's parent is the sheet container. Making it transparent lets the layout's own
        // background show.
        val parentView = view.parent as View
        parentView.setBackgroundColor(resources.getColor(android.R.color.transparent))

        bottomSheetAudioPlayerBinding.audioFavourite.setOnClickListener(this)
        bottomSheetAudioPlayerBinding.ivPlay.setOnClickListener(this)
        bottomSheetAudioPlayerBinding.ivRewind.setOnClickListener(this)
        bottomSheetAudioPlayerBinding.ivFastForward.setOnClickListener(this)
        bottomSheetAudioPlayerBinding.audioController.setOnClickListener(this)
        bottomSheetAudioPlayerBinding.suffle.setOnClickListener(this)
        bottomSheetAudioPlayerBinding.repeat.setOnClickListener(this)
        bottomSheetAudioPlayerBinding.audioShare.setOnClickListener(this)
        bottomSheetAudioPlayerBinding.progressBar.setOnSeekBarChangeListener(this)
        // Draws the initial state in order: the play icon from the player, then the title, artwork
        // and icons from the stored fields. The progress timer starts last.
        audioPlaying(audioPlayer?.isPlaying ?: false)
        updateUIData(audioData)
        updateShuffleUi()
        updateRepeatModeUi()
        updateSeekbarProgress()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.audioFavourite -> {
                audioInterface.onAudioAddToFavouriteClicked()
            }
            R.id.audioShare -> {
                shareVideoDetails()
            }

            R.id.audioController -> {
                // Only a volume of exactly 0 counts as muted. For example, 0.5 is treated as
                // unmuted, so a tap sets it to 0.
                if (audioPlayer?.volume == 0f) {
                    audioPlayer!!.volume = 1f
                    bottomSheetAudioPlayerBinding.audioController.setImageDrawable(
                        activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_volume_unmute) }
                    )
                } else {
                    audioPlayer?.volume = 0f
                    bottomSheetAudioPlayerBinding.audioController.setImageDrawable(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_volume_mute
                            )
                        }
                    )
                }
            }

            R.id.ivPlay -> {
                // Chooses between play and pause from the player's live state. The icon itself
                // changes only when the host later calls audioPlaying.
                if (audioPlayer?.isPlaying == true) {
                    audioInterface.onAudioPauseClicked()
                } else {
                    audioInterface.onAudioPlayClicked()
                }
            }

            R.id.ivRewind -> {
                audioInterface.onAudioPreviousClicked()
            }

            R.id.ivFastForward -> {
                audioInterface.onAudioNextClicked()
            }

            R.id.suffle -> {
                // Sends the inverse of the stored flag, so true requests off and false requests
                // on.
                if (shuffleState) {
                    audioInterface.onSuffleModeClicked(false)
                } else {
                    audioInterface.onSuffleModeClicked(true)
                }
            }

            R.id.repeat -> {
                // Cycles off -> one -> all -> off
                if (repeatModeState == Player.REPEAT_MODE_OFF) {
                    // Any other value requests OFF.
                    audioInterface.onRepeatModeClicked(Player.REPEAT_MODE_ONE)
                } else if (repeatModeState == Player.REPEAT_MODE_ONE) {
                    audioInterface.onRepeatModeClicked(Player.REPEAT_MODE_ALL)
                } else {
                    audioInterface.onRepeatModeClicked(Player.REPEAT_MODE_OFF)
                }
            }
        }
    }

    fun audioBuffering() {
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise. It needs the binding to
     * exist.
     */
    fun audioPlaying(isPlaying: Boolean) {

        if (isPlaying) {
            bottomSheetAudioPlayerBinding.ivPlay.setImageDrawable(
                activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_pause) }
            )
        } else {
            bottomSheetAudioPlayerBinding.ivPlay.setImageDrawable(
                activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_play) }
            )
        }

    }

    /**
     * Stops polling and empties the seekbar. With max at 0, no later tick passes the position
     * check until updateSeekbarProgress sets a new max.
     */
    fun audioPlayerEnded() {
        try {
            durationTimer?.cancel()
            bottomSheetAudioPlayerBinding.progressBar.max = 0
            bottomSheetAudioPlayerBinding.progressBar.progress = 0
            bottomSheetAudioPlayerBinding.progressBar.progress = 0
            bottomSheetAudioPlayerBinding.ivPlay.setImageDrawable(
                activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_play) }
            )

        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    fun updateUIData(currentData: Data?) {
        try {
            bottomSheetAudioPlayerBinding.tvTitle.text = currentData?.title
            // When currentData is null, a string is still built, but the check below keeps it from
            // being loaded.
            val initialAudioImageUrl =
                com.caldebex.server.rest.ServerUrls.baseUrl + currentData?.let { Utils().imageAudioPromoURL(it, VideoCardType.AUDIO) }
            if (context != null && currentData != null) {
                Utils().updateImageUsingGlide(
                    initialAudioImageUrl,
                    bottomSheetAudioPlayerBinding.ivAudioImage
                )
            }
            // Only isGuds equal to 1 shows the filled favourite icon. Any other value, or null
            // data, shows the border icon.
            if (currentData != null && currentData.isGuds == 1) {
                bottomSheetAudioPlayerBinding.audioFavourite.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_favorite_sidebar
                        )
                    }
                )
            } else {
                bottomSheetAudioPlayerBinding.audioFavourite.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_favorite_border_sidebar
                        )
                    }
                )
            }

            // Keeps the volume icon in step with the player, since the volume may have changed
            // while the sheet was closed.
            if (audioPlayer?.volume == 0f) {
                bottomSheetAudioPlayerBinding.audioController.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_volume_mute
                        )
                    }
                )
            } else {
                bottomSheetAudioPlayerBinding.audioController.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_volume_unmute
                        )
                    }
                )
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Gives the host a call that cannot throw: errors such as the binding not being ready yet are
     * logged.
     */
    fun updateProgress() {
        try {
            updateSeekbarProgress()
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Only stores the data. The host must call updateUIData to redraw.
     */
    fun updateCurrentData(currentData: Data) {
        audioData = currentData
    }

    /**
     * Stores the host's value, then redraws the icon from it.
     */
    fun shuffleState(shuffleState: Boolean) {
        this.shuffleState = shuffleState
        updateShuffleUi()
    }

    fun repeatModeState(repeatModeState: Int) {
        this.repeatModeState = repeatModeState
        updateRepeatModeUi()
    }

    fun updateShuffleUi() {
        try {
            if (shuffleState) {
                bottomSheetAudioPlayerBinding.suffle.setImageDrawable(
                    activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_shuffle_two) }
                )
            } else {
                bottomSheetAudioPlayerBinding.suffle.setImageDrawable(
                    activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_shuffle_one) }
                )
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    fun updateRepeatModeUi() {
        try {
            // Any value other than REPEAT_MODE_ALL or REPEAT_MODE_ONE shows the off icon.
            if (repeatModeState == Player.REPEAT_MODE_ALL) {
                bottomSheetAudioPlayerBinding.repeat.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_repeat_all
                        )
                    }
                )
            } else if (repeatModeState == Player.REPEAT_MODE_ONE) {
                bottomSheetAudioPlayerBinding.repeat.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_repeat_one
                        )
                    }
                )
            } else {
                bottomSheetAudioPlayerBinding.repeat.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_repeat_off
                        )
                    }
                )
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Sets the seekbar max to the duration in milliseconds and restarts the one-second poll. For
     * example, a duration of 185000 gives max 185000, and a tick at position 60000 sets progress
     * to 60000. The TimerTask runs on a background thread, so view changes are posted to the UI
     * thread. Once the fragment has no activity, ticks do nothing until the timer is cancelled.
     */
    fun updateSeekbarProgress() {
        bottomSheetAudioPlayerBinding.tvTotalTime.text =
            TimerUtil().getMilliSecondsToHHMMFormat(audioPlayer?.duration ?: 0)
        bottomSheetAudioPlayerBinding.progressBar.max = audioPlayer?.duration?.toInt() ?: 0
        durationTimer?.cancel()
        durationTimer = Timer()
        durationTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // Skip updates while the user is dragging the seekbar
                    if (seekbarDragState == SEEKBAR_DRAGGING) {
                        return@runOnUiThread
                    }
                    val currentPosition = audioPlayer?.currentPosition?.toInt() ?: 0
                    // A position at or past max skips the tick. When max is 0 (no player, or after
                    // audioPlayerEnded), every tick is skipped.
                    if (currentPosition >= bottomSheetAudioPlayerBinding.progressBar.max) {
                        return@runOnUiThread
                    }
                    bottomSheetAudioPlayerBinding.progressBar.progress =
                        audioPlayer?.currentPosition?.toInt() ?: 0
                    bottomSheetAudioPlayerBinding.tvRemainingTime.text =
                        TimerUtil().getMilliSecondsToHHMMSSFormat(
                            audioPlayer?.currentPosition ?: 0,
                            audioPlayer?.duration
                                ?: 0
                        )
                }
            }
        }, 0, 1000)
    }

    /**
     * Dismiss and cancel both run the same cleanup, so the timer stops and the casting flag clears
     * whichever way the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        durationTimer?.cancel()
        BottomSheetCasting.isBottomSheetVisible = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        durationTimer?.cancel()
        BottomSheetCasting.isBottomSheetVisible = false
    }

    /**
     * Runs for timer-set progress as well as for drags, so the remaining-time text follows the
     * thumb while the user drags. This path uses contentDuration, while the tick uses duration.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        bottomSheetAudioPlayerBinding.tvRemainingTime.text =
            TimerUtil().getMilliSecondsToHHMMSSFormat(
                progress.toLong(), audioPlayer?.contentDuration
                    ?: 0
            )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // seekbarDragState equals SEEKBAR_DRAGGING only between touch start and touch stop. The
        // timer tick checks it, so the player position does not pull the thumb back during a drag.
        seekbarDragState = SEEKBAR_DRAGGING
    }

    /**
     * Seeks only on release, not on each move. Progress is already in milliseconds because max was
     * set from the duration.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekbarDragState = SEEKBAR_IDLE
        audioPlayer?.seekTo(seekBar?.progress?.toLong() ?: 0L)
    }


    fun shareVideoDetails() {

        // Ignores share taps within 500 ms of the last accepted one. For example, a tap at 10000
        // ms followed by one at 10300 ms is dropped, while one at 10600 ms goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val contentTitle = audioData?.masterDetailsId?.genreTitle
        val shareMsg = "Watch $contentTitle On DemoPlay"
        val slug = audioData?.masterDetailsId?.genreSlug
        // Sends plain text through a chooser, built from the genre title and slug of audioData.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            shareMsg + " https://share.example/video-detail/" + slug
        )
        // If starting the chooser throws, a failure snackbar is shown instead.
        try {
            startActivity(Intent.createChooser(shareIntent, "Share Sho/Series link!"))
        } catch (ex: java.lang.Exception) {
            snackBarBuilder(context, "failure", "Whatsapp have not been installed.")

        }
    }

    /**
     * Shows a short snackbar with a check icon on the root of the sheet's view tree. If the
     * fragment is detached, requireContext throws, and the error is logged.
     */
    fun addToastMessage(message: String) {
        try {

            SimpleCustomSnackbar.make(
                bottomSheetAudioPlayerBinding.root.rootView,
                message,
                Snackbar.LENGTH_SHORT,
                null,
                R.drawable.ic_check,
                null,
                ContextCompat.getColor(requireContext(), R.color.white_transparent_94)
            )?.show()

        } catch (e: Exception) {
            Logger().logError(e)

        }
    }

}
