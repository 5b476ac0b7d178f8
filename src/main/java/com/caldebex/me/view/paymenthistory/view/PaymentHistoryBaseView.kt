/*
 * Shows payment history as a two-page pager, with page type 1 titled Payments and page type 2
 * titled Coins Activity. onCreateView inflates the binding, and onFragmentCreated then fills in
 * the adapter and ties the pager to the tab bar. The back icon hands off to the host activity, and
 * a theme update rebuilds the view.
 */
package com.caldebex.me.view.paymenthistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.databinding.FragmentPaymentHistoryBinding
import com.caldebex.shodetailpage.model.ViewPagerModel

class PaymentHistoryBaseView : BaseFragment(), TabLayout.OnTabSelectedListener, View.OnClickListener {
    private var pageNumber = 1
    lateinit var paymentHistoryBinding: FragmentPaymentHistoryBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        paymentHistoryBinding = FragmentPaymentHistoryBinding.inflate(inflater, container, false)
        return paymentHistoryBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        val tabs = ArrayList<ViewPagerModel>()
        tabs.add(ViewPagerModel("Payments", 1))
        tabs.add(ViewPagerModel("Coins Activity", 2))

        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // removed along with it.
        paymentHistoryBinding.vpPaymentHistory.adapter = PaymentHistoryViewPagerAdapter(
            childFragmentManager,
            tabs
        )
        // This listener moves the tab indicator when the user swipes between pages.
        paymentHistoryBinding.vpPaymentHistory.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(paymentHistoryBinding.paymentHistoryTab))
        paymentHistoryBinding.ivBackPress.setOnClickListener(this)
        // Tabs come from the adapter's page titles: "Payments" and "Coins Activity".
        paymentHistoryBinding.paymentHistoryTab.setupWithViewPager(paymentHistoryBinding.vpPaymentHistory)

        return true
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        paymentHistoryBinding.vpPaymentHistory.currentItem = tab!!.position
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // Detach runs first and tears down this fragment's view, and the attach that follows runs
        // onCreateView again under the current theme. commitAllowingStateLoss lets both
        // transactions commit even after state has been saved.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackPress -> {
                mActivity?.onBackPressed()
            }
        }
    }


}
