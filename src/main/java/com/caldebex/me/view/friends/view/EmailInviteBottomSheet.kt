/*
 * Shows a bottom sheet where the user types an email address and sends an invite through
 * FriendsViewModel. A text watcher enables the invite button while the field is non-empty and
 * contains "@". A tap runs validateInviteEmail, which checks the network before calling
 * hitInviteByEmailApi with "0". The observer set up in initInviteByEmail reacts to each result
 * with progress, snackbars, or, for code 202, a DialogBottomSheet. The inviteDialogInterface
 * callback then re-sends the same address with "1" and clears the field.
 */
package com.caldebex.me.view.friends.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutEmailInviteBinding
import com.caldebex.extentions.buttonActiveState
import com.caldebex.extentions.buttonDeactiveState
import com.caldebex.extentions.isValidEmail
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.EmailInviteInterface
import com.caldebex.me.view.friends.FriendsViewModel
import com.caldebex.me.view.friends.FriendsViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground

class EmailInviteBottomSheet : BottomSheetDialogFragment(), EmailInviteInterface {

    lateinit var emailInviteBinding: LayoutEmailInviteBinding
    /**
     * Starts as an unattached sheet so that inviteGudshoFriends can read isVisible before any
     * DialogBottomSheet exists; that method replaces it.
     */
    var emailInviteBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    lateinit var friendsViewModelFactory: FriendsViewModelFactory
    lateinit var viewModel: FriendsViewModel
    lateinit var progressLoading: ProgressDialogDarkBackground


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_transparent_StatusBar)
    }


    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        emailInviteBinding = LayoutEmailInviteBinding.inflate(inflater, container, false)

        // Only runs when the dialog already exists at this point.
        dialog?.let { Utils().setOnShowBottomDialogListener(it, false) }
        return emailInviteBinding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        friendsViewModelFactory = FriendsViewModelFactory()

        // The provider is scoped to this fragment, so viewModel lives as long as this sheet does.
        viewModel =
            ViewModelProvider(this, friendsViewModelFactory).get(FriendsViewModel::class.java)

        progressLoading = ProgressDialogDarkBackground(view.context)

        // The button starts deactivated; only the text watcher below can activate it.
        buttonDeactiveState(emailInviteBinding.btnInviteByEmail, view.context)

        // Must come after viewModel is assigned, because initInviteByEmail observes viewModel's
        // LiveData.
        initInviteByEmail()

        emailInviteBinding.btnInviteByEmail.setOnClickListener {

            validateInviteEmail(emailInviteBinding.etInviteByEmail.text.toString())

        }


        emailInviteBinding.icClose.setOnClickListener { dismiss() }


        emailInviteBinding.etInviteByEmail.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // This is only a loose check: "a@" passes and activates the button, and the tap
                // handler then calls validateInviteEmail.
                if (emailInviteBinding.etInviteByEmail.text.toString().isNotEmpty() &&

                    emailInviteBinding.etInviteByEmail.text.toString().contains("@")
                    )

                {

                    // Hides any error label left over from an earlier tap.
                    emailInviteBinding.tvInviteEmilError.visibility = View.GONE
                    buttonActive(view.context)

                }
                else{

                    buttonDeActive(view.context)

                }
            }

        })




    }


    /**
     * Both button methods set black text, so the two states differ only in what the extension
     * functions apply.
     */
    fun buttonDeActive(context: Context) {

        buttonDeactiveState(emailInviteBinding.btnInviteByEmail, context)

        emailInviteBinding.btnInviteByEmail.setTextColor(

            ContextCompat.getColor(

                requireContext(),
                R.color.black
            )
        )
    }

    fun buttonActive(context: Context) {

        buttonActiveState(emailInviteBinding.btnInviteByEmail, context)

        emailInviteBinding.btnInviteByEmail.setTextColor(

            ContextCompat.getColor(

                requireContext(),
                R.color.black
            )
        )



    }


    fun validateInviteEmail(inviteEmail: String) {

        // The label is made visible first; the branch that sends a request hides it again through
        // setVisibility.
        emailInviteBinding.tvInviteEmilError.visibility = View.VISIBLE

        // When isValidEmail returns true, the label shows the message and no request is sent;
        // otherwise the request path runs.
        if (isValidEmail(inviteEmail)) {

            emailInviteBinding.tvInviteEmilError.text = "Please enter valid email address"

        } else {
            setVisibility()

            // With no connection, a failure snackbar is shown and no request is made.
            if (Utils.checkNetConnection(requireContext())) {

                // The second argument is "0" here, while inviteDialogInterface sends "1".
                viewModel.hitInviteByEmailApi(inviteEmail, "0")

            } else

                snackBarBuilder(

                    context,
                    "failure",
                    resources.getString(R.string.no_internet)
                )

        }

    }

    fun setVisibility() {

        emailInviteBinding.tvInviteEmilError.visibility = View.GONE

        // Also clears any error set on the label, in addition to hiding it.
        emailInviteBinding.tvInviteEmilError.error=null
    }

    fun initInviteByEmail() {

        // Observing with viewLifecycleOwner detaches the observer when this sheet's view is
        // destroyed.
        viewModel.getInviteByEmailRes().observe(viewLifecycleOwner) {

            when {

                // The code checks run before the status checks, so a result whose errorResponse
                // has code 202 opens the dialog even if its status is ERROR.
                it.errorResponse != null && it.errorResponse.code() == 200 -> {

                    progressLoading.dismiss()

                   emailInviteBinding.etInviteByEmail.clearFocus()

                    emailInviteBinding.etInviteByEmail.text?.clear()

                    snackBarBuilder(

                        context,
                        "success",
                        it.data!!.message
                    )

                }

                it.errorResponse != null && it.errorResponse.code() == 202 -> {

                  progressLoading.dismiss()

                  // The field is not cleared here, so inviteDialogInterface can still read the
                  // address later.
                  inviteGudshoFriends()

                }

                it.errorResponse != null && it.errorResponse.code() == 201 -> {

                    progressLoading.dismiss()

                    snackBarBuilder(

                        context,
                        "success",
                        it.data!!.message
                    )

                }

                it.status == Resource.ErrorStatus.ERROR -> {

                    progressLoading.dismiss()

                    // Relies on errorResponse being non-null for ERROR results; the !! throws if
                    // it is null.
                    Utils.onSuccessErrorCustomSnakbar(

                       emailInviteBinding.root,
                        requireActivity(), it.errorResponse!!
                    )
                }

                it.status == Resource.ErrorStatus.LOADING -> {

                   progressLoading.showProgress()

                }


                else -> {

                   progressLoading.dismiss()

                    // Any other result, such as one with no matching code or status, shows its
                    // message as a failure.
                    snackBarBuilder(

                        context,
                        "failure",
                        it.message
                    )
                }


            }


        }

    }

    fun inviteGudshoFriends() {

        try {

            // A new dialog is only created and shown when the current one is not visible, so
            // repeated 202 results do not stack sheets.
            if (!emailInviteBottomSheet.isVisible) {

                emailInviteBottomSheet = DialogBottomSheet(this,"emailinvite")

                // If the fragment has no activity, nothing is shown.
                activity?.supportFragmentManager?.let {

                    if (emailInviteBottomSheet != null) {

                        emailInviteBottomSheet.show(

                            it,
                            "emailinvite"
                        )

                    }
                }

            }
        } catch (e: Exception) {

            // Any exception while creating or showing the dialog is logged and not rethrown.
            Logger().logError(e)

        }
    }

    override fun inviteDialogInterface() {

        // Reads the address that the 202 branch left in the field.
        val inviteEmail=emailInviteBinding.etInviteByEmail.text.toString()

        viewModel.hitInviteByEmailApi(inviteEmail,"1")
        emailInviteBinding.etInviteByEmail.clearFocus()
        emailInviteBinding.etInviteByEmail.text?.clear()


    }


}
