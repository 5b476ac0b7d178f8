/*
 * Shows the user's watch history as a paged two-column grid fed by a view model, with a shimmer
 * placeholder while loading, an empty state, and a delete-all action confirmed through a bottom
 * sheet. onFragmentCreated builds the grid and adapter, requests the first page and registers
 * observers. initObserver then routes each response to setSuccessResponse, which fills the adapter
 * and stores the next page token in pageNumber for onPaginate to reuse. An empty pageNumber means
 * both "next response is a first page, so clear the list" and "no further pages to request";
 * theme, content and connectivity callbacks reset or reload from it.
 */
package com.caldebex.me.view.myhistory.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.databinding.FragmentMyHistoryBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.GridLayoutItemDecorator
import com.caldebex.views.customview.SimpleCustomSnackbar

/**
 * Passes itself to the adapter as pagination, click and item-action listener, so adapter events
 * come back through onPaginate, onItemClicked and onItemPayment here.
 */
class MyHistoryBaseView : BaseFragment(), OnScrollPagination, View.OnClickListener,
    OnClickActionAdapterItem {
    lateinit var myHistoryBinding: FragmentMyHistoryBinding
    lateinit var myHistoryAdapter: MyHistoryAdapter
    lateinit var myHistoryViewModel: MyHistoryViewModel
    /**
     * Next-page token from the last response; empty before the first load and after the final
     * page.
     */
    var pageNumber: String = ""
    /**
     * Incremented once per non-empty response.
     */
    var currentPage = 0
    /**
     * totalPages from the most recent non-empty response.
     */
    var lastPageNumber = 0
    /**
     * Starts as a plain, never-shown instance so the isVisible check in onClick works before any
     * sheet has been created.
     */
    var myHistoryBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        myHistoryBinding = FragmentMyHistoryBinding.inflate(inflater, container, false)
        return myHistoryBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        myHistoryBinding.rvMyHistory.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Stays hidden until a non-empty page arrives in setSuccessResponse.
        myHistoryBinding.tvDeleteAll.visibility = View.GONE
        myHistoryBinding.ivBackPress.setOnClickListener(this)
        myHistoryBinding.tvDeleteAll.setOnClickListener(this)
        myHistoryBinding.ivBackPress.setOnClickListener(this)
        // Cleared so the first response replaces the adapter contents instead of appending.
        pageNumber = ""
        val myHistoryViewModelFactory = MyHistoryViewModelFactory()
        myHistoryViewModel = ViewModelProvider(
            this, myHistoryViewModelFactory
        )[MyHistoryViewModel::class.java]
        val layoutManager = GridLayoutManager(activity, 2)
        val gridLayoutItemDecorator = GridLayoutItemDecorator()
        gridLayoutItemDecorator.spacesItemDecoration(20, 2)
        myHistoryBinding.rvMyHistory.addItemDecoration(gridLayoutItemDecorator)
        myHistoryBinding.rvMyHistory.layoutManager = layoutManager
        // The non-null assertion throws if the fragment has no host activity at this point.
        myHistoryAdapter = MyHistoryAdapter(
            ArrayList(),
            requireActivity(), this, this, activity?.supportFragmentManager!!, this
        )
        myHistoryBinding.rvMyHistory.adapter = myHistoryAdapter
        // Empty token requests the first page.
        myHistoryViewModel.hitApiRequest("", refresh = false)
        initObserver()
        return true
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        pageNumber = ""

        // Detach and re-attach so the view is rebuilt with the new theme
        parentFragmentManager.beginTransaction()
            .detach(this)
            .commitAllowingStateLoss()
        parentFragmentManager.beginTransaction()
            .attach(this)
            .commitAllowingStateLoss()
    }

    private fun initObserver() {
        // Observers are registered only if the fragment is already at least STARTED here;
        // otherwise no loading or response updates reach this screen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            myHistoryViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
                // Comparing with true treats a null loading value as not loading.
                if (it == true) {
                    startHistoryShimmer()
                } else {
                    stopHistoryShimmer()
                }
            }
            myHistoryViewModel.getMyHistoryApiResponse().observe(
                viewLifecycleOwner
            ) {
                when {
                    // A 200 code is checked first and treated as success regardless of status.
                    it?.errorResponse?.code() == 200 -> {
                        setSuccessResponse(it)
                    }
                    // Errors replace the grid with the empty view and show the server message;
                    // errorResponse must be non-null here.
                    it.status == Resource.ErrorStatus.ERROR -> {
                        setEmptyView()
                        Utils.onSuccessError(
                            myHistoryBinding.root,
                            requireActivity(),
                            it.errorResponse!!
                        )
                    }
                    // Connection failures are handed to the shared helper, which needs the host's
                    // replace-fragment listener to be set.
                    it.status == Resource.ErrorStatus.FAILURE -> {
                        Utils()
                            .handlingInternetConnection(
                                requireActivity(),
                                it,
                                onClickActionReplaceFragment!!
                            )
                    }
                }
            }
        }
    }

    private fun setSuccessResponse(resource: Resource<*>) {
        // An empty result on any page, not only the first, hides the grid and shows the empty
        // state.
        if ((resource.data as DetailsResponse).response.resData.isEmpty()) {
            setEmptyView()
        } else {
            myHistoryBinding.tvDeleteAll.visibility = View.VISIBLE
            // Example: after onInternetAvailable resets pageNumber, the refreshed page 1 clears
            // the old items first; a later page with a token set is appended.
            if (TextUtils.isEmpty(pageNumber)) {
                myHistoryAdapter.clearAllData()
            }
            myHistoryAdapter.updateApiData(
                (resource.data as DetailsResponse).response.resData,
                (resource.data as DetailsResponse).response.total
            )
            lastPageNumber = (resource.data as DetailsResponse).response.totalPages
            // pageNumber takes the next page token, or becomes empty when the server returns none.
            if ((resource.data as DetailsResponse).response.nextPage != null) {
                pageNumber = (resource.data as DetailsResponse).response.nextPage
            } else {
                pageNumber = ""
            }
            currentPage++
        }
    }

    override fun onPaginate() {
        // Stops requesting once the last response carried no next page.
        if (!TextUtils.isEmpty(pageNumber)) {
            // Loading flag is set on the adapter class, not on the current instance.
            MyHistoryAdapter.setLoadingAdded(true)
            myHistoryViewModel.hitApiRequest(pageNumber, refresh = false)
        }
    }

    fun updateEmptyViewAfterDelete(position: Int) {
        // A position of 0 is taken to mean no items remain after a single delete.
        if (position == 0) {
            myHistoryBinding.tvDeleteAll.visibility = View.GONE
            setEmptyView()
        }
    }

    private fun setEmptyView() {
        myHistoryBinding.rvMyHistory.visibility = View.GONE
        myHistoryBinding.emptyView.root.visibility = View.VISIBLE
        myHistoryBinding.emptyView.ivEmpty.setImageResource(R.drawable.ic_watch_history)
        myHistoryBinding.emptyView.tvEmptyText.text =
            getString(R.string.string_watch_history_message)
    }

    fun deleteAllHistory() {
        myHistoryViewModel.hitApiRequestToDeleteHistory()
    }

    override fun onClick(view: View?) {
        when {
            view?.id == R.id.tv_delete_all -> {
                if (Utils.checkNetConnection(requireContext())) {
                    // Guards against opening a second sheet while one is still showing.
                    if (!myHistoryBottomSheet.isVisible) {
                        myHistoryBottomSheet =
                            CommonDialogBottomSheet.newInstance("myhistory", "")!!
                        this@MyHistoryBaseView.mActivity?.supportFragmentManager?.let {
                            myHistoryBottomSheet.show(it, "myhistory")
                        }
                    }

                } else {
                    // Offline: only a snackbar is shown and no sheet opens.
                    SimpleCustomSnackbar.make(myHistoryBinding.root,requireContext().resources.getString(R.string.string_internet_dialog_title),BaseTransientBottomBar.LENGTH_SHORT, null,R.drawable.ic_baseline_signal_wifi_off_24, null,
                        ContextCompat.getColor(requireContext(), R.color.white))?.show()
                }
            }
            view?.id == R.id.ivBackPress -> {
                mActivity?.onBackPressed()
            }
        }
    }

    private fun startHistoryShimmer() {
        myHistoryBinding.rvMyHistory.visibility = View.GONE
        myHistoryBinding.shimmerHistory.root.visibility = View.VISIBLE
        myHistoryBinding.shimmerHistory.shimmer.startShimmer()
    }

    private fun stopHistoryShimmer() {
        myHistoryBinding.rvMyHistory.visibility = View.VISIBLE
        myHistoryBinding.shimmerHistory.root.visibility = View.GONE
        myHistoryBinding.shimmerHistory.shimmer.stopShimmer()
    }

    override fun onFlicksUpdated(): Boolean {
        Logger().logInfo("calling")
        // Hides the placeholder directly, since the loading observer may not fire before the new
        // request starts.
        myHistoryBinding.shimmerHistory.root.visibility = View.GONE
        myHistoryBinding.shimmerHistory.shimmer.stopShimmer()
        // A fresh empty adapter drops all shown items even though pageNumber is not reset here.
        myHistoryAdapter = MyHistoryAdapter(
            arrayListOf(),
            requireActivity(), this, this, activity?.supportFragmentManager!!, this
        )
        myHistoryBinding.rvMyHistory.adapter = myHistoryAdapter
        myHistoryViewModel.hitApiRequest("", refresh = false)
        return super.onFlicksUpdated()
    }


    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        pageNumber = ""
        // refresh is true only on this path, after connectivity returns.
        myHistoryViewModel.hitApiRequest(pageNumber, refresh = true)
        return true
    }

    /**
     * Confirmation types this fragment answers, matching the tag used when showing the sheet.
     */
    override val commonBottomSheetTypes = listOf("myhistory")

    override fun commonBottomSheetConfirmation(position: String) {
        // The success message and empty view are shown before the delete request is made, without
        // waiting for its result.
        SimpleCustomSnackbar.make(
            myHistoryBinding.root,
            "Watch History has been cleared successfully",
            BaseTransientBottomBar.LENGTH_SHORT,
            null,
            R.drawable.ic_history_delete,
            null,
            ContextCompat.getColor(requireContext(), R.color.white)
        )?.show()
        myHistoryBinding.tvDeleteAll.visibility = View.GONE
        setEmptyView()
        deleteAllHistory()
    }

    override fun onItemClicked(fragment: Fragment) {
        // Navigation is forwarded to the host listener; nothing happens when none is set.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onItemPayment(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemPayment(fragment)
    }
}
