package com.caldebex.donate

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.caldebex.app.BaseActivity
import com.caldebex.payment.view.SubscriptionFragment

/**
 * "Donate now" of the players: shows the give form (SubscriptionFragment) and closes with it.
 */
class DonateActivtiy : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        if (savedInstanceState == null) {
            val giveForm = SubscriptionFragment.newInstance(1, false, null, null) as DialogFragment
            giveForm.show(supportFragmentManager, "donate")
        }
    }
}
