/*
 * Shows a tabbed "see all" screen whose tabs come from Utils().getShocialDataList(), with entries
 * of type -1 and 5 left out. newInstance stores a position, a source flag and a title in the
 * arguments, and onCreateView reads them back. The position becomes selectedTab, which is an index
 * into the full list, not into the tabs. onViewCreated must create the pager adapter and page
 * listener before it calls updateData, because updateData uses both. updateData rebuilds the tabs
 * and restores the current one, and it runs again after login succeeds or flicks update.
 */
package com.caldebex.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentSeeAllBinding
import com.caldebex.model.Data

class HomeSeeAllBaseViewFragment : BaseFragment() {

    companion object {
        /**
         * A fromHome value of 1 later makes the toolbar show a fixed string resource instead of
         * AllString.
         */
        fun newInstance(pos: Int, fromHome: Int, AllString: String? = ""): HomeSeeAllBaseViewFragment {
            val args = Bundle()
            val fragment = HomeSeeAllBaseViewFragment()
            args.putInt("seeallposition", pos)
            args.putInt("seeallselectedfrom", fromHome)
            args.putString("All", AllString)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var homeSeeAllBindingFragment: FragmentSeeAllBinding
    var position : Int? = 0
    var selectedTab : Int? = 0
    var selectedFrom : Int? = 0
    var studioTitle : String? = ""
    lateinit var viewPager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        homeSeeAllBindingFragment = FragmentSeeAllBinding.inflate(inflater, container, false)
        // Bundle.getInt returns 0 for a missing key, so these values are null only when arguments
        // itself is null.
        position = arguments?.getInt("seeallposition")
        selectedFrom = arguments?.getInt("seeallselectedfrom")
        studioTitle = arguments?.getString("All")
        selectedTab = position
        return homeSeeAllBindingFragment.root
    }

    /**
     * Maps selectedTab to the index of that same entry in the filtered newList, and indexOf
     * returns -1 if the entry is absent. If the lookup throws, the error is logged and selectedTab
     * is returned as it is.
     */
    fun selectedPosition(newList: ArrayList<Data>) : Int? {
        return try {
            val data = Utils().getShocialDataList()[selectedTab!!]
            newList.indexOf(data)
        } catch (e: Exception) {
            Logger().logError(e)
            selectedTab!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeSeeAllBindingFragment.toolbarTitle.text = if(selectedFrom == 1) activity?.getString(R.string.at_ftertify_text) else studioTitle

        homeSeeAllBindingFragment.ivBackPress.setOnClickListener {
            activity?.onBackPressed()
        }

        val tabLayout = homeSeeAllBindingFragment.shocialTab
        tabLayout.setupWithViewPager(homeSeeAllBindingFragment.vpShocialDetails)

        viewPager = ViewPager(
            childFragmentManager,
            arrayListOf(),
            selectedFrom!!
        )
        homeSeeAllBindingFragment.vpShocialDetails.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Converts a page index back into a full-list index. For example, full types [0, -1,
            // 2] filter to [0, 2], so page 1 sets selectedTab to 2.
            override fun onPageSelected(position: Int) {
                val all = Utils().getShocialDataList()
                all.filter { it.type != -1 && it.type != 5 }.getOrNull(position)?.let { selectedTab = all.indexOf(it) }
            }
        })
        updateData()
    }

    override fun onUserLoginSucceed(userInfo: Boolean) {
        updateData()
    }

    override fun onFlicksUpdated(): Boolean {
        updateData()
        return super.onFlicksUpdated()
    }

    fun updateData() {
        // On each call the same adapter is reattached, emptied and refilled with the filtered
        // entries.
        homeSeeAllBindingFragment.vpShocialDetails.adapter = viewPager
        viewPager.clearAllData()
        // Entries of type -1 and 5 get no tab
        val data = Utils().getShocialDataList().filter{ (it.type != -1 && it.type != 5)}
        viewPager.addDetails(data)
        // Restores the saved tab. With the example above, a selectedTab of 2 selects page 1.
        homeSeeAllBindingFragment.vpShocialDetails.currentItem = selectedPosition(data as ArrayList<Data>)!!
    }
}
