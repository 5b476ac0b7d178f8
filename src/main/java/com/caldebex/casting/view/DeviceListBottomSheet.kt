/*
 * Shows a bottom sheet listing cast devices inside a CastingDeviceList view and keeps an empty
 * layout in sync by re-checking the adapter count every 3 seconds on the main looper. Tapping a
 * device hands the click to CastingHelper's listener and closes the sheet. Refresh restarts the
 * cast service, hides the content behind a loader for 3 seconds, then restores it and resumes
 * polling 5 seconds later. Dismissing clears every pending callback. Cancelling removes only the
 * poll task. Losing the network closes the sheet.
 */
package com.caldebex.casting.view

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.databinding.BottomSheetDeviceListBinding

class DeviceListBottomSheet: BaseBottomSheetFragment() {
    private lateinit var bottomSheetDeviceListBinding: BottomSheetDeviceListBinding
    /**
     * Self-rescheduling poll task, assigned in onViewCreated and also removed by refresh and
     * onCancel.
     */
    private lateinit var runnable: Runnable
    /**
     * Stays null until onViewCreated, so the safe calls before then do nothing.
     */
    private var handler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetDeviceListBinding = BottomSheetDeviceListBinding.inflate(inflater, container, false)
        return bottomSheetDeviceListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orientation = resources.configuration.orientation

        // In landscape the sheet is forced fully expanded; parent.parent must be the view carrying
        // the BottomSheetBehavior, or BottomSheetBehavior.from throws.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val bottomSheet =
                bottomSheetDeviceListBinding.parent.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Null when the fragment has no activity, which checkEmptyView treats as zero devices.
        val deviceList = activity?.let { CastingDeviceList(it) }
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetDeviceListBinding.deviceListView.visibility = View.VISIBLE
        bottomSheetDeviceListBinding.deviceListView.layoutParams = lp
        bottomSheetDeviceListBinding.deviceListView.addView(deviceList)

        // Poll the device list so the empty view stays in sync
        handler = Handler(Looper.getMainLooper())
        // Each run posts itself again 3000 ms later, so the loop continues until its callbacks are
        // removed.
        runnable = Runnable {
            checkEmptyView(deviceList)
            handler?.postDelayed(runnable, 3000)
        }
        // A zero delay runs the first check on the next main-loop pass, after the list has been
        // added.
        handler?.postDelayed(runnable, 0)




        deviceList?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view1, position, id ->
                CastingHelper.getDeviceClickListener().onItemClick(parent, view1, position, id)
                // Dismiss only after the shared listener has handled the selected position.
                dismiss()
            }
        bottomSheetDeviceListBinding.tvRefresh.setOnClickListener {
            CastingHelper.refreshConnection()
            // Stopping and then starting the service forces a fresh instance to rediscover
            // devices.
            AppController.instance.stopService(Intent(AppController.instance, AppController.castService.javaClass))
            AppController.instance.startService(Intent(AppController.instance, AppController.castService.javaClass))

            bottomSheetDeviceListBinding.tvRefresh.visibility = View.GONE
            bottomSheetDeviceListBinding.deviceListView.visibility = View.GONE
            bottomSheetDeviceListBinding.emptyLayout.visibility = View.GONE
            bottomSheetDeviceListBinding.ccTitle.visibility = View.GONE
            bottomSheetDeviceListBinding.view.visibility = View.GONE
            bottomSheetDeviceListBinding.loaderProgress.visibility = View.VISIBLE
            // Polling is paused so a poll cannot re-show the list or the empty layout while the
            // loader is up.
            handler?.removeCallbacks(runnable)

            // Timeline for a tap at 0 s: content returns at 3 s, the next poll runs at 8 s, then
            // every 3 s after that.
            handler?.postDelayed({
                bottomSheetDeviceListBinding.loaderProgress.visibility = View.GONE
                bottomSheetDeviceListBinding.ccTitle.visibility = View.VISIBLE
                bottomSheetDeviceListBinding.view.visibility = View.VISIBLE
                checkEmptyView(deviceList)
                bottomSheetDeviceListBinding.tvRefresh.visibility = View.VISIBLE
                handler?.postDelayed(runnable, 5000)

            }, 3000)

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null token removes everything queued on this handler, including a refresh restore that
        // has not run yet.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only the poll task is removed here; a pending refresh restore is still queued.
        handler?.removeCallbacks(runnable)

    }

    /**
     * A null device list or null inner adapter counts as zero devices, so the empty layout is shown.
     */
    private fun checkEmptyView(deviceList: CastingDeviceList?) {
        // Check the number of devices in the list
        val itemCount = deviceList?.pickerAdapter?.count ?: 0
        // If there are no devices, show the empty layout
        if (itemCount <= 0) {
            // For example, a count of 0 shows the empty layout and hides the list.
            bottomSheetDeviceListBinding.emptyLayout.visibility = View.VISIBLE
            bottomSheetDeviceListBinding.deviceListView.visibility = View.GONE
        } else {
            bottomSheetDeviceListBinding.deviceListView.visibility = View.VISIBLE
            bottomSheetDeviceListBinding.emptyLayout.visibility = View.GONE
        }
    }

    override fun onNetworkUnavailable() {
        super.onNetworkUnavailable()
        try {
            // Dismiss only while the sheet is shown; any exception from dismiss is logged rather
            // than thrown.
            if (isVisible)
                dismiss()
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }


}
