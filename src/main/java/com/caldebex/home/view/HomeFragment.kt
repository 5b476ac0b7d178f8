/*
 * Sets up a home screen: a tab layout bound to a two-page view pager, and a collapsing app bar
 * whose state sets the toolbar colour and a search icon. The binding is created in onCreateView,
 * and the view model and progress dialog in onViewCreated. Every other method assumes those steps
 * have already run. Clicks on any of the three search controls, like other onItemClicked calls,
 * pass a fragment to the inherited onClickActionReplaceFragment.
 */
package com.caldebex.home.view

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.databinding.FragmentHomeBinding
import com.caldebex.home.adapter.HomeViewPagerAdapter
import com.caldebex.home.viewmodel.HomeViewModel
import com.caldebex.home.viewmodelfactory.HomeViewModelFactory
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.search.view.SearchFragment
import com.caldebex.shodetailpage.model.ViewPagerModel
import com.caldebex.views.ProgressDialogDarkBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Holds the Streaming and Studio pages. Theme, login, flicks, connectivity and watch-later events
 * all rebuild its adapter through updateFragmentData.
 */
class HomeFragment : BaseFragment(), View.OnClickListener, OnClickActionAdapterItem, AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in onViewCreated. Reading these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeViewModelFactory: HomeViewModelFactory
    lateinit var homeViewModel: HomeViewModel
    lateinit var fragmentHomeBinding: FragmentHomeBinding

    lateinit var progressLoading: ProgressDialogDarkBackground
    /**
     * Starts transparent until updatePaletteColor runs at the end of onViewCreated.
     * onOffsetChanged paints the collapsed toolbar with it.
     */
    var backgroundPaletteColor: Int = Color.TRANSPARENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return fragmentHomeBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModelFactory = HomeViewModelFactory()
        // Scoped to this fragment, so the provider returns the same HomeViewModel for as long as
        // the fragment's ViewModelStore lives.
        homeViewModel =
            ViewModelProvider(this, homeViewModelFactory).get(HomeViewModel::class.java)
        progressLoading = ProgressDialogDarkBackground(view.context)

        // The ?. calls skip this listener when the binding has no emptyView or no searchTag.
        fragmentHomeBinding.emptyView?.searchTag?.setOnClickListener(this)
        fragmentHomeBinding.searchTagFlicks.setOnClickListener(this)
        fragmentHomeBinding.ivSearch.setOnClickListener(this)

        initView()
        updatePaletteColor()
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // Runs the base handling first, then rebuilds the pager.
        updateFragmentData()
    }


    fun initView() {
        val tabLayout = fragmentHomeBinding.flicksTabLayout
        // The tabs are filled from the pager's adapter and refresh when updateFragmentData swaps
        // in a new adapter.
        tabLayout.setupWithViewPager(fragmentHomeBinding.pager)
        // This fragment receives every app-bar scroll step; see onOffsetChanged.
        fragmentHomeBinding.appBarLayout.addOnOffsetChangedListener(this)

        val viewPagerList = ArrayList<ViewPagerModel>()
        // The "Streaming" list (1) and the "Studio" page (2), as updateFragmentData rebuilds them.
        viewPagerList.add(ViewPagerModel("Streaming", 1))
        viewPagerList.add(ViewPagerModel("Studio", 2))

        // Using childFragmentManager makes this fragment the owner of the page fragments.
        fragmentHomeBinding.pager.adapter =
            HomeViewPagerAdapter(
                viewPagerList,
                childFragmentManager
            )
    }

    override fun onClick(view: View?) {
        // Any of the three search controls opens a new SearchFragment. Clicks on other views are
        // ignored.
        if ((view?.id == R.id.search_tag_flicks) || (view?.id == R.id.searchTag) || (view?.id == R.id.iv_search))
            onItemClicked(SearchFragment())
    }

    override fun onItemClicked(fragment: Fragment) {
        // Does nothing when onClickActionReplaceFragment is null.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onUserLoginSucceed(isUserLoggedIn: Boolean) {
        Log.e("Login_SheetFragment", "HomeFragment")
        // Rebuilds the pages whether isUserLoggedIn is true or false.
        updateFragmentData()
    }

    override fun onFlicksUpdated(): Boolean {
        super.onFlicksUpdated()
        updateFragmentData()
        // When true is returned, the rebuild has only been queued, not yet run.
        return true
    }

    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        updateFragmentData()
        return true
    }

    override fun onWatchLaterUpdated(): Boolean {
        super.onWatchLaterUpdated()
        updateFragmentData()
        return true
    }

    /**
     * verticalOffset is 0 when expanded and -totalScrollRange when fully collapsed, e.g. -240 with
     * a range of 240.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // post defers the view changes to the app bar's UI message queue, so they run after the
        // current callback returns.
        appBarLayout?.post {
            try {
                val isShow: Boolean
                // Fully collapsed app bar: show the toolbar search icon on the palette background
                if (abs(verticalOffset) - fragmentHomeBinding.appBarLayout.totalScrollRange == 0) {
                    fragmentHomeBinding.toolbarParent.setBackgroundColor(backgroundPaletteColor)
                    isShow = true
                } else {
                    // requireActivity throws if the fragment has been detached by the time the
                    // posted block runs.
                    fragmentHomeBinding.toolbarParent.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            android.R.color.transparent
                        )
                    )
                    isShow = false
                }

                if (isShow) {
                    fragmentHomeBinding.ivSearch.visibility = View.VISIBLE
                } else {
                    fragmentHomeBinding.ivSearch.visibility = View.GONE
                }
            } catch (ex: java.lang.Exception) {
                // Errors such as a detached fragment are logged here instead of crashing the app.
                Logger().logError(ex)
            }
        }
    }

    /**
     * Each call discards the current pages and installs a fresh adapter on the main thread.
     */
    fun updateFragmentData() {
        // Dispatchers.Main lets callers on any thread trigger the rebuild while the adapter is
        // only set on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            // Uses the same two titles and ids as initView, so both lists must change together
            // when a page is added.
            val viewPagerList = ArrayList<ViewPagerModel>()
            viewPagerList.add(ViewPagerModel("Streaming", 1))
            viewPagerList.add(ViewPagerModel("Studio", 2))
            fragmentHomeBinding.pager.adapter =
                HomeViewPagerAdapter(
                    viewPagerList,
                    childFragmentManager
                )
        }
    }

    /**
     * true hides the main tab content and shows the empty view with its search tag, and false
     * restores the tabs. The ?. calls do nothing when the binding has no emptyView.
     */
    fun onStudioDataEmpty(isStudiosEmpty: Boolean) {
        if (isStudiosEmpty) {
            fragmentHomeBinding.htabMaincontent.visibility = View.GONE
            fragmentHomeBinding.emptyView?.root?.visibility = View.VISIBLE
        } else {
            fragmentHomeBinding.htabMaincontent.visibility = View.VISIBLE
            fragmentHomeBinding.emptyView?.root?.visibility = View.GONE
        }
    }

    /**
     * Reads the colour through requireContext, so this must run while the fragment is attached, as
     * it does in onViewCreated.
     */
    fun updatePaletteColor() {
        backgroundPaletteColor =
            ContextCompat.getColor(requireContext(), R.color.app_palette_background)
    }
}
