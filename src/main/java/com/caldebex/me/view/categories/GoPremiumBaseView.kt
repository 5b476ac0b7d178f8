/*
 * Shows the premium screen from FragmentPremiumBinding and wires its back button to the hosting
 * activity's back handling. On a theme change the fragment detaches and reattaches itself, which
 * destroys and rebuilds its view so the layout is inflated again under the new theme.
 */
package com.caldebex.me.view.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.databinding.FragmentPremiumBinding
import com.caldebex.interfaces.OnClickActionAdapterItem

class GoPremiumBaseView : BaseFragment() , View.OnClickListener, OnClickActionAdapterItem{

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var premiumBinding : FragmentPremiumBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        premiumBinding = FragmentPremiumBinding.inflate(inflater,container, false)
        return premiumBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        premiumBinding.ivBackPress.setOnClickListener(this)
        return true
    }


    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // Uses two separate transactions: detach destroys the view hierarchy, and attach runs
        // onCreateView again. commitAllowingStateLoss lets these commits go through even after the
        // state has been saved.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when(v?.id){
            R.id.ivBackPress -> {
                mActivity?.onBackPressed()
            }
        }
    }

    override fun onItemClicked(fragment: Fragment) {

    }

    override fun onItemPayment(fragment: Fragment) {
        // Calls the interface's default body for onItemPayment, while onItemClicked above has an
        // empty body, so item clicks do nothing here.
        super<OnClickActionAdapterItem>.onItemPayment(fragment)

    }

}
