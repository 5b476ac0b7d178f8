package com.caldebex.payment.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.caldebex.R
import com.caldebex.app.BaseActivity
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityRazorPayWebViewBinding
import com.caldebex.server.rest.ServerUrls

/**
 * Hosted checkout page of a created order (extras "orderid", "studio_id"). The page ends on a
 * return address whose query carries the payment id and the order id on success, or an error
 * description on failure. The result is kept in VideoPaymentDetail and announced with the
 * PAYMENTAPIUPDATED broadcast, which opens OrderDetailsBaseView.
 */
class RazorPayWebView : BaseActivity() {

    lateinit var activityRazorPayWebViewBinding: ActivityRazorPayWebViewBinding
    var orderId: String = ""
    var studioId: String? = null
    private var isResultStored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRazorPayWebViewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_razor_pay_web_view)
        orderId = intent.getStringExtra("orderid").toString()
        studioId = intent.getStringExtra("studio_id")
        showCheckoutPage()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showCheckoutPage() {
        activityRazorPayWebViewBinding.webviewPayment.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return handleUrlChange(request?.url.toString())
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    url?.let { handleUrlChange(it) }
                    super.onPageStarted(view, url, favicon)
                }
            }
            loadUrl(checkoutUrl())
        }
    }

    fun checkoutUrl(): String {
        return Uri.parse(ServerUrls.baseUrl + "payment/api/v1/payments/checkout/" + orderId).buildUpon()
            .appendQueryParameter("studio_id", studioId ?: "")
            .build().toString()
    }

    /**
     * Returns true once the return address of this order is reached, so the WebView stays put.
     */
    fun handleUrlChange(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.isOpaque) return false
        val paymentId = uri.getQueryParameter("razorpay_payment_id")
        val returnedOrderId = uri.getQueryParameter("razorpay_order_id")
        val errorDescription = uri.getQueryParameter("error_description")
        return when {
            !paymentId.isNullOrEmpty() && returnedOrderId == orderId -> {
                storePaymentResult("2", paymentId, "")
                true
            }
            errorDescription != null -> {
                storePaymentResult("0", paymentId ?: "", errorDescription)
                true
            }
            else -> false
        }
    }

    /**
     * Writes the result into the stored payment detail, announces it and closes the page.
     */
    fun storePaymentResult(paymentStatus: String, receiptId: String, failedMessage: String) {
        if (isResultStored) return
        isResultStored = true
        val currentDetails = DatabaseHelper().getCurrentVideoPaymentDetails()
        if (currentDetails != null) {
            DatabaseHelper().deleteVideoPaymentDetailsFromDB()
            DatabaseHelper().storeVideoPaymentDetails(
                currentDetails.copy(
                    orderId = orderId,
                    receiptId = receiptId,
                    paymentStatus = paymentStatus,
                    failedMessage = failedMessage,
                    paymentDate = System.currentTimeMillis().toString()
                )
            )
        }
        Utils().sendPaymentApiUpdate(this)
        finish()
    }

    /**
     * Leaving the page before it returned counts as a payment that did not go through.
     */
    override fun onBackPressed() {
        if (activityRazorPayWebViewBinding.webviewPayment.canGoBack()) {
            activityRazorPayWebViewBinding.webviewPayment.goBack()
            return
        }
        storePaymentResult("0", "", "")
    }
}
