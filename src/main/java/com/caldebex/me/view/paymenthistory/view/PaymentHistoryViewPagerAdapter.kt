/*
 * Supplies the pager's pages from a list of ViewPagerModel entries. The page count is the list
 * size, each title is the entry's title, and each page is a PaymentHistoryFragments built from the
 * entry's type.
 */
package com.caldebex.me.view.paymenthistory.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caldebex.shodetailpage.model.ViewPagerModel

class PaymentHistoryViewPagerAdapter(supportFragmentManager: FragmentManager, private val paymentHistoryType: ArrayList<ViewPagerModel>) : FragmentStatePagerAdapter(supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Types 1 and 2 pass straight through, and any other type falls back to 1, so type 5 gives
        // PaymentHistoryFragments(1).
        return when(paymentHistoryType[position].type){
            1 ->{
                PaymentHistoryFragments(1)
            }
            2 ->{
                PaymentHistoryFragments(2)
            }
            else ->{
                PaymentHistoryFragments(1)
            }
        }
    }

    override fun getCount(): Int = paymentHistoryType.size

    override fun getPageTitle(position: Int): CharSequence? {
       return paymentHistoryType[position].title
    }
}
