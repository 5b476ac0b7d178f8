/*
 * Builds the detail page's tabs from a list of ViewPagerModel entries, each supplying a tab title
 * and a numeric type. getItem maps that type to a fragment created for the same Data item. As a
 * FragmentStatePagerAdapter it may destroy and recreate pages, so getItem runs each time a page is
 * needed rather than once.
 */
package com.caldebex.shodetailpage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.ViewPagerModel
import com.caldebex.shodetailpage.view.AboutFragment
import com.caldebex.shodetailpage.view.AudioFragment
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.shodetailpage.view.PromoFragment
import com.caldebex.shodetailpage.view.RatingCommentsFragment

internal class ViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    private val genreTypeStudioList: ArrayList<ViewPagerModel>,
    private val shoDetailData: Data,
    val showhide: Any?,
    private val detailPageBaseView: DetailPageBaseView
) : FragmentStatePagerAdapter(supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Type 1 gives promo, 2 episodes, 3 audio and 5 ratings; 4 or any other value falls
        // through to AboutFragment.
        return when (genreTypeStudioList[position].type) {
            1 -> PromoFragment.newInstance(shoDetailData.pid, shoDetailData.shoType, showhide)
            2 -> EpisodesFragment.newInstance(shoDetailData, detailPageBaseView)
            3 -> AudioFragment.newInstance(shoDetailData.pid)
            5 -> RatingCommentsFragment.newInstance(shoDetailData.pid)
            else -> AboutFragment.newInstance(shoDetailData)
        }
    }

    override fun getCount(): Int {
        return genreTypeStudioList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return genreTypeStudioList[position].title
    }

}
