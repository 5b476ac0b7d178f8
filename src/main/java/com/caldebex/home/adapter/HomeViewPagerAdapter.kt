package com.caldebex.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caldebex.home.view.ShocialFragment
import com.caldebex.shodetailpage.model.ViewPagerModel

class HomeViewPagerAdapter(
    private val flicksType: ArrayList<ViewPagerModel>,
    supportFragmentManager: FragmentManager
) : FragmentStatePagerAdapter(supportFragmentManager) {
    /**
     * Every page is a new ShocialFragment whatever the position. Only the title differs per page.
     */
    override fun getItem(position: Int): Fragment {
        return ShocialFragment()
    }

    /**
     * The page count and the titles both come from flicksType, so they stay in step.
     */
    override fun getCount() = flicksType.size

    override fun getPageTitle(position: Int): CharSequence? {
        return flicksType[position].title
    }

}
