/*
 * Shows a web page inside a fragment. newInstance puts the address into the fragment's arguments,
 * onCreateView reads it back and inflates the layout, and onFragmentCreated starts the load. A
 * progress bar stays visible until the page finishes, and then the page's title replaces the
 * header text. onCreateView must run before onFragmentCreated, because the binding is only
 * assigned there.
 */
package com.caldebex.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.databinding.FragmentGudshoUrlBinding

/**
 * Class for WebView which opens an url passed as argument.
 */
class GudshoUrlView : BaseFragment() {
    lateinit var fragmentGudshoUrlBinding: FragmentGudshoUrlBinding
    var url: String? = ""

    /**
     * Create the webView which specifies an url to open.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentGudshoUrlBinding = FragmentGudshoUrlBinding.inflate(inflater, container, false)
        // This overwrites the empty default. It yields null when the fragment was built without
        // the url argument.
        url = arguments?.getString(Constants.INTENT_KEY_URL)
        return fragmentGudshoUrlBinding.root
    }

    /**
     * Overridden method for loading the given url into webView.
     */
    override fun onFragmentCreated() : Boolean {
        super.onFragmentCreated()
        try {
            fragmentGudshoUrlBinding.progressBar.visibility = View.VISIBLE
            fragmentGudshoUrlBinding.webView.settings.javaScriptEnabled = true
            // A null url skips loading, so the progress bar stays visible.
            url?.let {
                fragmentGudshoUrlBinding.webView.loadUrl(it)
            }
            fragmentGudshoUrlBinding.webView.webViewClient = object : WebViewClient(){
                override fun onPageFinished(view: WebView, url: String) {
                    fragmentGudshoUrlBinding.progressBar.visibility = View.GONE
                    fragmentGudshoUrlBinding.tvTitle.text =
                        view.title
                }
            }
        }catch (e:Exception){
            Logger().logError(e)
        }
        // Returns true even when the try block threw and the error was only logged.
        return true


    }

    companion object {
        /**
         * It provides the instance of GudshoUrlView.
         * @return It returns the instance of GudshoUrlView
         */
        fun newInstance(url: String): Fragment {
            val gudshoUrlView: GudshoUrlView = GudshoUrlView()

            val bundle: Bundle = Bundle().apply {
                putString(Constants.INTENT_KEY_URL, url)
            }

            gudshoUrlView.arguments = bundle

            return gudshoUrlView
        }
    }
}
