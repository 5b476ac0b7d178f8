/*
 * Shows a series title and a horizontal strip of episodes backed by the shared
 * AppController.episodeArrayList, and lets the user switch seasons. Tapping the season name opens
 * SeasonListFragment with this fragment as its listener, and onSeasonSelected clears the shared
 * list and asks DetailsViewModel for that season. The observer in seriesListResponse appends each
 * returned page, then requests the next page until totalPages is reached, refreshing the adapter
 * each time. Failed responses show a snackbar, and the close button pops this fragment.
 */
package com.caldebex.player.fragments

import com.caldebex.shodetailpage.model.DetailsResponse
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.databinding.FragmentSampleBinding
import com.caldebex.player.adapter.SeriesPlayerAdapter
import com.caldebex.player.adapter.SeriesSeasonListPlayerAdapter
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.views.playercustomview.CustomPlayerView

private const val ARG_TITLE = "param1"

@Suppress("UNREACHABLE_CODE")
class SeriesListFragment : Fragment(), SeriesSeasonListPlayerAdapter.SeasonSelectorList {
    private var title: String? = null
    lateinit var sampleFragmentBinding: FragmentSampleBinding
      lateinit var continueWatchingAdapter: SeriesPlayerAdapter
    private lateinit var detailsViewModel: DetailsViewModel
    private lateinit var detailsViewModelFactory: DetailsViewModelFactory
    private var seasonName: String? = null
    private var season_id: String? = null
    private var pageNumber = 1
    /**
     * Holds the last response object the observer processed; it is compared by identity, so a
     * repeated delivery of the same object does not clear the list again, append again or request
     * another page.
     */
    private var lastHandledSeasonResponse: Any? = null

    companion object {
        /**
         * The title goes into the arguments bundle, which the system restores with a re-created
         * fragment, so onCreate can read it again.
         */
        fun newInstance(title: String?): SeriesListFragment {
            val fragment = SeriesListFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sampleFragmentBinding = FragmentSampleBinding.inflate(inflater, container, false)
        return sampleFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsViewModelFactory = DetailsViewModelFactory()
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory)[DetailsViewModel::class.java]
        sampleFragmentBinding.SeriesName.text = title
        sampleFragmentBinding.rvEpisodes.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        sampleFragmentBinding.tvEpisodeName.text = SeriesPlayerBaseView.seasonTitle
        // The adapter starts from whatever episodes the shared list already holds; later pages are
        // added to that same list and pushed to the adapter with updateAdapter.
        continueWatchingAdapter = SeriesPlayerAdapter(requireContext(), AppController.episodeArrayList)
        sampleFragmentBinding.rvEpisodes.adapter = continueWatchingAdapter
        sampleFragmentBinding.tvEpisodeName.setOnClickListener {
            val transaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
            // The season list replaces the container content with this fragment as its listener,
            // and the back-stack entry lets onSeasonSelected pop back here;
            // commitAllowingStateLoss commits even after the activity has saved its state, where a
            // plain commit would throw.
            transaction?.replace(R.id.fragment_container, SeasonListFragment.newInstance(this) , "NewFragmentTag")
            SeasonListFragment()
            transaction?.addToBackStack(SeasonListFragment::class.java.name)
            transaction?.commitAllowingStateLoss()
        }

        sampleFragmentBinding.iconClose.setOnClickListener {
            // The player controls are shown again only when the host is a SeriesPlayerBaseView;
            // the pop runs in either case.
            if(activity is SeriesPlayerBaseView){
                (activity as? SeriesPlayerBaseView)?.findViewById<CustomPlayerView>(R.id.player_view)?.showController()
            }
            activity?.supportFragmentManager?.popBackStack()

        }
        seriesListResponse()
    }

    @SuppressLint("LogNotTimber")
    fun seriesListResponse() {
        var pageNumber = 1  // Declare pageNumber variable and set initial value

        detailsViewModel.getSeriesListFromSelectedSeason().observe(this.viewLifecycleOwner) { it1 ->
            if (it1 === lastHandledSeasonResponse) return@observe
            lastHandledSeasonResponse = it1
            // Success is judged by the HTTP code carried in errorResponse being 200; any other
            // code goes to the error branch.
            if (it1?.errorResponse?.code() == 200) {
                if ((it1.data as DetailsResponse).response.resData.isEmpty()) {
                    Logger().logInfo("Empty data response")
                } else {
                    // The shared list is cleared on the first page only; later pages are appended.
                    if ((it1.data as DetailsResponse).response.currentPage <= 1 && !AppController.episodeArrayList.isEmpty()) {
                        AppController.episodeArrayList.clear()
                    }

                    pageNumber = (it1.data as DetailsResponse).response.currentPage  // Assign value to pageNumber variable
                    Log.e("pageNumber===",pageNumber.toString())
                    // Example: for a season with totalPages 3, the page 1 answer requests page 2,
                    // the page 2 answer requests page 3, and page 3 equals totalPages, so requests
                    // stop. Each request goes out before the current page's items are appended,
                    // using the season_id stored by onSeasonSelected.
                    if(pageNumber < (it1.data as DetailsResponse).response.totalPages){
                        pageNumber++
                        detailsViewModel.hitShoSeriesSelectedLoadSeasonApi(season_id!!, pageNumber)
                    }
                    AppController.episodeArrayList.addAll((it1.data as DetailsResponse).response.resData)
                    sampleFragmentBinding.tvEpisodeName.text = seasonName
                    continueWatchingAdapter.updateAdapter(AppController.episodeArrayList)
                }
            } else {
                // Only the ERROR and FAILURE statuses show the snackbar; any other non-200 result
                // is dropped without feedback.
                if (it1.status == Resource.ErrorStatus.ERROR || it1.status == Resource.ErrorStatus.FAILURE) {
                    val snackbar = SimpleCustomSnackbar.make(
                        sampleFragmentBinding.root,
                        it1.errorResponse?.message().orEmpty(),
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_check_circle_white,
                        null,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.custom_green_color
                        )
                    )
                    snackbar?.show()
                }
            }
        }
    }

    /**
     * Called from the season list: it closes that list, empties the shared episodes, and stores
     * the name and id used by later page requests and by the label update. Nothing in this class
     * changes the field pageNumber, so this asks for page 1 and the observer then fetches the
     * remaining pages.
     */
    override fun onSeasonSelected(id: String, title: String?) {
        activity?.supportFragmentManager?.popBackStack()
        AppController.episodeArrayList.clear()
        seasonName = title
        EpisodesFragment.currentSeasonListId = id
        season_id = id
        detailsViewModel.hitShoSeriesSelectedLoadSeasonApi(id, pageNumber)
    }

}
