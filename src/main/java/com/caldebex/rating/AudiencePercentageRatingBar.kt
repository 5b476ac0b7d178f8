/*
 * Shows a bottom sheet with a title's audience rating breakdown: a bar, a rating label and a count
 * for each of five star levels, plus the overall rating. newInstance packs the title id, name and
 * image into arguments, and onCreate reads them back. onViewCreated builds the RatingViewModel,
 * requests the breakdown only when the network is up, and then registers initObserver. The
 * observer fills the rows on success and otherwise shows a red snackbar. Closing the sheet by any
 * route passes through onDismiss, which calls DetailPageBaseView.callBack.
 */
package com.caldebex.rating

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ehsanmashhadi.library.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutOverAllPercentageBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.views.customview.SimpleCustomSnackbar

class AudiencePercentageRatingBar : BottomSheetDialogFragment() {
    private var masterId: String? = null
    lateinit var titleName:String
    private lateinit var addRatingBinding: LayoutOverAllPercentageBinding
    private lateinit var viewModel: RatingViewModel
    private lateinit var viewModelFactory: RatingViewModelFactory
    /**
     * Starts as portrait and is replaced in onViewCreated by the real orientation, so the first
     * rotation is compared against the actual value.
     */
    private var defaultOrientationConfiguration = Configuration.ORIENTATION_PORTRAIT
    lateinit var titleImage:String

    companion object {
        /**
         * The argument keys "masterid", "name" and "titleImage" must match the keys read in
         * onCreate.
         */
        fun newInstance(
            masterId: String?, movieName: String, titleImage: String
        ): AudiencePercentageRatingBar {
            val fragment = AudiencePercentageRatingBar()
            val args = Bundle()
            args.putString("masterid", masterId)
            args.putString("name", movieName)
            args.putString("titleImage", titleImage)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here in onCreate because a DialogFragment's style must be chosen before its dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        masterId = arguments?.getString("masterid").toString()
        titleName = arguments?.getString("name").toString()
        titleImage = arguments?.getString("titleImage").toString()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        addRatingBinding = LayoutOverAllPercentageBinding.inflate(inflater, container, false)

        dialog?.let {
            Utils().setOnShowBottomDialogListener(it,true)

        }
        return addRatingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        defaultOrientationConfiguration = resources.configuration.orientation

        viewModelFactory = RatingViewModelFactory()
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[RatingViewModel::class.java]
        Utils().updateImageUsingGlide(titleImage,addRatingBinding.ivTitleImage)
        // Wraps the name in double quotes, so a title named Dune is shown as "Dune".
        addRatingBinding.tvMovieName.text = "\""+titleName+"\""

        // With no connection no request is sent, but the observer below is still registered.
        if (Utils.isNetConnected(requireContext())) {
            masterId?.let { viewModel.hitAudienceRating(it) }
        } else {

            snackBarBuilder(context,"failure",resources.getString(R.string.nointernetcon))
        }
        addRatingBinding.ivRatingClose.setOnClickListener {
            dismiss()
        }
        initObserver()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val orientation = newConfig.orientation
        // Masking keeps only the night bits, which are NIGHT_YES, NIGHT_NO or undefined.
        val uiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // A switch between landscape and portrait is only recorded. The theme branch runs only
        // when orientation is unchanged, so a change that alters both is handled as a rotation.
        if (defaultOrientationConfiguration != orientation && (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT)) {
            defaultOrientationConfiguration = orientation
        } else if (uiMode == Configuration.UI_MODE_NIGHT_YES || uiMode == Configuration.UI_MODE_NIGHT_NO) {
            // Re-attach so the sheet picks up the new day/night theme
            parentFragmentManager.beginTransaction().detach(this)
                .commitAllowingStateLoss()
            // The detach must be committed before the attach, so that the view is destroyed and
            // then inflated again with the current theme's resources.
            parentFragmentManager.beginTransaction().attach(this)
                .commitAllowingStateLoss()
        }
    }

    /**
     * A back press or outside tap runs onCancel and then onDismiss, so callBack runs once, here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismiss handling, on every dismissal.
        DetailPageBaseView.callBack()
    }

    private fun initObserver() {
        // The observer is tied to the view lifecycle, so it stops once the view is destroyed.
        viewModel.getAudienceRatingResponse().observe(viewLifecycleOwner) { it ->
            Log.e("ittttt", it.toString())
            // Success needs HTTP 200 plus a DetailsResponse body whose error flag is false. Any
            // other 200 reply falls to the message branch below.
            if (it.errorResponse?.code() == 200 && it.errorResponse != null) {
                if (it.errorResponse?.body() != null && !(it.errorResponse?.body() as DetailsResponse).error) {
                    val ratingPercentage = (it.errorResponse?.body() as DetailsResponse?)?.response?.ratingPercentage
                    // The list is read highest star first, so it must hold at least five entries.
                    // Index 4 feeds the five-star row and index 0 the one-star row.
                    addRatingBinding.progressFiveStart.progress =
                        ratingPercentage!![4].percentage
                    addRatingBinding.tvFiveStarRating.text = ratingPercentage[4].rating.toString()
                    addRatingBinding.tvTotalFiveStarRating.text =
                        ratingPercentage[4].count.toString()

                    addRatingBinding.progressFourStar.progress = ratingPercentage[3].percentage
                    addRatingBinding.tvFourStarRating.text = ratingPercentage[3].rating.toString()
                    addRatingBinding.tvTotalFourStarRating.text =
                        ratingPercentage[3].count.toString()

                    addRatingBinding.progressThreeStar.progress = ratingPercentage[2].percentage
                    addRatingBinding.tvThreeStar.text = ratingPercentage[2].rating.toString()
                    addRatingBinding.tvTotalThreeStar.text =
                        ratingPercentage[2].count.toString()

                    addRatingBinding.progressTwoStar.progress = ratingPercentage[1].percentage
                    addRatingBinding.tvTwoStarRating.text = ratingPercentage[1].rating.toString()
                    addRatingBinding.tvTotalTwoStarRating.text =
                        ratingPercentage[1].count.toString()

                    addRatingBinding.progressOneStar.progress = ratingPercentage[0].percentage
                    addRatingBinding.tvOneStar.text = ratingPercentage[0].rating.toString()
                    addRatingBinding.tvTotalOneStarRating.text =
                        ratingPercentage[0].count.toString()

                    addRatingBinding.tvAudienceRating.text =
                        (it.errorResponse?.body() as DetailsResponse?)?.response?.shoRating?.sumRating.toString()

                    // The divider is only made visible here and is never hidden again.
                    if ((it.errorResponse?.body() as DetailsResponse?)?.response?.shoRating?.sumRating != null ){
                        addRatingBinding.tvAudienceDivideRating.setVisibility(View.VISIBLE)
                    }

                    // The count and the ratings string are joined directly, so a count of 12 shows
                    // as "12" followed by that string.
                    addRatingBinding.tvTotalAudienceRating.text =
                        (it.errorResponse?.body() as DetailsResponse?)?.response?.shoRating?.count.toString() + getString(R.string.ratings)

                } else {
                    val errorMessage = (it.errorResponse?.body() as DetailsResponse?)?.message
                    snackbar(errorMessage!!, R.drawable.ic_rectangular_red_back)
                }
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                val errorMessage = it.errorResponse?.message()
                snackbar(errorMessage!!, R.drawable.ic_rectangular_red_back)
            } else {
                // Any other status falls back to the message on the resource itself, and nothing
                // is shown if that is null.
                val errorMessage = it.message
                errorMessage?.let { message -> snackbar(message, R.drawable.ic_rectangular_red_back) }
            }
        }
    }

    /**
     * Shows a short snackbar anchored to the sheet's root, using the given icon and white text.
     */
    private fun snackbar(message: String, icon: Int) {
        val snack = SimpleCustomSnackbar.make(addRatingBinding.root,
            message, BaseTransientBottomBar.LENGTH_SHORT, null, icon, null,ContextCompat.getColor(requireContext(),R.color.white))
        snack?.show()
    }

}
