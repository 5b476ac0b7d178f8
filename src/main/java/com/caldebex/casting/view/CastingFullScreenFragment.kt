/*
 * Shows a full-screen remote control for media being cast to another device, with title, channel,
 * device name, artwork, current position, a seek bar, and play, pause, seek and stop controls. A
 * java.util.Timer asks the media controller for the position every second and sends it to the time
 * label and seek bar, but skips polling while the cached playback state is 1 or 3. Playback-state
 * and connection-state callbacks from the base fragment switch which buttons and buffering
 * indicators are visible, and states that end the session close the screen through the activity's
 * back press. Dragging the seek bar stops polling and then sends a seek on release. The timer is
 * created in onFragmentCreated and cancelled in onDestroyView, so those two calls must stay
 * paired.
 */
package com.caldebex.casting.view

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.common.TimerUtil
import com.caldebex.databinding.FragmentCastingFullScreenBinding
import com.caldebex.views.CastingTypefaceSpan
import java.util.Timer
import java.util.TimerTask

class CastingFullScreenFragment : BaseFragment(), View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Last connection state applied; starts at -1 so the first reported state is never treated as
     * a repeat.
     */
    private var connectionStatus: Int = -1
    /**
     * Written on the main thread by callbacks and touch handlers, and read by the timer thread, so
     * it is volatile to keep the poll check current; -1 lets the first report through.
     */
    @Volatile
    private var playbackState: Int = -1
    /**
     * Created fresh on each onFragmentCreated call; a cancelled Timer cannot be rescheduled, so it
     * is not reused.
     */
    var durationTimer: Timer? = null

    lateinit var fragmentCastingFullScreenBinding: FragmentCastingFullScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCastingFullScreenBinding = FragmentCastingFullScreenBinding.inflate(inflater, container, false)
        return fragmentCastingFullScreenBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        // The timer must exist before scheduleAtFixedRate below, or the safe call silently
        // schedules nothing.
        durationTimer = Timer()
        // Requests the current playback state one second after setup; the answer arrives through
        // onCastingPlayerPlayBackState and replaces the buffering placeholders shown below.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            CastingHelper.onCastGetPlayBackState()
        }, 1000)
        // With no metadata to show, the screen closes itself via the activity's back press.
        if (!CastingHelper.isMediaMetaDataAvailable()) {
            activity?.onBackPressed()
        }
        // Seek controls start covered by their disabled overlays until a playing or paused state
        // removes them.
        fragmentCastingFullScreenBinding.ivFastForwardDisable.visibility = View.VISIBLE
        fragmentCastingFullScreenBinding.ivRewindDisable.visibility = View.VISIBLE
        // Starts at once (delay 0) and repeats every 1000 ms on the timer's background thread.
        durationTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // No position polling while paused/seeking (1) or buffering (3)
                if (playbackState == 1 || playbackState == 3) {
                    return
                }
                try {
                    // A failure returned through onError is ignored, so the next tick simply tries
                    // again; thrown exceptions are only logged.
                    CastingHelper.getMediaController().getPosition(object :
                        MediaControl.PositionListener {
                        override fun onSuccess(duration: Long) {
                            val millisecond = duration
                            try {
                                fragmentCastingFullScreenBinding.tvRemainingTime.visibility = View.VISIBLE
                                fragmentCastingFullScreenBinding.tvTotalTime.visibility = View.VISIBLE
                                fragmentCastingFullScreenBinding.castingProgressBar.visibility = View.VISIBLE
                                val seconds = TimerUtil().convertToSeconds(millisecond)
                                // The label shows the polled position, not the time left,
                                // formatted against the current total duration.
                                fragmentCastingFullScreenBinding.tvRemainingTime.text = TimerUtil().getMilliSecondsToHHMMSSFormat(millisecond, CastingHelper.getPlayingMediaMetaData().getTotalDuration())
                                // Progress is only moved when the conversion produced a value; the
                                // label above is still updated.
                                if (seconds != null) {
                                    // The seek bar works in the unit convertToSeconds returns, and
                                    // onProgressChanged and onStopTrackingTouch convert it back
                                    // with convertToMilliSeconds.
                                    fragmentCastingFullScreenBinding.castingProgressBar.setProgress(seconds.toInt(), true)
                                }
                            } catch (e: Exception) {
                                Logger().logError(e)
                            }
                        }

                        override fun onError(error: ServiceCommandError) {
                        }
                    })
                } catch (e: Exception) {
                    Logger().logError(e)
                }
            }
        }, 0, 1000)

        fragmentCastingFullScreenBinding.castingProgressBar.setOnSeekBarChangeListener(this)
        fragmentCastingFullScreenBinding.ivPause.setOnClickListener(this)
        fragmentCastingFullScreenBinding.ivPlay.setOnClickListener(this)
        fragmentCastingFullScreenBinding.ivRewind.setOnClickListener(this)
        fragmentCastingFullScreenBinding.ivFastForward.setOnClickListener(this)
        fragmentCastingFullScreenBinding.ivBackPressed.setOnClickListener(this)
        fragmentCastingFullScreenBinding.tvStopCast.setOnClickListener(this)
        // Play and pause are hidden and the buffering indicator shown until the first playback
        // report arrives.
        fragmentCastingFullScreenBinding.ivPlay.visibility = View.INVISIBLE
        fragmentCastingFullScreenBinding.ivPause.visibility = View.INVISIBLE
        fragmentCastingFullScreenBinding.tvPlay.visibility = View.INVISIBLE
        fragmentCastingFullScreenBinding.tvPause.visibility = View.INVISIBLE
        fragmentCastingFullScreenBinding.tvBuffering.visibility = View.VISIBLE
        fragmentCastingFullScreenBinding.ivCastBuffering.visibility = View.VISIBLE
        setMetaData()
        return true
    }


    override fun onCastingConnectionState(connectionStatus: Int) {
        super.onCastingConnectionState(connectionStatus)
        // Repeated reports of the same status are dropped; for example, a second 3 after a first 3
        // does nothing, so the back press runs once.
        if (this.connectionStatus == connectionStatus) {
            return
        } else {
            this.connectionStatus = connectionStatus
        }
        // Statuses 0 and 3 close the screen; any other status is only remembered.
        when (connectionStatus) {
            0 -> {
                activity?.onBackPressed()
            }
            3 -> {
                activity?.onBackPressed()
            }
        }
    }


    override fun onCastingPlayerPlayBackState(playbackState: Int) {
        super.onCastingPlayerPlayBackState(playbackState)
        try {
            /** Play/Pause casting **/
            if (this.playbackState == playbackState) {
                return
            }
            when (playbackState) {
                // State 2 shows the pause button and removes buffering and the disabled seek
                // overlays.
                2 -> {
                    this.playbackState = 2
                    fragmentCastingFullScreenBinding.ivPlay.visibility = View.INVISIBLE
                    fragmentCastingFullScreenBinding.ivPause.visibility = View.VISIBLE
                    fragmentCastingFullScreenBinding.tvPlay.visibility = View.INVISIBLE
                    fragmentCastingFullScreenBinding.tvPause.visibility = View.VISIBLE
                    fragmentCastingFullScreenBinding.tvBuffering.visibility = View.GONE
                    fragmentCastingFullScreenBinding.ivCastBuffering.visibility = View.GONE
                    fragmentCastingFullScreenBinding.ivFastForwardDisable.visibility = View.GONE
                    fragmentCastingFullScreenBinding.ivRewindDisable.visibility = View.GONE
                }
                // State 1 shows the play button instead; the seek controls stay enabled.
                1 -> {
                    this.playbackState = 1
                    fragmentCastingFullScreenBinding.ivPlay.visibility = View.VISIBLE
                    fragmentCastingFullScreenBinding.ivPause.visibility = View.INVISIBLE
                    fragmentCastingFullScreenBinding.tvPlay.visibility = View.VISIBLE
                    fragmentCastingFullScreenBinding.tvPause.visibility = View.INVISIBLE
                    fragmentCastingFullScreenBinding.tvBuffering.visibility = View.GONE
                    fragmentCastingFullScreenBinding.ivCastBuffering.visibility = View.GONE
                    fragmentCastingFullScreenBinding.ivFastForwardDisable.visibility = View.GONE
                    fragmentCastingFullScreenBinding.ivRewindDisable.visibility = View.GONE
                }
                // State 0 closes the screen.
                0 -> {
                    this.playbackState = 0
                    activity?.onBackPressed()
                }
                // State 3 hides both buttons, shows buffering and disables seeking again; the
                // timer also stops polling in this state.
                3 -> {
                    this.playbackState = 3
                    fragmentCastingFullScreenBinding.ivPlay.visibility = View.INVISIBLE
                    fragmentCastingFullScreenBinding.ivPause.visibility = View.INVISIBLE
                    fragmentCastingFullScreenBinding.tvPlay.visibility = View.INVISIBLE
                    fragmentCastingFullScreenBinding.tvPause.visibility = View.INVISIBLE
                    fragmentCastingFullScreenBinding.tvBuffering.visibility = View.VISIBLE
                    fragmentCastingFullScreenBinding.ivCastBuffering.visibility = View.VISIBLE
                    fragmentCastingFullScreenBinding.ivFastForwardDisable.visibility = View.VISIBLE
                    fragmentCastingFullScreenBinding.ivRewindDisable.visibility = View.VISIBLE
                }
                else -> {
                }
            }

        } catch (exception: Exception) {
            Logger().logError(exception)
        }
    }

    override fun onClick(v: View?) {
        // Buttons only send commands; the visible play/pause switch happens later, when the
        // resulting state comes back through onCastingPlayerPlayBackState.
        when (v?.id) {
            R.id.iv_back_pressed -> {
                activity?.onBackPressed()
            }
            R.id.iv_play -> {
                CastingHelper.onCastPlay()
            }
            R.id.iv_pause -> {
                CastingHelper.onCastPause()
            }
            R.id.iv_rewind -> {
                CastingHelper.onCastSeekBackward()
            }
            R.id.iv_fast_forward -> {
                CastingHelper.onCastSeekForward()
            }
            R.id.tv_stop_cast -> {
                val bottomSheetMoreOption = BottomSheetStopCasting()
                // The stop-cast sheet is shown only while the fragment is attached to an activity.
                activity?.supportFragmentManager?.let {
                    bottomSheetMoreOption.show(it, bottomSheetMoreOption.tag)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the polling thread so it no longer calls into this fragment's binding after the
        // view is gone.
        durationTimer?.cancel()
    }

    /**
     * Runs for user drags and for setProgress calls from the timer, so the label follows the bar
     * either way; it is set to null if the conversion yields nothing.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val mediaMetaData = CastingHelper.getPlayingMediaMetaData()
        fragmentCastingFullScreenBinding.tvRemainingTime.text =
            TimerUtil().convertToMilliSeconds(progress.toLong())?.let {
                TimerUtil().getMilliSecondsToHHMMSSFormat(
                    it.toLong(),
                    mediaMetaData.getTotalDuration()
                )
            }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Setting 1 makes the timer skip polling, so incoming positions do not pull the bar away
        // from the user's finger.
        playbackState = 1
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Setting 0 resumes polling before the seek is sent; the seek is skipped if the progress
        // or its conversion is null.
        playbackState = 0
        TimerUtil().convertToMilliSeconds(seekBar?.progress?.toLong())?.let {
            CastingHelper.onCastSeekTo(it.toLong())
        }
    }

    /**
     * Builds "by " in the book font followed by the channel name in the primary color and medium
     * font; a null name yields just "by ".
     */
    private fun getChannelNameSpannableString(channelName: String?): CharSequence {
        val by = SpannableString("by ")
        val name = SpannableString(channelName ?: "")
        val colorFromResources = ResourcesCompat.getColor(
            AppController.instance.resources,
            R.color.Primary_Color_00ADD5,
            null
        )
        val foregroundColorSpan = ForegroundColorSpan(colorFromResources)
        // The span covers the whole name, from index 0 to its length.
        name.setSpan(foregroundColorSpan, 0, name.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Setting font
        val replaceFont = Typeface.create(ResourcesCompat.getFont(AppController.instance, R.font.app_medium), Typeface.NORMAL)
        val replaceFontTypefaceSpPersonalDetail = CastingTypefaceSpan("", replaceFont)
        name.setSpan(replaceFontTypefaceSpPersonalDetail, 0, name.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val byFont = Typeface.create(ResourcesCompat.getFont(AppController.instance, R.font.app_book), Typeface.NORMAL)
        val byFontTypefaceSpPersonalDetail = CastingTypefaceSpan("", byFont)
        by.setSpan(byFontTypefaceSpPersonalDetail, 0, by.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // concat keeps the spans of both parts in the combined text.
        return TextUtils.concat(by, name)
    }

    /**
     * Redraws title, channel, device and duration whenever the cast metadata changes.
     */
    override fun onMetaDataUpdated() {
        super.onMetaDataUpdated()
        setMetaData()
    }

    /**
     * Called on creation and on every metadata update, and reads the current metadata and device
     * name from CastingHelper each time.
     */
    private fun setMetaData() {
        val mediaMetaData = CastingHelper.getPlayingMediaMetaData()
        /** Set name of video **/
        fragmentCastingFullScreenBinding.tvTitle.text = mediaMetaData.videoTitle
        fragmentCastingFullScreenBinding.tvChannelName.text = getChannelNameSpannableString(mediaMetaData.channelName)
        // The fixed prefix stays in the default style; only the device name after it is bolded and
        // underlined.
        val str = getString(R.string.playing_on) + " "
        val castingStr = CastingHelper.getConnectedDeviceName()
        val castingString = SpannableString(castingStr)
        val fontFamily = ResourcesCompat.getFont(AppController.instance, R.font.app_bold)
        val typeface = Typeface.create(fontFamily, Typeface.NORMAL)
        val typefaceSpPersonalDetail = CastingTypefaceSpan("", typeface)
        castingString.setSpan(typefaceSpPersonalDetail, 0, castingString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        castingString.setSpan(UnderlineSpan(), 0, castingString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val castingNameString = SpannableString(str)
        fragmentCastingFullScreenBinding.tvCastDeviceName.text = TextUtils.concat(castingNameString, castingString)
        // The total is formatted with the same total as reference, which matches the format used
        // for the position label.
        fragmentCastingFullScreenBinding.tvTotalTime.text = TimerUtil().convertToMilliSeconds(mediaMetaData.getTotalDuration())?.let {
            TimerUtil().getMilliSecondsToHHMMSSFormat(it.toLong(), mediaMetaData.getTotalDuration())
        }
        val utils = Utils()
        utils.updateImageUsingGlide(CastingHelper.getPlayingMediaMetaData().videoThumbImage, fragmentCastingFullScreenBinding.ivVideoPosterImage, R.drawable.ic_background_placeholder)
        // The seek bar's maximum is set from the total duration, truncated to Int.
        fragmentCastingFullScreenBinding.castingProgressBar.max = mediaMetaData.getTotalDuration().toInt()
    }
}
