/*
 * Shows one tab of a studio's titles, picked by the slug argument: "0" builds sectioned rows in a
 * vertical HomeAdapter list and adds a Special Screening section, "1" and any other slug fill a
 * two-column grid. onViewCreated sends the first page request to StudioDetailViewModel and then
 * observes its LiveData streams. Each result handler updates pageNumber and lastPageNumber, which
 * onPaginate reads to ask for the next page. In the "0" mode, when no section has items, a
 * fallback chain runs: onRequestAllTitleApi asks for bulk data, onBulkApiSuccess fills a
 * CustomAdapter and asks for the all-title list, and that list's observer appends to the same
 * adapter.
 */
package com.caldebex.studiodetailpage.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentStudioGenreBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.home.adapter.HomeAdapter
import com.caldebex.home.model.HomeResponse
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.model.GenreData
import com.caldebex.server.RestClient
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.studiodetailpage.view.adapter.CustomAdapter
import com.caldebex.studiodetailpage.view.adapter.TabViewlayoutAdapter
import com.caldebex.views.customview.GridLayoutItemDecorator
import com.caldebex.views.customview.SimpleCustomSnackbar

/**
 * Acts as its own pagination, audio-player and item-click listener: the adapters built below
 * receive this instance, and the click callbacks are passed on to the host activity or to
 * onClickActionReplaceFragment.
 */
class StudioGenreFragment : BaseFragment(), OnScrollPagination, OnAudioPlayerClicked,
    OnClickActionAdapterItem {
    lateinit var fragmentStudioGenreBinding: FragmentStudioGenreBinding
    var slug: String? = null
    var studioId: String? = null
    lateinit var studioDetailViewModel: StudioDetailViewModel
    lateinit var studioGenreAdapter: StudioGenreAdapter
    /**
     * Total page count from the latest successful response. It is 0 until the first page arrives,
     * so onPaginate requests nothing before then.
     */
    var lastPageNumber = 0
    /**
     * Next page to request, starting at 1. Each handler that shows a non-empty page increments it.
     */
    var pageNumber = 1
    lateinit var customAdapter: CustomAdapter
    lateinit var homeAdapter: HomeAdapter
    /**
     * Sections shown in the "0" mode, gathered across pages and kept unique by title. HomeAdapter
     * is cleared and refilled from this whole list on every response.
     */
    var updatedData = arrayListOf<Data>()
    /**
     * The same sections minus those of type 5, passed to HomeAdapter alongside updatedData.
     */
    var titleData = arrayListOf<Data>()
    /**
     * Set when an all-data page comes back with no sections. onPaginate then pages through
     * hitStudioGenreAllTileData instead of the all-data and private-screening requests.
     */
    var isRequestAllTitleApi = false
    /**
     * Tab title read from the "All" argument key. When it is null, HomeAdapter and the See All
     * child both get "All".
     */
    var studioTitle: String? = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentStudioGenreBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_studio_genre, container, false)
        // These keys must match the ones newInstance writes. A missing argument leaves its field
        // null, and a null studioId turns every request below into a no-op.
        slug = arguments?.getString("studioslug")
        studioId = arguments?.getString("studioid")
        studioTitle = arguments?.getString("All")
        return fragmentStudioGenreBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        studioId?.let { Logger().logInfo("STUDIO_ID:", it) }
        slug?.let { Logger().logInfo("GENRE_SLUG:", it) }
        fragmentStudioGenreBinding.rvStudioGenre.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so each
        // StudioGenreFragment, including the All child added by See All, has its own
        // StudioDetailViewModel and LiveData.
        studioDetailViewModel =
            ViewModelProvider(this, StudioDetailViewModelFactory()).get(StudioDetailViewModel::class.java)
        // "0" uses rvStudioGenreAll with a vertical HomeAdapter and also requests the private
        // screening list; "1" uses the watch-free request.
        if (slug == "0") {
            studioId?.let {
                studioDetailViewModel.hitStudioGenreAllData(
                    it,
                    pageNumber,
                    true
                )
                studioDetailViewModel.hitPrivateScreeningApi(it, "", false)
            }
            fragmentStudioGenreBinding.rvStudioGenreAll.visibility = View.VISIBLE
            fragmentStudioGenreBinding.rvStudioGenre.visibility = View.GONE
            fragmentStudioGenreBinding.rvStudioGenreAll.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            // Keeps up to 50 off-screen rows bound instead of sending them to the shared recycled
            // pool.
            fragmentStudioGenreBinding.rvStudioGenreAll.setItemViewCacheSize(50)
            homeAdapter = HomeAdapter(
                context,
                arrayListOf(),
                2,
                this,
                this,
                this,
                requireActivity().supportFragmentManager,
                studioTitle ?: "All"
            )
            fragmentStudioGenreBinding.rvStudioGenreAll.adapter = homeAdapter
        } else if (slug == "1") {
            setStudioGenere()
            studioId?.let {
                studioDetailViewModel.hitStudioGenreWatchFreeData(
                    it,
                    pageNumber,
                    true
                )
            }
        } else {
            setStudioGenere()
            studioId?.let {
                // Any slug other than "0" and "1" is sent as the genre slug itself.
                slug?.let { it1 ->
                    studioDetailViewModel.hitStudioGenreData(
                        it,
                        it1,
                        pageNumber,
                        true
                    )
                }
            }
        }
        // setEmptySeeAllClick is the only code here that makes this button visible.
        fragmentStudioGenreBinding.emptyView.findViewById<AppCompatButton>(R.id.btnSeeAll)
            .setOnClickListener {
                replaceGenreFragmentFromTabSelected(0)
            }
        // Every observer is registered whatever the mode, after the first request has been sent.
        // LiveData hands its latest value to a new observer, so a response that has already
        // arrived is still handled. Tying them to viewLifecycleOwner removes them when the view is
        // destroyed.
        initLoading()
        initObserverForGenre()
        initLoadingForWatchFree()
        initObserverForWatchFree()
        initPrivateScreeningShocialObserver()
        initObserverForAll()
        initObserveForAllTitle()
    }

    /**
     * Builds the two-column grid for the non-"0" modes and creates studioGenreAdapter, which
     * setApiResponse fills. It must run before any genre or watch-free response arrives, because
     * that adapter is lateinit.
     */
    private fun setStudioGenere() {
        fragmentStudioGenreBinding.rvStudioGenreAll.visibility = View.GONE
        fragmentStudioGenreBinding.rvStudioGenre.visibility = View.VISIBLE
        fragmentStudioGenreBinding.rvStudioGenre.layoutManager =
            LinearLayoutManager(view?.context, RecyclerView.HORIZONTAL, false)
        fragmentStudioGenreBinding.rvStudioGenre.layoutManager = GridLayoutManager(activity, 2)
        val gridLayoutItemDecorator = GridLayoutItemDecorator()
        // Adds one spacing decorator; calling this method again would stack another on the same
        // RecyclerView.
        gridLayoutItemDecorator.spacesItemDecoration(25, 2)
        fragmentStudioGenreBinding.rvStudioGenre.addItemDecoration(gridLayoutItemDecorator)
        fragmentStudioGenreBinding.rvStudioGenre.setItemViewCacheSize(50)
        studioGenreAdapter = StudioGenreAdapter(context, arrayListOf(), this, this)
        fragmentStudioGenreBinding.rvStudioGenre.adapter = studioGenreAdapter
    }

    /**
     * The list built below has only index 0, so tabSelected must be 0, or the lookup throws
     * IndexOutOfBoundsException. The child is a new StudioGenreFragment in the "0" mode with the
     * same studio and title.
     */
    private fun replaceGenreFragmentFromTabSelected(tabSelected: Int) {
        val lstStudioGener: ArrayList<GenreData> = arrayListOf()

        lstStudioGener.add(GenreData("null", "All", "0", ""))
        studioId?.let {

            val fragmentStudioGenre: Fragment = newInstance(
                lstStudioGener[tabSelected].genreDataSlug,
                it,
                studioTitle ?: "All"
            )
            // commitAllowingStateLoss lets the replace go through even after the state has been
            // saved, at the cost that this change may not be restored.
            val trans = childFragmentManager.beginTransaction()
            trans.replace(
                R.id.frame_genre, fragmentStudioGenre
            )
            trans.commitAllowingStateLoss()
        }
        // Both notifications run even when studioId is null and no child was added. Each receives
        // the static binding held by StudioDetailBaseViewFragment.
        onClickEmptySeeAllStudioListener?.onClickSeeAll(StudioDetailBaseViewFragment.studioDetailPageBaseViewBinding)
        TabViewlayoutAdapter.onClickSeeAll(StudioDetailBaseViewFragment.studioDetailPageBaseViewBinding)
    }

    /**
     * Anything other than true, including null, stops the grid shimmer.
     */
    private fun initLoading() {
        studioDetailViewModel.getLoadingStatus().observe(
            viewLifecycleOwner,
            Observer {
                if (it == true) {
                    startStudioShimmer()
                } else {
                    stopStdioShimmer()
                }
            })
    }

    /**
     * The watch-free flag drives the same grid shimmer as the genre flag, so whichever emits last
     * decides whether it shows.
     */
    fun initLoadingForWatchFree() {
        studioDetailViewModel.getWatchFreeGenreLoading().observe(
            viewLifecycleOwner,
            Observer {
                if (it == true) {
                    startStudioShimmer()
                } else {
                    stopStdioShimmer()
                }
            })
    }

    /**
     * Genre pages and watch-free pages share setApiResponse because both fill studioGenreAdapter.
     */
    private fun initObserverForGenre() {
        studioDetailViewModel.getStudioGenreItemResponse().observe(
            viewLifecycleOwner,
            Observer { resources ->
                setApiResponse(resources)
            })
    }

    fun initObserverForWatchFree() {
        studioDetailViewModel.getStudioGenreWatchFreeItemResponse().observe(
            viewLifecycleOwner,
            Observer { resources ->
                setApiResponse(resources)
            })
    }

    /**
     * A result counts as success only when errorResponse is present with HTTP code 200. An empty
     * page shows the empty view with See All. A non-empty page goes to studioGenreAdapter together
     * with the reported total. ERROR and FAILURE results show the same empty view, except an ERROR
     * with code 401, which changes nothing here.
     */
    private fun setApiResponse(resources: Resource<*>?) {
        if (resources != null && resources.errorResponse != null && resources.errorResponse?.code() == 200) {
            if ((resources.data as DetailsResponse).response.resData.isEmpty() == true) {
                // lastPageNumber is taken from every page here. A non-empty page also advances
                // pageNumber.
                lastPageNumber = (resources.data as DetailsResponse).response.totalPages
                setEmptySeeAllClick()
            } else {
                lastPageNumber = (resources.data as DetailsResponse).response.totalPages
                pageNumber++
                fragmentStudioGenreBinding.emptyView.visibility = View.GONE
                studioGenreAdapter.updateValue(
                    (resources.data as DetailsResponse).response.resData,
                    (resources.data as DetailsResponse).response.total
                )
            }
        } else {
            // A null resource, or any status other than ERROR and FAILURE, leaves the screen
            // unchanged.
            if (resources != null) {
                if (resources.status == Resource.ErrorStatus.ERROR) {
                    if (resources.errorResponse?.code() != 401) {
                        setEmptySeeAllClick()
                    }
                } else if (resources.status == Resource.ErrorStatus.FAILURE) {
                    setEmptySeeAllClick()
                }
            }

        }
    }

    /**
     * The all-genre and private screening loading flags both drive the All shimmer, so the latest
     * value from either stream decides whether it shows.
     */
    fun initObserverForAll() {
        studioDetailViewModel.getAllGenreLoading().observe(
            viewLifecycleOwner,
            Observer {
                if (it == true) {
                    startAllStudioShimmer()
                } else {
                    stopAllStdioShimmer()
                }
            })
        studioDetailViewModel.getPrivateScreeningLoadingStatus().observe(
            viewLifecycleOwner,
            Observer {
                if (it == true) {
                    startAllStudioShimmer()
                } else {
                    stopAllStdioShimmer()
                }
            })
        // On success the result goes to setGenreSuccessesponse. ERROR (other than 401) and FAILURE
        // show the empty message without making See All visible.
        studioDetailViewModel.getStudioGenreItemAllResponse().observe(viewLifecycleOwner,
            Observer { resources ->
                if (resources != null && resources.errorResponse != null && resources.errorResponse?.code() == 200) {
                    setGenreSuccessesponse(resources)

                } else {
                    if (resources!!.status == Resource.ErrorStatus.ERROR) {
                        if (resources.errorResponse?.code() != 401) {
                            setEmptyErrorMsg()
                        }
                    } else if (resources.status == Resource.ErrorStatus.FAILURE) {
                        setEmptyErrorMsg()
                    }
                }
            })
    }

    /**
     * This is the last step of the fallback chain. The all-title page fills customAdapter, which
     * only onRequestAllTitleApi creates, so this response must follow that call. A non-empty page
     * advances pageNumber and moves the screen to the rvStudioGenre grid.
     */
    private fun initObserveForAllTitle() {
        studioDetailViewModel.getStudioGenreItemAllTitleResponse().observe(
            viewLifecycleOwner,
            Observer { resources ->
                if (resources != null && resources.errorResponse != null && resources.errorResponse?.code() == 200) {
                    // An empty page shows the empty message and, unlike a non-empty one, leaves
                    // pageNumber and lastPageNumber unchanged.
                    if ((resources.data as DetailsResponse).response.resData.isEmpty() == true) {
                        setEmptyErrorMsg()
                    } else {
                        lastPageNumber = (resources.data as DetailsResponse).response.totalPages
                        pageNumber++
                        fragmentStudioGenreBinding.rvStudioGenreAll.visibility = View.GONE
                        fragmentStudioGenreBinding.rvStudioGenre.visibility = View.VISIBLE
                        fragmentStudioGenreBinding.emptyView.visibility = View.GONE
                        customAdapter.updateValue(
                            (resources.data as DetailsResponse).response.resData,
                            (resources.data as DetailsResponse).response.total
                        )
                    }
                } else {
                    if (resources!!.status == Resource.ErrorStatus.ERROR) {
                        if (resources.errorResponse?.code() != 401) {
                            setEmptyErrorMsg()
                        }
                    } else if (resources.status == Resource.ErrorStatus.FAILURE) {
                        setEmptyErrorMsg()
                    }
                }
            })

        // Bulk results, requested by onRequestAllTitleApi, go to onBulkApiSuccess; a null value is
        // ignored.
        studioDetailViewModel.getBulkResponse().observe(viewLifecycleOwner, Observer {
            Logger().logInfo("on_private_screening_triggerd")
            it ?: return@Observer
            onBulkApiSuccess(it)
        })

    }

    /**
     * Handles one bulk result, then asks for the all-title page at the current pageNumber for
     * every status except LOADING. Success clears CustomAdapter.isHomeLoadingRequired. When
     * flicksData has items, success also sets a grid whose first item spans both columns and puts
     * those items into customAdapter. LOADING sets the flag instead and sends no request.
     */
    fun onBulkApiSuccess(resources: Resource<*>?) {
        if (resources != null && resources.errorResponse != null && resources.errorResponse?.code() == 200) {
            CustomAdapter.isHomeLoadingRequired = false
            if ((resources.data as HomeResponse).response.flicksData.isNotEmpty()) {
                setLayoutManager(2, true)

                // flicksData becomes the single element of a list of lists.
                customAdapter.updateBulkValue(arrayListOf<List<Data>>((resources.data as HomeResponse).response.flicksData))
            } else {
                setLayoutManager(2, false)

            }
        } else {
            // An ERROR with any code but 401 shows the server error through Utils.onSuccessError.
            // An ERROR with code 401, a FAILURE or any other status except LOADING reaches the
            // last branch, which shows resources.message in a snackbar.
            if (resources?.status == Resource.ErrorStatus.ERROR && resources.errorResponse?.code() != 401) {
                setLayoutManager(2, false)
                CustomAdapter.isHomeLoadingRequired = false
                activity?.apply {
                    Utils.onSuccessError(
                        fragmentStudioGenreBinding.root,
                        this,
                        resources.errorResponse!!
                    )
                }
            } else if (resources?.status == Resource.ErrorStatus.LOADING) {
                CustomAdapter.isHomeLoadingRequired = true
            } else {
                setLayoutManager(2, false)
                CustomAdapter.isHomeLoadingRequired = false
                context?.let {
                    SimpleCustomSnackbar.make(
                        fragmentStudioGenreBinding.root,
                        resources?.message!!, Snackbar.LENGTH_SHORT, null, R.drawable.svg_error_toast,
                        null, ContextCompat.getColor(it, R.color.color_w_alpha_20)
                    )?.show()
                }
            }
        }
        // The all-title request follows failure as well as success, so the chain still moves on
        // when the bulk call fails. Only LOADING waits.
        if (resources?.status == Resource.ErrorStatus.LOADING) {

        } else studioId?.let {
            studioDetailViewModel.hitStudioGenreAllTileData(
                it,
                pageNumber, false
            )
        }
    }

    /**
     * Does what setEmptyErrorMsg does and also makes See All visible. It is used when the genre or
     * watch-free grid comes back empty or fails.
     */
    private fun setEmptySeeAllClick() {
        setEmptyErrorMsg()

        fragmentStudioGenreBinding.emptyView.findViewById<AppCompatButton>(R.id.btnSeeAll)
            .visibility = View.VISIBLE
    }

    /**
     * Shows the empty view with the studio-genre image and text. It never touches the See All
     * button, so a button made visible earlier stays visible.
     */
    private fun setEmptyErrorMsg() {
        fragmentStudioGenreBinding.emptyView.visibility = View.VISIBLE
        val ivEmpty = fragmentStudioGenreBinding.emptyView.findViewById<View>(R.id.iv_empty)
        setImageResource(
            ivEmpty as ImageView,
            R.drawable.svg_empty_studio_genre
        )
        val tvEmptyTitle =
            fragmentStudioGenreBinding.emptyView.findViewById<MaterialTextView>(R.id.tvEmptyTitle)
        tvEmptyTitle.text = getString(R.string.empty_studio_genre)
    }

    /**
     * A result reaches privateScreeningSuccessResponse only with HTTP code 200 and at least one
     * flicksData item, which that method needs because it reads list[0].
     */
    private fun initPrivateScreeningShocialObserver() {

        studioDetailViewModel.getPrivateScreeningResponse().observe(viewLifecycleOwner, Observer {
            Logger().logInfo("on_private_screening_triggerd")
            it ?: return@Observer

            if (it.errorResponse != null && it.errorResponse?.code() == 200) {
                if ((it.data as HomeResponse).response.flicksData.isNotEmpty() == true) {
                    val flicksData = (it.data as HomeResponse).response.flicksData

                    Log.d("flicksDataflicksData", flicksData[0].toString())

                    privateScreeningSuccessResponse(flicksData, it)

                }
            }

        })
    }


    /**
     * Builds a Special Screening section from this response and merges it into the "0" mode lists.
     * The title is fixed, so the duplicate checks add the section only once. Later responses, such
     * as the ones onPaginate sends again, don't replace the section that is already there.
     * HomeAdapter is then cleared and refilled from all of updatedData, with flicksTotal as the
     * total.
     */
    private fun privateScreeningSuccessResponse(list: List<Data>, resources: Resource<*>) {
        try {
            // A copy of the first item (as the server sent it) becomes the "Special Screening"
            // section header. Its data is the flicksData list, whose first card stays that item.
            val header = RestClient.gson.let { it.fromJson(it.toJson(list[0]), Data::class.java) }
            // These assignments overwrite the copied item's own fields. The title is also the key
            // checkDuplicate matches on.
            header.title = "Special Screening"
            header.type = -1
            header.apiType = 1
            header.totalPages = (resources.data as HomeResponse).response.flicksTotalPages
            (resources.data as HomeResponse).response.next
            header.nextPage = (resources.data as HomeResponse).response.next.toString()
            header.total = (resources.data as HomeResponse).response.flicksTotal
            header.data = (resources.data as HomeResponse).response.flicksData
            if (checkDuplicate(updatedData, header.title) == false) {
                updatedData.add(header)
            }
            // The header's type is -1, so the type-5 test never excludes it.
            if (checkDuplicate(titleData, header.title) == false && header.type != 5) {
                titleData.add(header)
            }
            homeAdapter.clearAllData()
            if (updatedData.isNotEmpty()) {
                fragmentStudioGenreBinding.emptyView.visibility = View.GONE
                homeAdapter.updateValue(
                    updatedData,
                    (resources.data as HomeResponse).response.flicksTotal,
                    titleData
                )
            }
            else
            {
                onRequestAllTitleApi()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Merges one page of sections into updatedData and titleData. Sections with no items are
     * skipped, titles already present are skipped, and type 5 sections go only into updatedData.
     * Example: a page with A (3 items), B (0 items) and C (type 5, 2 items) gives updatedData [A,
     * C] and titleData [A]. If updatedData ends up non-empty, the page counters advance and
     * HomeAdapter is refilled. Otherwise the fallback chain starts.
     */
    fun setGenreSuccessesponse(resources: Resource<*>) {
        val resData = (resources.data as DetailsResponse).response.resData

        if (resData.isNotEmpty() == true) {
            isRequestAllTitleApi = false
            for (i in 0 until resData.size) {
                if (resData[i].data.isEmpty() == false && checkDuplicate(
                        updatedData,
                        resData[i].title
                    ) == false
                ) {
                    updatedData.add(resData[i])
                }
                if (resData[i].data.isEmpty() == false && checkDuplicate(
                        titleData,
                        resData[i].title
                    ) == false && resData[i].type != 5
                ) {
                    titleData.add(resData[i])
                }

            }
            if (updatedData.isNotEmpty()) {
                pageNumber++
                lastPageNumber = (resources.data as DetailsResponse).response.totalPages
                homeAdapter.clearAllData()
                fragmentStudioGenreBinding.emptyView.visibility = View.GONE
                homeAdapter.updateValue(
                    updatedData, (resources.data as DetailsResponse).response.total, titleData
                )
            }
            else
            {
                onRequestAllTitleApi()
            }

        } else {
            // An empty page switches onPaginate to the all-title request. A page whose sections
            // all lack items, handled above, leaves this flag false.
            isRequestAllTitleApi = true
            onRequestAllTitleApi()
        }
    }

    /**
     * Matches titles one by one. Two null titles count as equal, so only the first untitled
     * section is kept.
     */
    private fun checkDuplicate(list: ArrayList<Data>, str: String?): Boolean {
        for (item in list) {
            if (item.title == str) {
                return true
            }
        }
        return false
    }

    /**
     * Starts the fallback chain. It shows the rvStudioGenre grid with one column and replaces
     * customAdapter with a new empty one, dropping whatever an earlier one held. It then requests
     * bulk data for pageNumber, whose result returns through getBulkResponse to onBulkApiSuccess.
     * When studioId is null, only the layout switch happens.
     */
    fun onRequestAllTitleApi() {
        fragmentStudioGenreBinding.rvStudioGenreAll.visibility = View.GONE
        fragmentStudioGenreBinding.rvStudioGenre.visibility = View.VISIBLE
        setLayoutManager(1, false)
        studioId?.let {
            customAdapter = CustomAdapter(
                context, arrayListOf(), arrayListOf(), it,
                this, this, this.mActivity?.supportFragmentManager
            )
            fragmentStudioGenreBinding.rvStudioGenre.adapter = customAdapter
            studioDetailViewModel.hitBulkApi(it, pageNumber.toString(), true)

        }

    }

    /**
     * Builds a new GridLayoutManager on each call, replacing the one on rvStudioGenre. With
     * isAllNeedsToUpdate and spanCount 2, item 0 fills a row and items 1 and 2 share the next row.
     */
    fun setLayoutManager(spanCount: Int, isAllNeedsToUpdate: Boolean) {
        val grindLayoutManager = GridLayoutManager(activity, spanCount)
        if (isAllNeedsToUpdate) {
            // First item takes the whole row
            grindLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) {
                        spanCount
                    } else {
                        1 // Span size 1 for other items
                    }
                }
            }

        }
        fragmentStudioGenreBinding.rvStudioGenre.layoutManager = grindLayoutManager
    }

    /**
     * In every mode the next page is requested only while pageNumber is at most lastPageNumber.
     * With lastPageNumber 3 and pages 1 and 2 loaded, pageNumber is 3, so page 3 is requested;
     * once page 3 loads, pageNumber is 4 and requests stop. The "0" mode also requests private
     * screening again; its section is kept only once because of the title check.
     */
    override fun onPaginate() {
        if (slug == "0") {
            if (pageNumber <= lastPageNumber) {
                if (isRequestAllTitleApi) {
                    studioId?.let { studioDetailViewModel.hitStudioGenreAllTileData(it, pageNumber,false) }
                } else {
                    studioId?.let { studioDetailViewModel.hitStudioGenreAllData(it, pageNumber, false) }
                    studioId?.let { studioDetailViewModel.hitPrivateScreeningApi(it, "", false) }
                }

            }
        } else if (slug == "1") {
            if (pageNumber <= lastPageNumber) {
                studioId?.let { studioDetailViewModel.hitStudioGenreWatchFreeData(it, pageNumber,false) }
            }
        } else {
            if (pageNumber <= lastPageNumber) {
                studioId?.let { slug?.let { it1 -> studioDetailViewModel.hitStudioGenreData(it, it1, pageNumber,false) } }
            }
        }
    }

    /**
     * Shows the grid placeholder in place of rvStudioGenre and hides the All placeholder.
     */
    private fun startStudioShimmer() {
        fragmentStudioGenreBinding.shimmerGenre.visibility = View.VISIBLE
        fragmentStudioGenreBinding.rvStudioGenre.visibility = View.GONE
        fragmentStudioGenreBinding.shimmerAllStudio.visibility = View.GONE
        fragmentStudioGenreBinding.shimmerGenre.startShimmer()
    }

    /**
     * Stopping always reveals rvStudioGenre, whatever mode the fragment is in.
     */
    private fun stopStdioShimmer() {
        fragmentStudioGenreBinding.rvStudioGenre.visibility = View.VISIBLE
        fragmentStudioGenreBinding.shimmerGenre.visibility = View.GONE
        fragmentStudioGenreBinding.shimmerAllStudio.visibility = View.GONE
        fragmentStudioGenreBinding.shimmerGenre.stopShimmer()
    }

    /**
     * Does for rvStudioGenreAll what startStudioShimmer does for the grid: hides the list and
     * shows the All placeholder while it animates.
     */
    fun startAllStudioShimmer() {
        fragmentStudioGenreBinding.shimmerAllStudio.visibility = View.VISIBLE
        fragmentStudioGenreBinding.shimmerGenre.visibility = View.GONE
        fragmentStudioGenreBinding.rvStudioGenreAll.visibility = View.GONE
        fragmentStudioGenreBinding.shimmerAllStudio.startShimmer()
    }

    /**
     * Always reveals rvStudioGenreAll when the All loading ends.
     */
    fun stopAllStdioShimmer() {
        fragmentStudioGenreBinding.rvStudioGenreAll.visibility = View.VISIBLE
        fragmentStudioGenreBinding.shimmerGenre.visibility = View.GONE
        fragmentStudioGenreBinding.shimmerAllStudio.visibility = View.GONE
        fragmentStudioGenreBinding.shimmerAllStudio.stopShimmer()
    }

    /**
     * Passes every argument on unchanged and needs the host activity to be a DashboardBaseView, or
     * the cast throws.
     */
    override fun onClickAudioPlayer(
        audioDetails: Data,
        homePageData: ArrayList<Data>,
        audioType: String?,
        childPosition: Int,
        parentPosition: Int,
        reason: Int,
        cardType: String?,
        audioSize: Int
    ) {
        (activity as DashboardBaseView).onClickAudioPlayer(
            audioDetails,
            homePageData,
            audioType,
            childPosition,
            parentPosition,
            reason,
            cardType, audioSize
        )
    }

    /**
     * Uses mActivity rather than activity, with the same cast requirement.
     */
    override fun onClickedVideo() {
        (mActivity as DashboardBaseView).onClickedVideo()
    }

    /**
     * Does nothing when onClickActionReplaceFragment is null.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    companion object {

        /**
         * Writes the keys that onCreateView reads; the title is stored under the key "All".
         */
        fun newInstance(slug: String, studioId: String, studioTitle: String) =
            StudioGenreFragment().apply {
                arguments = Bundle().apply {
                    putString("studioslug", slug)
                    putString("studioid", studioId)
                    putString("All", studioTitle)
                }
            }
    }
}
