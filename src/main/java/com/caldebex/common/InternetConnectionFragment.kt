/*
 * Shows a no-connection screen with one retry button. When the connectivity check passes, the
 * screen closes through the activity's back handling. Otherwise it stays and shows a short custom
 * snackbar with the no-internet icon on a dark red background. newInstance attaches an empty
 * argument Bundle.
 */
package com.caldebex.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentInternetConnectionBinding
import com.caldebex.views.customview.SimpleCustomSnackbar

class InternetConnectionFragment : BaseFragment() {
    private lateinit var fragmentInternetHandlingBinding: FragmentInternetConnectionBinding

    companion object {
        fun newInstance() =
            InternetConnectionFragment().apply {
                // The Bundle is empty, so arguments is non-null but carries no values.
                arguments = Bundle()
            }
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentInternetHandlingBinding =
            FragmentInternetConnectionBinding.inflate(inflater, container, false)
        return fragmentInternetHandlingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInternetHandlingBinding.retryButton.setOnClickListener {
            // The check runs again on every tap; nothing is cached between taps.
            if (Utils.checkNetConnection(view.context)) {
                closefragment()
            } else {
                // make returns a nullable snackbar, so nothing is shown if it returns null.
                SimpleCustomSnackbar.make(
                    fragmentInternetHandlingBinding.root,
                    requireContext().resources.getString(R.string.no_internet),
                    BaseTransientBottomBar.LENGTH_SHORT,
                    listener = null,
                    imagerc = R.drawable.no_internet_connection_24,
                    actionText = null,
                    bgColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.darkRedSecondTheme
                    )
                )?.show()
            }
        }
    }

    private fun closefragment() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        requireActivity().onBackPressed()
    }

    /**
     * Always answers true after the base call.
     */
    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        return true
    }
}
