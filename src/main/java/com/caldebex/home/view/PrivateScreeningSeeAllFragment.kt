/*
 * Shows a paged two-column grid of private screening items, titled by the slug passed to
 * newInstance. onCreateView inflates the binding and reads the slug. onFragmentCreated then builds
 * the view model and adapter, requests the first page with an empty page token and registers
 * observers. Each response goes to onPrivateScreenApiSuccess, which clears the list on a first
 * page, appends items and stores the next token. onPaginate uses that token for later pages, and
 * onThemeUpdated resets it and rebuilds the view.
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

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentPrivateScreeningSeeAllBinding
import com.caldebex.home.adapter.PrivateScreeningSeeAllAdapter
import com.caldebex.home.model.HomeResponse
import com.caldebex.home.viewmodel.ShocialViewModel
import com.caldebex.home.viewmodelfactory.ShocialViewModelFactory
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnClickActionReplaceFragment
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.views.customview.GridLayoutItemDecorator
import com.caldebex.views.customview.SimpleCustomSnackbar

class PrivateScreeningSeeAllFragment : BaseFragment(),OnScrollPagination,
    OnClickActionAdapterItem {

    companion object {
        /**
         * The slug is stored under the "slug" key, which onCreateView reads back and
         * onFragmentCreated shows as the toolbar title.
         */
        fun newInstance(slug: String): PrivateScreeningSeeAllFragment {
            val fragment = PrivateScreeningSeeAllFragment()
            val args = Bundle()
            args.putString("slug", slug)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var privateScreeningSeeAllBindingFragment: FragmentPrivateScreeningSeeAllBinding

    lateinit var shocialViewModel: ShocialViewModel

    lateinit var privateScreeningSeeAllAdapter: PrivateScreeningSeeAllAdapter

    /**
     * Page token for the next request. While it is empty, the next response clears the adapter
     * first and onPaginate does nothing. Each successful non-empty page sets it from
     * response.next.
     */
    var pageNumberData = ""

    /**
     * Default title, replaced in onCreateView by the value read from the arguments.
     */
    var intent = "Continue watching"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        privateScreeningSeeAllBindingFragment =
            FragmentPrivateScreeningSeeAllBinding.inflate(inflater, container, false)
        // onFragmentCreated reads both the binding and this title, so it depends on this method
        // having run first; otherwise the lateinit binding access throws.
        intent = arguments?.getString("slug").toString()
        return privateScreeningSeeAllBindingFragment.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        val shocialViewModelFactory = ShocialViewModelFactory()
        shocialViewModel = ViewModelProvider(this, shocialViewModelFactory)[ShocialViewModel::class.java]

        privateScreeningSeeAllBindingFragment.toolbarTitle.text = intent

        privateScreeningSeeAllBindingFragment.ivBackPress.setOnClickListener {
           activity?.onBackPressed()
        }


        privateScreeningSeeAllBindingFragment.rvSeeAll.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // This grid manager replaces the linear one set on the line above, so the list lays out in
        // two columns.
        privateScreeningSeeAllBindingFragment.rvSeeAll.layoutManager = GridLayoutManager(activity, 2)

        val spaceDecoration = GridLayoutItemDecorator()
        // The span count of 2 matches the two columns of the grid manager.
        spaceDecoration.spacesItemDecoration(20,2)

        privateScreeningSeeAllBindingFragment.rvSeeAll.addItemDecoration(spaceDecoration)

        // The adapter starts with an empty list and only gets items through updateApiData in
        // onPrivateScreenApiSuccess.
        privateScreeningSeeAllAdapter =  PrivateScreeningSeeAllAdapter(requireActivity(), ArrayList(),this,2,this,this)

        privateScreeningSeeAllBindingFragment.rvSeeAll.adapter = privateScreeningSeeAllAdapter
        // The first request is sent before the observers are attached. LiveData hands its latest
        // value to a new observer, so an early result is still delivered.
        shocialViewModel.hitPrivateScreeningApi(pageNumberData, true)

        initObserver()
        return true
    }

    private fun initObserver() {
        // Observers attach only if the lifecycle is already at least STARTED here. Otherwise none
        // are registered and no loading state or response reaches the view.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

            shocialViewModel.getPrivateScreeningLoadingStatus().observe(viewLifecycleOwner) {
                if (it == true) {
                    startSeeAllContinueWatch()
                } else {
                    stopSeeAllContinueWatch()
                }
            }

            shocialViewModel.getPrivateScreeningResponse().observe(viewLifecycleOwner) {

                Logger().logInfo("on_private_screening_triggerd");
                // Null values are skipped so the handler below always gets a Resource.
                if(it == null) {
                    return@observe
                }
                onPrivateScreenApiSuccess(it)

            }

        }
    }

    private fun onPrivateScreenApiSuccess(resource : Resource<*>) {
        // An empty token marks a first page, including after a theme reset, so the old items are
        // removed before new ones are appended.
        if (TextUtils.isEmpty(pageNumberData)) {
            privateScreeningSeeAllAdapter.clearAll()
        }

        if (null != resource.errorResponse && resource.errorResponse!!.code() == 200) {
            // This loading flag belongs to the adapter class, not one instance, so every adapter
            // instance sees the same value.
            PrivateScreeningSeeAllAdapter.isPrivateLoadingRequired = false
            // An empty item list leaves both the token and the adapter unchanged.
            if ((resource.data as HomeResponse).response.flicksData!!.isNotEmpty()) {
                pageNumberData = (resource.data as HomeResponse).response.next.toString()
                privateScreeningSeeAllAdapter.updateApiData(
                    (resource.data as HomeResponse).response.flicksData,
                    (resource.data as HomeResponse).response.flicksTotal
                )
            }
            // Every successful page, including an empty one, also triggers the following request.
            shocialViewModel.hitShocialFollowingApi(true)
        } else if (resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse?.code() != 401) {
            PrivateScreeningSeeAllAdapter.isPrivateLoadingRequired = false
            activity?.let {
                Utils.onSuccessError(
                    privateScreeningSeeAllBindingFragment.root,
                    it,
                    resource.errorResponse!!
                )
            }
        } else if (resource.status == Resource.ErrorStatus.LOADING) {
            PrivateScreeningSeeAllAdapter.isPrivateLoadingRequired = true
        } else {
            PrivateScreeningSeeAllAdapter.isPrivateLoadingRequired = false
            context?.let {
                SimpleCustomSnackbar.make(
                    privateScreeningSeeAllBindingFragment.getRoot(),
                    resource.message!!,
                    BaseTransientBottomBar.LENGTH_SHORT,
                    null,
                    2131232258,
                    null,
                    ContextCompat.getColor(
                        it,
                        2131099695
                    )
                )?.show()
            }
        }
    }

    override fun onThemeUpdated()
    {
        super.onThemeUpdated()
        // Clearing the token makes the next response rebuild the list from scratch. Detaching and
        // then attaching destroys and recreates this fragment's view.
        pageNumberData = ""
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onPaginate() {
        // Only pages when a next token exists. It sets the shared loading flag before the request
        // and passes false where the first request passed true.
        if (!TextUtils.isEmpty(pageNumberData)) {

            PrivateScreeningSeeAllAdapter.isPrivateLoadingRequired = true
            shocialViewModel.hitPrivateScreeningApi(
                pageNumberData,
                false
            )
        }
    }

    /**
     * Driven by the loading-status observer: the shimmer is shown and the list hidden while
     * loading is true.
     */
    private fun startSeeAllContinueWatch() {
        privateScreeningSeeAllBindingFragment.shimmerSeeAllContinueWatching.visibility = View.VISIBLE;
        privateScreeningSeeAllBindingFragment.shimmerSeeAllContinueWatching.startShimmer();
        privateScreeningSeeAllBindingFragment.rvSeeAll.visibility = View.GONE;
    }

    /**
     * Reverses startSeeAllContinueWatch for any non-true loading status, including null.
     */
    private fun stopSeeAllContinueWatch() {
        privateScreeningSeeAllBindingFragment.shimmerSeeAllContinueWatching.stopShimmer();
        privateScreeningSeeAllBindingFragment.shimmerSeeAllContinueWatching.visibility = View.GONE;
        privateScreeningSeeAllBindingFragment.rvSeeAll.visibility = View.VISIBLE;
    }

    override fun onItemClicked(fragment: Fragment) {
      // Forwards the fragment to onClickActionReplaceFragment. The call is dropped when that
      // listener is null.
      onClickActionReplaceFragment?.onItemClicked(fragment)
    }

}
