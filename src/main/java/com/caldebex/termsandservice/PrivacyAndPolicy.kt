/*
 * Shows the privacy policy page in a WebView screen with a back button that closes the activity.
 * onCreate inflates the data-binding layout, sets up the WebView, loads
 * ServerUrls.privacyPolicyUrl and wires the click listener, and onClick then handles taps.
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
import com.caldebex.databinding.FragmentPrivacyAndPolicyBinding

class PrivacyAndPolicy : BaseActivity(),View.OnClickListener {
    lateinit var fragmentBinding: FragmentPrivacyAndPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generic inflate result is cast to the concrete binding so its views can be reached
        // as fields.
        fragmentBinding = DataBindingUtil.setContentView<ViewDataBinding>(this,R.layout.fragment_privacy_and_policy) as FragmentPrivacyAndPolicyBinding
        try {
            // Renders the WebView on a software layer rather than with hardware acceleration.
            fragmentBinding.wvTermsofservice.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            fragmentBinding.wvTermsofservice.settings.javaScriptEnabled = true
            fragmentBinding.wvTermsofservice.webViewClient=object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // A null url loads nothing, yet returning true still cancels that navigation.
                    url?.let { view?.loadUrl(it) }
                    // keep navigation inside this WebView
                    return true
                }
            }
            fragmentBinding.wvTermsofservice.loadUrl(ServerUrls.privacyPolicyUrl)
            fragmentBinding.ivBackPress.setOnClickListener(this)
        } catch (ex: Exception) {
            // Any setup failure is only logged, and the screen stays open.
            Logger().logError(ex)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackPress -> {
                finish()
            }
        }
    }
}
