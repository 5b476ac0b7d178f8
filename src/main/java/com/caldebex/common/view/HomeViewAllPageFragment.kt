package com.caldebex.common.view

import android.os.Bundle
import com.caldebex.model.Data

/**
 * The "see all" page of a home row: the row's titles in a grid, paged 24 at a time from the home
 * list of that row (see ViewAllPagerFragment, which shows and pages them).
 */
class HomeViewAllPageFragment : ViewAllPagerFragment() {

    companion object {
        fun newInstance(data: Data): HomeViewAllPageFragment {
            val fragment = HomeViewAllPageFragment()
            val bundle = Bundle()
            bundle.putSerializable("seeall", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
