/*
 * Asks the user to confirm stopping the cast. Yes disconnects through CastingHelper and then
 * cancels the dialog; no only cancels it. Cancelling rather than dismissing sends both answers
 * through the base onCancel, which hides the system UI and reports the sheet as closed.
 */
package com.caldebex.casting.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.databinding.BottomSheetStopCastingBinding

class BottomSheetStopCasting : BaseBottomSheetFragment(), View.OnClickListener {

    private lateinit var bottomSheetStopCastingBinding: BottomSheetStopCastingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bottomSheetStopCastingBinding =
            BottomSheetStopCastingBinding.inflate(inflater, container, false)
        return bottomSheetStopCastingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetStopCastingBinding.tvConfirmation.text = TextUtils.concat(
            getString(2131952678),
            " ",
            Utils().getFontSpannableText(requireContext(), 2131296269)
        )
        // The fragment is the listener for both answers, and onClick tells them apart by view id.
        bottomSheetStopCastingBinding.tvNo.setOnClickListener(this@BottomSheetStopCasting)
        bottomSheetStopCastingBinding.tvYes.setOnClickListener(this@BottomSheetStopCasting)
    }

    override fun onClick(view: View?) {
        // A click from any other view id, or with a null view, falls through unhandled.
        when (view?.id) {
            R.id.tvNo -> {
                this.dialog?.cancel()
            }
            R.id.tvYes -> {
                // The disconnect is requested before the sheet closes.
                CastingHelper.onCastDisconnect()
                this.dialog?.cancel()
            }
        }
    }

    override fun onNetworkUnavailable() {
        super.onNetworkUnavailable()
        // Closes the confirmation whenever the network-unavailable broadcast arrives while its
        // view exists, also after the host's state is saved.
        dismissAllowingStateLoss()
    }
}
