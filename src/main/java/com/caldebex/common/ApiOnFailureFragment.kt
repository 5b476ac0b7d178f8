/*
 * Shows a failed-request screen with retry and continue buttons. Retry enqueues a clone of the
 * stored call, with this fragment as the callback, after a connectivity check. A flag blocks
 * further retries until the callback runs. A companion flag shared by all instances is reset when
 * the view is built and set when a retry succeeds. Continue leaves through the activity's back
 * handling.
 */
package com.caldebex.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentRetrofitFailureBinding
import com.caldebex.extentions.snackBarBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Failure screen that retries the given Retrofit call and is itself that call's callback. The
 * system's re-creation has no call to retry, so it leaves the screen.
 */
class ApiOnFailureFragment<T>(private var apiCall: Call<T>? = null) : BaseFragment(),
    Callback<T> {
    /**
     * True while a retried call is in flight; both callbacks clear it so the button works again.
     */
    private var isClicked = false
    private lateinit var fragmentApiFailureBinding: FragmentRetrofitFailureBinding

    companion object {
        /**
         * Held in the companion, so one value is seen across all instances of this screen.
         */
        var apisuccessOnBackClick = false
        fun <T> newInstance(apiCall: Call<T>) =
            ApiOnFailureFragment(apiCall)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (apiCall == null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentApiFailureBinding = FragmentRetrofitFailureBinding.inflate(inflater,container,false)
        return fragmentApiFailureBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apisuccessOnBackClick = false
        fragmentApiFailureBinding.btnRetryApi.setOnClickListener {
            if (!isClicked) {
                if (Utils.checkNetConnection(view.context)) {
                    // A Retrofit Call can be executed only once, so the stored call, which has
                    // already run, is cloned before it is enqueued.
                    apiCall!!.clone().enqueue(this)
                    isClicked = true
                    snackBarBuilder(context, "success", "Retrieving data, Please wait a few seconds..")
                } else {
                    snackBarBuilder(
                        context, "failure",
                        requireContext().resources.getString(R.string.no_internet)
                    )
                }
            } else {
                // A tap while a retry is still pending only repeats the waiting message.
                context?.let { context ->
                    snackBarBuilder(context, "success", "Retrieving data, Please wait a few seconds..")
                }
            }
        }

        fragmentApiFailureBinding.btnContinuePage.setOnClickListener {
            closefragment()
        }

    }

    fun closefragment() {
        // Closes through the activity's back handling rather than by removing this fragment
        // directly.
        activity?.let { it.onBackPressed() }
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        return true
    }

    /**
     * The snackbar appears only while the fragment is still attached; the retry flag is cleared
     * either way.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        isClicked = false
        context?.let { context ->
            t.printStackTrace()
            snackBarBuilder(context, "failure", resources.getString(R.string.somethingWentWrong))
        }
    }

    /**
     * A successful answer closes the screen, marks the retry as succeeded and lets the pages
     * below load again (onInternetAvailable); an error answer keeps the screen, as a failure does.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        isClicked = false
        context?.let { context ->
            if (!response.isSuccessful) {
                snackBarBuilder(context, "failure", resources.getString(R.string.somethingWentWrong))
                // Inside the inline let, this return leaves onResponse, so the flag and the
                // success notice are skipped.
                return
            }
            apisuccessOnBackClick = true
            Utils().sendInternetSuccessNotification(requireContext())
            closefragment()
        }
    }
}
