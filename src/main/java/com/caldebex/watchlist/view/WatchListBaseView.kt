/*
 * Shows the user's watchlist as a paginated three-column grid, with a toggle that puts the adapter
 * into delete mode. onViewCreated builds the view model, progress dialog and adapter, requests the
 * first page and registers observers. The loading observer swaps between a shimmer placeholder
 * grid and the real list, and the response observer sends successful data to setWatchListResponse,
 * which fills the adapter or shows an empty state. pageNumber is shared state: "" marks a fresh
 * load, and otherwise it holds the next page that onPaginate requests. Theme, flicks and
 * connectivity callbacks reset this state and load page one again.
 */
package com.caldebex.watchlist.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentWatchListBaseViewBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.ShimmerRecyclerAdapter
import com.caldebex.views.customview.GridLayoutItemDecorator
import com.caldebex.watchlist.WatchListAdapter
import com.caldebex.watchlist.WatchListViewModel
import com.caldebex.watchlist.WatchListViewModelFactory
import com.caldebex.watchlist.model.Data
import com.caldebex.watchlist.model.WatchListResponse

class WatchListBaseView : BaseFragment(),
    OnScrollPagination, OnClickActionAdapterItem {

    /**
     * Set from totalPages each time a non-empty page arrives.
     */
    var lastPageNumber: Int = 0
    /**
     * "" means the next response is a first page, so setWatchListResponse clears the adapter
     * before adding to it. Otherwise it holds the nextPage value as text, and onPaginate requests
     * that page.
     */
    var pageNumber: String = ""
    lateinit var wishListViewModel: WatchListViewModel

    /**
     * Passed to every adapter this fragment creates, so a rebuilt adapter starts in the current
     * delete mode.
     */
    var isDelete: Boolean = false
    lateinit var watchListAdapter: WatchListAdapter
    lateinit var loadingProgress: ProgressDialogDarkBackground
    lateinit var watchListViewModelFactory: WatchListViewModelFactory
    /**
     * The edit toggle keeps this as the opposite of isDelete: true means the next tap turns delete
     * mode on.
     */
    var removeDeleteView: Boolean = true
    /**
     * Set by onThemeUpdated just before the view is recreated, so that onViewCreated can restore
     * the edit icon once and then clear the flag.
     */
    var isThemeUpdated = false

    /**
     * view binding
     * */

    lateinit var fragmentWatchListBinding: FragmentWatchListBaseViewBinding

    /**
     * shimmer watchlist adapter
     * */

    lateinit var shimmerAdapter: ShimmerRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentWatchListBinding =
            FragmentWatchListBaseViewBinding.inflate(inflater, container, false)
        return fragmentWatchListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * mvvm architecture initialisation
         * */

        watchListViewModelFactory = WatchListViewModelFactory()
        wishListViewModel = ViewModelProvider(
            this,
            watchListViewModelFactory
        )[WatchListViewModel::class.java]

        /**
         * Progress dialog initialisation
         * */


        loadingProgress =
            ProgressDialogDarkBackground(
                mActivity!!
            )

        /**
         * watchlistAdapter
         * */


        val watchListDecoration =
            GridLayoutItemDecorator()
        // The second argument matches the span count of 3 used by the GridLayoutManager below.
        watchListDecoration.spacesItemDecoration(15, 3)
        fragmentWatchListBinding.rvWatchList.addItemDecoration(watchListDecoration)
        fragmentWatchListBinding.rvWatchList.layoutManager =
            GridLayoutManager(activity, 3)
        // Initialize watchlist adapter
        var data: ArrayList<Data> = arrayListOf()
        // The adapter starts with an empty list and is filled later by updateApiData calls. The
        // fragment is passed twice because it implements both OnScrollPagination and
        // OnClickActionAdapterItem.
        watchListAdapter = WatchListAdapter(
            requireActivity(), data, isDelete,
            wishListViewModel, fragmentWatchListBinding, this, this, loadingProgress,
            requireActivity().supportFragmentManager
        )
        fragmentWatchListBinding.rvWatchList.adapter = watchListAdapter
        /**
         * Delete View
         * */

        // the page is opened over another (the Me hub): its back arrow returns there
        view.findViewById<View>(R.id.ivBackPress).setOnClickListener { mActivity?.onBackPressed() }
        // Each tap flips delete mode, swaps the icon and tells the adapter, e.g. the first tap
        // gives isDelete true and removeDeleteView false.
        fragmentWatchListBinding.editWatchlist.setOnClickListener {
            if (removeDeleteView) {
                fragmentWatchListBinding.editWatchlist.setImageResource(R.drawable.delete_icon_selected)
                isDelete = true
                watchListAdapter.enableDeleteView(isDelete)
                removeDeleteView = false
            } else {
                fragmentWatchListBinding.editWatchlist.setImageResource(R.drawable.delete_icon)
                isDelete = false
                watchListAdapter.enableDeleteView(isDelete)
                removeDeleteView = true
            }
            Log.e("removeDeleteView", removeDeleteView.toString())
        }
        // A recreated view inflates the default icon, so after a theme change this puts back the
        // selected icon if delete mode was on.
        if (isThemeUpdated) {
            if (isDelete) {
                fragmentWatchListBinding.editWatchlist.setImageResource(R.drawable.delete_icon_selected)
            } else {
                fragmentWatchListBinding.editWatchlist.setImageResource(R.drawable.delete_icon)
            }
            isThemeUpdated = false
        }
        /**
         * hit wishlist api
         * */

        wishListViewModel.hitWishlistResponse("", true)

        /**
         * wishlist observer
         * */

        initWishListObserver(wishListViewModel)
    }

    /**
     * Theme Updated
     * */

    override fun onThemeUpdated() {
        // removeObservedData runs first so the re-registered observers are not handed the old
        // response, and pageNumber "" makes the next response replace the list.
        super.onThemeUpdated()
        wishListViewModel.removeObservedData()
        watchListAdapter.clearAllData()
        pageNumber = ""
        isThemeUpdated = true
        // Detaching and then attaching destroys and rebuilds the view, which runs onCreateView and
        // onViewCreated again and so requests page one with the new theme. commitAllowingStateLoss
        // lets this commit go through even after the state is saved.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    /**
     * Register observer on wishListResponse
     * */
    fun initWishListObserver(wishListViewModel: WatchListViewModel) {
        // Both observers are tied to viewLifecycleOwner, so they end with the view and are
        // registered again on each onViewCreated.
        wishListViewModel.getLoadingStatus().observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                startWatchListShimmer(fragmentWatchListBinding)
            } else {
                stopWatchListShimmer()
            }
        }
        wishListViewModel.getWishlistResponse().observe(viewLifecycleOwner) { response ->
            response?.let {
                // Data is read only when the response code is 200, and it is shown only when the
                // body's error flag is false.
                if (it.getErrorResponse()?.code() == 200) {
                    val data = it.getData() as WatchListResponse?
                    if (data != null && !data.error) {
                        setWatchListResponse(response)
                    }
                } else {
                    // ERROR status with a code other than 401 shows the error through
                    // Utils.onSuccessError. A 401 or any other status goes to
                    // handlingInternetConnection.
                    if ((it.getStatus() == Resource.ErrorStatus.ERROR) && (it.getErrorResponse()
                            ?.code() != 401)
                    ) {
                        Log.e("wishList", it.getErrorResponse().toString())
                        Utils.onSuccessError(fragmentWatchListBinding.root, requireActivity(), it.getErrorResponse()!!)
                    } else {
                        Utils().handlingInternetConnection(
                            requireActivity(),
                            it,
                            onClickActionReplaceFragment!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Setting the wishlist response
     * */
    fun setWatchListResponse(response: Resource<*>) {
        // Example: on a fresh load (pageNumber "") a page with items and nextPage 2 clears the
        // adapter, stores "2", then appends the items with the total count. When nextPage is null,
        // pageNumber keeps its old value.
        if (!(response.getData() as WatchListResponse).response.wlData.isEmpty()) {
            fragmentWatchListBinding.emptyLayoutWatchlist.emptyClLayout.visibility = View.GONE
            fragmentWatchListBinding.editWatchlist.visibility = View.VISIBLE
            lastPageNumber = (response.getData() as WatchListResponse).response.totalPages
            if (pageNumber == "") {
                watchListAdapter.clearAllData()
            }
            if ((response.getData() as WatchListResponse).response
                    .nextPage != null
            ) {
                pageNumber =
                    (response.getData() as WatchListResponse).response.nextPage.toString()
            }
            watchListAdapter.updateApiData(
                ((response.getData() as WatchListResponse).response
                    .wlData), (response.getData() as WatchListResponse).response
                    .total
            )
        } else {
            // INVISIBLE hides the edit button but keeps its space in the layout.
            fragmentWatchListBinding.editWatchlist.visibility = View.INVISIBLE
            setWatchListEmptyView()
        }
    }

    /**
     * watchlist empty view detail setup
     * */
    fun setWatchListEmptyView() {
        // Fills the shared empty-state layout with this screen's text and icon before showing it.
        fragmentWatchListBinding.emptyLayoutWatchlist.emptyClLayout.findViewById<MaterialTextView>(
            R.id.no_data_found
        ).text = getString(R.string.nothing_to_show)
        setImageResource(
            fragmentWatchListBinding.emptyLayoutWatchlist.emptyClLayout.findViewById<ImageView>(
                R.id.no_data_icon
            ), R.drawable.empty_state_watchlist
        )
        fragmentWatchListBinding.emptyLayoutWatchlist.emptyClLayout.visibility = View.VISIBLE
    }

    /**
     * start the watchlist shimmer effect
     * */
    fun startWatchListShimmer(fragmentWatchListBinding: FragmentWatchListBaseViewBinding) {
        val watchListDecoration =
            GridLayoutItemDecorator()
        watchListDecoration.spacesItemDecoration(15, 3)
        // This runs every time loading turns true, so the check keeps item decorations from piling
        // up and widening the spacing.
        if (fragmentWatchListBinding.shimmerWatchlist.itemDecorationCount == 0) {
            fragmentWatchListBinding.shimmerWatchlist.addItemDecoration(watchListDecoration)
        }
        val watchListLayoutManager = GridLayoutManager(activity, 3)
        fragmentWatchListBinding.shimmerWatchlist.visibility = View.VISIBLE
        fragmentWatchListBinding.rvWatchList.visibility = View.GONE
        fragmentWatchListBinding.shimmerWatchlist.layoutManager =
            watchListLayoutManager
        // A new shimmer adapter and layout manager are set on each start, and the real list is
        // hidden until stopWatchListShimmer runs.
        shimmerAdapter = ShimmerRecyclerAdapter("")
        fragmentWatchListBinding.shimmerWatchlist.adapter = shimmerAdapter
    }

    /**
     * stop the watchlist shimmer effect
     * */
    fun stopWatchListShimmer() {
        fragmentWatchListBinding.shimmerWatchlist.visibility = View.GONE
        fragmentWatchListBinding.rvWatchList.visibility = View.VISIBLE
    }

    /**
     * api hit for next pagination listing
     * */
    override fun onPaginate() {
        // An empty pageNumber means no next page is known yet, or a reset is in progress, so
        // scrolling makes no request.
        if (!TextUtils.isEmpty(pageNumber)) {
            // The false flag in the request below sets it apart from the fresh loads, which pass
            // true.
            WatchListAdapter.setLoadingAdded(true)
            wishListViewModel.hitWishlistResponse(pageNumber, false)
        }
    }

    /**
     * on item click
     * */
    override fun onItemClicked(fragment: Fragment) {
        // Forwards the adapter's navigation request to the host callback. If no callback is set,
        // the safe call does nothing.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    /**
     * Flick Updated
     * */
    override fun onFlicksUpdated(): Boolean {
        // A flicks update and restored connectivity both reload the list from page one through
        // updateApiData.
        super.onFlicksUpdated()
        updateApiData()
        return true
    }

    /**
     * Internet Availabilty
     * */
    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        updateApiData()
        return true
    }

    /**
     * Names the bottom-sheet type this fragment handles through commonBottomSheetConfirmation.
     */
    override val commonBottomSheetTypes = listOf("mywatchlist")

    override fun commonBottomSheetConfirmation(position: String) {
        // The progress dialog is shown before the adapter acts on the confirmed watchlist action.
        loadingProgress.showProgress()
         watchListAdapter.extendedWatchListClick()
    }

    /**
     * Unlike onThemeUpdated, this keeps the view and only replaces the adapter with an empty one
     * in the current delete mode. pageNumber "" makes the next response clear and refill it.
     */
    private fun updateApiData() {
        pageNumber = ""

        var data : ArrayList<Data> = arrayListOf()
        watchListAdapter = WatchListAdapter(
            requireActivity(), data, isDelete,
            wishListViewModel, fragmentWatchListBinding, this, this, loadingProgress,
            requireActivity().supportFragmentManager
        )
        fragmentWatchListBinding.rvWatchList.adapter = watchListAdapter
        wishListViewModel.hitWishlistResponse(pageNumber, true)
    }
}
