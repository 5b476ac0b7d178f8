package com.caldebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * One page of the walkthrough carousel: the picture of its position. The texts sit on the
 * walkthrough screen itself.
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
        val page = ImageView(inflater.context)
        page.tag = arguments?.getInt(ARG_PAGE) ?: 0
        page.setImageResource(if (page.tag == 0) R.drawable.walkthrough_page_one else R.drawable.walkthrough_page_two)
        return page
    }

    companion object {
        const val ARG_PAGE = "page"
    }
}
