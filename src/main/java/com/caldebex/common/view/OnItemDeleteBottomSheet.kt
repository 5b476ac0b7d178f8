package com.caldebex.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.databinding.LayoutRemoveBottomSheetBinding
import com.caldebex.interfaces.OnItemRemoveAction

/**
 * Asks whether to remove a title from a row ("from": "gudpromo", "continue_watching", or the watch
 * history). The action says why: "delete" (the title was archived), "revokeScheduled" (it is
 * scheduled again), "revokePrivate" (its private screening ended). Remove hands the title's
 * mediaId and "from" to the listener.
 */
class OnItemDeleteBottomSheet(
    private val onItemRemoveAction: OnItemRemoveAction? = null,
    private val action: String = "",
    private val from: String = "",
    context: Context? = null,
    private val mediaId: String = ""
) : BottomSheetDialogFragment() {

    private val itemContext: Context? = context
    lateinit var deleteBottomSheetBinding: LayoutRemoveBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Re-created by the system without its listener: nothing to remove any more.
        if (onItemRemoveAction == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        deleteBottomSheetBinding = LayoutRemoveBottomSheetBinding.inflate(inflater, container, false)
        return deleteBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = when (action) {
            "revokeScheduled" -> "This title is scheduled and cannot be played now. Do you want to remove it from this list?"
            "revokePrivate" -> "The private screening of this title has ended. Do you want to remove it from this list?"
            else -> "This title is no longer available. Do you want to remove it from this list?"
        }
        deleteBottomSheetBinding.materialTextView1.text = "Remove title"
        deleteBottomSheetBinding.materialTextView2.text = message
        deleteBottomSheetBinding.btnOk.text = "Remove"
        deleteBottomSheetBinding.btnCancel.setOnClickListener { dismiss() }
        deleteBottomSheetBinding.btnOk.setOnClickListener {
            val ctx = itemContext ?: requireContext()
            onItemRemoveAction?.onItemRemovedClicked(mediaId, from, ctx)
            dismiss()
        }
    }
}
