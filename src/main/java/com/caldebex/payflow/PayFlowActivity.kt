/*
 * Shows a hosted payment page in a WebView and returns to the dashboard once the page reports an
 * approval or a decline. onCreate reads the secure token and its ID from the intent extras.
 * showWebView then loads a URL built from them, with a client that hands each visited URL to
 * parseUrlParameters. That method matches the RESULT and RESPMSG query parameters and schedules
 * the dashboard after 3000 ms. resultHandled is the only state the callbacks share, and it makes
 * this happen at most once.
 */
package com.caldebex.payflow

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.caldebex.R
import com.caldebex.app.BaseActivity
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.server.rest.ServerUrls
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory

class PayFlowActivity : BaseActivity() {

    var secureToken: String = ""
    var secureTokenID: String = ""
    /**
     * Set once a known result is seen, because shouldOverrideUrlLoading and onPageStarted can both
     * report the same URL and could otherwise post the dashboard launch twice.
     */
    private var resultHandled = false
    lateinit var detailsViewModel: DetailsViewModel
    lateinit var detailsViewModelFactory: DetailsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_flow)

        // If an extra is missing, calling toString on the null result gives the text "null", so
        // both fields always hold a non-null string that goes into the page URL.
        secureToken = intent.extras?.getString("SECURETOKEN").toString()
        secureTokenID = intent.extras?.getString("SECURETOKENID").toString()
        detailsViewModelFactory = DetailsViewModelFactory()
        detailsViewModel =
            ViewModelProvider(this, detailsViewModelFactory).get(DetailsViewModel::class.java)

        showWebView()

        findViewById<AppCompatTextView>(R.id.back_arrow).setOnClickListener {
            onBackPressed()
        }
    }

    fun showWebView() {
        val webView = findViewById<WebView>(R.id.webVw)

        webView.apply {
            // Clear Caches
            clearCache(true)

            // Enable JavaScript
            settings.javaScriptEnabled = true

            settings.apply {
                // Enable DOM Storage
                domStorageEnabled = true

                // Zoom out so the content fits the screen width
                loadWithOverviewMode = true

                // Honour the page's viewport meta tag
                useWideViewPort = true
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val webUrl = request?.url.toString()
                    handleUrlChange(webUrl)
                    // Returning false lets the WebView load the URL itself; the callback only
                    // inspects it for a result.
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    url?.let {
                        // Loads that do not pass through shouldOverrideUrlLoading, such as the
                        // first loadUrl, are still checked here.
                        handleUrlChange(it)
                    }
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // After each page finishes, injects a style block and a viewport meta tag into
                    // the document head through a javascript: URL, so every page in the flow gets
                    // the same margins and scaling.
                    view?.loadUrl("javascript:" + "(function() {" +
                            "document.head.innerHTML += '" +
                            """
                    <style>
                        body { 
                            margin: 0; 
                            padding: 0;
                            -webkit-text-size-adjust: 10%;
                        }
                    </style>
                    <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1">
                """ +
                            "';" +
                            "})()")
                }
            }

            loadUrl(ServerUrls.payFlowUrl + "?mode=TEST&SECURETOKEN=$secureToken&SECURETOKENID=$secureTokenID")
        }
    }

    fun handleUrlChange(url: String) {
        parseUrlParameters(url)
    }

    fun parseUrlParameters(url: String) {
        val uri = Uri.parse(url)

        val result = uri.getQueryParameter("RESULT")
        val message = uri.getQueryParameter("RESPMSG")

        // Checked after parsing but before matching, so once a result is scheduled every later URL
        // is ignored; URLs that lack either parameter leave the flag false.
        if (resultHandled) return
        if (result == "0" && message == "Approved") {
            resultHandled = true
            // Example: a redirect to ...?RESULT=0&RESPMSG=Approved sets the flag and opens the
            // dashboard 3000 ms later. RESULT=12 with Declined takes the same path below, while
            // RESULT=0 with any other message matches neither branch.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this@PayFlowActivity, DashboardBaseView::class.java)
                // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its
                // task, so Back from the dashboard cannot return to the payment page.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }, 3000) // 3 seconds delay
        } else if (result == "12" && message == "Declined") {
            resultHandled = true
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this@PayFlowActivity, DashboardBaseView::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }, 3000) // 3 seconds delay
        }
    }
}
