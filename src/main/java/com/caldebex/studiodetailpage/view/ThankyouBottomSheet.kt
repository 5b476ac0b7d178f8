/*
 * Shows a bottom-sheet dialog that thanks the user, created through newInstance, which stores a
 * message and a name in the fragment arguments. onCreate applies the sheet theme and reads both
 * values back, and onCreateView inflates the binding. onViewCreated fills the views, first with a
 * fixed session-ended subtitle and then, through textSpan, with a styled sentence that joins a
 * thanks prefix, the quoted message, a connector string and the name. The close button dismisses
 * the sheet.
 */
package com.caldebex.studiodetailpage.view

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutThankYouBinding
import com.caldebex.views.customview.CustomTypefaceSpan

class ThankyouBottomSheet : BottomSheetDialogFragment() {
    private var defaultOrientationConfiguration: Int = Configuration.ORIENTATION_PORTRAIT
    /**
     * Assigned in onCreateView, and onViewCreated and textSpan both read it, so neither may run
     * before the view is inflated.
     */
    private lateinit var thankYouBinding: LayoutThankYouBinding
    /**
     * Both start empty, but onCreate replaces them with the argument values, which are null when a
     * key is absent.
     */
    private var message: String? = ""
    private var name: String? = ""

    companion object {
        /**
         * The values go into the arguments Bundle rather than into constructor parameters so the
         * framework can hand them back when it recreates the fragment.
         */
        fun newInstance(message: String?, name: String?, orientation: Boolean): ThankyouBottomSheet {
            val thankyouBottomSheet = ThankyouBottomSheet()
            val args = Bundle()
            args.putString("Thankyou", message)
            args.putString("name", name)
            args.putBoolean("orientation", orientation)

            thankyouBottomSheet.arguments = args
            return thankyouBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the theme to apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        message = arguments?.getString("Thankyou")

        name = arguments?.getString("name")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        defaultOrientationConfiguration = resources.configuration.orientation
        thankYouBinding = LayoutThankYouBinding.inflate(inflater, container, false)
        dialog?.let { Utils().setOnShowBottomDialogListener(it, true) }
        return thankYouBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Besides the close button, a tap outside the sheet also cancels it.
        dialog?.setCanceledOnTouchOutside(true)

        thankYouBinding.ivThankStatusSuccess.visibility = View.VISIBLE
        // This plain subtitle is set first and textSpan then overwrites it; if building the spans
        // throws, the exception is caught and this text stays.
        thankYouBinding.thankyouSubTitle.text = resources.getString(R.string.message_session_ended)

        context?.let {
            textSpan(it)
        }
        thankYouBinding.thankyouClose.setOnClickListener {  dismiss()}
    }


    /**
     * Each segment gets its own span whose start is the sum of the earlier segment lengths, so the
     * four ranges tile fullText with no gap. Example: segment lengths of 10, 4, 4 and 3 give
     * ranges 0 to 10, 10 to 14, 14 to 18 and 18 to 21.
     */
    fun textSpan(context: Context) {
        try {
            val thanksText = resources.getString(R.string.thanks_for_tipping_string)
            val quoteText = "\"" + message + "\""
            val connectorText = resources.getString(R.string.repusal_screen_landing_to_your)
            val nameText = name.toString()
            val fullText = thanksText + quoteText + connectorText + nameText
            // SPAN_EXCLUSIVE_EXCLUSIVE below keeps each span from growing when text is inserted at
            // its edges.
            val subtitleText = SpannableString(fullText)

            // Style span
            subtitleText.setSpan(
                CustomTypefaceSpan(
                    "",
                    ContextCompat.getColor(context, R.color.black),
                    ResourcesCompat.getFont(
                        context,
                        R.font.roboto_regular
                    )!!,false,0F
                ),
                0,
                thanksText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Only the quoted message uses the thanks_msgpage color; the other three segments are
            // black, and all four use the roboto_regular font.
            subtitleText.setSpan(
                CustomTypefaceSpan(
                    "",
                    ContextCompat.getColor(context, R.color.thanks_msgpage),
                    ResourcesCompat.getFont(
                        context,
                        R.font.roboto_regular
                    )!!,false,0F
                ),
                thanksText.length,thanksText.length + quoteText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            subtitleText.setSpan(
                CustomTypefaceSpan(
                    "",
                    ContextCompat.getColor(context, R.color.black),
                    ResourcesCompat.getFont(
                        context,
                        R.font.roboto_regular
                    )!!,false,0F
                ),
                thanksText.length + quoteText.length, thanksText.length + quoteText.length + connectorText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The end of this span equals the full length of fullText.
            subtitleText.setSpan(
                CustomTypefaceSpan(
                    "",
                    ContextCompat.getColor(context, R.color.black),
                    ResourcesCompat.getFont(
                        context,
                        R.font.roboto_regular
                    )!!,false,0F
                ),
                thanksText.length+quoteText.length+connectorText.length,thanksText.length+quoteText.length+connectorText.length+nameText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The spanned text is appended into a SpannableStringBuilder, so the TextView receives
            // it with the spans attached.
            thankYouBinding.thankyouSubTitle.text =
                SpannableStringBuilder()
                    .append(subtitleText)

        } catch (e: Exception) {
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }



}
