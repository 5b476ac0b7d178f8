/*
 * Shows a two-column grid of titles loaded page by page through CategoriesViewModel, titled movies
 * when type is "1" and shorts otherwise. onCreateView reads the type argument set by newInstance
 * and inflates the binding. onFragmentCreated then builds the grid and adapter, requests page 1
 * and registers the observers. The loading status toggles a shimmer placeholder, and each
 * successful non-empty response is handed to the adapter and advances pageNumber, which onPaginate
 * uses for the next request until totalPage is passed.
 */
package com.caldebex.me.view.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentMoviesBinding
import com.caldebex.extentions.setImageResource as setImageResourceExtension
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.GridLayoutItemDecorator

class MoviesBaseView : BaseFragment(), OnScrollPagination, View.OnClickListener, OnClickActionAdapterItem{
    /**
     * "1" selects the movies title and any other value selects shorts; the value is also sent with
     * every request.
     */
    var type : String = "1"
    var totalPage = 0
    /**
     * The next page to request; it starts at 1 and rises only after a non-empty page arrives.
     */
    var pageNumber = 1
    lateinit var moviesBinding: FragmentMoviesBinding
    lateinit var categoriesViewModel: CategoriesViewModel
    lateinit var moviesAdapter: MoviesAdapter

    companion object {
        /**
         * The type travels in the arguments bundle, which the framework restores when the fragment
         * is re-created.
         */
        fun newInstance(type: String): Fragment {
            val bundleData = Bundle()
            val fragmentInstance = MoviesBaseView()
            bundleData.putString("type", type)
            fragmentInstance.arguments = bundleData
            return fragmentInstance
        }
    }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        // The !! throws when the "type" argument is absent, so instances need to come from
        // newInstance.
        type = args?.getString("type")!!
        moviesBinding = FragmentMoviesBinding.inflate(inflater, container, false)
        return moviesBinding.root
   }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()

        categoriesViewModel = ViewModelProvider(this, CategoriesViewModelFactory()).get(CategoriesViewModel::class.java)
        if (type=="1"){
            moviesBinding.toolbarTitle.text = getString(R.string.movies)
        }else{
            moviesBinding.toolbarTitle.text = getString(R.string.shorts)
        }

        // The span count of 2 here has to match the 2 given to the spacing decorator below.
        val lm = GridLayoutManager(activity, 2)
        val itemDecorator = GridLayoutItemDecorator()
        val intSpaceItem = 25
        itemDecorator.spacesItemDecoration(intSpaceItem, 2)
        moviesBinding.rvMovies.addItemDecoration(itemDecorator)
        moviesBinding.rvMovies.layoutManager = lm

        // The adapter starts empty, and this fragment is passed for both callback arguments.
        moviesAdapter = MoviesAdapter(ArrayList(), mActivity!!, this, this)
        moviesBinding.rvMovies.adapter = moviesAdapter
        // The first load passes true; pagination passes false, and a reconnect repeats true.
        categoriesViewModel.hitMoviesApiRequest(type, pageNumber.toString(), true)
        moviesBinding.ivBackPress.setOnClickListener(this)
        initObserver()

        return true
   }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // The cached data and the page counter are reset before the views are rebuilt, so loading
        // starts again from page 1.
        categoriesViewModel.clearMutableMoviesData()
        pageNumber = 1
        // Re-attach the fragment so its views are rebuilt with the new theme
        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        fragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    private fun initObserver() {
        // Observers are registered only when the fragment is at least STARTED at this point;
        // otherwise no response reaches the screen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            categoriesViewModel.getLoadingStatus().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == true) {
                    startHistoryShimmer()
                } else {
                    stopHistoryShimmer()
                }
            }
            categoriesViewModel.getMoviesResponse().observe(viewLifecycleOwner) {
                it ?: return@observe

                // Success is decided first, by an HTTP code of 200 on errorResponse; the ERROR and
                // FAILURE statuses are checked only when that test fails.
                if (it.errorResponse?.code() == 200) {
                    setSuccessResponse(it)
                } else if (it.status == Resource.ErrorStatus.ERROR) {
                    setEmptyView()
                    // The !! assumes that an ERROR result always carries errorResponse.
                    Utils.onSuccessError(moviesBinding.root, requireActivity(), it.errorResponse!!)

                } else if (it.status == Resource.ErrorStatus.FAILURE) {
                    // A FAILURE is handed to the shared connection helper, and the !! requires the
                    // replace-fragment callback to be set.
                    Utils().handlingInternetConnection(requireActivity(), it, onClickActionReplaceFragment!!)
                }
            }
        }
    }
    private fun setSuccessResponse(resource: Resource<*>) {
        // An empty page shows the empty view and leaves pageNumber as it was.
        if ((resource.data as DetailsResponse).response.resData.isEmpty()) {
            setEmptyView()
        } else {
            moviesAdapter.updateApiData((resource.data as DetailsResponse).response.resData,(resource.data as DetailsResponse).response.total)
            // For example, with totalPages 3, loading page 1 sets pageNumber to 2, and onPaginate
            // then asks for pages 2 and 3.
            totalPage = (resource.data as DetailsResponse).response.totalPages
            pageNumber++
        }
    }
    override fun onPaginate() {
        // After page 3 of 3 arrives, pageNumber becomes 4, which fails this check, so paging
        // stops.
        if (pageNumber <= totalPage) {
            // This flag lives on MoviesAdapter's companion, so it is shared by every adapter
            // instance, and it is set before the request goes out.
            MoviesAdapter.isLoadingAdded = true
            categoriesViewModel.hitMoviesApiRequest(type, pageNumber.toString(), false)
        }
    }

    private fun setEmptyView() {
        // Nothing in this class hides the empty view again once it has been shown.
        moviesBinding.emptyView.root.visibility = View.VISIBLE
        setImageResourceExtension(moviesBinding.emptyView.ivEmpty, R.drawable.no_result_found)
        moviesBinding.emptyView.tvEmptyText.text = getString(R.string.no_result_found)
    }

    override fun onClick(v: View?) {
        // Only the back arrow is registered with this listener.
        when (v?.id){
            R.id.ivBackPress -> {
                mActivity?.onBackPressed()
            }
        }
    }

    fun startHistoryShimmer() {
        // The grid stays hidden for as long as the shimmer runs.
        moviesBinding.rvMovies.visibility = View.GONE
        moviesBinding.shimmerHistory.visibility = View.VISIBLE
        moviesBinding.shimmerHistory.startShimmer()
    }

    fun stopHistoryShimmer() {
        moviesBinding.rvMovies.visibility = View.VISIBLE
        moviesBinding.shimmerHistory.visibility = View.GONE
        moviesBinding.shimmerHistory.stopShimmer()
    }

    override fun onItemPayment(fragment: Fragment) {
        super.onItemPayment(fragment)
    }

    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        // Reconnecting restarts from page 1 with the same flag as the first load, in a fresh
        // adapter so the rows already shown are not listed twice.
        moviesAdapter = MoviesAdapter(ArrayList(), mActivity!!, this, this)
        moviesBinding.rvMovies.adapter = moviesAdapter
        pageNumber = 1
        categoriesViewModel.hitMoviesApiRequest(type, pageNumber.toString(), true)
        return true
    }

    override fun onItemClicked(fragment: Fragment) {
        // The click is forwarded to the host callback; nothing happens when that callback is null.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }
}
