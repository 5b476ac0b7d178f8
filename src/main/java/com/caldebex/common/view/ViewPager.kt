/*
 * Pager adapter that makes one page per Data entry and titles it with that entry's title.
 * selectedFrom 1 builds ViewAllPagerFragment pages; any other value builds HomeViewAllPageFragment
 * pages.
 */
package com.caldebex.common.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.caldebex.model.Data

import java.util.ArrayList

class ViewPager(supportFragmentManager: FragmentManager, val data : ArrayList<Data>, val selectedFrom:Int)
    : FragmentStatePagerAdapter(supportFragmentManager) {

    override fun getItem(i: Int): Fragment {

        return if (selectedFrom==1) {
            ViewAllPagerFragment.newInstance(data[i])
        }else{
            HomeViewAllPageFragment.newInstance(data[i])
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(i: Int): CharSequence? {
        return data[i].title
    }

    /**
     * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
     * clearAllData and addDetails refresh all visible fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun clearAllData() {
        data.clear()
        notifyDataSetChanged()
    }
    fun addDetails(shocialData: List<Data>) {
        data.addAll(shocialData)
        notifyDataSetChanged()
    }
}
