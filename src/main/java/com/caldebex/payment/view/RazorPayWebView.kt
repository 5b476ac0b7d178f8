package com.caldebex.payment.view

import com.caldebex.app.BaseActivity

/**
 * Declares no members of its own; all behaviour comes from BaseActivity.
 */
class RazorPayWebView : BaseActivity()
