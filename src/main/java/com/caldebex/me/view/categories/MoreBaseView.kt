/*
 * Shows a horizontal strip of genre tabs loaded through CategoriesViewModel, with a child fragment
 * listing the selected genre beneath it. onFragmentCreated builds the view model and an empty tab
 * adapter, fires the genre request and registers the observer. A successful response fills
 * genreTypeStudioList with an "All" entry followed by the API genres, pushes their titles to the
 * tab adapter, then swaps in a MoreGenreFragment for selectedTab. Tab clicks, login success and
 * regained connectivity each lead back into this request or swap path. The binding lives in the
 * companion object, so every instance shares whichever binding was inflated last.
 */
package com.caldebex.me.view.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentMoreBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.GenreData
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.Response
import com.caldebex.studiodetailpage.view.TabsListener
import com.caldebex.studiodetailpage.view.adapter.TabViewlayoutAdapter

class MoreBaseView : BaseFragment(), View.OnClickListener, OnClickActionAdapterItem, OnClickSeeMore, TabsListener  {

    companion object {
        /**
         * Held statically, so it is reassigned on every onCreateView and refers to the most
         * recently created view.
         */
        lateinit var moviesBinding: FragmentMoreBinding
    }

    /**
     * Index into genreTypeStudioList, where 0 is always the "All" entry prepended in
     * setSuccessResponse.
     */
    private var selectedTab = 0
    private var tabViewAdapter: TabViewlayoutAdapter? = null
    /**
     * When false, setSuccessResponse leaves the list and tabs alone and only re-shows the child
     * fragment for selectedTab.
     */
    private var isRequiredTabUpdate = true
    private var genreTypeStudioList: ArrayList<GenreData> = ArrayList()
    /**
     * Keeps insertion order so tab positions follow genreTypeStudioList, and stores a repeated
     * title only once.
     */
    private var tabs: LinkedHashSet<String> = linkedSetOf()
    private var title = ""

    private lateinit var categoriesViewModel: CategoriesViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        moviesBinding = FragmentMoreBinding.inflate(inflater, container, false)
        return moviesBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        val categoriesViewModelFactory = CategoriesViewModelFactory()
        categoriesViewModel = ViewModelProvider(this, categoriesViewModelFactory)[CategoriesViewModel::class.java]

        //setting the tab layout adapter
        moviesBinding.studioDetailTab.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Starts with an empty list; tabs appear only after updateData in setSuccessResponse.
        tabViewAdapter = TabViewlayoutAdapter(requireContext(), ArrayList(), 40, this)
        moviesBinding.studioDetailTab.adapter = tabViewAdapter
        // The request is issued before the observer is attached; LiveData hands its latest value
        // to an observer when it attaches.
        categoriesViewModel.hitMoreGenreApiRequest()
        moviesBinding.ivBackPress.setOnClickListener(this)
        initObserver()
        return true
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // Detaching then attaching destroys and recreates the view, so onCreateView inflates again
        // with the new theme.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    private fun initObserver() {
        // The observer is attached only if the lifecycle is already at least STARTED at this
        // point.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            categoriesViewModel.getGenreResponse().observe(viewLifecycleOwner, Observer { genreTypeSetResponse->
                when {
                    genreTypeSetResponse == null -> {
                        return@Observer
                    }
                    // Success is decided by a code() of 200 on the wrapped response, and this is
                    // checked before status.
                    genreTypeSetResponse.errorResponse?.code() == 200 -> {
                        setSuccessResponse(genreTypeSetResponse)
                    }
                    genreTypeSetResponse.status == Resource.ErrorStatus.ERROR -> {
                        // The ERROR branch requires errorResponse to be non-null.
                        Utils.onSuccessError(moviesBinding.root, requireActivity(), genreTypeSetResponse.errorResponse!!)
                    }
                    genreTypeSetResponse.status == Resource.ErrorStatus.FAILURE -> {
                        Utils().handlingInternetConnection(requireActivity(), genreTypeSetResponse, onClickActionReplaceFragment!!)
                    }
                }
            })
        }
    }

    private fun setSuccessResponse(genreDetailsResponse: Resource<*>?){
        if (isRequiredTabUpdate) {
            // "All" goes first with slug "0"; e.g. two API genres give three entries, with "All"
            // at tab 0.
            genreTypeStudioList.add(GenreData("null", getString(R.string.all), "0",""))
            val respData: DetailsResponse? = genreDetailsResponse?.data as DetailsResponse?
            val resData: Response? = respData?.response

            // Response data must be present here, or the non-null assertion throws.
            for (i in resData!!.resData.indices) {
                genreTypeStudioList.add(GenreData(
                    resData.resData[i].pid,
                    resData.resData[i].title,
                    resData.resData[i].slug,"")
                )
            }

            for (j in genreTypeStudioList.indices) {
                tabs.add("${genreTypeStudioList[j].genreDataTitle}")
            }

            tabViewAdapter?.updateData(tabs)// this will come from API
        }

        // Runs even when tabs were not rebuilt, so a refetch keeps showing the current tab.
        replaceGenreFragmentFromTabSelected(selectedTab)
    }

    private fun replaceGenreFragmentFromTabSelected(i: Int) {
        // An out-of-range index or a failed transaction is swallowed, leaving the current child
        // fragment in place.
        try {
            if (genreTypeStudioList.isNotEmpty()) {
                val moreGenreFragment =
                    MoreGenreFragment.newInstance(genreTypeStudioList[i].genreDataSlug,title)
                val fg = childFragmentManager.beginTransaction()
                fg.replace(R.id.flStudioDetailGenre, moreGenreFragment)
                fg.commitAllowingStateLoss()
            }
        } catch (_: java.lang.Exception) {
        }
    }

    override fun tabClicked(selectedTab: Int) {
        try {
            context?.let {
                // Offline, selectedTab stays unchanged and only a snackbar is shown.
                if (Utils.checkNetConnection(it)) {
                    this.selectedTab = selectedTab
                    replaceGenreFragmentFromTabSelected(selectedTab)
                } else {
                    snackBarBuilder(it,
                        "failure",
                        it.resources.getString(R.string.no_internet_available)
                    )
                }
            }
        } catch (_: java.lang.Exception) {
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.ivBackPress) {
            mActivity?.onBackPressed()
        }
    }

    override fun onUserLoginSucceed(isLoginFlow: Boolean) {
        // Login only refetches; the existing tabs are kept.
        isRequiredTabUpdate = false
        categoriesViewModel.hitMoreGenreApiRequest()
    }

    override fun onItemPayment(fragment: Fragment) {
        super.onItemPayment(fragment)
    }

    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        isRequiredTabUpdate = true
        categoriesViewModel.hitMoreGenreApiRequest()
        return true
    }

    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onClickSeeMore(studioDetailBaseViewBinding: FragmentMoreBinding) {
        // Always jumps to tab 0, the "All" entry, going through the same connectivity check as a
        // click.
        tabClicked(0)
    }
}
