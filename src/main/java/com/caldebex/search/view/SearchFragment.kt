/*
 * Runs a search screen where text typed or spoken into a field becomes a paged query to
 * SearchViewModel. Results come back through LiveData observers, which switch between the result
 * list, the trending list and the empty view. On each view creation, trending titles are requested
 * once; trendingData records whether that list has content, so later empty states can fall back to
 * it. The text watcher, the pagination callback and the success handler share pageNumber and
 * searchKey: each new query resets pageNumber to 1, so the next success replaces the adapter
 * content instead of appending. After a request failure, isSearchEnable stops typing from sending
 * requests until onInternetAvailable turns it back on and re-sends the field's text.
 */
package com.caldebex.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentSearchBinding
import com.caldebex.extentions.hideFragmentKeyBoard
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.search.pojo.SearchResult

class SearchFragment : BaseFragment(), View.OnClickListener, OnScrollPagination, TextWatcher,
    OnClickActionAdapterItem {

    lateinit var fragmentSearchBinding: FragmentSearchBinding
    lateinit var searchViewModel: SearchViewModel
    /**
     * Built in initTrendingGridView and cleared on each trending success; it is not set as the
     * adapter of any RecyclerView in this class.
     */
    lateinit var trendingStudios: SearchTrendingStudiosAdapter
    lateinit var searchTrendingAdapter: SearchTrendingAdapter
    /**
     * Page of the current query. Edits, clearing and reconnects reset it to 1, and onPaginate
     * increments it. setSearchSuccess compares it with 1 to choose between replacing and appending
     * results.
     */
    var pageNumber: Int = 1
    lateinit var searchAdapter: SearchAdapter
    /**
     * Text of the query last sent or paginated; onPaginate reuses it, so it must match the field
     * for later pages to belong to the same query.
     */
    var searchKey: String = ""
    /**
     * True only after a trending response with at least one series. Empty-field and no-result
     * states show the trending list when it is true and the empty view when it is false.
     */
    var trendingData = false

    // Turned off after an API failure and turned back on when the connection returns.
    var isSearchEnable = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentSearchBinding = FragmentSearchBinding.inflate(inflater, container, false)
        // Panning keeps the window size fixed while the keyboard is open, instead of resizing the
        // layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        hideFragmentKeyBoard(requireActivity())
        return fragmentSearchBinding.root
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        fragmentSearchBinding.ivClearText.setOnClickListener(this)
        fragmentSearchBinding.ivVoiceText.setOnClickListener(this)
        // The fragment is the TextWatcher, so every change to the field reaches onTextChanged and
        // can send a request. This includes clear() from the clear icon and setText from voice
        // input.
        fragmentSearchBinding.etSearch.addTextChangedListener(this)

        fragmentSearchBinding.rvSearch.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The fragment is passed as both trailing arguments; it implements
        // OnClickActionAdapterItem and OnScrollPagination, which provide onItemClicked and
        // onPaginate.
        searchAdapter = SearchAdapter(
            ArrayList(), mActivity!!, this@SearchFragment, this
        )
        fragmentSearchBinding.rvSearch.adapter = searchAdapter
        // The adapters must exist before the observers are attached, because both observer
        // callbacks call adapter methods.
        initTrendingGridView()
        val viewModelFactory = SearchViewModelFactory()
        searchViewModel =
            ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
        // This runs on every view creation, including the rebuild that onThemeUpdated triggers, so
        // trending titles are fetched again each time.
        searchViewModel.hitTrendingApiRequest()
        initObserver()
        initOTrendingTitlebserver()

        fragmentSearchBinding.emptyView.tvEmptyText.text =
            getString(R.string.search_err_message)
    }

    fun initTrendingGridView() {
        fragmentSearchBinding.rvTrendingTitles.layoutManager =
            LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
            )
        searchTrendingAdapter = SearchTrendingAdapter(mActivity, ArrayList(), this)
        trendingStudios = SearchTrendingStudiosAdapter(mActivity, ArrayList(), this)
        fragmentSearchBinding.rvTrendingTitles.adapter = searchTrendingAdapter
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // Detaching and re-attaching destroys and recreates the view, so onCreateView and
        // onViewCreated run again with new adapters, new observers and a new trending request.
        pageNumber = 1
        searchViewModel.removeMutableDataForSearch()
        val currentFragment = this
        parentFragmentManager.beginTransaction().detach(currentFragment)
            .commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(currentFragment)
            .commitAllowingStateLoss()
    }


    /**
     * This method is use to initialize the observer
     *
     */
    private fun initObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // detach and attach in onThemeUpdated does not leave duplicate observers.
        searchViewModel.getApiResponseSearchResult().observe(viewLifecycleOwner) {
            run {
                Log.e("Search_key2", fragmentSearchBinding.etSearch.text.toString() + " ")
                if (it == null) return@run
                // Branches are checked in order: a response code of 200 wins even before status is
                // read, and a status other than ERROR or FAILURE with no 200 code is ignored.
                when {
                    it.errorResponse?.code() == 200 -> {
                        setSearchSuccess(it)
                    }
                    it.status === Resource.ErrorStatus.ERROR -> {

                        fragmentSearchBinding.rvSearch.visibility = View.GONE
                        fragmentSearchBinding.emptyView.root.visibility = View.VISIBLE
                        // The non-null assertion requires an ERROR resource to carry an
                        // errorResponse.
                        Utils.onSuccessError(
                            fragmentSearchBinding.root, requireActivity(), it.errorResponse!!
                        )
                    }
                    it.status === Resource.ErrorStatus.FAILURE -> {
                        // Search is switched off first, so typing during the failure sends
                        // nothing. The last branch turns it back on because it only shows a
                        // snackbar and hands nothing to the host.
                        isSearchEnable = false
                        if (!Utils.checkNetConnection(requireContext())) {
                            Log.e("onconnect", "oninternet")
                            // onClickActionReplaceFragment comes from BaseFragment and may be
                            // null, which makes this call a no-op.
                            onClickActionReplaceFragment?.onInternetFailure("No internet connection")
                        } else if (it.call != null) {
                            Log.e("onconnect", "onapifailure")
                            onClickActionReplaceFragment?.onApiFailure(it.call!!)
                        } else {
                            Log.e("onconnect", "onapifailure")
                            isSearchEnable = true
                            snackBarBuilder(
                                context, "failure", it.message
                            )
                        }
                    }
                }
            }
        }
    }


    fun initOTrendingTitlebserver() {
        searchViewModel.getApiResponseTrending().observe(viewLifecycleOwner) {
            run {
                if (it == null) return@run
                when {
                    it.errorResponse?.code() == 200 -> {
                        // Both trending adapters are emptied before the new data is applied, so a
                        // repeated trending response replaces the list instead of adding to it.
                        trendingStudios.clearTrendingStudiosAdapter()
                        searchTrendingAdapter.clearTrendingTitleAdapter()
                        setTrendingTitleResponse(it)
                    }
                    it.status === Resource.ErrorStatus.ERROR -> {
                        trendingData = false
                        Log.e("SearchTrendingError", "SearchTrendingError")
                    }
                    it.status === Resource.ErrorStatus.FAILURE -> {
                        trendingData = false
                        Log.e("SearchTrendingError", it.toString())
                    }
                }
            }
        }
    }

    fun setTrendingTitleResponse(resource: Resource<*>?) {

        // Assumes a non-null resource whose data is a SearchResult; anything else throws here.
        val apiResponse: SearchResult = resource!!.data as SearchResult
        // If trendingShoSeries is null, no view changes and trendingData keeps its earlier value.
        if (apiResponse.response.trendingShoSeries != null) {
            fragmentSearchBinding.rvSearch.visibility = View.GONE
            fragmentSearchBinding.trendingListParent.visibility = View.VISIBLE
            if (apiResponse.response.trendingShoSeries!!.shoseries.isEmpty()) {
                fragmentSearchBinding.trendingListParent.visibility = View.GONE
                trendingData = false
                fragmentSearchBinding.emptyView.root.visibility = View.VISIBLE
            } else {
                fragmentSearchBinding.emptyView.root.visibility = View.GONE


                if (apiResponse.response.trendingShoSeries!!.shoseries.isNotEmpty()) {
                    searchTrendingAdapter.updateApiData(
                        apiResponse.response.trendingShoSeries!!.shoseries
                    )
                    trendingData = true
                } else {
                    fragmentSearchBinding.searchTitleParent.visibility = View.GONE
                }

            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // While search is disabled, edits change neither searchKey nor pageNumber;
        // onInternetAvailable later reads the field directly.
        if (!isSearchEnable) return
        searchKey = s.toString()
        pageNumber = 1
        if (fragmentSearchBinding.etSearch.text.toString().isNotEmpty()) {
            fragmentSearchBinding.trendingListParent.visibility = View.GONE
            fragmentSearchBinding.ivClearText.visibility = View.VISIBLE
            fragmentSearchBinding.ivVoiceText.visibility = View.GONE
            // A request goes out on every edit. For example, typing "rock" one letter at a time
            // sends four page-1 requests for "r", "ro", "roc" and "rock".
            searchViewModel.hitApiRequest(searchKey, pageNumber)

        } else {
            fragmentSearchBinding.ivClearText.visibility = View.INVISIBLE
            fragmentSearchBinding.ivVoiceText.visibility = View.VISIBLE
            fragmentSearchBinding.rvSearch.visibility = View.GONE
            // With an empty field, the trending list is shown only when it has content; otherwise
            // the empty view takes its place.
            if (trendingData) {
                fragmentSearchBinding.trendingListParent.visibility = View.VISIBLE
                fragmentSearchBinding.emptyView.root.visibility = View.GONE
            } else {
                fragmentSearchBinding.emptyView.root.visibility = View.VISIBLE
            }
        }

    }

    override fun afterTextChanged(s: Editable?) {
        Log.e("Search_key", searchKey)
    }

    /**
     * This method is use to success response on api success
     *
     */
    fun setSearchSuccess(resource: Resource<*>?) {
        val apiResponse: SearchResult = resource!!.data as SearchResult
        // Both conditions are needed. A response that arrives after the field was cleared falls
        // into the else branch, so old results are not shown again over an empty field.
        if (apiResponse.response.searchData.isNotEmpty() && fragmentSearchBinding.etSearch.text?.length != 0) {
            fragmentSearchBinding.rvSearch.visibility = View.VISIBLE
            fragmentSearchBinding.emptyView.root.visibility = View.GONE
            fragmentSearchBinding.trendingListParent.visibility = View.GONE

            // Example: page 1 for "rock" clears the adapter and loads the results. After
            // onPaginate sets pageNumber to 2, the next success appends. Any new edit resets
            // pageNumber to 1, so its first response replaces everything.
            if (pageNumber == 1) {
                searchAdapter.clearData()
                searchAdapter.updateApiDataSearchAdapter(
                    apiResponse.response.searchData, apiResponse.response.total
                )

            } else {
                searchAdapter.updateApiDataSearchAdapter(
                    apiResponse.response.searchData, apiResponse.response.total
                )
            }
        } else {
            fragmentSearchBinding.rvSearch.visibility = View.GONE

            if (trendingData) {
                fragmentSearchBinding.emptyView.root.visibility = View.GONE
                fragmentSearchBinding.trendingListParent.visibility = View.VISIBLE
            } else {
                fragmentSearchBinding.emptyView.root.visibility = View.VISIBLE
            }
        }

    }

    override fun onClick(view: View?) {
        if (view != null) {
            if (view.id == R.id.iv_clear_text) {
                searchKey = ""
                pageNumber = 1
                // Clearing the text fires onTextChanged with an empty string, which restores the
                // voice icon and the trending or empty view. searchKey and pageNumber are already
                // reset above.
                fragmentSearchBinding.etSearch.text?.clear()
            } else if (view.id == R.id.iv_voice_text) {
                onMicClick()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // The safe cast and the null checks make this a no-op when the activity or the service is
        // unavailable.
        val imm = mActivity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager
        imm?.hideSoftInputFromWindow(
            fragmentSearchBinding.etSearch.windowToken, 0
        )
    }

    override fun onPaginate() {
        // Pages advance one at a time on the same searchKey; after page 1, two pagination calls
        // request pages 2 and then 3.
        pageNumber += 1
        searchViewModel.hitApiRequest(searchKey, pageNumber)
    }

    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    /**
     * The launcher is created in a property initializer, so it is registered while the fragment is
     * constructed, before it reaches STARTED as registerForActivityResult requires.
     */
    val micVoiceActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // speech input is complete, and you can check the result here
                val data: Intent? = result.data
                if (data != null) {
                    val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (results != null && results.isNotEmpty()) {
                        try {
                            // Only the first candidate is used, although up to five are requested
                            // in onMicClick.
                            val spokenText = results[0]
                            setVoiceText(spokenText)
                        } catch (ex: java.lang.Exception) {
                            Log.d("SpeechToTextTAG", "micVoiceActivity: " + ex.message)
                        }
                    }
                }
            }
        }

    fun setVoiceText(string: String?) {
        // setText goes through the TextWatcher, so spoken text starts a page-1 search exactly as
        // typed text does.
        fragmentSearchBinding.etSearch.setText(string)
        // Moves the cursor to the end; for "jazz" the selection is set at index 4.
        if (string.isNullOrEmpty().not()) fragmentSearchBinding.etSearch.setSelection(string?.length!!)
    }

    fun onMicClick() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search_err_message))

                // These extras are passed by their raw key strings and ask for 1000 milliseconds
                // of silence before input counts as finished.
                putExtra(
                    "android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS",
                    1000
                )
                putExtra(
                    "android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS",
                    1000
                )

                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
                putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)

            }
            // If no activity can handle the speech intent, launch throws and the catch below only
            // logs it.
            micVoiceActivity.launch(intent)
        } catch (ex: Exception) {
            Log.d("SpeechToTextTAG", "onUser1MicClick: " + ex.message)
        }
    }

    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        // Search is re-enabled before the request, so the response is handled normally and later
        // edits send requests again.
        isSearchEnable = true

        pageNumber = 1
        // searchKey is rebuilt from the field because edits made while search was disabled did not
        // update it.
        searchKey = fragmentSearchBinding.etSearch.text.toString()
        if (fragmentSearchBinding.etSearch.text.toString().isNotEmpty()) {
            fragmentSearchBinding.ivClearText.visibility = View.VISIBLE
            fragmentSearchBinding.ivVoiceText.visibility = View.GONE
            // The request sends the field's current text, starting again from page 1.
            searchViewModel.hitApiRequest(searchKey, pageNumber)
        } else {
            fragmentSearchBinding.ivClearText.visibility = View.INVISIBLE
            fragmentSearchBinding.ivVoiceText.visibility = View.VISIBLE
            fragmentSearchBinding.rvSearch.visibility = View.GONE
            // Unlike onTextChanged, this branch always shows the empty view, whatever trendingData
            // holds.
            fragmentSearchBinding.emptyView.root.visibility = View.VISIBLE

        }

        // Always returns true after the state above has been restored.
        return true
    }
}
