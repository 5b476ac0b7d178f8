/*
 * Shows friends' ratings of one title in a bottom sheet, loaded page by page through
 * RatingViewModel and shown by FriendsRatingAdapter. newInstance stores the arguments, onCreate
 * reads them back, and onViewCreated builds the view model, subscribes to its LiveData, requests
 * page 1 and wires the star filter drop-down. Choosing a filter or a successful like clears the
 * adapter, resets pageNumber to 1 and requests page 1 again with filterPosition. onPaginate then
 * fetches later pages until pageNumber passes totalPage, and only ratingResponse advances
 * pageNumber and sets totalPage. The close icon, onDismiss and onCancel each call
 * DetailPageBaseView.callBack().
 */
package com.caldebex.rating

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ehsanmashhadi.library.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutFriendsRatingReviewBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailPageBaseView

/**
 * The instance is passed to FriendsRatingAdapter as its fourth argument, and onPaginate is its
 * OnScrollPagination hook for loading the next page.
 */
class FriendsRatingReviewBottomSheet : BottomSheetDialogFragment(), OnScrollPagination {

    lateinit var addRatingBinding: LayoutFriendsRatingReviewBinding
    lateinit var viewModel: RatingViewModel
    lateinit var viewModelFactory: RatingViewModelFactory
    lateinit var friendsAdapter: FriendsRatingAdapter
    var ratingCount:String?=null
    /**
     * Every ratings request goes through masterId?.let, so a null id makes each request a silent
     * no-op.
     */
    var masterId: String? = null
    var shoType:String?=null
    var titleName:String?=null
    var titleImage:String?=null
    var defaultOrientationConfiguration = Configuration.ORIENTATION_PORTRAIT
    /**
     * Page number that onPaginate asks for next. It advances past each loaded page.
     */
    var pageNumber: Int = 1
    /**
     * Stays 0 until a non-empty page arrives, so an early onPaginate with pageNumber 1 fails the 1
     * <= 0 check and sends nothing.
     */
    var totalPage:Int=0
    /**
     * Empty string means no star filter, which is what the all-ratings item sets; otherwise "1" to
     * "5" from setDropDown.
     */
    var filterPosition = ""


    /**
     * Reads back the arguments under the same keys that newInstance writes, and sets the style
     * before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017634)
        masterId = arguments?.getString("masterid").toString()
        shoType = arguments?.getString("shotype").toString()
        titleName= arguments?.getString("name").toString()
        titleImage= arguments?.getString("titleImage").toString()
        ratingCount= arguments?.getString("totalrating").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        addRatingBinding = LayoutFriendsRatingReviewBinding.inflate(inflater, container, false)
        // Baseline for onConfigurationChanged: the orientation in force when the view is built.
        defaultOrientationConfiguration = resources.configuration.orientation

        // The sheet view only exists once the dialog is shown, so its behavior is configured in
        // the show listener.
        dialog?.setOnShowListener {
            // Posting to the current thread's Looper runs this after the show pass has finished,
            // when design_bottom_sheet can be found.
            Handler().post {
                val bottomSheetDialog = dialog as? BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    // Opens fully instead of at the peek height.
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(ratingBottomSheet: View, newState: Int) {
                            when (newState) {

                                // Dragging the sheet fully down hides it, and the sheet is
                                // dismissed rather than left invisible.
                                BottomSheetBehavior.STATE_HIDDEN -> {
                                    dismiss()
                                }


                                // On the first drag the sheet takes the full parent height and the
                                // close icon becomes visible.
                                BottomSheetBehavior.STATE_DRAGGING -> {
                                    val layoutParams = ratingBottomSheet.layoutParams
                                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                                    AnimationUtils.loadAnimation(context, R.anim.slide_up)
                                    ratingBottomSheet.layoutParams = layoutParams
                                    addRatingBinding.ivRatingClose.visibility = View.VISIBLE
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
        return addRatingBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelFactory = RatingViewModelFactory()
        // The provider is scoped to the fragment, not its view, so the same view model outlives a
        // detach and reattach of the view.
        viewModel = ViewModelProvider(this, viewModelFactory)[RatingViewModel::class.java]
        // The shimmer starts and observers are registered before the first request, so loading and
        // result events reach this view.
        startMyFriendsShimmer()
        initRatingObserver()
        if (Utils.isNetConnected(requireContext())) {
            // First load: 10 per page, no star filter, flag true, page 1. pageNumber stays 1 until
            // ratingResponse moves it to 2.
            masterId?.let { viewModel.hitFriendsRatingsCommentsResponse(it, 10, "", true, 1) }
        } else {
            // Offline there is no request, so the shimmer is stopped here; the loading observer
            // will not stop it.
            stopMyFriendsShimmer()
            snackBarBuilder(context, "failure", resources.getString(2131952216))
        }
        Utils().updateImageUsingGlide(titleImage, addRatingBinding.ivRatingMovieName)

        addRatingBinding.tvRatingMovieName.text = titleName


        // Closes the sheet and notifies the detail page directly.
        addRatingBinding.ivRatingClose.setOnClickListener {
            dismiss()
            DetailPageBaseView.callBack()
        }


      addRatingBinding.rvRatingList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Starts empty and is filled by ratingResponse through updateApiData; context!! requires
        // the fragment to be attached.
        friendsAdapter = FriendsRatingAdapter(
            context!!,
            arrayListOf(),
            viewModel,this@FriendsRatingReviewBottomSheet

        )
        addRatingBinding.rvRatingList.adapter = friendsAdapter

        // Toggles the option list, swapping the arrow icon and card background between the open
        // and closed resources.
        addRatingBinding.cvDropDown.setOnClickListener {
            if (addRatingBinding.parentDropDownList.visibility == View.GONE) {
                addRatingBinding.parentDropDownList.visibility = View.VISIBLE
                addRatingBinding.ivDropDown.setImageResource(2131231795)
                addRatingBinding.cvDropDown.background =
                    ContextCompat.getDrawable(requireContext(), 2131232907)
            } else {
                addRatingBinding.parentDropDownList.visibility = View.GONE
                addRatingBinding.cvDropDown.background =
                    ContextCompat.getDrawable(requireContext(), 2131232908)
                addRatingBinding.ivDropDown.setImageResource(2131231794)
            }
            // Hides the one option whose text matches the current label, so the active choice is
            // not offered again. For example, after the four-star item has set its string,
            // tvFourStarStatic is hidden and the other five are shown.
            if (addRatingBinding.tvDropDownText.text == activity?.getString(2131951668)) {
                addRatingBinding.tvAllRatingsStatic.visibility = View.GONE
                addRatingBinding.tvOneStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvTwoStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvThreeStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFourStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFiveStarStatic.visibility = View.VISIBLE
            } else if

                    (addRatingBinding.tvDropDownText.text == activity?.getString(2131952341)) {
                addRatingBinding.tvAllRatingsStatic.visibility = View.VISIBLE
                addRatingBinding.tvOneStarStatic.visibility = View.GONE
                addRatingBinding.tvTwoStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvThreeStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFourStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFiveStarStatic.visibility = View.VISIBLE
            } else if (addRatingBinding.tvDropDownText.text == activity?.getString(2131952665)) {
                addRatingBinding.tvTwoStarStatic.visibility = View.GONE
                addRatingBinding.tvAllRatingsStatic.visibility = View.VISIBLE
                addRatingBinding.tvOneStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvThreeStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFourStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFiveStarStatic.visibility = View.VISIBLE
            } else if (addRatingBinding.tvDropDownText.text == activity?.getString(2131952639)) {
                addRatingBinding.tvThreeStarStatic.visibility = View.GONE
                addRatingBinding.tvFourStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvTwoStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvAllRatingsStatic.visibility = View.VISIBLE
                addRatingBinding.tvOneStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFiveStarStatic.visibility = View.VISIBLE
            } else if (addRatingBinding.tvDropDownText.text == activity?.getString(2131952026))
                {
                addRatingBinding.tvFourStarStatic.visibility = View.GONE
                addRatingBinding.tvTwoStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvAllRatingsStatic.visibility = View.VISIBLE
                addRatingBinding.tvOneStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvThreeStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFiveStarStatic.visibility = View.VISIBLE
            } else if (addRatingBinding.tvDropDownText.text == activity?.getString(2131952015))
                {
                addRatingBinding.tvFiveStarStatic.visibility = View.GONE
                addRatingBinding.tvTwoStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvAllRatingsStatic.visibility = View.VISIBLE
                addRatingBinding.tvOneStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvThreeStarStatic.visibility = View.VISIBLE
                addRatingBinding.tvFourStarStatic.visibility = View.VISIBLE
            }
        }

      // Sets filterPosition to "" and pageNumber to 1 itself, like setDropDown does for star
      // filters, then requests page 1 unfiltered.
      addRatingBinding.tvAllRatingsStatic.setOnClickListener {
            addRatingBinding.tvDropDownText.text = activity?.getString(2131951668)
            addRatingBinding.parentDropDownList.visibility = View.GONE
            if (Utils.isNetConnected(requireContext())) {
                friendsAdapter.clearData()
                filterPosition = ""
                pageNumber = 1
                masterId?.let { viewModel.hitFriendsRatingsCommentsResponse(it, 10, "", true, 1) }
            } else {
                snackBarBuilder(context, "failure", resources.getString(2131952216))
            }
            addRatingBinding.cvDropDown.background =
                ContextCompat.getDrawable(requireContext(), 2131232908)
            addRatingBinding.ivDropDown.setImageResource(2131231794)
        }

        // Each star item shows its own label and then reloads through setDropDown with its digit.
        addRatingBinding.tvFiveStarStatic.setOnClickListener {
            addRatingBinding.tvDropDownText.text = activity?.getString(2131952015)
            setDropDown("5")
        }

        addRatingBinding.tvFourStarStatic.setOnClickListener {
            addRatingBinding.tvDropDownText.text = activity?.getString(2131952026)
            setDropDown("4")
        }

        addRatingBinding.tvThreeStarStatic.setOnClickListener {
            addRatingBinding.tvDropDownText.text = activity?.getString(2131952639)
            setDropDown("3")
        }
        addRatingBinding.tvTwoStarStatic.setOnClickListener {
            addRatingBinding.tvDropDownText.text = activity?.getString(2131952665)
            setDropDown("2")
        }
        addRatingBinding.tvOneStarStatic.setOnClickListener {
            addRatingBinding.tvDropDownText.text = activity?.getString(2131952341)
            setDropDown("1")
        }

    }

    /**
     * Handles configuration changes delivered to this fragment without recreating it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentOrientation = defaultOrientationConfiguration
        val newOrientation = newConfig.orientation
        val newOrientationUi = newConfig.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
        // A switch between portrait and landscape only updates the baseline and keeps the current
        // view.
        if (currentOrientation != newOrientation && (newOrientation == Configuration.ORIENTATION_LANDSCAPE || newOrientation == Configuration.ORIENTATION_PORTRAIT)) {
            defaultOrientationConfiguration = newOrientation
            return
        }
        // Otherwise, when the night bits are NO or YES, detaching and reattaching rebuilds the
        // view from the new resources; onCreateView and onViewCreated then run again with a new
        // adapter and a fresh page 1 request.
        if (newOrientationUi == Configuration.UI_MODE_NIGHT_NO || newOrientationUi == Configuration.UI_MODE_NIGHT_YES) {
            this.parentFragmentManager.beginTransaction().detach(this)
                .commitAllowingStateLoss()
            this.parentFragmentManager.beginTransaction()
                .attach(this).commitAllowingStateLoss()
            return
        }
    }

    /**
     * Applies a star filter: closes the list, clears loaded rows and requests page 1 for that
     * rating. Offline, the adapter and paging state are left as they were.
     */
    fun setDropDown(value: String) {
        addRatingBinding.parentDropDownList.visibility = View.GONE
        if (Utils.isNetConnected(requireContext())) {
            friendsAdapter.clearData()
            // Later pages keep the chosen star filter and start again after page 1.
            filterPosition = value
            pageNumber = 1
            // Each branch passes the same digit it matched. A value outside "1" to "5" still
            // clears the adapter and resets paging but sends no request.
            when (value) {
                "1" -> {
                    masterId?.let { viewModel.hitFriendsRatingsCommentsResponse(it, 10, "1", true, 1) }
                }
                "2" -> {
                    masterId?.let { viewModel.hitFriendsRatingsCommentsResponse(it, 10, "2", true, 1) }
                }
                "3" -> {
                    masterId?.let { viewModel.hitFriendsRatingsCommentsResponse(it, 10, "3", true, 1) }
                }
                "4" -> {
                    masterId?.let { viewModel.hitFriendsRatingsCommentsResponse(it, 10, "4", true, 1) }
                }
                "5" -> {
                    masterId?.let { viewModel.hitFriendsRatingsCommentsResponse(it, 10, "5", true, 1) }
                }
            }

        } else {
            snackBarBuilder(context, "failure", resources.getString(2131952216))
        }

        addRatingBinding.cvDropDown.background =
            ContextCompat.getDrawable(requireContext(), 2131232908)
        addRatingBinding.ivDropDown.setImageResource(2131231794)
    }

    private fun initRatingObserver() {
        // Starts or stops the shimmer from the view model's loading flag; a null value counts as
        // not loading.
        viewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == true) {
                startMyFriendsShimmer()
            } else {
                stopMyFriendsShimmer()
            }
        }
        // A 200 code goes to ratingResponse, an ERROR status shows the HTTP message, and any other
        // case shows the resource message when present.
        viewModel.getFriendsListCommentsResponse().observe(viewLifecycleOwner) { ratingResponse ->
            if (ratingResponse?.errorResponse?.code() == 200) {
                ratingResponse(ratingResponse)
            } else if (ratingResponse.status == Resource.ErrorStatus.ERROR) {
                snackBarBuilder(context, "failed", ratingResponse.errorResponse?.message())

            } else {
                val message = ratingResponse.message
                if (message != null) {
                    snackBarBuilder(context, "failed", message)
                }
            }
        }
        // A like or unlike changes the icon and count of its row, so the list is loaded again.
        viewModel.getRatingLikeResponse().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200) {
                friendsAdapter.clearData()
                pageNumber = 1
                masterId?.let { id -> viewModel.hitFriendsRatingsCommentsResponse(id, 10, filterPosition, false, 1) }
            } else if (it?.message != null) {
                snackBarBuilder(context, "failed", it.message)
            }
        }
    }

    fun ratingResponse(it: Resource<*>) {
        // Proceeds only when the body is a DetailsResponse whose error is false; otherwise it
        // shows the body's message.
        if (it.errorResponse != null && (it.errorResponse?.body() as DetailsResponse?) != null && (it.errorResponse?.body() as DetailsResponse?)!!.error == false) {
            val ratingList = (it.errorResponse?.body() as DetailsResponse?)?.response?.resData as List<Data>
            if (!ratingList.isEmpty()) {
                // totalPages and total are read from data, while the list, friends rating and
                // adapter total come from the HTTP body; totalPages must be non-null or !! throws.
                totalPage = (it.data as DetailsResponse?)?.response?.totalPages!!
                "${(it.data as DetailsResponse?)?.response?.total}${getString(2131952028)}".also { addRatingBinding.tvTotalAudienceRating.setText(it) }
                addRatingBinding.rvRatingList.visibility = View.VISIBLE
                addRatingBinding.emptyFollowingFriends.root.visibility = View.GONE
                ratingCount = (it.errorResponse?.body() as DetailsResponse?)?.response?.friendsOverALlRating
                addRatingBinding.tvTotalRating.setText(ratingCount)
                // With totalPages 3, pageNumber goes 1 → 2 → 3 → 4 across three responses, after
                // which onPaginate requests nothing.
                pageNumber = pageNumber.plus(1)
                friendsAdapter.updateApiData(
                    ratingList,
                    (it.errorResponse?.body() as DetailsResponse?)?.response?.total!!.toInt()
                )

            } else {
                // An empty page shows the empty view and leaves pageNumber unchanged, so
                // onPaginate asks for the same page again if called.
                setEmptyFriendsView()
            }

        } else {
            val message = (it.errorResponse?.body() as DetailsResponse?)?.message
            snackBarBuilder(context, "failed", message)
        }
    }

    /**
     * Shows the empty-state illustration over the list area.
     */
    fun setEmptyFriendsView() {
        addRatingBinding.emptyFollowingFriends.root.visibility = View.VISIBLE
        addRatingBinding.rvRatingList.visibility=View.VISIBLE
        setImageResource(addRatingBinding.emptyFollowingFriends.ivEmpty, 2131231961)
    }

    /**
     * Runs whenever the dialog is dismissed, including dismiss() from the close icon and from the
     * hidden state.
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
     * Hides both the list and the empty view while a request is in flight.
     */
    fun startMyFriendsShimmer() {
        addRatingBinding.shimmerMyfriends.visibility = View.VISIBLE
        addRatingBinding.shimmerMyfriends.startShimmer()
        addRatingBinding.rvRatingList.visibility = View.GONE
        addRatingBinding.emptyFollowingFriends.root.visibility=View.GONE

    }

    /**
     * Shows the list again but leaves the empty view as it is, so an empty result set by
     * setEmptyFriendsView stays visible.
     */
    fun stopMyFriendsShimmer() {
        addRatingBinding.shimmerMyfriends.visibility = View.GONE
        addRatingBinding.shimmerMyfriends.stopShimmer()
        addRatingBinding.rvRatingList.visibility = View.VISIBLE
    }

    /**
     * Fetches the next page with the current filter; the flag is false, unlike the fresh loads.
     */
    override fun onPaginate() {

        // With totalPage 3, a call at pageNumber 3 still requests page 3, and at 4 nothing is
        // sent.
        if (pageNumber <= totalPage) {
            // Flags the adapter through its companion before the request goes out.
            FriendsRatingAdapter.setLoadingAdded(true)
            masterId?.let {
                viewModel.hitFriendsRatingsCommentsResponse(
                    it,
                    10, filterPosition, false, pageNumber,
                )
            }
        }

    }

    companion object {
        /**
         * The keys written here must match those read in onCreate.
         */
        fun newInstance(masterId: String?, shoType:String?, title: String,image: String,audienceRating:String): FriendsRatingReviewBottomSheet {
            val fragment = FriendsRatingReviewBottomSheet()
            val bundle = Bundle()
            bundle.putString("masterid", masterId)
            bundle.putString("shotype", shoType)
            bundle.putString("name", title)
            bundle.putString("titleImage",image)
            bundle.putString("totalrating",audienceRating)
            fragment.arguments = bundle
            return fragment
        }
    }
}
