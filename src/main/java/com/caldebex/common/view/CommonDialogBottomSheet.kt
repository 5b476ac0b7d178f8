/*
 * Carries type and value through fragment arguments, reads them back when the view is inflated,
 * fills the three texts for the type, and on OK sends value and type out through
 * Utils.sendOkBtnAction before dismissing.
 */
package com.caldebex.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutRemoveBottomSheetBinding

/**
 * A yes/no sheet shared by several screens. The type picks the question ("changelanguage",
 * "blockfriend", "unblockfriend", "myhistory", "mywatchlist", "unfollowstudio"); OK sends the value
 * and the type back through the COMMON_BOTTOM_SHEET_CONFIRMATION broadcast, which the screen that
 * lists the type in commonBottomSheetTypes handles in commonBottomSheetConfirmation(value).
 */
class CommonDialogBottomSheet : BottomSheetDialogFragment() {

    lateinit var commonBottomSheetBinding: LayoutRemoveBottomSheetBinding
    var type: String = ""
    var value: String = ""

    companion object {
        /**
         * The values go in the arguments bundle rather than in fields, so they are restored when
         * the system re-creates the fragment.
         */
        fun newInstance(type: String, value: String): BottomSheetDialogFragment? {
            val fragment = CommonDialogBottomSheet()
            val args = Bundle()
            args.putString("type", type)
            args.putString("value", value)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        commonBottomSheetBinding = LayoutRemoveBottomSheetBinding.inflate(inflater, container, false)
        // Missing arguments fall back to empty strings, which match no case below.
        type = arguments?.getString("type") ?: ""
        value = arguments?.getString("value") ?: ""
        return commonBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An unknown type leaves the layout's own texts; only mywatchlist and unfollowstudio put
        // value into the message.
        when (type) {
            "changelanguage" -> setTexts("Change language", "Do you want to change the language of the app?", "Change")
            "blockfriend" -> setTexts("Block friend", "Do you want to block this friend?", "Block")
            "unblockfriend" -> setTexts("Unblock friend", "Do you want to unblock this friend?", "Unblock")
            "myhistory" -> setTexts("Clear watch history", "Do you want to clear your whole watch history?", "Clear")
            "mywatchlist" -> setTexts("Remove from watch list", "Do you want to remove $value from your watch list?", "Remove")
            "unfollowstudio" -> setTexts("Unfollow studio", "Do you want to unfollow $value?", "Unfollow")
        }
        commonBottomSheetBinding.btnCancel.setOnClickListener { dismiss() }
        // OK reports the choice first and then dismisses; Cancel only dismisses, so nothing is
        // sent.
        commonBottomSheetBinding.btnOk.setOnClickListener {
            Utils().sendOkBtnAction(context, value, type)
            dismiss()
        }
    }

    /**
     * Needs the binding from onCreateView, so it may only run after the view is inflated.
     */
    private fun setTexts(title: String, message: String, okText: String) {
        commonBottomSheetBinding.materialTextView1.text = title
        commonBottomSheetBinding.materialTextView2.text = message
        commonBottomSheetBinding.btnOk.text = okText
    }
}
