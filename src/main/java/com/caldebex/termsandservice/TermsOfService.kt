/*
 * Shows the terms of service in a WebView with a back button, following the same steps as the
 * privacy screen but loading ServerUrls.termsUrl. onCreate sets up the page, and onClick closes
 * the activity when back is tapped.
 */
package com.caldebex.termsandservice

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caldebex.R
import com.caldebex.app.BaseActivity
import com.caldebex.app.Logger
import com.caldebex.server.rest.ServerUrls
import com.caldebex.databinding.FragmentTermsOfServiceBinding

class TermsOfService : BaseActivity(), View.OnClickListener {
    lateinit var fragmentBinding: FragmentTermsOfServiceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentBinding = DataBindingUtil.setContentView<ViewDataBinding>(this,R.layout.fragment_terms_of_service) as FragmentTermsOfServiceBinding
        try {
            // Draws the WebView through a software layer instead of using hardware acceleration.
            fragmentBinding.wvTermsofservice.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            fragmentBinding.wvTermsofservice.settings.javaScriptEnabled = true
            fragmentBinding.wvTermsofservice.webViewClient=object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // For a null url nothing loads, but true is still returned, so the WebView
                    // drops that navigation.
                    url?.let { view?.loadUrl(it) }
                    // keep navigation inside this WebView
                    return true
                }
            }
            fragmentBinding.wvTermsofservice.loadUrl(ServerUrls.termsUrl)
        } catch (ex: Exception) {
            Logger().logError(ex)
        }
        // This is set after the try block, so the back button still closes the screen when WebView
        // setup throws.
        fragmentBinding.ivBackPress.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackPress -> {
                finish()
            }
        }
    }
}
