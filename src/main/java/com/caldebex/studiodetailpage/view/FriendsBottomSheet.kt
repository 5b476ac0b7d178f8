/*
 * Shows a studio's followers in a bottom sheet that stays fully expanded and loads further pages
 * as the list scrolls. newInstance packs the first page of followers and the paging values into
 * the fragment arguments, and onCreate reads them back. onViewCreated builds a fragment-scoped
 * view model, the list and its adapter, then starts observing follower responses. The sheet passes
 * itself to the adapter as its pagination callback. onPaginate asks the view model for the page in
 * pagenumber, and the observer then updates pagenumber, lastPageNumber and the adapter data from
 * each successful response.
 */
package com.caldebex.studiodetailpage.view

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutFriendsbottomsheetBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.studiodetailpage.view.adapter.FollowersAdapter

class FriendsBottomSheet : BottomSheetDialogFragment(), OnScrollPagination {
    private lateinit var friendsbottomsheet: LayoutFriendsbottomsheetBinding
    lateinit var followersAdapter: FollowersAdapter
    var followersresponse: ArrayList<Data>? = null
    var defaultOrientationConfiguration = Configuration.ORIENTATION_PORTRAIT
    /**
     * Holds the next page to request; a null value makes onPaginate do nothing.
     */
    var pagenumber: Int? = 1
    private var studioId : String? = null
    private var lastPageNumber : Int = 0
    private var itemTotalSize: Int = 0
    private var viewModelFactory: StudioDetailViewModelFactory? = null
    lateinit var viewModel: StudioDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132018515);
        followersresponse = arguments?.getSerializable("followersresponse") as ArrayList<Data>?
        pagenumber = arguments?.takeIf { it.containsKey("pagenumber") }?.getInt("pagenumber")
        studioId = arguments?.getString("studioid")
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when no
        // arguments were set at all.
        lastPageNumber = arguments?.getInt("lastPageNumber") ?: 1
        itemTotalSize = arguments?.getInt("itemTotalSize") ?: 1
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        defaultOrientationConfiguration = resources.configuration.orientation
        friendsbottomsheet = LayoutFriendsbottomsheetBinding.inflate(inflater, container, false)
        getDialog()?.setCanceledOnTouchOutside(true)
        getDialog()?.setOnShowListener { _ ->
            Handler().post {
                val dialog = getDialog() as? BottomSheetDialog
                val bottomSheet =
                    dialog?.findViewById<View>(com.ehsanmashhadi.library.R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let {
                    // Opens the sheet at full height instead of a peek height.
                    BottomSheetBehavior.from(bottomSheet).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
                if (bottomSheet != null) {
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    bottomSheetBehavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Hiding dismisses the fragment, and any drag is pushed back to
                            // expanded, so the sheet cannot be dragged partly closed.
                            when (newState) {
                                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                                BottomSheetBehavior.STATE_DRAGGING ->
                                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                            }
                        }

                        override fun onSlide(bootomSheet: View, slideOffset: Float) {
                            // Any touch on the sheet while sliding closes it
                            bootomSheet.setOnTouchListener { v, event ->
                                dismiss()
                                true
                            }
                        }
                    })
                }

            }
        }
        return friendsbottomsheet.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDialog()?.setCanceledOnTouchOutside(true)
        viewModelFactory =
            StudioDetailViewModelFactory()
        // The view model belongs to this fragment, so each sheet gets its own instance and its own
        // response data.
        viewModel = ViewModelProvider(this, viewModelFactory!!)[StudioDetailViewModel::class.java]
        // Keeps up to 100 off-screen rows built so they are not rebound when they scroll back into
        // view.
        friendsbottomsheet.rvFollowerslist.setItemViewCacheSize(100)
        friendsbottomsheet.rvFollowerslist.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter must exist before the observer starts, because the observer writes to the
        // lateinit followersAdapter.
        setFollowersAdapter()
        initFollowersObserver()
    }


    fun setFollowersAdapter() {
        // Requires an attached activity and a non-null initial list; otherwise the let chain
        // yields null and the trailing !! throws.
        activity?.let {
            followersresponse?.let { data ->
                followersAdapter = FollowersAdapter(it, data, itemTotalSize, viewModel, this)
                friendsbottomsheet.rvFollowerslist.adapter = followersAdapter
            }
        }!!
    }

    fun initFollowersObserver() {
        // The lambda parameter shadows the field, which is why the field is written through this.
        viewModel.getstudioFollowersListApiResponse().observe(viewLifecycleOwner) { followersresponse ->
            followersresponse?.let {
                // A response counts as a success only when the HTTP code stored in errorResponse
                // is 200.
                if (it?.errorResponse?.code() == 200) {
                    val response = (it.data as DetailsResponse?)?.response
                    lastPageNumber =
                        (it.data as DetailsResponse?)?.response?.totalPages ?: 0
                    // Becomes null when the response has no next page, which stops further
                    // pagination.
                    pagenumber =
                        (it.data as DetailsResponse?)?.response?.next
                    // Skips the update only when a page comes back with an empty list. A null list
                    // or response still goes through, setting the list to null and the total to 0.
                    if (response?.resData?.isEmpty() == false || response?.resData?.isEmpty() == null) {
                        this.followersresponse = response?.resData
                        itemTotalSize = response?.total ?: 0
                        followersAdapter.updateApiData(
                            this.followersresponse, itemTotalSize
                        )
                    }
                }
            }
        }
    }

    override fun onPaginate() {
        pagenumber?.let {
            // Loads only while the next page is within the total. For example, with totalPages 3,
            // next page 3 loads, but next page 4 does not.
            if (lastPageNumber >= it) {
                val context = context
                if (this::viewModel.isInitialized && context != null && Utils.isNetConnected(context)) {
                    studioId?.let { it1 ->
                        viewModel.hitStudioFollowersList(
                            studioId = it1,
                            index = pagenumber,
                            flag = true
                        )
                    }
                } else {
                    // Runs when the view model is not ready, the fragment has no context, or there
                    // is no network; a snackbar appears only if a context exists.
                    context?.let {
                        snackBarBuilder(
                            it,
                            "failure",
                            resources.getString(2131952216)
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            followersresponse: ArrayList<Data>?,
            pagenumber: Int?,
            studioId: String?,
            orientation: Boolean,
            lastPageNumber: Int,
            itemTotalSize: Int
        ): FriendsBottomSheet =
            FriendsBottomSheet().apply {
                // These keys must match the keys read in onCreate; the orientation flag is stored
                // but not read there.
                arguments = Bundle().apply {
                    putSerializable("followersresponse", followersresponse)
                    // Leaves the key out rather than storing null, since a Bundle holds only
                    // primitive ints.
                    pagenumber?.let { putInt("pagenumber", it) }
                    putString("studioid", studioId)
                    putBoolean("orientation", orientation)
                    putInt("lastPageNumber",lastPageNumber)
                    putInt("itemTotalSize",itemTotalSize)
                }
            }
    }
}
