/*
 * Shows one tab's paged history in a RecyclerView: tab 1 requests payment history up to today's
 * date, and any other tab requests coin history along with the coin balance.
 * PaymentHistoryViewModel carries out the requests, and its LiveData drives both the shimmer
 * placeholder and the list updates observed here. Each response moves pageNumber on to the
 * response's next page and stores totalPages in lastPageNumber. Scroll pagination, a theme change
 * and a restored connection all work from that shared paging state. onFragmentCreated has to run
 * before any other method, since it creates the ViewModel and the adapter they use.
 */
package com.caldebex.me.view.paymenthistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentPaymentHistoryFragmentsBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.paymenthistory.adapter.PaymentHistoryAdapter
import com.caldebex.shodetailpage.model.DetailsResponse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaymentHistoryFragments(var tab: Int) : BaseFragment(), OnScrollPagination,OnClickActionAdapterItem {

    lateinit var paymentHistoryBinding: FragmentPaymentHistoryFragmentsBinding
    /**
     * Page to request next, starting at 1; it becomes null when a response has no next page, which
     * stops further paging. A value of 1 also makes the next response clear the list before adding
     * rows.
     */
    var pageNumber: Int? = 1
    lateinit var paymentHistoryViewModel: PaymentHistoryViewModel
    lateinit var paymentHistoryAdapter: PaymentHistoryAdapter
    /**
     * Holds totalPages from the latest response; while it is 0, onPaginate requests nothing,
     * because 1 <= 0 is false.
     */
    var lastPageNumber: Int = 0
    /**
     * Today's date as yyyy-MM-dd in the English locale, set in onFragmentCreated and sent with
     * every tab 1 request.
     */
    var toDate: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        paymentHistoryBinding =
            FragmentPaymentHistoryFragmentsBinding.inflate(inflater, container, false)
        return paymentHistoryBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        paymentHistoryViewModel =
            ViewModelProvider(this, PaymentHistoryViewModelFactory()).get(PaymentHistoryViewModel::class.java)
        val currentDate: String = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.ENGLISH
        ).format(Date())
        toDate = currentDate
        paymentHistoryBinding.rvPaymentHistory.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        paymentHistoryAdapter = PaymentHistoryAdapter(
            arrayListOf(),
            requireActivity(),
            tab,
            this,
            this
        )
        paymentHistoryBinding.rvPaymentHistory.adapter = paymentHistoryAdapter
        // Tab 1 has no coin balance, so its balance row and divider are hidden; both branches
        // request page size 10 with the flag set to true.
        if (tab == 1 && pageNumber != null) {
            paymentHistoryBinding.clParentCoinBalance.visibility = View.GONE
            paymentHistoryBinding.dividerCoinBalance.visibility = View.GONE
            paymentHistoryViewModel.hitApiRequest(10, pageNumber!!,toDate,"all",true)
        } else {
            pageNumber?.let { paymentHistoryViewModel.hitCoinsApiRequest(10, it,true) }
        }

        // Observers are attached after the first request, and LiveData hands an active observer
        // its latest value, so an answer that arrives first is not lost.
        initObserver()

        return true
    }

    fun setCoinBalanceText() {
        paymentHistoryBinding.tvCoinBalance?.text =
            DatabaseHelper().getUserAvailableCoins().toString()
    }

    private fun initObserver() {
        paymentHistoryViewModel.getLoadingStatus().observe(viewLifecycleOwner, { loading ->
            if (loading == true) {
                startPaymentShimmer()
            } else {
                stopPaymentShimmer()
            }
        })

        paymentHistoryViewModel.getPaymentHistoryApiResponse().observe(
            viewLifecycleOwner,
            { resource ->
                resource ?: return@observe
                // A response counts as successful when its error response carries code 200, not by
                // its status; an empty first result hides the list, shows the empty view and
                // removes the loading footer.
                if (resource.errorResponse?.code() == 200) {
                    val apiResponse = resource.data as DetailsResponse
                    if (apiResponse.response.resData.isEmpty()) {
                        PaymentHistoryAdapter.setLoadingAdded(false)
                        paymentHistoryBinding.rvPaymentHistory.visibility = View.GONE
                        paymentHistoryBinding.emptyView.root.visibility = View.VISIBLE
                        paymentHistoryBinding.emptyView.ivEmpty.setImageResource(2131232504)
                        paymentHistoryBinding.emptyView.tvEmptyText.text = getString(2131951900)
                    } else {
                        updateApiRespone(resource)
                    }
                } else if (resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse?.code() != 401 && resource.errorResponse?.code() != 200) {
                    PaymentHistoryAdapter.setLoadingAdded(false)
                    Utils.onSuccessError(
                        paymentHistoryBinding.root, requireActivity(),
                        resource.errorResponse!!
                    )
                } else if (resource.status == Resource.ErrorStatus.FAILURE){
                    PaymentHistoryAdapter.setLoadingAdded(false)
                    Utils().handlingInternetConnection(requireActivity(),resource,onClickActionReplaceFragment!!)
                }


            })
    }

    /**
     * Example: with pageNumber 1, totalPages 3 and next 2, the list is cleared, lastPageNumber
     * becomes 3, pageNumber becomes 2 and the rows are appended together with the total.
     */
    fun updateApiRespone(resource: Resource<*>) {
        if (tab == 2) {
            paymentHistoryBinding.clParentCoinBalance.visibility = View.VISIBLE
            paymentHistoryBinding.dividerCoinBalance.visibility = View.VISIBLE
            // The answer carries the balance; the stored one is refreshed from it before it is shown.
            DatabaseHelper().insertUserCoinAfterPayment((resource.data as DetailsResponse).response.coinBalance)
            setCoinBalanceText()
        }
        // This check must come before pageNumber is overwritten below, or the first page would
        // never clear the old rows.
        if (pageNumber == 1) {
            paymentHistoryAdapter.clearAllData()
        }
        paymentHistoryBinding.rvPaymentHistory.visibility = View.VISIBLE
        paymentHistoryBinding.emptyView.root.visibility = View.GONE
        lastPageNumber = (resource.data as DetailsResponse?)?.response?.totalPages!!
        pageNumber = (resource.data as DetailsResponse?)?.response?.next
        val apiResponse = resource.data as DetailsResponse
        paymentHistoryAdapter.updateApiData(
            apiResponse.response.resData,
            apiResponse.response.total
        )
    }

    /**
     * Clearing the LiveData keeps the old response from being replayed, and detaching and then
     * attaching the fragment rebuilds its view under the new theme, starting again from page 1.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        pageNumber = 1
        paymentHistoryViewModel.clearAllDataInLiveData()
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    /**
     * The list stays hidden while the shimmer runs, and stopPaymentShimmer shows it again.
     */
    fun startPaymentShimmer() {
        paymentHistoryBinding.rvPaymentHistory.visibility = View.GONE
        paymentHistoryBinding.shimmerPayment.visibility = View.VISIBLE
        paymentHistoryBinding.shimmerPayment.startShimmer()
    }

    fun stopPaymentShimmer() {
        paymentHistoryBinding.rvPaymentHistory.visibility = View.VISIBLE
        paymentHistoryBinding.shimmerPayment.visibility = View.GONE
        paymentHistoryBinding.shimmerPayment.stopShimmer()
    }

    /**
     * Reloads from page 1 with the same tab branching as the first load, so the response replaces
     * the list instead of adding to it.
     */
    override fun onInternetAvailable():Boolean {
       super.onInternetAvailable()
        pageNumber = 1
        if (tab == 1 && pageNumber != null) {
            paymentHistoryViewModel.hitApiRequest(10, pageNumber!!,toDate,"all",true)
        } else {
            pageNumber?.let { paymentHistoryViewModel.hitCoinsApiRequest(10, it,true) }
        }
        return true
    }

    /**
     * Forwards adapter clicks to the host's replace-fragment callback; if that callback is unset,
     * the click is dropped.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    /**
     * Example: with pageNumber 2 and lastPageNumber 3, the loading footer is added and page 2 is
     * requested with the flag set to false; once next is null, nothing is requested.
     */
    override fun onPaginate() {
        if (pageNumber != null) {
            if (pageNumber!! <= lastPageNumber) {
                PaymentHistoryAdapter.setLoadingAdded(true)

                if (tab == 1) {
                    paymentHistoryViewModel.hitApiRequest(10, pageNumber!!,toDate,"all",false)
                } else {
                    pageNumber?.let { paymentHistoryViewModel.hitCoinsApiRequest(10, it,false) }
                }
            }
        }
    }

    companion object

}
