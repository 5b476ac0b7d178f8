/*
 * Sets which access, trailer and label views a details screen shows, based on the proxy,
 * geo-restriction, schedule, monetization and isAllowed fields of a Data item.
 * updateShoSeriesMonitizationData checks the proxy and geo cases first, then hands off to
 * monitizationBuyCheck, and that falls through to handlingExtendingCondition. The leaf helpers
 * write the scheduled release text, the first price or the resume progress. The class keeps no
 * state, and every view parameter is nullable, with null views skipped wherever safe calls are
 * used.
 */
package com.caldebex.playerhelper

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.extentions.setTextView
import com.caldebex.model.Data

import kotlin.math.roundToLong

class ShoSeriesHelper {

    /**
     * Proxy takes priority over geo restriction, and both take priority over monetization; only
     * the monetization path hides tvUnavailableInLocation.
     */
    fun updateShoSeriesMonitizationData(
        context: Context,
        shoDetailsData: Data,
        btnAccess: ConstraintLayout?,
        btnWatchtrailer: ConstraintLayout?,
        tvUnavailableInLocation: TextView?,
        tvAccess: TextView?,
        tvPrice: TextView?,
        tvShowLabel: TextView?,
        resumeWatchingFlag: Boolean,
        duration: String?,
        showProgress: String?,
        tvShowName: TextView?,
        vLine: View?,
        season: Int?,
        episodeNo: Int?,
        tvTimeLeftToPlay: TextView?,
        watchProgress: ProgressBar?
    ) {
        val isLoggedIn = DatabaseHelper().getLoggedInStatus()
        if (shoDetailsData.isProxy) {
            if (btnAccess != null) {
                btnAccess.visibility = View.GONE
            }
            if (btnWatchtrailer != null) {
                btnWatchtrailer.visibility = View.GONE
            }
            // The login status chooses between the signed-in and signed-out texts.
            if (isLoggedIn)
                tvUnavailableInLocation?.text = context.getString(R.string.proxy_title_signed_text)
            else
                tvUnavailableInLocation?.text = context.getString(R.string.proxy_title_unsigned_text)
        } else if (shoDetailsData.isGeoRestricted) {
            if (btnWatchtrailer != null) {
                btnWatchtrailer.visibility = View.GONE
            }
            if (btnAccess != null) {
                btnAccess.visibility = View.VISIBLE
            }
            var width = 0
            shoDetailsData.let {
                // An isReleaseRequested of 0 gives a 150 dp button that can still be tapped; any
                // other value disables it and widens it to 160 dp.
                when (it.isReleaseRequested) {
                    0 -> {
                        tvAccess?.text = context.getString(R.string.notify_me)
                        width = 150
                    }
                    else -> {
                        btnAccess?.isClickable = false
                        btnAccess?.isEnabled = false
                        tvAccess?.text = context.getString(R.string.notification_set_text)
                        width = 160
                    }
                }

            }
            // Convert dp to pixels
            val Widthinpixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width.toFloat(), context.resources.displayMetrics
            ).toInt()
            // Example: 150 dp at density 2.0 gives 300 px. Changing the width of the existing
            // params has no visible effect until requestLayout runs.
            val params: ViewGroup.LayoutParams? = btnAccess?.layoutParams
            params?.width = Widthinpixels
            btnAccess?.requestLayout()
            updateDrawableTint(tvAccess, R.drawable.ic_notification_bell)

            if (isLoggedIn)
                tvUnavailableInLocation?.text =
                    context.getString(R.string.access_restriction_signed_text)
            else
                tvUnavailableInLocation?.text =
                    context.getString(R.string.proxy_title_unsigned_text)
        } else {
            tvUnavailableInLocation?.visibility = View.GONE
            monitizationBuyCheck(
                shoDetailsData, btnAccess, btnWatchtrailer, tvAccess, tvPrice,
                tvShowLabel, resumeWatchingFlag,
                duration,
                showProgress, context, tvShowName, vLine, season, episodeNo,
                tvTimeLeftToPlay, watchProgress
            )
        }
    }

    fun monitizationBuyCheck(
        show: Data,
        btnAccess: ConstraintLayout?,
        btnWatchtrailer: ConstraintLayout?,
        tvAccess: TextView?,
        tvPrice: TextView?,
        tvShowLabel: TextView?,
        resumeWatchingFlag: Boolean,
        duration: String?,
        showProgress: String?,
        context: Context,
        tvShowName: TextView?,
        vLine: View?,
        season: Int?,
        episodeNo: Int?,
        tvTimeLeftToPlay: TextView?,
        watchProgress: ProgressBar?
    ) {
        when {
            // Branches are tried in order and the first match wins; monetization 1 with isAllowed
            // other than 0 falls through to handlingExtendingCondition.
            show.scheduled && show.monetization == 1 && show.isAllowed == 0 -> {

                setScheduledSho(
                    tvShowLabel,
                    btnAccess,
                    btnWatchtrailer,
                    show = show,
                    context = context
                )
            }
            !show.scheduled && show.monetization == 1 && show.isAllowed == 0 -> {
                btnWatchtrailer?.visibility = View.VISIBLE
                btnAccess?.visibility = View.GONE
                // The access button is hidden, and the price goes to tvPrice.
                checkPrice(show, btnAccess, tvPrice)
            }
            show.monetization == 4 -> {
                btnWatchtrailer?.visibility = View.GONE
                btnAccess?.visibility = View.VISIBLE
                val msg = context.getString(R.string.watch_trailer_location_default_text)
                tvAccess!!.setTextView(msg)
                btnAccess?.isClickable = false
                btnWatchtrailer?.isClickable = false
                updateDrawableTint(tvAccess, R.drawable.ic_play_circle_primary)
            }
            else -> {
                handlingExtendingCondition(
                    show,
                    tvShowLabel,
                    btnAccess,
                    btnWatchtrailer,
                    tvAccess,
                    resumeWatchingFlag,
                    duration,
                    showProgress,
                    context,
                    tvShowName,
                    vLine,
                    season,
                    episodeNo,
                    tvTimeLeftToPlay,
                    watchProgress
                )
            }
        }
    }

    /**
     * this function is use to handling extending condition of monetization
     */

    fun handlingExtendingCondition(
        show: Data,
        tvShowLabel: TextView?,
        btnAccess: ConstraintLayout?,
        btnWatchtrailer: ConstraintLayout?,
        tvAccess: TextView?,
        resumeWatchingFlag: Boolean,
        duration: String?,
        showProgress: String?,
        context: Context,
        tvShowName: TextView?,
        vLine: View?,
        season: Int?,
        episodeNo: Int?,
        tvTimeLeftToPlay: TextView?,
        watchProgress: ProgressBar?
    ) {
        // Because && binds tighter than ||, the third branch reads: unscheduled 5, or 1 with
        // isAllowed 1, or 2. When no branch matches, for example monetization 3, the views keep
        // whatever state they had.
        when {

            show.monetization == 6 || show.monetization == 7 -> {
                tvShowLabel?.visibility = View.VISIBLE
                // INVISIBLE keeps the button's space in the layout, while GONE collapses the
                // trailer button.
                btnAccess?.visibility = View.INVISIBLE
                btnWatchtrailer?.visibility = View.GONE

                val msg = context.getString(R.string.coming_soon)
                tvShowLabel!!.setTextView(msg)
            }
            show.scheduled && show.monetization == 5 -> {

                setScheduledSho(
                    tvShowLabel,
                    btnAccess,
                    btnWatchtrailer,
                    show = show,
                    context = context
                )

            }
            (!show.scheduled && show.monetization == 5) || show.monetization == 1 && show.isAllowed == 1 || show.monetization == 2 -> {
                btnWatchtrailer?.visibility = View.GONE
                btnAccess?.visibility = View.VISIBLE
                updateDrawableTint(tvAccess, R.drawable.ic_play_primary)
                // A resume shows time left and progress; otherwise the button shows the play text.
                if (resumeWatchingFlag)
                    updateResumeDetails(
                        show.shoType,
                        tvAccess,
                        btnAccess,
                        duration,
                        showProgress,
                        context,
                        tvShowName,
                        vLine,
                        season, episodeNo,
                        tvTimeLeftToPlay,
                        watchProgress
                    )
                else {
                    var playMovie = context.getString(R.string.play_movie)
                    tvAccess!!.setTextView(playMovie)
                }
            }
        }
    }

    // Shows the first price, or disables the access button when there is none
    fun checkPrice(
        show: Data,
        btnAccess: ConstraintLayout?,
        tvPrice: TextView?
    ) {
        when {
            // With no prices the button is disabled and tvPrice is left as it was; otherwise only
            // the first price is shown.
            show.prices.isEmpty() -> {
                btnAccess?.isClickable = false
                btnAccess?.isEnabled = false
            }
            else -> {
                tvPrice!!.setTextView(
                    Utils.isolateCurrencySymbol(show.prices[0].currency) +
                            Utils().decimalFormat(show.prices[0].coinValue)
                )
            }
        }

    }

    /**
     * duration and showProgress must be non-null numeric text. Example: "125.4" and "60.6" round
     * to 125 and 61, leaving 64 to convert, and the bar gets 60.6*100/125.4, about 48.3, shown as
     * 48.
     */
    fun updateResumeDetails(
        shoType: Int,
        tvTrailers: TextView?,
        btnAccess: ConstraintLayout?,
        duration: String?,
        showProgress: String?,
        context: Context,
        tvShowName: TextView?,
        vLine: View?,
        season: Int?,
        episodeNo: Int?,
        tvTimeLeftToPlay: TextView?,
        watchProgress: ProgressBar?
    ) {
        if (shoType == 2) {
            tvShowName?.visibility = View.VISIBLE
            vLine?.visibility = View.VISIBLE
            tvTrailers?.textSize = 10f
            // Season and episode appear as "S" plus season and " E" plus episode, for example "S2
            // E5".
            tvShowName?.text = "S" + season + " E" + episodeNo
        }
        watchProgress?.visibility = View.VISIBLE
        tvTimeLeftToPlay?.visibility = View.VISIBLE
        val convertDurationInminutes = (duration!!.toFloat()).roundToLong()
        val convertedProgressInMinute = (showProgress!!.toFloat()).roundToLong()
        val remainingMinute = convertDurationInminutes.minus(convertedProgressInMinute)
        var time = Utils().convertSecToMinutes(remainingMinute)
        // When the converted value parses to 0, the raw remaining count is shown with the seconds
        // text instead.
        if (time?.toInt() == 0)
            tvTimeLeftToPlay?.text =
                remainingMinute.toString() + context.getString(R.string.seconds_text) + context.getString(
                    R.string.time_remaining
                )
        else tvTimeLeftToPlay?.text =
            Utils().convertSecToMinutes(remainingMinute) + context.getString(R.string.space_text) + context.getString(
                R.string.time_remaining
            )
        val pctWatched =
            (showProgress.toFloat().toDouble() * 100) / (duration.toFloat().toDouble())
        watchProgress?.progress = pctWatched.toInt()
        btnAccess?.setBackgroundResource(R.drawable.gradient_contrast)
        tvTrailers?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_watch_time_left,
            0,
            0,
            0
        )
        tvTrailers?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.light_gray
            )
        )
        val resumeText = context.getString(R.string.resume_text)
        tvTrailers!!.setTextView(resumeText)
    }

    /**
     * Shows the release label with the date of scheduledAt reformatted from UTC_DATE_FORMAT to
     * REQUIRED_DATE_FORMAT_DMMMYYYY; the access button keeps its space and the trailer button is
     * removed.
     */
    fun setScheduledSho(
        tvShowLabel: TextView?,
        btnAccess: ConstraintLayout?,
        btnWatchtrailer: ConstraintLayout?,
        show: Data,
        context: Context
    ) {
        tvShowLabel?.visibility = View.VISIBLE
        btnAccess?.visibility = View.INVISIBLE
        btnWatchtrailer?.visibility = View.GONE
        var msg = context.getString(R.string.release_msg_text) + Utils().getConvertedSimpleDateFormat(
            show.scheduledAt,
            Constants.UTC_DATE_FORMAT,
            Constants.REQUIRED_DATE_FORMAT_DMMMYYYY
        )
        tvShowLabel!!.setTextView(msg)
    }

    /**
     * Puts drawableResId at the left of the text and clears the top, right and bottom drawables.
     */
    fun updateDrawableTint(textView: TextView?, drawableResId: Int) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
    }
}
