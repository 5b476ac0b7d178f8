/*
 * Shows a vertical, paged list of bulk-purchase items whose title, id and channel come from the
 * fragment arguments. In onFragmentCreated it builds the BulkViewModel and the adapter, requests
 * the first page, and then observes two view-model streams. One is a loading flag that swaps a
 * shimmer placeholder with the list. The other is a Resource response that is sorted into success,
 * error, loading or message cases. onPaginate, from the OnScrollPagination interface given to the
 * adapter, requests the page held in pageNumberData, which each non-empty page replaces with the
 * response's next value.
 */
package com.caldebex.bulkpurchase.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.bulkpurchase.adapter.BulkPurchaseSeeAllAdapter
import com.caldebex.bulkpurchase.viewmodel.BulkViewModel
import com.caldebex.bulkpurchase.viewmodelfactory.BulkViewModelFactory
import com.caldebex.databinding.FragmentBulkPurchaseSeeAllBinding
import com.caldebex.home.model.HomeResponse
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.views.customview.SimpleCustomSnackbar

class BulkPurchaseSeeAllFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem {

    lateinit var bulkPurchaseSeeAllBindingFragment: FragmentBulkPurchaseSeeAllBinding
    /**
     * Page cursor sent with each request. It starts at "1" and is overwritten by the response's
     * next value. While it is empty, onPaginate sends nothing and the next response clears the
     * adapter first.
     */
    var pageNumberData: String = "1"
    var intent:String = "Bulk Purchase"
    lateinit var bulkViewModel: BulkViewModel
    lateinit var bulkPurchaseSeeAllAdapter: BulkPurchaseSeeAllAdapter
    var bulk_id = ""
    var bulkChannel = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bulkPurchaseSeeAllBindingFragment = FragmentBulkPurchaseSeeAllBinding.inflate(inflater, container, false)

        // toString() on a missing argument yields the text "null" rather than an empty string, so
        // the title and id are never null.
        intent = arguments?.getString("bulk_title").toString()
        bulk_id = arguments?.getString("bulk_ID").toString()
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when the
        // fragment has no arguments at all.
        bulkChannel = arguments?.getInt("bulk_Home") ?: 1


        return bulkPurchaseSeeAllBindingFragment.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        bulkViewModel =
            ViewModelProvider(this,BulkViewModelFactory()).get(BulkViewModel::class.java)
        bulkPurchaseSeeAllBindingFragment.toolbarTitle.setText(intent)
        bulkPurchaseSeeAllBindingFragment.ivBackPress.setOnClickListener(View.OnClickListener { activity?.onBackPressed() })

        bulkPurchaseSeeAllBindingFragment.rvBulkPurchaseSeeAll.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        bulkPurchaseSeeAllAdapter = BulkPurchaseSeeAllAdapter(requireActivity(), ArrayList(), this,this)
        bulkPurchaseSeeAllBindingFragment.rvBulkPurchaseSeeAll.adapter =
            bulkPurchaseSeeAllAdapter

        // The first request uses page "1" with the true flag, while onPaginate sends later pages
        // with false.
        bulkViewModel.hitBulkApi(bulk_id, pageNumberData, true,bulkChannel)

        initObserver()
        return true
    }

    private fun initObserver() {

        // Observers are registered only if the fragment is already at least STARTED when this
        // runs; otherwise neither stream is observed. Both are tied to viewLifecycleOwner, so they
        // stop with the view.
        lifecycle.currentState.apply {
            if (isAtLeast(Lifecycle.State.STARTED)) {
                bulkViewModel.getPrivateScreeningLoadingStatus().observe(viewLifecycleOwner) {
                    if (it == true) {
                        startSeeAllContinueWatch()
                    } else {
                        stopSeeAllContinueWatch()
                    }
                }
                bulkViewModel.getPrivateScreeningResponse().observe(viewLifecycleOwner) {
                    Logger().logInfo("on_private_screening_triggerd")
                    it?.let { onPrivateScreenApiSuccess(it) }}
            }
        }
    }


    fun onPrivateScreenApiSuccess(resource: Resource<*>) {
        if (TextUtils.isEmpty(pageNumberData)) {
            bulkPurchaseSeeAllAdapter.clearAll()
        }
        val errorResponse = resource.errorResponse
        // A response counts as success only when errorResponse is present with HTTP code 200.
        if (errorResponse != null && errorResponse.code() == 200) {
            BulkPurchaseSeeAllAdapter.setBulkLoadingRequired(false)
            val homeResponse = resource.data as HomeResponse?
            val flicksData = homeResponse?.response?.flicksData
            if (flicksData?.isNotEmpty()!!) {
                // The cursor advances only when the page brought items; an empty page leaves
                // pageNumberData unchanged.
                pageNumberData = (resource.data as HomeResponse).response.next.toString()
                bulkPurchaseSeeAllAdapter.updateApiData(
                    flicksData,
                    (resource.data as HomeResponse).response.flicksTotal
                )
            }
        } else if (resource.status == Resource.ErrorStatus.ERROR && (resource.errorResponse == null || resource.errorResponse!!
                .code() != 401)
        ) {
            // ERROR results with no HTTP response, or with any code other than 401, are shown
            // through Utils.onSuccessError. A 401 error falls through to the final branch instead.
            BulkPurchaseSeeAllAdapter.setBulkLoadingRequired(false)
            activity?.let { activity ->
                Utils.onSuccessError(bulkPurchaseSeeAllBindingFragment.root, activity, resource.errorResponse!!)
            }
        } else if (resource.status == Resource.ErrorStatus.LOADING) {
            // The loading state is set through a static call on the adapter class, so it is not
            // tied to this fragment's adapter instance.
            BulkPurchaseSeeAllAdapter.setBulkLoadingRequired(true)
        } else {
            // Remaining cases show resource.message in a short snackbar. These include a 401 error
            // and any non-error response without code 200.
            BulkPurchaseSeeAllAdapter.setBulkLoadingRequired(false)
            context?.let { context ->
             SimpleCustomSnackbar.make(bulkPurchaseSeeAllBindingFragment.root, resource.message!!, Snackbar.LENGTH_SHORT, null, R.drawable.ic_round_error,null, ContextCompat.getColor(
                        context,
                        R.color.white
             )
            )?.show()
            }
        }
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // The cursor is reset before the detach and attach, so later requests start again from
        // page one.
        pageNumberData = "1"

        // Detach and re-attach so the views are rebuilt with the new theme
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()

    }

    override fun onPaginate() {
        // No request is sent while the cursor is empty.
        if (!TextUtils.isEmpty(pageNumberData)) {
            BulkPurchaseSeeAllAdapter.setBulkLoadingRequired(true)
            bulkViewModel.hitBulkApi(bulk_id, pageNumberData, false,bulkChannel)
        }
    }


    /**
     * The shimmer and the list are never visible together: the loading observer shows one and
     * hides the other.
     */
    fun startSeeAllContinueWatch() {
        bulkPurchaseSeeAllBindingFragment.shimmerBulk.visibility=View.VISIBLE
        bulkPurchaseSeeAllBindingFragment.shimmerBulk.startShimmer()
        bulkPurchaseSeeAllBindingFragment.rvBulkPurchaseSeeAll.visibility=View.GONE
    }

    fun stopSeeAllContinueWatch() {
        bulkPurchaseSeeAllBindingFragment.shimmerBulk.stopShimmer()
        bulkPurchaseSeeAllBindingFragment.shimmerBulk.visibility=View.GONE
        bulkPurchaseSeeAllBindingFragment.rvBulkPurchaseSeeAll.visibility=View.VISIBLE
    }

    /**
     * Forwards the clicked fragment to the base fragment's replacement callback; if that callback
     * is null, nothing happens.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }
}
