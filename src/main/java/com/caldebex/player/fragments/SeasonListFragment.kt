/*
 * Shows the seasons held in SeriesPlayerBaseView.resData as a vertical list and hands the
 * SeasonSelectorList given to newInstance to the list adapter. The listener is kept in the
 * companion object rather than in the arguments bundle, so one value is shared by every instance
 * of this fragment. SeriesListFragment opens this list with itself as the listener and pops it
 * once a season is picked, which uncovers the panel beneath. The DetailsViewModel is built here,
 * and ARG_PARAM1 and ARG_PARAM2 are read in onCreate whenever an arguments bundle is present.
 */
package com.caldebex.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldebex.databinding.FragmentSeasonListBinding
import com.caldebex.player.adapter.SeriesSeasonListPlayerAdapter
import com.caldebex.player.adapter.SeriesSeasonListPlayerAdapter.SeasonSelectorList
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@Suppress("UNREACHABLE_CODE")
class SeasonListFragment : Fragment() {
    companion object {
        /**
         * Set only by newInstance and shared by every instance; onViewCreated reads it, so
         * newInstance must run before the view is created. It is cleared when the list is
         * destroyed.
         */
        var interfaceInstance: SeasonSelectorList? = null
        /**
         * The listener lives in a single static slot, so opening a second list replaces the first
         * list's listener, and destroying either list clears it for both.
         */
        fun newInstance(seasonListSelection: SeasonSelectorList):SeasonListFragment {
            interfaceInstance = seasonListSelection
            return  SeasonListFragment()
        }
    }
    private var param1: String? = null
    private var param2: String? = null
    lateinit var seasonListBinding: FragmentSeasonListBinding
    private lateinit var detailsViewModel: DetailsViewModel
    private lateinit var detailsViewModelFactory: DetailsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        seasonListBinding = FragmentSeasonListBinding.inflate(inflater, container, false)
        return seasonListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsViewModelFactory = DetailsViewModelFactory()
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory)[DetailsViewModel::class.java]
        seasonListBinding.rvSeasons.layoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // A list the system re-created has no listener: it leaves, showing the panel under it.
        if (interfaceInstance == null) {
            parentFragmentManager.popBackStack()
            return
        }
        /* Adapter method implementation */
        val seasonsAdapter =
            SeriesSeasonListPlayerAdapter(context, SeriesPlayerBaseView.resData, interfaceInstance!!)
        seasonListBinding.rvSeasons.adapter = seasonsAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        interfaceInstance = null
    }
}
