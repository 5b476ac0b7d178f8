/*
 * Shows a show's seasons as a paged episode list with a season picker, plus a horizontal, paged
 * row of related shows. On view creation it asks the view model for the series data, and
 * episodeResponseHandler uses that response to pick a season. That season's episodes are then
 * fetched page by page, each page appended to the shared AppController.episodeArrayList and shown
 * through a newly built DetailPageSeriesAdapter. A season picked in
 * SelectEpisodeDialogBottomSheet, or a refresh through onFlicksUpdated, starts that fetch again
 * for the chosen season id. A local broadcast receiver, registered only between onViewCreated and
 * onDestroyView, refreshes download rows or rebuilds the list when a download of the matching slug
 * changes.
 */
package com.caldebex.shodetailpage.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.databinding.FragmentPromoBinding
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnItemClickFromAdapter
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.shodetailpage.adapter.DetailPagePromoAdapter
import com.caldebex.shodetailpage.adapter.DetailPageSeriesAdapter
import com.caldebex.shodetailpage.adapter.MoreLIkeThisShoAdapter
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.CustomTypefaceSpan
import com.caldebex.views.customview.SimpleCustomSnackbar

/**
 * Acts as the season picker's callback, through onClick with position, seasonId and title, and as
 * the pagination and item-click listener that the related-shows adapter receives twice.
 */
class EpisodesFragment : BaseFragment(), View.OnClickListener,
    OnItemClickFromAdapter, OnClickActionAdapterItem,OnScrollPagination {
    /**
     * Show data read from the arguments; its media list holds one entry per season, and a 1-based
     * seasonIndex maps to media[seasonIndex - 1].
     */
    private var shoDetailData: Data? = null
    private lateinit var fragmentEpisodeBinding: FragmentPromoBinding
    private lateinit var episodeAdapter: DetailPageSeriesAdapter
    private lateinit var moreLikeThisAdapter: MoreLIkeThisShoAdapter
    private val seasonTitleList = ArrayList<String>()
    /**
     * Id of the season being loaded or shown; next-page requests and onFlicksUpdated reuse it.
     */
    private var id: String? = null
    private val bottomSheetFragment = BottomSheetDialogFragment()
    private val episodePaymentCheckout = BottomSheetDialogFragment()
    /**
     * Title for the season label; keeps this default until a response with a seasonIndex or a
     * season pick supplies one.
     */
    private var seasonTitleName:String?="Season 1"
    /**
     * Episode count shown in the label suffix; after each page it is set to the size of the
     * accumulated list.
     */
    private var eachSeasonEpisodesLength = 0
    /**
     * 1-based episode index from the series response, used to scroll the list; set to null when
     * the user picks a season.
     */
    private var scrollToEpisodeIndex: Int? = 0
    var detailPageBaseView: DetailPageBaseView? = null
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    lateinit var detailsViewModel: DetailsViewModel
    /**
     * Paging state for more-like-this; onViewCreated resets both, so a recreated view starts again
     * from page 1.
     */
    private var lastPage = 0
    private var pageNumber = 1

    /***
     * To Show Offline Download status of each episode
     */
    val getDownloadProgressListener: BroadcastReceiver = object : BroadcastReceiver() {
        // The download record is read for every broadcast, but only broadcasts whose slug extra
        // equals DetailPageBaseView.downloadSlug change the list.
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                val databaseHelper = DatabaseHelper()
                val downloadEpisodeData =
                    databaseHelper.getDownloadedData(DetailPageBaseView.downloadSlug)
                if (intent.getStringExtra(Constants.INTENT_KEY_SLUG) == DetailPageBaseView.downloadSlug) {
                    // A missing DOWNLOAD_STATUS extra reads as 0. Status 5 rebuilds the adapter
                    // over the shared list before the row-level update below runs.
                    if (intent.getIntExtra("DOWNLOAD_STATUS", 0) == 5)
                    {
                        episodeAdapter = DetailPageSeriesAdapter(requireContext(), AppController.episodeArrayList, requireActivity().supportFragmentManager, shoDetailData!!, this@EpisodesFragment, detailPageBaseView, mActivity)
                        fragmentEpisodeBinding.rvPromo.adapter = episodeAdapter
                    }
                    updateSeriesDownloadingDetails(downloadEpisodeData)
                }

            } catch (e: Exception) {
                // Any exception in this block, including one from updateSeriesDownloadingDetails,
                // is logged and that broadcast is dropped.
                Logger().logError(e)
            }
        }
    }

    override fun onItemPayment(fragment: Fragment) {
        super.onItemPayment(fragment)
    }

    /**
     * These are shared by every instance of the fragment; position is reset for each new view and
     * then follows the season loaded or picked in it.
     */
    companion object {
        var position:Int = 0
        var currentSeasonListId:String=""
        /**
         * The argument keys written here are the same keys onCreateView reads back.
         */
        fun newInstance(
            shoDetailData: Data,
            detailPageBaseView: DetailPageBaseView
        ): EpisodesFragment {
            val episodesFragment = EpisodesFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAILPAGEBASEVIEW", detailPageBaseView)
            bundle.putSerializable("data", shoDetailData)
            episodesFragment.arguments = bundle
            return episodesFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentEpisodeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_promo, container, false)
        // Arguments are read here, before onViewCreated, which dereferences shoDetailData with !!.
        shoDetailData = arguments?.getSerializable("data") as Data?
        detailPageBaseView = arguments?.getParcelable("DETAILPAGEBASEVIEW")
        return fragmentEpisodeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsViewModelFactory= DetailsViewModelFactory()
        detailsViewModel = ViewModelProvider(this,detailsViewModelFactory).get(DetailsViewModel::class.java)
        // Reset for each new view; the series response or a season pick then sets the chosen
        // season.
        position = 0
        // Registered for each view and unregistered in onDestroyView, so the receiver runs only
        // while this view's binding exists.
        LocalBroadcastManager.getInstance(mActivity!!)
            .registerReceiver(getDownloadProgressListener, IntentFilter("KEY_DOWNLOAD_STATUS"))
        fragmentEpisodeBinding.tvEpisodeName.setOnClickListener(this)
        fragmentEpisodeBinding.rvPromo.layoutManager = LinearLayoutManager(context)

        // Sets the label from the first season's title and the current count, which is 0 on a
        // fresh instance, until a season page arrives.
        if (shoDetailData?.media!!.isNotEmpty()) {
            shoDetailData?.media!!.forEach { media ->
                media.title?.let { title ->
                    seasonTitleList.add(title)

                }
            }

            val spannableStringBuilder = spannableStringBuilder(shoDetailData!!.media[0].title)
            fragmentEpisodeBinding.tvEpisodeName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

        }

        // With fewer than two titled seasons the label loses its drawables; onClick likewise opens
        // the picker only when media has more than one entry.
        if (seasonTitleList.size < 2){
            fragmentEpisodeBinding.tvEpisodeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        shoDetailData?.let {
            if (it.media.isNotEmpty()) {
                // Starts the chain: episodeResponseHandler picks a season from this response and
                // then requests that season's episodes.
                detailsViewModel.hitgetWatchSeries(it.slug)
            }
        }
        /**
        *  To load MoreLikeThis data into adapter
        */
        fragmentEpisodeBinding.rvRelatedSho.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Keeps up to 50 off-screen related-show item views cached instead of handing them to the
        // shared pool.
        fragmentEpisodeBinding.rvRelatedSho.setItemViewCacheSize(50)
        moreLikeThisAdapter = MoreLIkeThisShoAdapter(
            mActivity,
            arrayListOf(),
            onAudioPlayerClickedListener, this, this
        )
        fragmentEpisodeBinding.rvRelatedSho.adapter = moreLikeThisAdapter
        pageNumber = 1
        lastPage = 0
        // Taken before the new request: the view model can outlive the view, and observe replays
        // its last value. The observer below skips that same object by identity, so only a new
        // response advances pageNumber from its reset value of 1.
        val earlierMoreLikeThis = detailsViewModel.getMoreLikeThisResponse().value
         shoDetailData?.let {
            detailsViewModel.hitMoreLikeThiApi(it.pid, pageNumber)
        }
        detailsViewModel.getseriesResponse().observe(viewLifecycleOwner){
            episodeResponseHandler(it)
        }
        detailsViewModel.getSeriesListFromSelectedSeason().observe(viewLifecycleOwner){
            seriesDataHandler(it)
        }
        detailsViewModel.getMoreLikeThisResponse().observe(viewLifecycleOwner){
            if (it != null && it === earlierMoreLikeThis) return@observe
            moreLikeThisResponseHandler(it)
        }
        fragmentEpisodeBinding.tvTitle.setOnClickListener {
            // tvTitle and titleHeader both open the full related-shows list for this show's pid.
            onClickActionReplaceFragment?.onItemClicked(MoreLikeThisFragment.newInstance(shoDetailData!!.pid))
        }

        fragmentEpisodeBinding.titleHeader.setOnClickListener {
            onClickActionReplaceFragment?.onItemClicked(MoreLikeThisFragment.newInstance(shoDetailData!!.pid))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver uses the binding and requireContext, so it is removed together with the
        // view it was registered for.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(getDownloadProgressListener)
    }

    /***
     * HANDLER FOR MORE LIKE THIS API
     */

    fun moreLikeThisResponseHandler(responseData : Resource<*>?){
        // Success is judged only by HTTP code 200. Any other result, or an empty page, hides
        // the related section only while it shows no items.
        if(responseData?.errorResponse?.code() == 200){
            fragmentEpisodeBinding.llRelatedThisParent.visibility = View.VISIBLE
            var morShosList = (responseData.data as DetailsResponse).response.resData

            lastPage= (responseData.data as DetailsResponse).response.totalPages

            // pageNumber advances once per more-like-this page. onPaginate keeps requesting while
            // lastPage >= pageNumber, so with 3 total pages it stops once pageNumber reaches 4.
            // Only this handler advances pageNumber.
            pageNumber+=1

            if(morShosList.isNotEmpty()){
                // The adapter receives the overall total along with this page's items.
                moreLikeThisAdapter.updateData(morShosList, (responseData.data as DetailsResponse).response.total)
            }else if(moreLikeThisAdapter.itemCount == 0){
                fragmentEpisodeBinding.llRelatedThisParent.visibility = View.GONE
            }
        }else if(moreLikeThisAdapter.itemCount == 0){
            fragmentEpisodeBinding.llRelatedThisParent.visibility = View.GONE
        }
    }

    // Handle series response data
    fun seriesDataHandler(responseData : Resource<*>?){
        // HTTP 200 is checked before status, so a successful page is handled whatever its status
        // value.
        if(responseData?.errorResponse?.code() == 200){
            getSeriesListFromSelectedSeason(responseData)
        }else if(responseData?.status == Resource.ErrorStatus.LOADING){
            startEpisodesShimmer()
        }else if(responseData?.status == Resource.ErrorStatus.ERROR){
            stopEpisodesShimmer()
            Utils.onSuccessError(
                fragmentEpisodeBinding.root,
                requireActivity(),
                responseData.errorResponse!!
            )
        }else if(responseData?.status == Resource.ErrorStatus.FAILURE){
            stopEpisodesShimmer()
            // A detached fragment returns here, and the failure snackbar appears only when
            // Utils.isNetConnected returns true.
            if(Utils.isNetConnected(context ?: return)){
                SimpleCustomSnackbar.make(
                    fragmentEpisodeBinding.root,
                    responseData.message!!, BaseTransientBottomBar.LENGTH_SHORT, null
                    , R.drawable.snack_warning, null,
                    ContextCompat.getColor(requireContext(), R.color.bg_home_toolbar)
                )?.show()
            }
        }

    }

    // handle episode list response data
    fun episodeResponseHandler(responseData : Resource<*>){
        // seasonIndex is 1-based: seasonIndex 2 selects media[1], sets position to 1 and loads
        // that season's id.
        if(responseData.errorResponse?.code() == 200){
            val selectedSeasonIndex = (responseData.data as DetailsResponse?)?.response?.seasonIndex
            scrollToEpisodeIndex = (responseData.data as DetailsResponse?)?.response?.durationData?.episodeIndex
            if (selectedSeasonIndex != null) {
                id = shoDetailData!!.media[selectedSeasonIndex - 1].id
                position = selectedSeasonIndex - 1
                // If id is null, toString gives the text "null" and the request below is skipped.
                currentSeasonListId = id.toString()
                 Utils().sendBroadCastUpdateForEpisodeDetails(currentSeasonListId)
                // Only this branch takes the title from the response; the fallback branches keep
                // the current seasonTitleName.
                seasonTitleName = (responseData.data as DetailsResponse?)?.response?.title
                id?.let { id1 ->
                    detailsViewModel.hitShoSeriesSelectedSeasonApi(id1)
                }
            } else {
                // Without a seasonIndex the first season is loaded, and scrollToEpisodeIndex stays
                // as the response gave it.
                id = shoDetailData!!.media[0].id
                currentSeasonListId = id.toString()
                Utils().sendBroadCastUpdateForEpisodeDetails(currentSeasonListId)
                id?.let { id1 ->
                    detailsViewModel.hitShoSeriesSelectedSeasonApi(id1)

                }

            }
        }else if(responseData.status == Resource.ErrorStatus.LOADING){
            startEpisodesShimmer()
        }else if(responseData.status == Resource.ErrorStatus.ERROR || responseData.status == Resource.ErrorStatus.FAILURE)  {
            // An ERROR or FAILURE from the series call still loads the first season, so episodes
            // appear without resume data.
            id = shoDetailData!!.media[0].id
            currentSeasonListId = id.toString()
            Utils().sendBroadCastUpdateForEpisodeDetails(currentSeasonListId)
            id?.let { id1 ->
                detailsViewModel.hitShoSeriesSelectedSeasonApi(id1)

            }
        }
    }


    /**
     * Appends a count suffix to the title: with 3 episodes it builds the title, then " (3 ", the
     * plural episodes string and ")". Counts of 0 or 1 use the singular string. Only the suffix
     * gets the CustomTypefaceSpan with color_sky_blue and opensans_regular, and only while the
     * fragment has a context.
     */
    fun spannableStringBuilder(text:String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if(text != null)
            builder.append(text)

        val spannableString: SpannableString =
            if(eachSeasonEpisodesLength > 1){
                SpannableString(" ($eachSeasonEpisodesLength ${context?.getString(R.string.episodes)})")
            }else{
                SpannableString(" ($eachSeasonEpisodesLength ${context?.getString(R.string.episode)})")

            }
         context?.let {
             spannableString.setSpan(
                 CustomTypefaceSpan(
                     "",
                     ContextCompat.getColor(it, R.color.color_sky_blue),
                     ResourcesCompat.getFont(it, R.font.opensans_regular)!!,
                     false, 12f
                 ),
                 0, spannableString.length,
                 Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
             )
         }
        builder.append(spannableString).toString()
        return builder
    }

    /**
     * update offline download data
     */
    private fun updateSeriesDownloadingDetails(episodeDataofOffline: OfflineDownload?) {
        // Called only from the download receiver. The series record is looked up by the episode
        // record's id and seasonId; a null episode record turns both keys into the text "null".
        val databaseHelper = DatabaseHelper()
        val downloadSeriesData =
            databaseHelper.getDownloadDataSeriesInDownloading(episodeDataofOffline?.id.toString(),
                episodeDataofOffline?.seasonId.toString()
            )
        Logger().logInfo("RECEIVER_STATUS::"+episodeDataofOffline?.downloadStatus)
        // A non-null record whose status is not 5, 3 or 4 refreshes single rows. A null record, or
        // one of those three statuses, rebuilds the whole adapter instead.
        if(episodeDataofOffline != null && episodeDataofOffline.downloadStatus!= 5 && episodeDataofOffline.downloadStatus != 3 && episodeDataofOffline.downloadStatus != 4) {

            // Status 1 matches rows against the episode DownloadServices is downloading; status 2
            // matches the record's own episodeId. Every matching index in the shared list gets a
            // progress update.
            if (downloadSeriesData[0] != null && downloadSeriesData[0]!!.downloadStatus == 1) {
                for (i in 0 until AppController.episodeArrayList.size) {
                    if (DownloadServices.downloadingeEpisodeId == AppController.episodeArrayList[i].pid) {

                        episodeAdapter.updateDownloadingProgress(i)
                    }
                }
            } else if (downloadSeriesData[0] != null && downloadSeriesData[0]!!.downloadStatus == 2) {
                for (i in 0 until AppController.episodeArrayList.size) {
                    if (downloadSeriesData[0]!!.episodeId == AppController.episodeArrayList[i].pid) {
                        episodeAdapter.updateDownloadingProgress(i)
                    }
                }
            }
        } else {
            episodeAdapter = DetailPageSeriesAdapter(
                requireContext(),
                AppController.episodeArrayList,
                requireActivity().supportFragmentManager,
                shoDetailData!!,
                this@EpisodesFragment,
                detailPageBaseView, mActivity
            )
            fragmentEpisodeBinding.rvPromo.adapter = episodeAdapter
        }
    }

    fun getSeriesListFromSelectedSeason(responseData : Resource<*>){
        // An empty page only hides the shimmers; the list and adapter stay as they were and no
        // next page is requested.
        if((responseData.data as DetailsResponse).response.resData.isEmpty()){
            fragmentEpisodeBinding.shimmerPromo?.root?.visibility=View.GONE
            fragmentEpisodeBinding.shimmerEpisode.visibility=View.GONE
            fragmentEpisodeBinding.shimmerEpisode.stopShimmer()
        }
        else{
            fragmentEpisodeBinding.emptyView.visibility=View.GONE

            val selectedSeasonShoDetailList = (responseData.data as DetailsResponse?)?.response?.resData
            // Replaced further down by the size of the accumulated list.
            eachSeasonEpisodesLength = selectedSeasonShoDetailList!!.size

            Log.e("episodes load","size total page:"+(responseData.data as DetailsResponse).response.totalPages)
            Log.e("episodes load","size current page:"+(responseData.data as DetailsResponse).response.currentPage)
            Log.e("episodes load","size :"+(responseData.data as DetailsResponse).response.resData.size)

            val episodePage = (responseData.data as DetailsResponse).response.currentPage
            // Each page requests the next one before it is shown, and the response comes back
            // through the same observer. With totalPages 3, page 1 asks for 2, page 2 asks for 3,
            // and page 3 ends the chain.
            if(episodePage < (responseData.data as DetailsResponse).response.totalPages)
            {
                detailsViewModel.hitShoSeriesSelectedLoadSeasonApi(id!!,episodePage + 1)
            }

            // Pages are appended to the shared list; a season's first page starts it anew, so
            // the list holds the season on screen for Play and the payment redirections.
            if ((responseData.data as DetailsResponse).response.currentPage == 1) AppController.episodeArrayList.clear()
            AppController.episodeArrayList.addAll((responseData.data as DetailsResponse).response.resData)

            // Counts every page so far: pages of 10 and 4 episodes give 14 in the label.
            eachSeasonEpisodesLength = AppController.episodeArrayList.size


            val spannableStringBuilder = spannableStringBuilder(seasonTitleName)
            fragmentEpisodeBinding.tvEpisodeName.setText(
                spannableStringBuilder, TextView.BufferType.SPANNABLE)
            (fragmentEpisodeBinding.rvPromo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false

                // Rebuilt for every page over the same shared list, so the rows show everything
                // appended so far.
                episodeAdapter = DetailPageSeriesAdapter(
                    requireContext(),
                    AppController.episodeArrayList,
                    requireActivity().supportFragmentManager,
                    shoDetailData!!,
                    this,
                    detailPageBaseView, mActivity
                )


            fragmentEpisodeBinding.rvPromo.adapter = episodeAdapter
            // Each page sets a new adapter, so the scroll follows it. episodeIndex is 1-based and
            // the list position is 0-based, so episodeIndex 3 scrolls to position 2.
            scrollToEpisodeIndex?.let { fragmentEpisodeBinding.rvPromo.scrollToPosition(it - 1) }

            // Runs after each page, so the shimmer is gone once the first page shows while later
            // pages keep loading.
            stopEpisodesShimmer()
        }


    }

    override fun onClick(v: View?) {

        v?.id.apply {
            if (this == R.id.tvEpisodeName) {
                // The picker gets the current position and this fragment as its callback.
                if(shoDetailData?.media!!.size > 1) {
                    SelectEpisodeDialogBottomSheet(
                        this@EpisodesFragment,
                        shoDetailData!!, position
                    ).show(requireActivity().supportFragmentManager, "")


                }
            }
        }

    }


    /**
     * Callback for a picked season. It clears the shared list before the new season's pages
     * arrive, and sets scrollToEpisodeIndex to null so the new list is not scrolled to the resumed
     * episode.
     */
    override fun onClick(position: Int, seasonId: String, title: String) {

        if(!AppController.episodeArrayList.isEmpty()){
            AppController.episodeArrayList.clear()
        }


        fragmentEpisodeBinding.emptyView.visibility=View.GONE
        // Qualified because the parameter shadows the shared companion field.
        Companion.position = position
        /**
         * To show the episode details
         */
        currentSeasonListId = seasonId
        Utils().sendBroadCastUpdateForEpisodeDetails(currentSeasonListId)
        id=seasonId

        seasonTitleName = title
        scrollToEpisodeIndex = null

        detailsViewModel.hitShoSeriesSelectedSeasonApi(seasonId)
    }

    /**
     * Shows the episode shimmer in place of the list; stopEpisodesShimmer undoes this, and both
     * keep the promo skeleton hidden.
     */
    fun startEpisodesShimmer(){
        fragmentEpisodeBinding.rvPromo.visibility = View.GONE
        fragmentEpisodeBinding.shimmerPromo?.vShimmerSkeleton?.visibility = View.GONE
        fragmentEpisodeBinding.shimmerEpisode.visibility = View.VISIBLE
        fragmentEpisodeBinding.shimmerEpisode.startShimmer()
    }

    fun stopEpisodesShimmer(){
        fragmentEpisodeBinding.rvPromo.visibility = View.VISIBLE
        fragmentEpisodeBinding.shimmerPromo?.vShimmerSkeleton?.visibility = View.GONE
        fragmentEpisodeBinding.shimmerEpisode.visibility = View.GONE
        fragmentEpisodeBinding.shimmerEpisode.stopShimmer()
    }

    /**
     * Sends fragment-replace requests from the adapters to the same handler the related-shows
     * header uses.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    /**
     * Reloads the current season's episodes with the shimmer shown, re-sends the season id
     * broadcast, and always returns true.
     */
    override fun onFlicksUpdated(): Boolean {
        Logger().logInfo("ON_FLICKS_UPDATED")
        startEpisodesShimmer()
        currentSeasonListId = id.toString()
        Utils().sendBroadCastUpdateForEpisodeDetails(currentSeasonListId)
        id?.let { id ->
             detailsViewModel.hitShoSeriesSelectedSeasonApi(id)

         }
        return true
    }


    /**
     * Sets the shared DetailPagePromoAdapter.isLoadingAdded flag before requesting pageNumber. A
     * call before the first response finds lastPage at 0 and does nothing.
     */
    override fun onPaginate() {
        if(lastPage >= pageNumber){
             DetailPagePromoAdapter.isLoadingAdded = true
             shoDetailData?.let {detailsViewModel.hitMoreLikeThiApi(it.pid, pageNumber) }
        }
    }

}
