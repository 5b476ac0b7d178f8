package com.caldebex.me.view.friends.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.databinding.LayoutRemoveBottomSheetBinding
import com.caldebex.interfaces.EmailInviteInterface

/**
 * Confirmation sheet of the e-mail invite: the address already belongs to a member (reply 202),
 * and OK asks the listener to send the invite again as a follow request.
 */
class DialogBottomSheet(
    private val listener: EmailInviteInterface? = null,
    private val type: String = ""
) : BottomSheetDialogFragment() {

    lateinit var dialogBinding: LayoutRemoveBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Re-created by the system without its listener: nothing to confirm any more.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogBinding = LayoutRemoveBottomSheetBinding.inflate(inflater, container, false)
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (type == "emailinvite") {
            dialogBinding.materialTextView1.text = "Already a member"
            dialogBinding.materialTextView2.text =
                "This e-mail address already belongs to a member. Do you want to follow them?"
            dialogBinding.btnOk.text = "Follow"
        }
        dialogBinding.btnCancel.setOnClickListener { dismiss() }
        dialogBinding.btnOk.setOnClickListener {
            dismiss()
            listener?.inviteDialogInterface()
        }
    }
}
