/*
 * Shows casting progress and then a connected state. It reads the status from CastingHelper when
 * the view is created, and from the connection broadcast after that. Status 1 shows the progress
 * animation; status 2 shows the connected animation and schedules the sheet's own dismissal three
 * seconds later. A companion flag is raised when the view is inflated and lowered on cancel or
 * dismiss, so other code can check whether this sheet is up.
 */
package com.caldebex.casting.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.databinding.BottomSheetCastingBinding

class BottomSheetCasting : BaseBottomSheetFragment() {

    private lateinit var bottomSheetCastingBinding: BottomSheetCastingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bottomSheetCastingBinding = BottomSheetCastingBinding.inflate(inflater, container, false)
        isBottomSheetVisible = true
        return bottomSheetCastingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other status leaves the layout as inflated.
        when (CastingHelper.getConnectionStatus()) {
            1 -> {
                progressView()
            }
            2 -> {
                connectedView()
            }
        }
    }

    override fun onCastingConnectionState(castingState: Int) {
        super.onCastingConnectionState(castingState)
        // Values other than 1 and 2 change nothing, including the -1 that arrives when the
        // broadcast lacks the extra.
        when (castingState) {
            1 -> {
                progressView()
            }
            2 -> {
                connectedView()
            }
        }
    }

    private fun progressView() {
        // getString throws once the fragment is detached; the catch logs that instead of letting a
        // late broadcast crash the app.
        try {
            bottomSheetCastingBinding.lavProgress.visibility = View.VISIBLE
            bottomSheetCastingBinding.lavConnected.visibility = View.GONE
            bottomSheetCastingBinding.tvCastDeviceName.text = TextUtils.concat(
                getString(2131952680),
                " ",
                Utils().getFontSpannableText(context, 2131296265)
            )
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    private fun connectedView() {
        try {
            bottomSheetCastingBinding.lavProgress.visibility = View.GONE
            bottomSheetCastingBinding.lavConnected.visibility = View.VISIBLE
            bottomSheetCastingBinding.tvCastDeviceName.text = TextUtils.concat(
                getString(2131952679),
                " ",
                Utils().getFontSpannableText(context, 2131296265)
            )

            //dismiss after delay @3 sec
            Handler(Looper.getMainLooper()).postDelayed({
                // Allows state loss because the delay can outlast the moment the host saves its
                // state; each connected update posts another such call.
                dismissAllowingStateLoss()
            }, 3000)
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isBottomSheetVisible = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        isBottomSheetVisible = false
    }

    override fun onNetworkUnavailable() {
        super.onNetworkUnavailable()
        try {
            // Only a shown sheet is dismissed; a plain dismiss throws if the host's state is
            // already saved, and the catch logs that.
            if (isVisible)
                dismiss()
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    companion object {
        /**
         * True from inflation until the sheet is cancelled or dismissed; shared by all instances.
         */
        var isBottomSheetVisible = false
    }
}
