package com.caldebex.payment.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.databinding.FragmentPaymentCheckoutBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.payment.model.PaymentDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosted Stripe checkout page of an order (bundle "CHECK_OUT_URL"). The page returns to an address
 * carrying the order id; the order is then checked with the backend (full-fill) and its result
 * shown by OrderDetailStripeView.
 */
class PaymentCheckoutFragment : BaseFragment() {

    lateinit var fragmentPaymentCheckoutBinding: FragmentPaymentCheckoutBinding
    lateinit var webviewPayment: WebView
    var videoId: String = ""
    var paymentType: Int = 0
    var paymentCategoryType: Int = 0
    var checkOutUrl: String = ""
    private var isOrderChecked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentPaymentCheckoutBinding = FragmentPaymentCheckoutBinding.inflate(inflater, container, false)
        videoId = arguments?.getString("VIDEO_ID").toString()
        paymentType = arguments?.getInt("PAYMENT_TYPE", 0) ?: 0
        paymentCategoryType = arguments?.getInt("PAYMENT_CATEGORY_TYPE", 0) ?: 0
        checkOutUrl = arguments?.getString("CHECK_OUT_URL").toString()
        return fragmentPaymentCheckoutBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checkout page fills the (otherwise empty) root of fragment_payment_checkout.
        webviewPayment = WebView(requireContext())
        (fragmentPaymentCheckoutBinding.root as ViewGroup).addView(
            webviewPayment, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        webviewPayment.apply {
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
            loadUrl(checkOutUrl)
        }
    }

    /**
     * The return address (success or cancel) names the order; its state is asked of the backend.
     */
    fun handleUrlChange(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.isOpaque) return false
        val orderId = uri.getQueryParameter("order_id")
        if (orderId.isNullOrEmpty()) return false
        checkOrderStatus(orderId)
        return true
    }

    fun checkOrderStatus(orderId: String) {
        if (isOrderChecked) return
        isOrderChecked = true
        AppController.restClient?.gudShoServices?.updatePaymentStatus(orderId)
            ?.enqueue(object : Callback<PaymentDetailsResponse> {
                override fun onResponse(call: Call<PaymentDetailsResponse>, response: Response<PaymentDetailsResponse>) {
                    val body = response.body()
                    val transactionId = body?.response?.transcationID
                    // Only an order the backend reports as fulfilled counts as paid.
                    val paymentStatus =
                        if (response.isSuccessful && body?.error == false && !transactionId.isNullOrEmpty()) 2 else 0
                    showOrderResult(transactionId ?: "", paymentStatus)
                }

                override fun onFailure(call: Call<PaymentDetailsResponse>, t: Throwable) {
                    snackBarBuilder(context, "failure", t.message)
                    showOrderResult("", 0)
                }
            })
    }

    /** The result takes the spent checkout page's place, so leaving it is back on the page that paid. */
    fun showOrderResult(transactionId: String, paymentStatus: Int) {
        if (!isAdded) return
        parentFragmentManager.popBackStack()
        onClickActionReplaceFragment?.onItemClicked(
            OrderDetailStripeView.newInstance(transactionId, paymentCategoryType, paymentStatus, paymentType, videoId, false)
        )
    }
}
