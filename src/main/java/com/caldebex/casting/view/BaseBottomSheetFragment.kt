/*
 * Serves as the base for the casting bottom sheets. It adds the sheet with a transaction that
 * tolerates state loss, makes the sheet's container transparent and counts live sheet views in a
 * shared counter. While a view exists, it forwards two local broadcasts to overridable hooks, so
 * subclasses override only the hooks they need. A host activity that implements
 * BottomSheetStateCallBack is told when a sheet is created and when it closes, and the system UI
 * is hidden again on close.
 */
package com.caldebex.casting.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.casting.interfaces.BottomSheetStateCallBack

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Shared by every instance: raised in onViewCreated and lowered in onDestroyView, so it
         * counts the sheets whose views currently exist.
         */
        var bottomSheetCount = 0
    }

    /**
     * Filled from the host activity in onAttach; while it is null, every notification is skipped.
     */
    var bottomSheetStateCallBack: BottomSheetStateCallBack? = null

    private var cancelReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132017444)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets a tap outside the sheet cancel it, which goes through onCancel.
        dialog?.setCanceledOnTouchOutside(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetCount += 1
        (view.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                AppController.instance,
                android.R.color.transparent
            )
        )

        //region local broadcasts
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onCastingConnectionState,
            IntentFilter("casting_connection_state")
        )
        // Both receivers are removed in onDestroyView, so the hooks fire only while the view
        // exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onNetworkUnavailable,
            IntentFilter("NETWORK_UNAVAILABLE")
        )
        //endregion

        bottomSheetStateCallBack?.onBottomSheetCreated()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            // Allowing state loss lets the sheet be added even after the host has saved its state,
            // where a plain commit would throw; any other failure is logged, not rethrown.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the callback, this cast throws; the error is logged
            // and the field keeps its previous value.
            bottomSheetStateCallBack = activity as BottomSheetStateCallBack
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onCastingConnectionState)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onNetworkUnavailable)

        bottomSheetCount -= 1
    }

    /**
     * Dismiss and cancel both hide the system UI again and report the sheet as dismissed, once:
     * the dismiss that follows a cancel is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (cancelReported) {
            // Reset so that a later dismissal of this instance is reported again.
            cancelReported = false
            return
        }
        Utils.hideSystemUI(requireActivity())
        bottomSheetStateCallBack?.onBottomSheetDismissed()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelReported = true
        Utils.hideSystemUI(requireActivity())
        bottomSheetStateCallBack?.onBottomSheetDismissed()
    }

    //region broadcasts
    open fun onCastingConnectionState(castingState: Int) {}
    open fun onNetworkUnavailable() {}

    private val onCastingConnectionState = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Falls back to -1 when the intent has no such extra, and the value is passed on
            // unchecked.
            val castingState = intent.getIntExtra("casting_connection_state_value", -1)
            this@BaseBottomSheetFragment.onCastingConnectionState(castingState)
        }
    }

    private val onNetworkUnavailable = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            this@BaseBottomSheetFragment.onNetworkUnavailable()
        }
    }
    //endregion
}
