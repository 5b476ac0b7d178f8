/*
 * Shows a paginated two-column grid of continue-watching items loaded through HomeViewModel.
 * onFragmentCreated builds the view model, grid and adapter, requests the first page with an empty
 * page token, and then subscribes to the loading and response LiveData. watchLaterResponse adds
 * each page to the adapter and stores the next-page token in pageNumberData, which onPaginate
 * sends for later pages. Item and payment clicks are passed on to onClickActionReplaceFragment,
 * and onThemeUpdated resets the token and view-model values before detaching and re-attaching the
 * fragment.
 */
package com.caldebex.home.view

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
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentContinueWatchingSeeAllBinding
import com.caldebex.home.adapter.ContinueWatchingAdapter
import com.caldebex.home.model.HomeResponse
import com.caldebex.home.viewmodel.HomeViewModel
import com.caldebex.home.viewmodelfactory.HomeViewModelFactory
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.views.customview.GridLayoutItemDecorator
import com.caldebex.views.customview.SimpleCustomSnackbar

class ContinueWatchingSeeAllFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem {
    lateinit var watchLaterSeeAllBindingFragment: FragmentContinueWatchingSeeAllBinding
    lateinit var watchLaterContinueWatchingAdapter: ContinueWatchingAdapter
    lateinit var watchLaterViewModel: HomeViewModel
    /**
     * Next-page token. While it is empty, the next response clears the adapter before adding
     * items, and onPaginate sends no request.
     */
    var pageNumberData = ""
    var intent: String = "Continue watching"
    companion object {
        /**
         * The slug is stored under "slug" in the arguments, and onCreateView reads it back as the
         * toolbar title.
         */
        fun newInstance(slug: String): ContinueWatchingSeeAllFragment {
            val fragmentSeeAll = ContinueWatchingSeeAllFragment()
            val args = Bundle()
            args.putString("slug", slug)
            fragmentSeeAll.arguments = args
            return fragmentSeeAll
        }
        var updateContinueWatchingAfterSeeAllDelete = false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        watchLaterSeeAllBindingFragment = FragmentContinueWatchingSeeAllBinding.inflate(inflater, container, false)
        // A missing argument yields the text "null", because Kotlin's toString on a null String?
        // returns that word.
        intent = arguments?.getString("slug").toString()
        return watchLaterSeeAllBindingFragment.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        val factory = HomeViewModelFactory()
        // The provider is scoped to this fragment, so later calls for the same fragment return the
        // same HomeViewModel instance.
        watchLaterViewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)
        watchLaterSeeAllBindingFragment.toolbarTitle.text = intent
        watchLaterSeeAllBindingFragment.ivBackPress.setOnClickListener { activity?.onBackPressed() }
        watchLaterSeeAllBindingFragment.rvSeeAll.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val layoutManager =
            GridLayoutManager(activity, 2)
        watchLaterSeeAllBindingFragment.rvSeeAll.layoutManager = layoutManager
        val spaceDecoration = GridLayoutItemDecorator()
        // The span count of 2 matches the GridLayoutManager's two columns.
        spaceDecoration.spacesItemDecoration(25, 2)
        watchLaterSeeAllBindingFragment.rvSeeAll.addItemDecoration(spaceDecoration)
        // The adapter starts with an empty list, and this fragment is passed in three places to
        // supply the pagination and click callbacks.
        watchLaterContinueWatchingAdapter = ContinueWatchingAdapter(
            requireActivity(),
            ArrayList(),
            this,
            2,
            this,
            (activity?.supportFragmentManager)!!,
            this
        )
        watchLaterSeeAllBindingFragment.rvSeeAll.adapter = watchLaterContinueWatchingAdapter

        // This request is sent before the observers are attached, but LiveData hands its latest
        // value to a new observer, so the result still arrives.
        watchLaterViewModel.hitContinueWatchApi(pageNumberData, true)
        initObserver()
        return true
    }

    override fun onItemPayment(fragment: Fragment) { onClickActionReplaceFragment?.onItemPayment(fragment) }

    private fun initObserver() {
        // If the lifecycle is not yet STARTED, the method returns without registering any
        // observer.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Observing with viewLifecycleOwner ties each subscription to the current view, so a
        // detach/attach cycle does not leave duplicate observers behind.
        watchLaterViewModel.getContinueWatchingLoadingStatus().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) startSeeAllContinueWatch() else stopSeeAllContinueWatch()
        }
        watchLaterViewModel.getContinueWatchResponse().observe(viewLifecycleOwner) { response ->
            watchLaterResponse(response!!)
        }
    }

    fun watchLaterResponse(resource: Resource<*>?) { // Handle the response here
        if (resource == null) {
            return
        }
        // An empty token marks this response as page one, so earlier items are removed first.
        if (TextUtils.isEmpty(pageNumberData)) {
            watchLaterContinueWatchingAdapter.clearAll()
        }
        // Success is detected from an HTTP code of 200 on errorResponse.
        if (resource.errorResponse?.code() == 200) {
            val continueWatchingList = (resource.data as HomeResponse?)?.response?.flicksData!!
            // The token only advances when a page has items. An empty first page shows the empty
            // view, and an empty later page leaves the list as it is.
            if (continueWatchingList.isNotEmpty()) {
                pageNumberData = (resource.data as HomeResponse).response.flicksNextPage
                watchLaterContinueWatchingAdapter.updateApiData(
                    continueWatchingList,
                    (resource.data as HomeResponse).response.flicksTotal
                )
            } else if (TextUtils.isEmpty(pageNumberData)) {
                setContinueWathingEmptyView()
            }
        } else if (resource.status === Resource.ErrorStatus.ERROR &&
            resource.errorResponse?.code() != 401
        ) {
            // On an error, the adapter's shared loading flag is cleared before the error is
            // reported.
            ContinueWatchingAdapter.isLoadingRequired = false
            Utils.onSuccessError(
                watchLaterSeeAllBindingFragment.root,
                requireActivity(),
                resource.errorResponse!!
            )
        } else if (resource.status !== Resource.ErrorStatus.LOADING) {
            ContinueWatchingAdapter.isLoadingRequired = false
            SimpleCustomSnackbar.make(
                watchLaterSeeAllBindingFragment.root,
                resource.message!!,
                Snackbar.LENGTH_SHORT,
                null,
                R.drawable.ic_cross_snak,
                null,
                ContextCompat.getColor(requireContext(), R.color.RedCrossSnackBar)
            )?.show()
        }
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // Resetting the token makes the recreated view start again from page one and clear the
        // adapter.
        pageNumberData = ""
        watchLaterViewModel.clearAllValue()
        // Detaching and then attaching rebuilds the fragment's view, which runs the setup in
        // onCreateView and onFragmentCreated again.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onPaginate() {
        // An empty token means no page is pending, so scroll events are ignored.
        if (!TextUtils.isEmpty(pageNumberData)) {
            // This shared adapter flag is set to true while a later page loads; the error branches
            // of watchLaterResponse reset it.
            ContinueWatchingAdapter.isLoadingRequired = true
            watchLaterViewModel.hitContinueWatchApi(pageNumberData, false)
        }
    }

    /**
     * A shimmer placeholder replaces the grid while the loading LiveData is true.
     */
    private fun startSeeAllContinueWatch() {
        watchLaterSeeAllBindingFragment.shimmerSeeAllContinueWatching.visibility = View.VISIBLE
        watchLaterSeeAllBindingFragment.shimmerSeeAllContinueWatching.startShimmer()
        watchLaterSeeAllBindingFragment.rvSeeAll.visibility = View.GONE
    }

    private fun stopSeeAllContinueWatch() {
        watchLaterSeeAllBindingFragment.shimmerSeeAllContinueWatching.stopShimmer()
        watchLaterSeeAllBindingFragment.shimmerSeeAllContinueWatching.visibility = View.GONE
        watchLaterSeeAllBindingFragment.rvSeeAll.visibility = View.VISIBLE
    }

    /**
     * Called only when the first page comes back with no items; it hides the grid and shows the
     * empty-state text.
     */
    fun setContinueWathingEmptyView() {
        watchLaterSeeAllBindingFragment.rvSeeAll.visibility = View.GONE
        watchLaterSeeAllBindingFragment.emptySeeAll.root.visibility = View.VISIBLE
        watchLaterSeeAllBindingFragment.emptySeeAll.tvEmptyText.text =
            getString(R.string.emptyContinueWatching)
    }

    /**
     * Clicks are forwarded to onClickActionReplaceFragment. If it is null, nothing happens.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }
}
