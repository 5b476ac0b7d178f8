/*
 * Shows a bottom sheet where the user types a donation amount next to a currency sign and passes
 * that amount to a DonationPayment callback. onCreate reads the sign from the fragment arguments,
 * onCreateView inflates the binding, and onViewCreated attaches the text watcher and click
 * listener. Each edit re-checks the amount and turns the donate controls on or off. A click on the
 * donate button reports the typed text and closes the sheet.
 */
package com.caldebex.shodetailpage.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.databinding.BottomSheetSupportUsBinding
import com.caldebex.player.interfaces.DonationPayment

class SupportUsBottomSheet(val iCallback: DonationPayment) : BottomSheetDialogFragment(), View.OnClickListener,
    TextWatcher {
    lateinit var bottomSheetSupportUsBinding: BottomSheetSupportUsBinding
    /**
     * Default sign, replaced in onCreate when the arguments carry currency_symbol.
     */
    var currencySign: String = "\u20b9"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Design_BottomSheetDialog)
        if (arguments != null) {
            arguments?.let {
                currencySign = it.getString("currency_symbol", "\u20b9").toString()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetSupportUsBinding =
            BottomSheetSupportUsBinding.inflate(inflater, container, false)
        return bottomSheetSupportUsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher is attached before the text is cleared so that setText runs afterTextChanged
        // on an empty amount, which makes the donate controls start disabled.
        bottomSheetSupportUsBinding.etAmount.addTextChangedListener(this)
        bottomSheetSupportUsBinding.etAmount.setText("")
        bottomSheetSupportUsBinding.tvCurrency.text = (currencySign)
        bottomSheetSupportUsBinding.rrDonateBtn.setOnClickListener(this)
        bottomSheetSupportUsBinding.tvSupportUs.text = getString(R.string.support_us)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            bottomSheetSupportUsBinding.rrDonateBtn.id -> {
                // The raw text is passed rather than a parsed number.
                iCallback.onSupportUsUpdate(bottomSheetSupportUsBinding.etAmount.text.toString())
                dismiss()
            }
        }
    }

    // Donating is allowed only for an amount of one to five digits that is at least 1
    override fun afterTextChanged(s: Editable?) {
        // For example, "12" enables the controls, while "0" fails the at-least-1 check and
        // "123456" fails the length check.
        bottomSheetSupportUsBinding.rrDonateBtn.isEnabled =
            s!!.isNotEmpty() && s.length <= 5 && s.toString().toInt() >= 1
        bottomSheetSupportUsBinding.tvDonate.isEnabled =
            s.isNotEmpty() && s.length <= 5 && s.toString().toInt() >= 1
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
