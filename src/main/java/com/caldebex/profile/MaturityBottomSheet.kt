/*
 * Shows a bottom sheet with four fixed ratings from maturityList, marking the current one read
 * from the "MATURITY_ID" argument. onCreateView reads that argument and inflates the binding. It
 * also registers a show listener that opens the sheet fully expanded and pushes it back whenever a
 * drag starts. onViewCreated wires the confirm button, the list, the adapter and the back key,
 * then fills the adapter. maturityRating is the shared state: it is seeded from the arguments,
 * overwritten by onItemClicked and read by the confirm button.
 */
package com.caldebex.profile

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.app.BaseActivity
import com.caldebex.databinding.FragmentMaturityBottomSheetBinding
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.profile.adapter.RatingAdapter
import com.caldebex.profile.model.MaturityData

/**
 * Lets the user pick one of four maturity ratings. The listener hears the choice only when the
 * confirm button is tapped, not on each tap in the list. The system's re-creation has no listener,
 * so it closes the sheet.
 */
class MaturityBottomSheet(listener: DataTransfer? = null) : BottomSheetDialogFragment(),
    RatingSelectAdapterItem {

    /**
     * Last orientation seen, starting at portrait, so onConfigurationChanged can tell a rotation
     * apart from a night-mode change.
     */
    private var defaultOrientationConfiguration: Int = Configuration.ORIENTATION_PORTRAIT
    private lateinit var maturityBottomSheet: FragmentMaturityBottomSheetBinding
    private lateinit var maturityAdapter: RatingAdapter
    /**
     * The sheet's container view; it stays null until the posted show callback finds it, or if the
     * lookup fails.
     */
    var bottomLoginSheet: FrameLayout? = null
    /**
     * Rating id waiting for confirmation; the default 1 is replaced in onCreateView before any
     * use.
     */
    var maturityRating = 1
    private var mBottomSheetListener: DataTransfer? = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        DashboardBaseView.loadLocale()
        DashboardBaseView.language?.let {
            Log.e("language", it)
        }
        // Arguments must be set before the sheet is created: with no Bundle the !! throws, and a
        // Bundle without the key gives 0, which matches none of the ids 1 to 4.
        maturityRating = arguments?.getInt("MATURITY_ID")!!
        maturityBottomSheet =
            FragmentMaturityBottomSheetBinding.inflate(inflater, container, false)

        dialog?.setOnShowListener(DialogInterface.OnShowListener {
            // Posting defers the lookup of design_bottom_sheet to a later pass of the looper,
            // after the show callback has returned.
            Handler().post {
                bottomLoginSheet =
                    (dialog as? BottomSheetDialog)?.findViewById(R.id.design_bottom_sheet) as? FrameLayout
                // Opens the sheet at full height rather than its peek height.
                bottomLoginSheet?.let { it1 ->
                    BottomSheetBehavior.from(it1).state = BottomSheetBehavior.STATE_EXPANDED
                }
                bottomLoginSheet?.let { it1 ->
                    val behavior = BottomSheetBehavior.from(it1)
                    // Keep the sheet expanded whenever the user starts dragging it
                    behavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                // Dragging therefore cannot collapse or hide the sheet, so it
                                // closes only through the button, the back key or an outside tap.
                                behavior.state =
                                    BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        })
        // An outside tap cancels the dialog, which runs the cancel listener set in onViewCreated.
        dialog?.setCanceledOnTouchOutside(true)
        return maturityBottomSheet.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        maturityBottomSheet.buttonVerifyOtp.setOnClickListener {
            // Sends the last value stored by onItemClicked; if nothing was tapped, the argument
            // value goes out unchanged, e.g. opened with 3 and confirmed gives 3.
            mBottomSheetListener?.onItemPosition(maturityRating)
            dismiss()
        }
        // The cache is larger than the four rows, so off-screen rows are kept rather than rebound.
        maturityBottomSheet.maturityRecyclerView.setItemViewCacheSize(50)
        maturityBottomSheet.maturityRecyclerView.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

        // The adapter starts empty and gets its rows at the end of this method; passing this sheet
        // routes row taps to onItemClicked.
        maturityAdapter = RatingAdapter(
            requireActivity(),
            ArrayList(),
            this
        )
        maturityBottomSheet.maturityRecyclerView.adapter = maturityAdapter

        // Returning true consumes every key event, not only back, and back dismisses the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (dialog != null)
                    dialog?.dismiss()
            }
            true
        }
        dialog?.setOnCancelListener { dialog ->
            dialog.dismiss()
        }
        maturityAdapter.clearAll()
        maturityAdapter.updateApiData(maturityList(), maturityRating)
    }

    /**
     * Builds four unchecked entries whose id is the loop index plus one, e.g. index 2 gives id 3
     * titled "U/A 13+"; the titles are literal strings, not resources.
     */
    fun maturityList(): ArrayList<MaturityData> {
        val arrayList = ArrayList<MaturityData>()
        for (i in 0..3) {
            val maturityData = MaturityData()
            when (i) {
                0 -> {
                    maturityData.id = 1
                    maturityData.isChecked = false
                    maturityData.title = "U"
                }
                1 -> {
                    maturityData.id = 2
                    maturityData.isChecked = false
                    maturityData.title = "U/A 7+"
                }
                2 -> {
                    maturityData.id = 3
                    maturityData.isChecked = false
                    maturityData.title = "U/A 13+"
                }
                3 -> {
                    maturityData.id = 4
                    maturityData.isChecked = false
                    maturityData.title = "U/A 18+"
                }
            }
            arrayList.add(maturityData)
        }

        return arrayList
    }

    /**
     * A rotation only records the new orientation. Otherwise, if the night bits are yes or no, the
     * fragment is detached and attached to rebuild its view. For example, after portrait to
     * landscape the stored value becomes landscape with no rebuild; a later night-mode switch in
     * landscape sees equal orientations and rebuilds.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation

        // Keeps only the night-mode bits; UNDEFINED matches neither branch, so nothing happens.
        val nightModeFlags = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK

        if (defaultOrientationConfiguration != orientation &&
            (orientation == Configuration.ORIENTATION_LANDSCAPE ||
                    orientation == Configuration.ORIENTATION_PORTRAIT)
        ) {
            defaultOrientationConfiguration = orientation

        } else if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES || nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            // Detach destroys the view and attach recreates it, rerunning onCreateView, so
            // maturityRating is reread from the arguments. commitAllowingStateLoss does not throw
            // after state is saved.
            parentFragmentManager.beginTransaction().detach(this)
                .commitAllowingStateLoss()

            parentFragmentManager.beginTransaction().attach(this)
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("Login_issue", BaseActivity.isDialogClose.toString())
        // BaseActivity.isDialogClose is shared static state; it is reset after dismissing so it
        // closes only one sheet on one resume.
        if (BaseActivity.isDialogClose == true) {
            dismiss()
            BaseActivity.isDialogClose = false
        }
    }

    override fun onItemClicked(position: Int) {
        // Stores the value as given; nothing checks it against the ids 1 to 4.
        maturityRating = position
    }

}
