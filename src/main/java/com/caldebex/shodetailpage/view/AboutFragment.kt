/*
 * Fills the about tab of a detail page from a Data object passed in the fragment arguments, and
 * shows a paged horizontal list of related items below it. onCreateView inflates the binding and
 * reads that argument. onViewCreated then builds either the full layout or a reduced live layout
 * by turning fields into StarsLead label/value rows for LeadAndStarAdapter lists. It also asks
 * DetailsViewModel for details by slug and for the first related page. The related observer
 * appends each usable page and advances pageNumber, and the onPaginate callback requests further
 * pages until lastPage is passed.
 */
package com.caldebex.shodetailpage.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentShoDetailAboutBinding
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.adapter.DetailPagePromoAdapter
import com.caldebex.shodetailpage.adapter.LeadAndStarAdapter
import com.caldebex.shodetailpage.adapter.MoreLIkeThisShoAdapter
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.StarsLead

class AboutFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem {
    /**
     * Read from the "data" argument in onCreateView; stays null if no argument was set, in which
     * case neither UI builder fills anything.
     */
    var shoDetailData: Data? = null
    lateinit var detailsViewModel: DetailsViewModel
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    lateinit var moreLikeThisAdapter: MoreLIkeThisShoAdapter
    /**
     * Number of the next related page to request; it starts at 1 and rises by one after each page
     * the observer accepts.
     */
    var pageNumber = 1
    /**
     * Total related pages reported by the latest accepted response; 0 until the first one arrives,
     * so onPaginate requests nothing before then.
     */
    var lastPage = 0

    lateinit var fragmentShoDetailAboutBinding: FragmentShoDetailAboutBinding

    companion object {
        /**
         * The Data is stored as a Serializable under the "data" key, which onCreateView reads
         * back, so Data must be Serializable.
         */
        fun newInstance(shoDetailData: Data): AboutFragment {
            val fragment = AboutFragment()
            val args = Bundle()
            args.putSerializable("data", shoDetailData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentShoDetailAboutBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sho_detail_about,
                container,
                false
            )
        // The nullable cast yields null when the arguments or the key are missing, instead of
        // throwing.
        shoDetailData = arguments?.getSerializable("data") as Data?
        return fragmentShoDetailAboutBinding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentShoDetailAboutBinding.rvShoSeriesBasicDetails.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fragmentShoDetailAboutBinding.rvLeadStars.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fragmentShoDetailAboutBinding.rvShoMakers.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // A detailViewLive value of 4 selects the reduced live layout; any other value builds the
        // full series layout.
        if (DetailPageBaseView.detailViewLive == 4) {
            updateLiveUiFromApiData()
        } else {
            updateUiFromApiData()
        }
        detailsViewModelFactory = DetailsViewModelFactory()
        if (isAdded) {
            // Scoped to this fragment, so the view model and its LiveData belong to this fragment
            // instance rather than to the activity.
            detailsViewModel = ViewModelProvider(
                this@AboutFragment,
                detailsViewModelFactory
            )[DetailsViewModel::class.java]
            detailsViewModel.hitDetailsApiResponse(DetailPageBaseView.detailViewSlug)

        }
        fragmentShoDetailAboutBinding.rvRelatedSho.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Keeps up to 50 off-screen related item views cached, so scrolling back does not rebind
        // them.
        fragmentShoDetailAboutBinding.rvRelatedSho.setItemViewCacheSize(50)
        val relatedSho: ArrayList<Data> = ArrayList()
        // The fragment passes itself twice; it implements OnScrollPagination and
        // OnClickActionAdapterItem, whose onPaginate and onItemClicked are below.
        moreLikeThisAdapter =
            MoreLIkeThisShoAdapter(mActivity, relatedSho, onAudioPlayerClickedListener, this, this)
        fragmentShoDetailAboutBinding.rvRelatedSho.adapter = moreLikeThisAdapter

        // Reset on every view creation, because the fragment's fields outlive its view, so a
        // recreated view pages the related list again from page 1.
        pageNumber = 1
        lastPage = 0
        // Captured before the new request, so the observer can skip this older value, which
        // LiveData hands to a new observer at once, and act only on fresh results.
        val earlierMoreLikeThis = detailsViewModel.getMoreLikeThisResponse().value
        shoDetailData?.pid?.let {
            detailsViewModel.hitMoreLikeThiApi(
                it, pageNumber
            )
        }

        // The section is shown only when errorResponse is present and its HTTP code is 200. A null
        // result or any other code hides the related block only while it shows no items.
        detailsViewModel.getMoreLikeThisResponse().observe(viewLifecycleOwner) { it ->
            if (it != null && it === earlierMoreLikeThis) return@observe
            val moreLikeMy =
                it?.takeIf { it.errorResponse != null && it.errorResponse!!.code() == 200 }
                    ?: run {
                        if (moreLikeThisAdapter.itemCount == 0)
                            fragmentShoDetailAboutBinding.llRelatedThisParent.visibility = View.GONE
                        return@observe
                    }

            fragmentShoDetailAboutBinding.llRelatedThisParent.visibility = View.VISIBLE
            // A 200 response is expected to carry a DetailsResponse with a non-null result list
            // and page count.
            val moreDataList = (moreLikeMy.data as DetailsResponse?)?.response?.resData!!
            lastPage = (moreLikeMy.data as DetailsResponse?)?.response?.totalPages!!
            // Example: with totalPages 3, accepting page 1 sets lastPage to 3 and pageNumber to 2,
            // so onPaginate may still fetch pages 2 and 3.
            pageNumber++

            moreLikeThisAdapter.apply {
                // An empty page hides the related block only while it shows no items.
                if (moreDataList.isEmpty()) {
                    if (itemCount == 0)
                        fragmentShoDetailAboutBinding.llRelatedThisParent.visibility = View.GONE
                    return@observe
                }
                val totalRecord = (moreLikeMy.data as DetailsResponse?)?.response?.total!!
                // The page's items go to the adapter together with the overall record count from
                // the response.
                updateData(moreDataList, totalRecord)
            }
        }

        // Tapping the header opens MoreLikeThisFragment for this item's pid through the host
        // callback; nothing happens if no callback is set.
        fragmentShoDetailAboutBinding.titleHeader.setOnClickListener {
            onClickActionReplaceFragment?.onItemClicked(
                MoreLikeThisFragment.newInstance(shoDetailData!!.pid)
            )
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateUiFromApiData() {
        if (shoDetailData != null) {
            val seriesLeads: ArrayList<StarsLead> = arrayListOf()
            val castAndProduction: ArrayList<StarsLead> = arrayListOf()
            // Sets the summary and header texts for the item type before the lists are built.
            shoDetailDataNotNull()
            // An empty tag list shows the hyphen string; otherwise each tag goes through
            // capitalizeEveryWord and the tags are joined with ", ".
            val tags = if (shoDetailData?.tags?.isEmpty()!!)
                getString(R.string.system_hyphen)
            else {
                val tagsArray = mutableListOf<String>()
                shoDetailData?.tags?.forEach { tag ->
                    tagsArray.add(Utils().capitalizeEveryWord(tag))
                }
                TextUtils.join(", ", tagsArray)
            }

            if (shoDetailData?.shoId != null) {
                seriesLeads.add(
                    StarsLead(
                        getString(R.string.system_show_id_uc),
                        shoDetailData?.shoId!!
                    )
                )
            }

            seriesLeads.add(StarsLead(getString(R.string.system_genre), tags))
            // The release date is reformatted from the UTC input format to the day-month-year
            // display format; a missing date shows "-".
            val releaseDate = if (shoDetailData?.shoReleasedOn != null) {
                Utils().getConvertedSimpleDateFormat(
                    shoDetailData?.shoReleasedOn!!,
                    Constants.UTC_DATE_FORMAT,
                    Constants.REQUIRED_DATE_FORMAT_DMMMYYYY
                )
            } else {
                "-"
            }
            seriesLeads.add(
                StarsLead(
                    getString(R.string.system_released_on),
                    releaseDate
                )
            )
            shoDetailDataAvailableLanguage(seriesLeads)
            // Each crew row comes from checkListAsEmpty, so a missing or empty credit list still
            // adds its label, with "-" as the value.
            castAndProduction.add(
                checkListAsEmpty(
                    shoDetailData?.directedBy,
                    getString(R.string.system_directed_by)
                )
            )
            castAndProduction.add(
                checkListAsEmpty(
                    shoDetailData?.producedBy,
                    getString(R.string.system_produced_by)
                )
            )
            castAndProduction.add(
                checkListAsEmpty(
                    shoDetailData?.writingCredits,
                    getString(R.string.system_writing_credits)
                )
            )
            castAndProduction.add(
                checkListAsEmpty(
                    shoDetailData?.musicBy,
                    getString(R.string.system_music_by)
                )
            )
            castAndProduction.add(
                checkListAsEmpty(
                    shoDetailData?.cinematographyBy,
                    getString(R.string.system_cinematography_by)
                )
            )
            castAndProduction.add(
                checkListAsEmpty(
                    shoDetailData?.editingBy,
                    getString(R.string.system_editing_by)
                )
            )
            fragmentShoDetailAboutBinding.rvShoSeriesBasicDetails.adapter =
                LeadAndStarAdapter(seriesLeads)
            fragmentShoDetailAboutBinding.rvShoMakers.adapter =
                LeadAndStarAdapter(castAndProduction)

            shoDetailData?.let { setStarLeadData(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateLiveUiFromApiData() {
        if (shoDetailData != null) {
            val seriesLeads: ArrayList<StarsLead> = arrayListOf()
            shoDetailDataNotNull()
            val tags = if (shoDetailData?.tags?.isEmpty()!!)
                getString(R.string.system_hyphen)
            else {
                val tagsArray = mutableListOf<String>()
                shoDetailData?.tags?.forEach { tag ->
                    tagsArray.add(tag)
                }
                TextUtils.join(", ", tagsArray)
            }
            seriesLeads.add(StarsLead(getString(R.string.system_genre), tags))
            shoDetailDataAvailableLanguage(seriesLeads)
            fragmentShoDetailAboutBinding.rvShoSeriesBasicDetails.adapter =
                LeadAndStarAdapter(seriesLeads)
            fragmentShoDetailAboutBinding.headerShoMakers.visibility = View.GONE
            fragmentShoDetailAboutBinding.tvTitleLeadStar.visibility = View.GONE
            fragmentShoDetailAboutBinding.divider2.visibility = View.GONE
            fragmentShoDetailAboutBinding.divider3.visibility = View.GONE
            fragmentShoDetailAboutBinding.divider4.visibility = View.GONE
        }
    }

    /**
     * Adds optional rows to the given list, skipping each one whose source field is null or empty.
     */
    fun shoDetailDataAvailableLanguage(seriesLeads: ArrayList<StarsLead>) {
        // The default language code goes through availableLanguageCode and is uppercased for
        // display.
        if (shoDetailData?.defaultLanguage != null && shoDetailData?.defaultLanguage?.length!! > 0) {
            seriesLeads.add(
                StarsLead(
                    getString(R.string.system_language_uc), Utils().availableLanguageCode(
                        shoDetailData?.defaultLanguage!!
                    )?.uppercase()!!
                )
            )
        }
        // The subtitle value goes through normalizeLanguageCode and is uppercased for display.
        if (shoDetailData?.availableSubtitle != null && shoDetailData?.availableSubtitle!!.isNotEmpty()) {
            seriesLeads.add(
                StarsLead(
                    getString(R.string.system_subtitle),
                    Utils().normalizeLanguageCode(shoDetailData?.availableSubtitle)
                        ?.uppercase()!!
                )
            )
        }
    }

    fun shoDetailDataNotNull() {
        // 1: series, 4: live
        if (shoDetailData?.shoType == 1) {
            // Type 1 prefers the plot summary and falls back to the description when the summary
            // is null or empty.
            if (shoDetailData?.storyPlotSummary != null && shoDetailData?.storyPlotSummary?.length!! > 0) {
                fragmentShoDetailAboutBinding.tvStoryPlotSummary.text =
                    shoDetailData?.storyPlotSummary
            } else {
                fragmentShoDetailAboutBinding.tvStoryPlotSummary.text = shoDetailData?.description
            }
            fragmentShoDetailAboutBinding.headerShoDetail.text =
                context?.getString(R.string.system_series_detail)
            fragmentShoDetailAboutBinding.headerShoMakers.text =
                context?.getString(R.string.system_lead_and_star)
            fragmentShoDetailAboutBinding.tvTitleLeadStar.text =
                context?.getString(R.string.system_lead_uc)
        } else if (shoDetailData?.shoType == 4) {
            fragmentShoDetailAboutBinding.tvStoryPlotSummary.text = shoDetailData?.description
            fragmentShoDetailAboutBinding.headerShoDetail.text =
                context?.getString(R.string.system_series_detail)
        } else {
            fragmentShoDetailAboutBinding.tvStoryPlotSummary.text = shoDetailData?.description
            fragmentShoDetailAboutBinding.headerShoDetail.text =
                context?.getString(R.string.system_series_detail)
            fragmentShoDetailAboutBinding.headerShoMakers.text =
                context?.getString(R.string.system_cast_and_crew)
            fragmentShoDetailAboutBinding.tvTitleLeadStar.text =
                context?.getString(R.string.system_cast_uc)
        }
    }

    /**
     * The lead title stays hidden in every branch; dividers 2 and 3 show only when the list has
     * entries. An empty non-null list still gets an adapter.
     */
    fun setStarLeadData(data: Data) {
        if (data.starsLeads != null) {
            if (data.starsLeads.isEmpty()) {
                fragmentShoDetailAboutBinding.tvTitleLeadStar.visibility = View.GONE
                fragmentShoDetailAboutBinding.divider2.visibility = View.GONE
                fragmentShoDetailAboutBinding.divider3.visibility = View.GONE
            } else {
                fragmentShoDetailAboutBinding.tvTitleLeadStar.visibility = View.GONE
                fragmentShoDetailAboutBinding.divider2.visibility = View.VISIBLE
                fragmentShoDetailAboutBinding.divider3.visibility = View.VISIBLE
            }
            fragmentShoDetailAboutBinding.rvLeadStars.adapter = LeadAndStarAdapter(data.starsLeads)
        } else {
            fragmentShoDetailAboutBinding.tvTitleLeadStar.visibility = View.GONE
            fragmentShoDetailAboutBinding.divider2.visibility = View.GONE
            fragmentShoDetailAboutBinding.divider3.visibility = View.GONE
        }
    }

    /**
     * Returns one row for the given label. A null or empty list gives "-"; otherwise each item
     * goes through capitalizeEveryWord and the items are joined with ", ".
     */
    fun checkListAsEmpty(
        itemsList: List<String>?,
        title: String
    ): StarsLead {
        return if (itemsList != null && itemsList.isNotEmpty()) {
            val tempArray = mutableListOf<String>()
            itemsList.forEach { item ->
                tempArray.add(Utils().capitalizeEveryWord(item))
            }
            StarsLead(title, TextUtils.join(", ", tempArray))
        } else {
            StarsLead(title, "-")
        }
    }

    override fun onPaginate() {
        // Requests run only while pages remain: once pageNumber passes lastPage, for example 4
        // against 3, further scroll callbacks do nothing.
        if (lastPage >= pageNumber) {
            // Sets the shared isLoadingAdded flag on DetailPagePromoAdapter before the next page
            // is requested.
            DetailPagePromoAdapter.isLoadingAdded = true
            shoDetailData?.pid?.let {
                detailsViewModel.hitMoreLikeThiApi(
                    it,
                    pageNumber
                )
            }
        }
    }

    /**
     * Forwards fragments from the related adapter to the same host callback that the header tap
     * uses.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

}
