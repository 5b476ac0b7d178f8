/*
 * Shows a bottom sheet listing the account's logged-in devices and lets the user continue, change
 * number, or sign out of all devices. onCreate applies the dialog style. onCreateView inflates the
 * binding and, once the dialog shows, forces the sheet to full height and expanded. onViewCreated
 * wires the adapter, texts and click handlers. Outcomes go to the ContinueLoginListener, and a
 * successful sign-out of all devices calls onContinue and dismisses the sheet.
 */
package com.caldebex.logout.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.app.AppController
import com.caldebex.databinding.FragmentLogoutUsersBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.logout.adapter.LogoutUsersAdapter
import com.caldebex.logout.viewmodel.LogoutUserViewModelFactory
import com.caldebex.logout.viewmodel.LogoutUsersViewModel
import com.caldebex.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet listing logged-in devices. The adapter calls showContinue to reveal the continue
 * button. The defaults are for the system's re-creation, which closes the sheet: its list and
 * listener are not saved.
 */
class LogoutUsersFragment(
    private val deviceList: MutableList<User.DeviceDetail> = mutableListOf(),
    private val deviceLimit: String = "",
    val listener: ContinueLoginListener? = null,
    private val phoneNumber: String = ""
) :
    BottomSheetDialogFragment(), View.OnClickListener, LogoutUsersAdapter.ContinueVisibilityListener {
    /**
     * Assigned in onCreateView; showContinue reads it, so a call before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLogoutUsersBinding
    /**
     * Set only inside the show listener, so it stays null until the dialog has been shown.
     */
    private var bottomLoginSheet: FrameLayout? = null
    private lateinit var viewModel: LogoutUsersViewModel
    private lateinit var viewModelFactory: LogoutUserViewModelFactory
    private lateinit var adapter: LogoutUsersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLogoutUsersBinding.inflate(inflater, container, false)
        // Runs each time the dialog is shown; if the dialog is not a BottomSheetDialog or has no
        // design_bottom_sheet view, the lookup yields null and nothing is sized.
        dialog?.setOnShowListener {
            val bottomSheetDialog = dialog as? BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomLoginSheet = bottomSheetInternal as? FrameLayout
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            bottomLoginSheet?.let { it1 ->
                BottomSheetBehavior.from(it1).peekHeight = displayMetrics.heightPixels
                BottomSheetBehavior.from(it1).state = BottomSheetBehavior.STATE_EXPANDED
                // Also forces the container's own layout height to MATCH_PARENT.
                setupFullHeight(it1)
                this.bottomLoginSheet = it1
            }
            // Null when no sheet container was found, in which case no callback is added.
            val behavior = bottomLoginSheet?.let { it1 -> BottomSheetBehavior.from(it1) }
            // Keep the sheet expanded when the user starts dragging it
            val callback: BottomSheetBehavior.BottomSheetCallback =
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            if (behavior != null) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
            if (behavior != null) {
                behavior.addBottomSheetCallback(callback)
            }
        }
        // Tapping outside the sheet cancels the dialog.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    companion object {
        /**
         * Unlike the constructor, this requires a non-null listener.
         */
        fun newInstance(
            deviceList: MutableList<User.DeviceDetail>,
            deviceLimit: String,
            listener: ContinueLoginListener,
            phoneNumber: String = ""
        ) = LogoutUsersFragment(deviceList, deviceLimit, listener, phoneNumber)
    }

    fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // WindowManager.LayoutParams.MATCH_PARENT is the same -1 constant inherited from
        // ViewGroup.LayoutParams.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelFactory = LogoutUserViewModelFactory()
        // The ViewModel is scoped to this fragment through the no-argument factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[LogoutUsersViewModel::class.java]

        binding.apply {
            iconClose.setOnClickListener(this@LogoutUsersFragment)
            rvLoggedInUsers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = LogoutUsersAdapter(deviceList, requireContext(), this@LogoutUsersFragment)
            rvLoggedInUsers.adapter = adapter
            // deviceLimit is inserted as given; the empty default yields the text "on  device".
            logoutUserDescriptionText.text = "As per your plan purchased you have used this account on ${deviceLimit} device. " +
                    "Please sign out from any one device to continue login."
            // Only a non-empty phone number shows the current number and makes the change link
            // visible; its click handler is set either way.
            if (phoneNumber.isNotEmpty()){
                changePhoneText.text = "You're Currently Signing in using ${phoneNumber}"
                changeText.visibility = View.VISIBLE
            }
            changeText.setOnClickListener {
                listener?.changeNumber()
            }
            signoutContinue.setOnClickListener {
                listener?.onContinue()
            }
            logoutAllDevicesText.setOnClickListener {
                // GlobalScope is not bound to the fragment's lifecycle, so the request keeps
                // running after the sheet is closed.
                GlobalScope.launch(Dispatchers.Main) {
                    // The first device's user name and access token are sent with the preference
                    // "all"; an empty deviceList throws IndexOutOfBoundsException here.
                    logoutDevice(
                        deviceList[0].userName,
                        deviceList[0].accessToken,
                        "all"
                    )
                }
            }
        }
    }

    /**
     * The call runs on IO and the result is handled on Main. Success needs an HTTP success, a body, and error == false. A null error
     * counts as failure. A null restClient throws at response!!.
     */
    suspend fun logoutDevice(userName: String, accessToken: String?, preference: String) {
        withContext(Dispatchers.IO) {
            val response = try {
                // A null restClient or gudShoServices makes response null rather than throwing
                // here.
                AppController.restClient?.gudShoServices?.logoutDevice(
                    userName,
                    accessToken, preference
                )
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    snackBarBuilder(context, "failure", e.message.orEmpty())
                }
                // Leaves only the IO block, so after a thrown request the listener is not called
                // and the sheet stays open.
                return@withContext
            }
            // The result is shown and handed on from the main thread.
            withContext(Dispatchers.Main) {
            if (response!!.isSuccessful && response.body() != null) {
                if (response.body()!!.error == false) {
                    listener?.onContinue()
                    // onContinue runs before dismiss, while the fragment is still attached.
                    dismiss()
                }else {
                    // message() is the HTTP status message, not any error text from the body.
                    snackBarBuilder(context, "failure", response.message())
                }
            }else{
                snackBarBuilder(context, "failure", response.message())
            }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only iconClose registers this listener, so every call closes the sheet.
        dismiss()
    }

    /**
     * onContinue is fired by the continue button and by a successful sign-out of all devices;
     * changeNumber is fired by the change link.
     */
    interface ContinueLoginListener {
        fun onContinue()
        fun changeNumber()
    }

    override fun showContinue() {
        binding.apply {
            // Nothing in the fragment hides the button again once shown.
            signoutContinue.visibility = View.VISIBLE
        }
    }
}
