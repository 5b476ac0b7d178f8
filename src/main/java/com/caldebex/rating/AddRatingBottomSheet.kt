/*
 * A bottom sheet that lets the user give or update a whole-star rating, with optional written
 * feedback, for an item identified by masterid and shotype. newInstance packs the arguments,
 * onCreate reads them back, and onViewCreated builds the UI: rateStaticPoints picks first-time
 * mode or update mode from the stored rating. Rating changes and feedback edits then switch the
 * submit card on or off through disableButton. A click on the card calls one of two
 * RatingViewModel methods, and initRatingObserver closes the sheet on success or shows a snackbar
 * on failure. DetailPageBaseView.callBack is called on close, dismiss, cancel and success.
 */
package com.caldebex.rating

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ehsanmashhadi.library.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutAddRatingBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.views.ProgressDialogDarkBackground

/**
 * Implements the rating bar listener itself, so onRatingChanged is the only path from star taps to
 * ratingCount and the submit button state.
 */
class AddRatingBottomSheet : BottomSheetDialogFragment(), RatingBar.OnRatingBarChangeListener {

    /**
     * Last orientation seen, so onConfigurationChanged can tell an orientation change apart from a
     * night-mode change.
     */
    var defaultOrientationConfiguration: Int = Configuration.ORIENTATION_PORTRAIT

    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads; title is stored under
         * "name" and image under "titleImage".
         */
        fun newInstance(
            masterid: String?,
            shotype: String?,
            title: String,
            image: String,
            shoRatingPoint: String,
            feedBack: String
        ): AddRatingBottomSheet {
            val fragment = AddRatingBottomSheet()
            val args = Bundle()
            args.putString("masterid", masterid)
            args.putString("shotype", shotype)
            args.putString("name", title)
            args.putString("titleImage", image)
            args.putString("shorating", shoRatingPoint)
            args.putString("feedback", feedBack)
            fragment.arguments = args
            return fragment
        }
    }


    lateinit var loadingProgressbar: ProgressDialogDarkBackground
    lateinit var viewModel: RatingViewModel
    var viewModelFactory: RatingViewModelFactory? = null

    var shoRatingPoints: String? = null
    var masterId: String? = null
    var shoType: String? = null
    /**
     * Whole-star rating that will be submitted; 0 means nothing is selected yet, and the submit
     * button stays disabled for it.
     */
    var ratingCount: Int? = 0
    var titleName: String? = null
    var titleImage: String? = null
    var feedBack: String? = null

    lateinit var addRatingBinding: LayoutAddRatingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

        // For the display fields, getString(...).toString() turns a missing argument into the text
        // "null", so those are never null after this point; updatingRateUI checks for "null" for this reason.
        masterId = arguments?.getString("masterid")
        shoType = arguments?.getString("shotype")
        titleName = arguments?.getString("name").toString()
        titleImage = arguments?.getString("titleImage").toString()
        shoRatingPoints = arguments?.getString("shorating").toString()
        feedBack = arguments?.getString("feedback").toString()
    }

    /**
     * The resize soft-input mode lets the window shrink when the keyboard opens for the feedback
     * field.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        addRatingBinding = LayoutAddRatingBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.let { Utils().setOnShowBottomDialogListener(it, true) }
        return addRatingBinding.root
    }

    /**
     * Clears the bottom sheet container's background so only the inflated layout's own background
     * is visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(
            resources.getColor(
                android.R.color.transparent
            )
        )

        //to call this method if orientation is changed
        defaultOrientationConfiguration = resources.configuration.orientation

        viewModelFactory = RatingViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory!!)[RatingViewModel::class.java]
        loadingProgressbar = ProgressDialogDarkBackground(requireContext())

        // Observes with viewLifecycleOwner, which only exists once the view is created, so this
        // cannot move into onCreate.
        initRatingObserver()

        disableButton(0)

        context?.let { addRatingBinding.ivTitleImage?.let { it1 ->
            Utils.glideLoadGeoThumb(it, titleImage.toString(),
                it1
            )
        } }

        addRatingBinding.tvMovieName.text = "$titleName ?"

        rateButtonListener()

        // Runs before the rating listener is attached below and before the TextWatcher is added,
        // so prefilling the stored rating and feedback does not trigger onRatingChanged or
        // afterTextChanged, either of which could enable the button.
        rateStaticPoints()

        // Only in update mode does editing the feedback re-evaluate the button; in first-time mode
        // the button follows the rating alone.
        addRatingBinding.userFeedback?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!(shoRatingPoints == null || shoRatingPoints == "0")) {
                    addRatingButtonUI()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        addRatingBinding.rating.onRatingBarChangeListener = this

        // dismiss() also leads to onDismiss, which calls DetailPageBaseView.callBack as well.
        addRatingBinding.ivRatingClose.setOnClickListener {
            dismiss()
            DetailPageBaseView.callBack()
        }

        // Unlocks the feedback that updatingRateUI showed read-only: enables it, restores full
        // opacity and white text, and puts the cursor after the last character, e.g. at position
        // 12 for a 12-character comment.
        addRatingBinding.ivEditComments?.setOnClickListener {
            addRatingBinding.userFeedback?.isEnabled = true
            addRatingBinding.ivEditComments?.visibility = View.GONE
            addRatingBinding.mtilComments?.alpha = 1.0f
            addRatingBinding.userFeedback?.setTextColor(
                resources.getColor(
                    R.color.app_white
                )
            )
            addRatingBinding.userFeedback?.requestFocus()
            val pos = addRatingBinding.userFeedback?.length()
            pos?.let { addRatingBinding.userFeedback?.setSelection(it) }
        }
    }

    /**
     * Decides the button in update mode. Any feedback text enables it. With empty text, stored "4"
     * with a current pick of 3 enables it, while a current pick of 4 (unchanged) or 0 disables it.
     */
    fun addRatingButtonUI() {
        if (!addRatingBinding.userFeedback?.text.isNullOrEmpty()) {
            disableButton(1)
        } else {
            if (shoRatingPoints?.toFloat() != null) {
                if (shoRatingPoints?.toFloat() != ratingCount?.toFloat()) {
                    if (ratingCount != 0) {
                        disableButton(1)
                    } else {
                        disableButton(0)

                    }

                } else {
                    disableButton(0)
                }
            }
        }


    }

    /**
     * An orientation change is only recorded. Any other change whose night-mode bits are yes or no
     * detaches and reattaches the fragment, which rebuilds the view and runs onViewCreated again
     * with the new theme resources. A change that flips both orientation and night mode only takes
     * the first branch.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val orientation = newConfig.orientation
        val currentNightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (defaultOrientationConfiguration != orientation &&
            (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT)
        ) {
            defaultOrientationConfiguration = orientation
        } else if (currentNightMode == Configuration.UI_MODE_NIGHT_NO || currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            // Two separate commits: detach first tears the view down, then attach recreates it.
            parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
            parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        }
    }

    /**
     * "0" means no earlier rating: show the static placeholder button and keep the real one hidden
     * until a star is picked. Otherwise, show the stored stars, the update label and the comments
     * area.
     */
    fun rateStaticPoints() {
        if (shoRatingPoints == null || shoRatingPoints == "0") {
            addRatingBinding.btnRateStatic?.visibility = View.VISIBLE
            addRatingBinding.btnRate.visibility = View.GONE
        } else {
            shoRatingPoints?.toFloat()?.let {
                addRatingBinding.btnRateStatic?.visibility = View.GONE
                addRatingBinding.btnRate.visibility = View.VISIBLE
                addRatingBinding.rating.rating = shoRatingPoints?.toFloat()!!
                addRatingBinding.tvSubmitRate.text = context?.getString(R.string.update_rating)
                addRatingBinding.tvRatingAction.visibility = View.VISIBLE
                addRatingBinding.parentComments?.visibility = View.VISIBLE
                updatingRateUI()

            }
        }
    }

    /**
     * Shows existing feedback as read-only, at half opacity and grey, behind the edit icon. It
     * then copies the stored rating into ratingCount, e.g. "4" to 4 with the rating_4 label, and
     * disables the button until the user changes something.
     */
    fun updatingRateUI() {
        //to handle all code related to save rating
        if (feedBack == "" || feedBack == null || feedBack == "null") {
            addRatingBinding.ivEditComments?.visibility = View.GONE
        } else {
            addRatingBinding.tvSubmitRate.text = context?.getString(R.string.update_rating)
            addRatingBinding.userFeedback?.setText(feedBack)
            addRatingBinding.ivEditComments?.visibility = View.VISIBLE
            addRatingBinding.mtilComments?.alpha = 0.5f
            addRatingBinding.userFeedback?.isEnabled = false
            addRatingBinding.userFeedback?.setTextColor(resources.getColor(R.color.app_grey_lb))
        }
        // to handle immediate UI change in number selected textview
        ratingCount = shoRatingPoints?.toInt()

        // Must run after rateButtonListener, because setOnClickListener makes the view clickable
        // again and this is what turns that off.
        disableButton(0)

        when (ratingCount) {
            1 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_1)
            }
            2 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_2)
            }
            3 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_3)
            }
            4 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_4)
            }
            5 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_5)
            }
            else -> {
                addRatingBinding.tvRatingAction.text = null
            }
        }
    }

    /**
     * Does nothing when offline or when masterId, ratingCount or shoType is null. Blank feedback
     * (after trimming) goes to the call without feedback, anything else to the call that sends the
     * text.
     */
    fun rateButtonListener() {
        addRatingBinding.btnRate.setOnClickListener {
            val review_text: String =
                addRatingBinding.userFeedback?.text.toString().trim()
            if (Utils.isNetConnected(context!!)) {
                if (masterId != null && ratingCount != null && shoType != null) {
                    if (review_text == "" || review_text.isEmpty()) {
                        viewModel.hitAddRatingApiWithoutFeedBack(
                            this.masterId!!,
                            this.ratingCount!!,
                            this.shoType!!
                        )
                    } else {
                        viewModel.hitAddRatingApi(
                            this.masterId!!,
                            this.ratingCount!!,
                            this.shoType!!,
                            review_text
                        )
                    }
                }
            }
        }
    }

    /**
     * A result with code 200 closes the progress dialog. If its body's error flag is false, it
     * dismisses the sheet and notifies the detail page and other screens. Otherwise it shows the
     * body's message. Any other result falls through to the status check: LOADING shows progress,
     * and ERROR hides it and shows the response message.
     */
    fun initRatingObserver() {
        viewModel.getRatingResponse().observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                if (it.errorResponse?.code() == 200) {
                    loadingProgressbar.dismiss()
                    if (it?.errorResponse?.body() != null) {
                        val response = (it.errorResponse.body()) as DetailsResponse
                        // Returning here keeps the failure snackbar below from running after a
                        // successful save.
                        if (!response.error) {
                            dismiss()
                            DetailPageBaseView.callBack()
                            Utils().onDismissBottomDialog(context)
                            Utils().sendWatchLaterUpdatedStatus(context)
                            return@Observer
                        }
                    }
                    if (it?.errorResponse?.body() != null) {
                        val res = (it.errorResponse.body()) as DetailsResponse
                        snackBarBuilder(context, "failed", res.message)
                    }
                    return@Observer
                }
            }
            if (it.status == Resource.ErrorStatus.LOADING) {
                loadingProgressbar.showProgress()
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                loadingProgressbar.dismiss()
                snackBarBuilder(context, "failed", it.errorResponse?.message())
            }
        })

    }

    /**
     * 1 enables the button (red, clickable, white text, and the update label in update mode); any
     * other value disables it with shaded colours and no clicks.
     */
    private fun disableButton(enableFlag: Int) {
        if (enableFlag == 1) {
            addRatingBinding.btnRate.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_red
                )
            )
            addRatingBinding.btnRate.isClickable = true
            addRatingBinding.tvSubmitRate.setTextColor(resources.getColor(R.color.app_white))
            if (!(shoRatingPoints == null || shoRatingPoints == "0")) {
                addRatingBinding.tvSubmitRate.text = context?.getString(R.string.update_rating)
            }
        } else {
            addRatingBinding.btnRate.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_red_shade
                )
            )
            addRatingBinding.btnRate.isClickable = false
            addRatingBinding.tvSubmitRate.setTextColor(resources.getColor(R.color.app_white_shade))
        }
    }

    /**
     * Both dismiss and cancel notify the detail page, so it hears of every way the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DetailPageBaseView.callBack()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        DetailPageBaseView.callBack()
    }

    /**
     * The first star tap reveals the comments area and swaps the static placeholder for the real
     * submit button.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        if (addRatingBinding.parentComments?.visibility == View.GONE) {
            addRatingBinding.parentComments?.visibility = View.VISIBLE
            addRatingBinding.btnRateStatic?.visibility = View.GONE
            addRatingBinding.btnRate.visibility = View.VISIBLE
        }


        if (!(shoRatingPoints == null || shoRatingPoints == "0")) {
            addRatingBinding.tvSubmitRate?.text = context?.getString(R.string.update_rating)
        }

        ratingBar?.rating = rating
        // toInt drops any fraction, e.g. 3.5 becomes 3, so only whole stars are submitted.
        ratingCount = rating.toInt()
        if (ratingCount == 0) {
            disableButton(0)
            addRatingBinding.tvRatingAction.visibility = View.GONE
        } else {
            disableButton(1)
            addRatingBinding.tvRatingAction.visibility = View.VISIBLE
        }
        // Same label mapping as updatingRateUI: 1 to 5 choose rating_1 to rating_5, and anything
        // else clears the text.
        when (ratingCount) {
            1 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_1)
            }
            2 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_2)
            }
            3 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_3)
            }
            4 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_4)
            }
            5 -> {
                addRatingBinding.tvRatingAction.text = getString(R.string.rating_5)
            }
            else -> {
                addRatingBinding.tvRatingAction.text = null
            }
        }
    }
}
