/*
 * Shows the liked promos page by page. The first request runs with the shimmer showing. Each 200
 * reply is appended to the adapter's promoData and stores the server's next-page token. When the
 * adapter calls onPaginate, the next page is requested with that token. One observer handles first
 * and later pages alike, switching between the list, the empty view and the error display.
 */
package com.caldebex.me.view.mygudpromos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentMyGudPromosBaseViewBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.viewmodel.PromosViewModel
import com.caldebex.home.viewmodelfactory.PromosViewModelFactory
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.adapter.MyGudPromoAdapter

/**
 * The promos the user liked (fragment_my_gud_promos_base_view), paged by the server's next-page
 * token; a card opens the promo player.
 */
class MyGudPromosBaseView : BaseFragment(), OnScrollPagination {

    lateinit var myGudPromosBinding: FragmentMyGudPromosBaseViewBinding
    lateinit var promosViewModel: PromosViewModel
    lateinit var myGudPromoAdapter: MyGudPromoAdapter
    /**
     * Token for the next request, copied from the last successful reply. Null or empty means no
     * more pages.
     */
    private var nextPage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        myGudPromosBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_gud_promos_base_view, container, false)
        return myGudPromosBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myGudPromosBinding.toolbarTitle.text = getString(R.string.title_my_gudpromos)
        myGudPromosBinding.ivBackPress.setOnClickListener { mActivity?.onBackPressed() }
        promosViewModel = ViewModelProvider(this, PromosViewModelFactory()).get(PromosViewModel::class.java)
        myGudPromoAdapter = MyGudPromoAdapter()
        // The list must exist before the first reply, because replies only append to it.
        myGudPromoAdapter.promoData = ArrayList()
        // The adapter calls back through OnScrollPagination when the list nears its end.
        myGudPromoAdapter.onScrollPagination = this
        myGudPromoAdapter.context = requireContext()
        myGudPromosBinding.rvPromo.layoutManager = LinearLayoutManager(requireContext())
        myGudPromosBinding.rvPromo.adapter = myGudPromoAdapter

        // A new view starts from the first page: the last response the view model kept is not
        // appended again.
        promosViewModel.getMyGudPromosApiResponse().value = null
        promosViewModel.getMyGudPromosApiResponse().observe(viewLifecycleOwner) {
            // The null set just before observing arrives here first and is skipped.
            val resource = it ?: return@observe
            // Any reply ends the shimmer, whether the first page or a later one.
            showShimmer(false)
            when {
                resource.errorResponse?.code() == 200 -> {
                    val response = resource.data!!.response
                    // Resets the adapter's loading-row flag before the new items are added.
                    myGudPromoAdapter.isLoadingAdded = false
                    myGudPromoAdapter.promoData.addAll(response.resData)
                    // The server's total is handed to the adapter with each page.
                    myGudPromoAdapter.itemTotalSize = response.total
                    myGudPromoAdapter.notifyDataSetChanged()
                    // A reply without a next page stores null, which makes onPaginate a no-op from
                    // then on.
                    nextPage = response.nextPage
                    showEmpty(myGudPromoAdapter.promoData.isEmpty())
                }
                // An HTTP error reply goes to Utils.onSuccessError; other failures fall to the
                // snackbar branch.
                resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse != null -> {
                    showEmpty(myGudPromoAdapter.promoData.isEmpty())
                    Utils.onSuccessError(myGudPromosBinding.root, requireActivity(), resource.errorResponse!!)
                }
                else -> {
                    showEmpty(myGudPromoAdapter.promoData.isEmpty())
                    snackBarBuilder(context, "failure", resource.message)
                }
            }
        }
        showShimmer(true)
        // A null token with true asks for the first page.
        promosViewModel.hitMyGudPromosApiResponse(null, true)
    }

    override fun onPaginate() {
        // For example, a nextPage of "2" requests that page with false, whereas null or "" sends
        // nothing.
        if (!nextPage.isNullOrEmpty()) {
            promosViewModel.hitMyGudPromosApiResponse(nextPage, false)
        }
    }

    private fun showShimmer(show: Boolean) {
        myGudPromosBinding.shimmer.root.visibility = if (show) View.VISIBLE else View.GONE
        if (show) myGudPromosBinding.shimmer.vShimmerSkeleton.startShimmer()
        else myGudPromosBinding.shimmer.vShimmerSkeleton.stopShimmer()
    }

    private fun showEmpty(empty: Boolean) {
        myGudPromosBinding.rvPromo.visibility = if (empty) View.GONE else View.VISIBLE
        myGudPromosBinding.emptyView.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            myGudPromosBinding.emptyView.ivEmpty.setImageResource(R.drawable.empty_promo)
            myGudPromosBinding.emptyView.tvEmptyText.text = getString(R.string.text_empty_promo)
        }
    }
}
