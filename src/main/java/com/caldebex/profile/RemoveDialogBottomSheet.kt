/*
 * A confirmation bottom sheet that shows one of three layouts, chosen by the "title" argument:
 * account deletion, a role or studio notice with no OK button, or a generic confirmation.
 * newInstance packs the arguments into a Bundle, onCreateView reads them back and expands the
 * sheet once it is shown, and onViewCreated sets the texts and wires the buttons. For account
 * deletion, hitDeleteAccount enqueues a network call; on success it shows a snackbar and schedules
 * a runnable to dismiss the sheet and clear local data 800 ms later. The handler, runnable and
 * clearPending are shared with onDismiss and onCancel, so the data clearing runs once whether the
 * timer fires first or the sheet is closed first.
 */
package com.caldebex.profile

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutRemoveBottomSheetBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.shodetailpage.model.DetailsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoveDialogBottomSheet : BottomSheetDialogFragment() {
    lateinit var commonBottomSheetBinding: LayoutRemoveBottomSheetBinding
    var title: String? = null
    var handler: Handler? = null
    var subTitle = ""
    var isDelete = false
    var isDeleteRole = false
    var isStudio = false
    var isRole = false
    lateinit var runnable: Runnable
    /**
     * True only between a successful delete response and either the runnable firing or the sheet
     * closing; onDismiss reads it to decide whether it must clear the data itself.
     */
    private var clearPending = false

    companion object {
        /**
         * The Bundle keys here must match those read in onCreateView; for example,
         * newInstance("deleteaccount", "") produces the account-deletion layout.
         */
        fun newInstance(
            title: String?,
            studioTitle: String,
            isStudio: Boolean = false,
            isRole: Boolean = false,
        ): RemoveDialogBottomSheet {
            val instance = RemoveDialogBottomSheet()
            instance.arguments =
                Bundle().apply {
                    putString("title", title)
                    putString("studiotitle", studioTitle)
                    putBoolean("isstudio", isStudio)
                    putBoolean("isrole", isRole)
                }
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017634)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        commonBottomSheetBinding = LayoutRemoveBottomSheetBinding.inflate(inflater, container, false)

        title = arguments?.getString("title").toString()
        subTitle = arguments?.getString("studiotitle").toString()
        // The two booleans come from the Bundle written by newInstance, so the fragment expects to
        // be built through that method.
        isStudio = arguments?.getBoolean("isstudio")!!
        isRole = arguments?.getBoolean("isrole")!!

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        dialog?.setOnShowListener {
            // Posting the work defers it to a later pass of the main loop, after the show listener
            // has returned, before the sheet view is looked up and expanded.
            Handler().post {
                val bottomSheetDialog = dialog as? BottomSheetDialog

                val bottomSheet =
                    bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    BottomSheetBehavior.from<FrameLayout?>(bottomSheet).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
                if (bottomSheet != null) {
                    BottomSheetBehavior
                        .from(bottomSheet)
                        .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(
                                bottomSheet: View,
                                newState: Int,
                            ) {
                                when (newState) {
                                    BottomSheetBehavior.STATE_DRAGGING -> {
                                        val mHeight = bottomSheet.layoutParams
                                        // While the user drags, the sheet's height is reset to
                                        // wrap its content.
                                        mHeight.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        AnimationUtils.loadAnimation(
                                            context,
                                            R.anim.slide_up,
                                        )
                                        bottomSheet.layoutParams = mHeight
                                    }

                                    BottomSheetBehavior.STATE_COLLAPSED -> {}
                                    BottomSheetBehavior.STATE_EXPANDED -> {}
                                    // Swiping the sheet fully down dismisses the fragment, which
                                    // leads to onDismiss.
                                    BottomSheetBehavior.STATE_HIDDEN -> {
                                        dismiss()
                                    }

                                    BottomSheetBehavior.STATE_SETTLING -> {}
                                }
                            }

                            override fun onSlide(
                                bottomSheet: View,
                                slideOffset: Float,
                            ) {
                            }
                        })
                }
            }
        }

        // An outside tap cancels the dialog, which reaches onCancel and then onDismiss.
        dialog?.setCanceledOnTouchOutside(true)

        return commonBottomSheetBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // These are exact string matches: "deleteaccount" selects account deletion,
        // "rolestudioaccount" selects the role notice, and any other title gets the generic texts.
        isDelete = title?.equals("deleteaccount")!!
        isDeleteRole = title?.equals("rolestudioaccount")!!
        handler = Handler(Looper.getMainLooper())
        runnable =
            Runnable {
                // The flag is cleared before dismiss so that the onDismiss following this dismiss
                // does not clear the data a second time; the runnable clears it once itself on the
                // next line.
                clearPending = false
                dismiss()
                Utils().clearDataAfterAccountDelete(requireActivity())
            }
        if (isDelete) {
            commonBottomSheetBinding.materialTextView1.text = getString(2131951864)
            commonBottomSheetBinding.materialTextView2.text =
                getString(2131952459)
            commonBottomSheetBinding.btnOk.text = getString(2131952808)
        } else if (isDeleteRole) {
            commonBottomSheetBinding.materialTextView1.text = getString(2131951864)
            commonBottomSheetBinding.materialTextView2.text =
                if (isStudio) {
                    getString(2131952581)
                } else {
                    getString(2131952477)
                }
            // With OK hidden, only Cancel remains, so this mode is informational.
            commonBottomSheetBinding.btnOk.visibility = View.GONE
        } else {
            commonBottomSheetBinding.materialTextView1.text = getString(2131952463)
            commonBottomSheetBinding.materialTextView2.text = getString(2131952457)
            commonBottomSheetBinding.btnOk.text = getString(2131952810)
        }
        commonBottomSheetBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Only account deletion makes a network call. The other modes close the sheet first and
        // then pass subTitle and title to sendOkBtnAction.
        commonBottomSheetBinding.btnOk.setOnClickListener {
            if (isDelete) {
                GlobalScope.launch(Dispatchers.Main) {
                    hitDeleteAccount()
                }
            } else {
                dismiss()
                Utils().sendOkBtnAction(activity, subTitle, title)
            }
        }
    }

    suspend fun hitDeleteAccount() {
        // The activity is captured now, so the data can still be cleared against the host if the
        // fragment has been detached by the time the response arrives.
        val hostActivity = activity
        // enqueue returns at once; the result arrives later in one of the callbacks below.
        withContext(Dispatchers.IO) {
            // If restClient or the service is null, no request is sent and the sheet stays open.
            AppController.restClient?.let { restClient ->
                restClient.gudShoServices?.deleteAccount()?.enqueue(object :
                    Callback<DetailsResponse> {
                    override fun onResponse(
                        call: Call<DetailsResponse>,
                        response: Response<DetailsResponse>,
                    ) {
                        if (response.isSuccessful) {
                            // isAdded guards the snackbar and the delayed dismiss, which both need
                            // an attached fragment.
                            if (isAdded) {
                                snackBarBuilder(activity, "success", response.body()?.message)
                                // The flag is set before the delay is posted, so closing the sheet
                                // within those 800 ms still clears the data through onDismiss.
                                clearPending = true
                                handler?.postDelayed(runnable, 800)
                            } else {
                                // When detached, there is no sheet to close, so the data is
                                // cleared right away using the captured activity.
                                hostActivity?.let { Utils().clearDataAfterAccountDelete(it) }
                            }
                        } else {
                            Logger().logInfo("failure")
                            // An unsuccessful HTTP response only closes the sheet; clearPending
                            // stays false, so no data is cleared.
                            dismiss()
                        }
                    }

                    override fun onFailure(
                        call: Call<DetailsResponse>,
                        t: Throwable,
                    ) {
                        Logger().logInfo("error")
                        // A transport failure is handled the same way as an unsuccessful response.
                        dismiss()
                    }
                })
            }
        }
    }

    /**
     * If the sheet closes within the 800 ms, by button, swipe or outside tap, the pending
     * runnable is removed and the data clearing runs at once instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handler?.removeCallbacks(runnable)
        if (clearPending) {
            // The flag is reset before clearing, so a later dismiss callback finds it false and
            // does not clear the data again.
            clearPending = false
            activity?.let { Utils().clearDataAfterAccountDelete(it) }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel only removes the pending runnable; any pending clearing is left to onDismiss,
        // which runs after the cancel.
        handler?.removeCallbacks(runnable)
    }
}
