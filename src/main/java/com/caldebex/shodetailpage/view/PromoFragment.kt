/*
 * Shows the promos and a horizontal list of related items for the item identified by pid, fed by
 * LiveData from DetailsViewModel. onViewCreated resets the paging counters, requests page 1 of
 * both lists and routes each response to its handler. The promo handler requests every later page
 * at once while responses succeed; the related list fetches more only when its adapter calls
 * onPaginate. A loading LiveData swaps a shimmer skeleton in for the promo list, and an
 * activity-scoped PromoPlayerObservable shared with CastingHelper clears the promo tap guard when
 * playback finishes.
 */
package com.caldebex.shodetailpage.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.databinding.FragmentPromoBinding
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.interfaces.onPromoPlayerClicked
import com.caldebex.model.Data
import com.caldebex.player.observables.PromoPlayerObservable
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.shodetailpage.adapter.DetailPagePromoAdapter
import com.caldebex.shodetailpage.adapter.MoreLIkeThisShoAdapter
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.SimpleCustomSnackbar

/**
 * Passes itself to its adapters as the pagination callback, the item-click handler and the
 * promo-player click listener.
 */
class PromoFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem, onPromoPlayerClicked {

    lateinit var fragmentPromoBinding: FragmentPromoBinding
    lateinit var promoAdapter: DetailPagePromoAdapter

    var pid: String? = null
    /**
     * getInt returns 0 when the key is missing; the value is null only when there are no arguments
     * at all.
     */
    var shoType: Int? = 0
    /**
     * getDouble falls back to 0.0 when the key is missing.
     */
    var showhide: Double? = null

    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    lateinit var detailsViewModel: DetailsViewModel
    lateinit var moreLikeThisAdapter: MoreLIkeThisShoAdapter
    lateinit var viewModel: PromoPlayerObservable

    /**
     * Blocks a second player launch until promoFinished resets it, so repeated taps open one
     * player.
     */
    var isPromoSelected = false

    /**
     * pageNumber is the next promo page to request; lastPage stays 0 until a successful response
     * sets totalPages.
     */
    var pageNumber = 1
    var lastPage = 0

    private var relatedPageNumber = 1
    private var relatedLastPage = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentPromoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo, container, false)

        // The keys must match those written in newInstance.
        pid = arguments?.getString("pid")
        shoType = arguments?.getInt("id")
        showhide = arguments?.getDouble("showhide")


        return fragmentPromoBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        detailsViewModelFactory = DetailsViewModelFactory()
        // This view model is scoped to the fragment, so a retained instance can still hold the
        // responses from an earlier view.
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory).get(DetailsViewModel::class.java)

        activity?.let {
            // Scoped to the activity, so the player screen and CastingHelper share this instance
            // with the fragment.
            viewModel = ViewModelProvider(it).get(PromoPlayerObservable::class.java)
            CastingHelper.setPromoViewModel(viewModel)
        }

        // pid must be present; newInstance always puts it. The first request passes true and later
        // pages pass false. A recreated view starts both lists again from their first page.
        pageNumber = 1
        lastPage = 0
        relatedPageNumber = 1
        relatedLastPage = 0
        // LiveData replays its current value to a new observer. Taking the retained value before
        // the new request lets the observer skip that replay by identity, so an old page is not
        // added again after the counters reset.
        val earlierPromo = detailsViewModel.getPromoResponse().value
        detailsViewModel.hitPromoApiResponse(pid!!, shoType.toString(), pageNumber, true)

        fragmentPromoBinding.tvEpisodeName.visibility = View.GONE

        fragmentPromoBinding.rvPromo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        promoAdapter = DetailPagePromoAdapter(ArrayList(), requireContext(),showhide, this)
        fragmentPromoBinding.rvPromo.adapter = promoAdapter

        fragmentPromoBinding.rvRelatedSho.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Keeps up to 50 off-screen related item views built, so they are not rebound while
        // scrolling back.
        fragmentPromoBinding.rvRelatedSho.setItemViewCacheSize(50)

        // onAudioPlayerClickedListener and mActivity come from BaseFragment. This fragment is
        // passed twice, once as the pagination callback and once as the click handler.
        moreLikeThisAdapter = MoreLIkeThisShoAdapter(mActivity, ArrayList(), onAudioPlayerClickedListener, this, this)
        fragmentPromoBinding.rvRelatedSho.adapter = moreLikeThisAdapter


        initLoadingObserver()
        observePromoPlayer()

        val earlierMoreLikeThis = detailsViewModel.getMoreLikeThisResponse().value
        detailsViewModel.hitMoreLikeThiApi(pid!!, relatedPageNumber)


        detailsViewModel.getPromoResponse().observe(viewLifecycleOwner, { promoReponse ->
            if (promoReponse != null && promoReponse === earlierPromo) return@observe
            promoResponseHanlder(promoReponse)
        })

        detailsViewModel.getMoreLikeThisResponse().observe(viewLifecycleOwner, { moreLikeThisResponse ->
            if (moreLikeThisResponse != null && moreLikeThisResponse === earlierMoreLikeThis) return@observe
            moreLikeThisResponseHandler(moreLikeThisResponse)

        })


        // Opens the full related list through the host's fragment-replacement callback.
        fragmentPromoBinding.titleHeader.setOnClickListener {
            onClickActionReplaceFragment?.onItemClicked(
                MoreLikeThisFragment.newInstance(pid!!)
            )
        }

    }

    fun observePromoPlayer() {
        // Any emission counts as the end of playback and allows the next promo tap.
        viewModel.promoFinished.observe(viewLifecycleOwner, {
            isPromoSelected = false

        })
    }

    private fun moreLikeThisResponseHandler(moreLikeThisResponse: Resource<*>?) {


        // Success is judged only by an HTTP 200 in errorResponse. A null resource, any other
        // code or an empty page hides the related section only while it shows no items.
        if (moreLikeThisResponse != null && moreLikeThisResponse?.errorResponse?.code() == 200) {
            fragmentPromoBinding.llRelatedThisParent.visibility = View.VISIBLE
            // The page counter advances on every 200, even when the page is empty, so onPaginate
            // asks for the following page next time.
            var relatedShoList = (moreLikeThisResponse.data as DetailsResponse).response.resData
            relatedLastPage = (moreLikeThisResponse.data as DetailsResponse).response.totalPages
            relatedPageNumber += 1

            if (!relatedShoList.isNullOrEmpty()) {

                // The adapter receives the overall total along with the page, not just the page's
                // items.
                moreLikeThisAdapter.updateData(
                    relatedShoList,
                    (moreLikeThisResponse.data as DetailsResponse).response.total
                )
            } else if (moreLikeThisAdapter.itemCount == 0) {
                fragmentPromoBinding.llRelatedThisParent.visibility = View.GONE
            }
        } else if (moreLikeThisAdapter.itemCount == 0) {
            fragmentPromoBinding.llRelatedThisParent.visibility = View.GONE
        }


    }


    fun promoResponseHanlder(promoReponse: Resource<*>?) {


        if (promoReponse != null && promoReponse?.errorResponse?.code() == 200) {

            // Only this handler advances this counter and sets lastPage. For
            // example, after page 1 of a 3-page result, pageNumber becomes 2 and 3 >= 2 requests
            // page 2.
            pageNumber += 1
            lastPage = (promoReponse.data as DetailsResponse).response.totalPages

            // Request the next page right away while more pages remain
            if (lastPage >= pageNumber) {
                // Continuing the example, after page 3 pageNumber is 4 and 3 >= 4 fails, so the
                // chain ends. A non-200 response also ends it, since nothing else requests promo
                // pages.
                detailsViewModel.hitPromoApiResponse(pid!!, shoType.toString(), pageNumber, false)
            }

            if ((promoReponse.data as DetailsResponse).response.resData.isNullOrEmpty()) {
                // The empty-result flag is kept on DetailPagePromoAdapter itself, not on this
                // adapter instance.
                DetailPagePromoAdapter.isLoadingAdded = false
                fragmentPromoBinding.rvPromo.visibility = View.GONE
            } else {
                // The page's items are passed on together with the overall total.
                promoAdapter.updateApiData(
                    (promoReponse.data as DetailsResponse).response.resData,
                    (promoReponse.data as DetailsResponse).response.total
                )

            }
        } else {


            // ERROR is handed to Utils.onSuccessError with the raw response. FAILURE only shows
            // its message, and only while the device reports a connection.
            if (promoReponse?.status == Resource.ErrorStatus.ERROR) {
                Utils.onSuccessError(
                    fragmentPromoBinding.root, requireActivity(),
                    promoReponse?.errorResponse!!
                )
            } else if (promoReponse?.status == Resource.ErrorStatus.FAILURE) {
                context?.let {
                    if (Utils.isNetConnected(it)) {
                        SimpleCustomSnackbar.make(
                            fragmentPromoBinding.root, promoReponse?.message!!, Snackbar.LENGTH_SHORT, null,
                            R.drawable.custom_snackbar_bg, null, ContextCompat.getColor(requireContext(), R.color.white)
                        )?.show()
                    }
                }


            }


        }

    }

    fun initLoadingObserver() {
        // true shows the skeleton; false or null hides it and shows the promo list again.
        detailsViewModel.getLoadingStatus().observe(viewLifecycleOwner, { Status ->

            if (Status == true) {
                startPromoShimmer()
            } else {
                stopPromoShimmer()
            }
        })
    }

    /**
     * Hides the list and the episode shimmer, then shows and starts the promo skeleton.
     */
    fun startPromoShimmer() {
        fragmentPromoBinding.rvPromo.visibility = View.GONE
        fragmentPromoBinding.shimmerPromo?.vShimmerSkeleton?.visibility = View.VISIBLE
        fragmentPromoBinding.shimmerEpisode.visibility = View.GONE
        fragmentPromoBinding.shimmerPromo?.vShimmerSkeleton?.findViewById<ShimmerFrameLayout>(R.id.shimmer_promo)?.startShimmer()
    }

    /**
     * Reverses startPromoShimmer: the list becomes visible and the skeleton is hidden and stopped.
     */
    fun stopPromoShimmer() {
        fragmentPromoBinding.rvPromo.visibility = View.VISIBLE
        fragmentPromoBinding.shimmerPromo?.vShimmerSkeleton?.visibility = View.GONE
        fragmentPromoBinding.shimmerEpisode.visibility = View.GONE
        fragmentPromoBinding.shimmerPromo?.vShimmerSkeleton?.findViewById<ShimmerFrameLayout>(R.id.shimmer_promo)?.stopShimmer()
    }


    companion object {
        fun newInstance(pid: String, shoType: Int, showhide: Any?): PromoFragment {
            val args = Bundle()
            val fragment = PromoFragment()
            args.putString("pid", pid)
            args.putInt("id", shoType)

            // The cast fails for anything that is not a Double, null included. For example 0.5 is
            // stored as 0.5, while an Int 1 or null is stored as 1.0.
            try {
                args.putDouble("showhide", showhide as Double)
            } catch (e: Exception) {
                args.putDouble("showhide", 1.0)
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun onPaginate() {
        // relatedLastPage starts at 0, so nothing is requested until a first response has set it.
        // Requests stop once relatedPageNumber passes the last reported page.
        if (relatedLastPage >= relatedPageNumber) {
            // This sets the same shared DetailPagePromoAdapter flag that an empty promo page
            // clears.
            DetailPagePromoAdapter.isLoadingAdded = true
            detailsViewModel.hitMoreLikeThiApi(pid!!, relatedPageNumber)
        }
    }

    /**
     * Forwards item clicks from the adapters to the host.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onClickPromoPlayer(promoDetails: Data, showhideValue:Double?) {

        Log.e("PromoSelected",isPromoSelected.toString())

        if(!isPromoSelected) {
            isPromoSelected=true
            // With an active cast session the promo is sent to the cast device by slug and genre
            // type, and no local player opens.
            if (CastingHelper.isCastConnectionEnabled()) {
                Utils().castPromoInPlayer(promoDetails.slug,promoDetails.masterDetailsId?.genreShoType.toString())
            } else{
                val intent = Intent(requireContext(), PromoPlayerBaseView::class.java)
                intent.putExtra("id", promoDetails.pid)
                intent.putExtra("slug", promoDetails.slug)
                intent.putExtra("showhide", showhide)
                // When masterDetailsId is null, toString turns genreShoType into the text "null".
                // The showhide extra is the fragment's argument, not showhideValue.
                intent.putExtra("shoType", promoDetails.masterDetailsId?.genreShoType.toString())
                requireContext().startActivity(intent)
            }



        }
    }
}
