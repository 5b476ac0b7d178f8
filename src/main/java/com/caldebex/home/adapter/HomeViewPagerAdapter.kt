package com.caldebex.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caldebex.home.view.ShocialFragment
import com.caldebex.home.view.StreamingFragment
import com.caldebex.home.view.StudiosFragment
import com.caldebex.shodetailpage.model.ViewPagerModel

class HomeViewPagerAdapter(
    private val flicksType: ArrayList<ViewPagerModel>,
    supportFragmentManager: FragmentManager
) : FragmentStatePagerAdapter(supportFragmentManager) {
    /**
     * The page type picks the page: 1 "Streaming" is the streaming list, 2 "Studio" the studios
     * list; any other type shows the home feed.
     */
    override fun getItem(position: Int): Fragment {
        return when (flicksType[position].type) {
            1 -> StreamingFragment()
            2 -> StudiosFragment()
            else -> ShocialFragment()
        }
    }

    /**
     * The page count and the titles both come from flicksType, so they stay in step.
     */
    override fun getCount() = flicksType.size

    override fun getPageTitle(position: Int): CharSequence? {
        return flicksType[position].title
    }

}
