/*
 * Shows a two-column, paged grid of items related to the id passed through newInstance.
 * onCreateView reads that id from the arguments. onViewCreated builds the view model, grid and
 * adapter, requests page 1, then starts observing. Each successful response appends its items to
 * the adapter and advances pageNumber. onPaginate uses pageNumber and lastPage, both updated only
 * by the observer, to decide whether to request another page.
 */
package com.caldebex.shodetailpage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.app.BaseFragment
import com.caldebex.common.view.ViewAllAdapter
import com.caldebex.databinding.FragmentMoreLikeThisBinding
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.adapter.DetailPagePromoAdapter
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.GridLayoutItemDecorator

class MoreLikeThisFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem {
    lateinit var fragmentMoreLikeThisBinding: FragmentMoreLikeThisBinding
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    lateinit var detailsViewModel: DetailsViewModel
    var lastPage = 0
    var pid: String? = null
    var pageNumber = 1
    lateinit var homeViewAllAdapter: ViewAllAdapter

    companion object {
        fun newInstance(id: String): MoreLikeThisFragment {

            val args = Bundle()
            val fragment = MoreLikeThisFragment()
            // onCreateView reads the id back under this same key, and onViewCreated then uses it
            // with !!, so the fragment must be created through this method.
            args.putString("pid", id)
            fragment.arguments = args
            return fragment

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentMoreLikeThisBinding =
            FragmentMoreLikeThisBinding.inflate(inflater, container, false)
        pid = arguments?.getString("pid")
        return fragmentMoreLikeThisBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsViewModelFactory = DetailsViewModelFactory()
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory)[DetailsViewModel::class.java]

        fragmentMoreLikeThisBinding.rvGridView.layoutManager =
            LinearLayoutManager(
                mActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        // This replaces the vertical linear manager set just above, so the list is laid out as a
        // grid with two items per row.
        fragmentMoreLikeThisBinding.rvGridView.layoutManager = GridLayoutManager(mActivity, 2)
        /** add spacing between grid items */
        val itemDecorator = GridLayoutItemDecorator()
        itemDecorator.spacesItemDecoration(25,2)
        fragmentMoreLikeThisBinding.rvGridView.addItemDecoration(itemDecorator)
        homeViewAllAdapter =
            ViewAllAdapter(
                context,
                ArrayList(),
                this,
                onAudioPlayerClickedListener!!,
                this,
                1,
                3,
                mActivity?.supportFragmentManager
            )
        fragmentMoreLikeThisBinding.rvGridView.adapter = homeViewAllAdapter
        // Resetting here means a recreated view starts again from page 1.
        pageNumber = 1
        lastPage = 0
        detailsViewModel.hitMoreLikeThiApi(pid!!, pageNumber)
        apiObserver()
        fragmentMoreLikeThisBinding.ivBackPress.setOnClickListener {
            activity?.onBackPressed()
        }

    }

    fun apiObserver() {

        // This keeps whatever response the view model already holds, so the identity check below
        // can skip it when LiveData replays it to the new observer and it is not appended twice.
        val earlierMoreLikeThis = detailsViewModel.getMoreLikeThisResponse().value
        detailsViewModel.getMoreLikeThisResponse()
            .observe(viewLifecycleOwner, Observer {
                if (it != null && it === earlierMoreLikeThis) return@Observer

                // Only code 200 is handled; any other code, or a null response, is ignored.
                when (it?.errorResponse?.code()) {
                    200 -> {

                        val response: ArrayList<Data> =
                            (it.data!! as DetailsResponse).response.resData
                        lastPage = (it.data as DetailsResponse).response.totalPages

                        // Each successful page moves the cursor on; after page 1 arrives,
                        // pageNumber is 2.
                        pageNumber++

                        if (response.isNotEmpty()) {
                            homeViewAllAdapter.updateValue(
                                response,
                                (it.data as DetailsResponse).response.total
                            )
                        }

                    }
                }
            })
    }

    override fun onPaginate() {
        // With totalPages 3, pages 2 and 3 are requested, then pageNumber 4 stops further
        // requests. Before the first response lastPage is 0, so nothing is requested.
        if (lastPage >= pageNumber) {
            DetailPagePromoAdapter.isLoadingAdded = true
            detailsViewModel.hitMoreLikeThiApi(pid!!, pageNumber)
        }
    }

    override fun onItemClicked(fragment: Fragment) {
        // Forwards the fragment to the listener inherited from BaseFragment, and does nothing if
        // that listener is null.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }
}
