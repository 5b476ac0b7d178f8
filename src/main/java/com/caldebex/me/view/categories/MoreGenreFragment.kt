/*
 * Shows a two-column grid of genre items that loads page by page, either for one genre slug or,
 * when the slug is "0", for all genres. onCreateView reads the slug and title that newInstance put
 * in the arguments. onViewCreated then builds the view model, sets up the grid and sends the first
 * page request. After that it registers observers for the loading state and for two response
 * streams. Each non-empty successful response raises pageNumber and hands the items to the
 * adapter, and onPaginate asks for further pages while pageNumber <= lastPageNumber.
 */
package com.caldebex.me.view.categories

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.databinding.FragmentStudioGenreBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.model.GenreData
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.studiodetailpage.view.StudioGenreAdapter
import com.caldebex.views.customview.GridLayoutItemDecorator

class MoreGenreFragment : BaseFragment(), OnScrollPagination, OnAudioPlayerClicked,
    OnClickActionAdapterItem {

    /**
     * The next page to request; it starts at 1 and only goes up after a successful, non-empty
     * response.
     */
    private var pageNumber = 1
    /**
     * Holds totalPages from the latest response; while it stays 0, onPaginate requests nothing
     * because 1 <= 0 is false.
     */
    private var lastPageNumber: Int = 0
    /**
     * The value "0" selects the all-genres request and the all-genres branch in onPaginate; a null
     * slug means no per-genre request is ever sent.
     */
    private var slug: String? = null
    private var studioTitle: String? = ""

    private lateinit var studioGenreAdapter: StudioGenreAdapter

    private lateinit var studioDetailViewModel: CategoriesViewModel

    private lateinit var fragmentGenreBinding: FragmentStudioGenreBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentGenreBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_studio_genre, container, false)
        // The arguments are read here so slug is already set when onViewCreated picks a branch.
        slug = arguments?.getString("studioslug")
        studioTitle = arguments?.getString("All")
        return fragmentGenreBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        slug?.let { Logger().logInfo("GENRE_SLUG:", it) }
        // setStudioGenere runs in both branches below and replaces this horizontal manager with a
        // grid manager.
        fragmentGenreBinding.rvStudioGenre.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )
        val factory = CategoriesViewModelFactory()
        studioDetailViewModel =
            ViewModelProvider(this, factory).get(CategoriesViewModel::class.java)
        // slug "0" stands for the list of all genres
        if (slug == "0") {
            // The first request passes true, while requests from onPaginate pass false.
            studioDetailViewModel.hitMoreAllGenreApiRequest(true, pageNumber)
            fragmentGenreBinding.rvStudioGenre.visibility = View.VISIBLE
            setStudioGenere()
        } else {
            setStudioGenere()
            slug?.let { studioDetailViewModel.hitMoreGenreApiResponse(it, true, pageNumber) }
        }
        fragmentGenreBinding.emptyView.findViewById<AppCompatButton>(R.id.btnSeeAllEmptyView).setOnClickListener {
            replaceGenreFragmentFromTabSelected(0)
        }
        // The observers are registered only after setStudioGenere has created studioGenreAdapter,
        // so no response reaches the uninitialized lateinit adapter.
        initLoading()
        initObserverForGenre()
        initObserveForAllTitle()
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onCreateView.
         */
        fun newInstance(slug: String, studioTitle: String) =
            MoreGenreFragment().apply {
                arguments = Bundle().apply {
                    putString("studioslug", slug)
                    putString("All", studioTitle)
                }
            }
    }

    /**
     * Each call creates a new empty adapter, which drops any items already shown, and adds one
     * more item decoration to the list.
     */
    fun setStudioGenere() {
        fragmentGenreBinding.rvStudioGenreAll.visibility = View.GONE
        fragmentGenreBinding.rvStudioGenre.visibility = View.VISIBLE
        fragmentGenreBinding.rvStudioGenre.layoutManager =
            LinearLayoutManager(
                view?.context, LinearLayoutManager.HORIZONTAL, false
            )
        val gridLayoutManager = GridLayoutManager(activity, 2)
        // This grid manager overrides the horizontal one set just above, so the list is shown as
        // two columns.
        fragmentGenreBinding.rvStudioGenre.layoutManager = gridLayoutManager
        val decoration = GridLayoutItemDecorator()
        // The second argument matches the grid's span count of 2.
        decoration.spacesItemDecoration(25, 2)
        fragmentGenreBinding.rvStudioGenre.addItemDecoration(decoration)
        fragmentGenreBinding.rvStudioGenre.setItemViewCacheSize(50)
        studioGenreAdapter = StudioGenreAdapter(context, arrayListOf(), this, this)
        fragmentGenreBinding.rvStudioGenre.adapter = studioGenreAdapter
    }

    /**
     * The list has only one element, so only position 0 works; the fragment that replaces this one
     * is built from that single GenreData entry.
     */
    private fun replaceGenreFragmentFromTabSelected(position: Int) {
        val list=ArrayList<GenreData>()
        val genreData = GenreData("null",getString(R.string.all),"0","")
        list.add(genreData)
        val replaceFragment = MoreGenreFragment.newInstance(
            list[position].genreDataSlug, studioTitle ?: getString(
                R.string.all
            )
        )
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_container,
            replaceFragment
        )
        // commitAllowingStateLoss lets the replacement go through even after the state has been
        // saved, at the cost of that transaction's state.
        transaction.commitAllowingStateLoss()
        // After the swap, the optional listener and TabViewMoreAdapter are both notified with
        // MoreBaseView.moviesBinding.
        onClickSeeMoreMoviesListener?.onClickSeeMore(MoreBaseView.moviesBinding)
        TabViewMoreAdapter.onClickSeeMore(MoreBaseView.moviesBinding)
    }

    fun initLoading() {
        // Only true starts the shimmer; false or null stops it.
        studioDetailViewModel.getLoadingStatus().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                startStudioShimmer()
            } else {
                stopStdioShimmer()
            }
        }
    }

    fun initObserverForGenre() {
        studioDetailViewModel.getMoreGenreResponse()
            .observe(viewLifecycleOwner) { this.setApiResponse(it) }
    }


    fun setApiResponse(receivedResponse: Resource<*>?) {
        // A response counts as success only when errorResponse is present and its code() is 200.
        if (receivedResponse?.errorResponse != null && receivedResponse.errorResponse!!.code() == 200) {
            val response = (receivedResponse.data as DetailsResponse?)?.response
            // lastPageNumber is set before the empty check, so an empty page still updates it but
            // leaves pageNumber unchanged.
            lastPageNumber = (receivedResponse.data as DetailsResponse?)?.response?.totalPages ?: 0
            // The check isEmpty() != false is true both for an empty list and for a null resData,
            // because null != false.
            if (response?.resData?.isEmpty() != false) {
                setEmptySeeAllClick()
                return
            }
            // If page 1 reports totalPages 3, pageNumber becomes 2, onPaginate then fetches pages
            // 2 and 3, and at 4 the check 4 <= 3 stops it.
            pageNumber++
            fragmentGenreBinding.emptyView.visibility = View.GONE
            studioGenreAdapter.updateValue(response?.resData, response?.total)
        } else {
            // Statuses other than ERROR and FAILURE leave the UI as it is.
            if (receivedResponse?.status == Resource.ErrorStatus.ERROR) {
                Log.e("GenreError", receivedResponse.toString())
                setEmptySeeAllClick()
            } else if (receivedResponse?.status == Resource.ErrorStatus.FAILURE) {
                Log.e("GenreFailure", receivedResponse.toString())
                setEmptySeeAllClick()
            }
        }
    }

    /**
     * Works like setApiResponse, but lastPageNumber is set only after the non-empty check, which
     * is why data!! can be used there.
     */
    fun initObserveForAllTitle() {
        studioDetailViewModel.getAllTitleGenreResponse()
            .observe(viewLifecycleOwner) { receivedResponse ->
                if (receivedResponse?.errorResponse != null && receivedResponse.errorResponse!!.code() == 200) {
                    val rec = receivedResponse.data?.response
                    if (rec?.resData?.isEmpty() != false) {
                        setEmptyErrorMsg()
                        return@observe
                    }
                    lastPageNumber =
                        receivedResponse.data!!.response.totalPages
                    pageNumber++
                    fragmentGenreBinding.emptyView.visibility = View.GONE
                    studioGenreAdapter.updateValue(rec?.resData, rec?.total)
                } else {
                    if (receivedResponse.status == Resource.ErrorStatus.ERROR) {
                        Log.e("ALlTItleError", receivedResponse.toString())
                        setEmptyErrorMsg()
                    } else if (receivedResponse.status == Resource.ErrorStatus.FAILURE) {
                        Log.e("ALlTItleFailure", receivedResponse.toString())
                        setEmptyErrorMsg()
                    }
                }
            }
    }

    /**
     * Delegates to setEmptyErrorMsg; the empty view's button listener is attached separately in
     * onViewCreated.
     */
    fun setEmptySeeAllClick() {
        setEmptyErrorMsg()
    }

    /**
     * Both the empty and the error paths end here, showing the same image and the no-studios text.
     */
    fun setEmptyErrorMsg() {
        fragmentGenreBinding.emptyView.visibility = View.VISIBLE
        val emptyViewImage = fragmentGenreBinding.emptyView.findViewById<ImageView>(R.id.imageView17)
        setImageResource(emptyViewImage, R.drawable.no_movie)
        fragmentGenreBinding.emptyView.findViewById<TextView>(R.id.textView4).text =
            getString(R.string.no_studios_available)
    }

    /**
     * Both branches use the same page guard and differ only in which view model request they send.
     */
    override fun onPaginate() {
        if (slug == "0") {
            if (pageNumber <= lastPageNumber) {
                studioDetailViewModel.hitMoreAllGenreApiRequest(false, pageNumber)
            }
        } else {
            if (pageNumber <= lastPageNumber) {
                slug?.let { studioDetailViewModel.hitMoreGenreApiResponse(it, false, pageNumber) }
            }
        }
    }

    /**
     * While loading, the list is hidden behind the genre shimmer, and shimmerAllStudio stays
     * hidden.
     */
    fun startStudioShimmer() {
        fragmentGenreBinding.shimmerGenre.visibility = (View.VISIBLE)
        fragmentGenreBinding.rvStudioGenre.visibility = (View.GONE)
        fragmentGenreBinding.shimmerAllStudio.visibility = (View.GONE)
        fragmentGenreBinding.shimmerGenre.startShimmer()
    }

    /**
     * Shows the list again even when the response was empty; the empty view is controlled
     * separately.
     */
    fun stopStdioShimmer() {
        fragmentGenreBinding.rvStudioGenre.visibility = (View.VISIBLE)
        fragmentGenreBinding.shimmerGenre.visibility = (View.GONE)
        fragmentGenreBinding.shimmerAllStudio.visibility = (View.GONE)
        fragmentGenreBinding.shimmerGenre.stopShimmer()
    }

    /**
     * Every argument goes unchanged to the host activity, and the cast throws if that activity is
     * not a DashboardBaseView.
     */
    override fun onClickAudioPlayer(
        audioDetails: Data,
        homePageData: ArrayList<Data>,
        folderSlug: String?,
        moduleId: Int,
        pageNumber: Int,
        currentIndex: Int,
        label: String?,
        pagePath: Int,
    ) {
        (activity as DashboardBaseView).onClickAudioPlayer(
            audioDetails,
            homePageData,
            folderSlug,
            moduleId,
            pageNumber,
            currentIndex,
            label,
            pagePath
        )

    }

    /**
     * Casts mActivity, not activity as onClickAudioPlayer does.
     */
    override fun onClickedVideo() {
        (mActivity as DashboardBaseView).onClickedVideo()
    }

    override fun onItemClicked(fragment: Fragment) {
       // Does nothing when onClickActionReplaceFragment is null.
       onClickActionReplaceFragment?.onItemClicked(fragment)
    }


}
