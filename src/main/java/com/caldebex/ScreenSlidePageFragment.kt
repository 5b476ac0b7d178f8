package com.caldebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * One page of the walkthrough carousel. The pictures and texts sit on the walkthrough screen
 * itself; a page only carries its position, so swiping and the dots follow the pager.
 */
class ScreenSlidePageFragment : Fragment() {

    fun create(position: Int): Fragment? {
        val fragment = ScreenSlidePageFragment()
        val args = Bundle()
        args.putInt(ARG_PAGE, position)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val page = FrameLayout(inflater.context)
        page.tag = arguments?.getInt(ARG_PAGE) ?: 0
        return page
    }

    companion object {
        const val ARG_PAGE = "page"
    }
}
