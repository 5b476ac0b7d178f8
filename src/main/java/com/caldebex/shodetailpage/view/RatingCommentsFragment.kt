/*
 * Shows a paged list of rating comments for the id passed in as "masterid". Page 1 is requested
 * when the view is created, and the comments observer hands each HTTP 200 result to
 * ratingCommentsResponse. That method appends rows to FriendsRatingAdapter, records totalPage and
 * advances pageNumber. Scrolling calls onPaginate, which fetches pageNumber until it passes
 * totalPage, while the loading observer swaps the list for a shimmer during requests. A successful
 * like clears the adapter and starts again from page 1.
 */
package com.caldebex.shodetailpage.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentRatingCommentsBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.rating.FriendsRatingAdapter
import com.caldebex.rating.RatingViewModel
import com.caldebex.rating.RatingViewModelFactory
import com.caldebex.shodetailpage.model.DetailsResponse

/**
 * Acts as both scroll listener and click listener for its own adapter, which receives this
 * fragment as its last constructor argument.
 */
class RatingCommentsFragment : BaseFragment(), OnScrollPagination, OnClickActionAdapterItem {

    lateinit var fragmentRatingComments : FragmentRatingCommentsBinding
    lateinit var ratingCommentsAdapter : FriendsRatingAdapter
    /**
     * masterId and pid both get the same "masterid" argument, and only masterId is used for
     * requests here.
     */
    var masterId : String? = null
    var pid : String? = null
    lateinit var ratingViewModel: RatingViewModel
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    lateinit var detailsViewModel: DetailsViewModel
    /**
     * totalPage stays 0 until the first non-empty page arrives, and pageNumber is the next page to
     * request.
     */
    var totalPage : Int = 0
    var pageNumber: Int = 1

    companion object {
        fun newInstance(id: String): RatingCommentsFragment {
            val myFragment = RatingCommentsFragment()
            val args = Bundle()
            args.putString("masterid", id)
            myFragment.arguments = args
            return myFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentRatingComments = DataBindingUtil.inflate(inflater, R.layout.fragment_rating_comments, container,false)
        arguments?.getString("masterid")
        // Both ids are set here, before onViewCreated makes the first request with masterId.
        masterId = arguments?.getString("masterid").toString()
        pid = arguments?.getString("masterid").toString()
        return fragmentRatingComments.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsViewModelFactory = DetailsViewModelFactory()
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory)[DetailsViewModel::class.java]
        val ratingViewModelFactory = RatingViewModelFactory()
        ratingViewModel = ViewModelProvider(this, ratingViewModelFactory)[RatingViewModel::class.java]

        fragmentRatingComments.rvCommentsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter starts empty and gets the rating view model and this fragment. The !! means
        // the fragment must be attached, so context is set.
        ratingCommentsAdapter = context?.let {
            FriendsRatingAdapter(it, arrayListOf(), ratingViewModel,this)
        }!!
        fragmentRatingComments.rvCommentsList.adapter = ratingCommentsAdapter
        // The first request asks for page 1 with true in the fourth slot, while the later requests
        // below pass false there.
        masterId?.let { ratingViewModel.hitUserRatingComments(it,10, "",true,1) }
        initLoadingObserver()
        commentsResponseHanlder()
    }

    fun commentsResponseHanlder() {
        // Only responses with HTTP code 200 reach ratingCommentsResponse. Any other result with
        // ERROR status shows the HTTP message unless the code is 401. The rest, such as a 401,
        // show the resource message only while the network is connected.
        ratingViewModel.getUserRatingComments().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200)
                ratingCommentsResponse(it)
            else
                if (it.status == Resource.ErrorStatus.ERROR && it.errorResponse?.code() != 401) {
                    Log.e("CommntsFailed", "CommntsFailedERROR")
                    snackBarBuilder(context, "failed", it.errorResponse?.message())
                } else{
                    Log.e("CommntsFailed", "CommntsFailed")
                    mActivity?.let { activity ->
                        if(Utils.isNetConnected(activity))
                            it.message?.let { message -> snackBarBuilder(context, "failed", message) }
                    }
                }
        }
    }

    /**
     * Success is judged by the body's error flag. A null body makes that test false and leads to
     * the snackbar branch with a null message.
     */
    fun ratingCommentsResponse(friendsRatingResponse : Resource<*>) {
        if (friendsRatingResponse.errorResponse != null && (friendsRatingResponse.errorResponse?.body() as DetailsResponse?)?.error == false) {
            Log.e("errorResponse", "errorResponsess")
            val resData = (friendsRatingResponse.errorResponse?.body() as DetailsResponse?)?.response?.resData
            if (resData != null && resData.isNotEmpty()) {
                Log.e("errorResponse", "errorResponse")
                // Success
                totalPage = (friendsRatingResponse.data as DetailsResponse?)?.response?.totalPages!!
                // The page number advances past each loaded page. Example: with totalPage 3
                // it goes 1→2, then 2→3, then 3→4, after which onPaginate requests nothing.
                pageNumber ++
                val count = (friendsRatingResponse.errorResponse?.body() as DetailsResponse?)?.response?.total!!
                ratingCommentsAdapter.updateApiData(resData, itemTotalSize = count)
            } else {
                // An empty page only shows the empty view, and totalPage and pageNumber stay
                // unchanged.
                setEmptyFriendsView()
            }
        } else {
            val message = (friendsRatingResponse.errorResponse?.body() as DetailsResponse?)?.message

            snackBarBuilder(context, "failed", message)
        }
    }

    private fun initLoadingObserver() {
        // While the flag is true the list is hidden and the shimmer plays, and any other value,
        // null included, restores the list.
        ratingViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == true)
                startPromoShimmer()
            else
                stopPromoShimmer()
        }
        // A like or unlike changes the icon and count of its row, so the list is loaded again.
        ratingViewModel.getRatingLikeResponse().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200) {
                ratingCommentsAdapter.clearData()
                // The reset matches the page-1 request made next, so after it succeeds paging
                // resumes at page 2.
                pageNumber = 1
                masterId?.let { id -> ratingViewModel.hitUserRatingComments(id, 10, "", false, 1) }
            }
        }
    }

    private fun setEmptyFriendsView() {
        fragmentRatingComments.emptyView.root.visibility = View.VISIBLE
    }

    private fun startPromoShimmer() {
        fragmentRatingComments.rvCommentsList.visibility = View.GONE
        fragmentRatingComments.shimmerComments.visibility = View.VISIBLE
        fragmentRatingComments.shimmerComments.startShimmer()
    }

    private fun stopPromoShimmer() {
        fragmentRatingComments.rvCommentsList.visibility = View.VISIBLE
        fragmentRatingComments.shimmerComments.visibility = View.GONE
        fragmentRatingComments.shimmerComments.stopShimmer()
    }

    /**
     * Before any page has loaded, totalPage is 0, so the test 1 <= 0 fails and nothing is
     * requested.
     */
    override fun onPaginate() {
        if (pageNumber <= totalPage ){
            // setLoadingAdded is called on the adapter class, not on ratingCommentsAdapter.
            FriendsRatingAdapter.setLoadingAdded(true)
            masterId?.let { ratingViewModel.hitUserRatingComments(it,10,"",false,pageNumber) }
        }
    }

    override fun onItemClicked(fragment: Fragment) {
        // Nothing happens when onClickActionReplaceFragment is null.
        onClickActionReplaceFragment?.onItemClicked(fragment = fragment)
    }
}
