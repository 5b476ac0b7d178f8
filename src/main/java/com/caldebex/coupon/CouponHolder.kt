/*
 * Shows one coupon in a list row: its code, a headline discount and a styled description, with the
 * code copied to the clipboard when tapped. bind chooses flat or percentage wording from offerType
 * and builds three text pieces. It passes them to setFlatOffer, which styles the middle piece (the
 * value) and joins all three into the description view. The three view references are looked up
 * once, when the holder is created, and reused on every bind.
 */
package com.caldebex.coupon

import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.model.CouponData
import com.caldebex.views.customview.CustomTypefaceSpan

class CouponHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mCouponDiscount: TextView? = itemView.findViewById(R.id.coupon_discount)
    var mCouponDescription: TextView? = itemView.findViewById(R.id.coupon_description)
    var mCouponCode: TextView? = itemView.findViewById(R.id.coupon_code)
    fun bind(
        context: Context?,
        data: CouponData,
        planName: String,
        onClickActionCoupon: OnClickActionCoupon
    ) {
        mCouponCode?.text = data.couponText
        // The symbol is taken from the offer's currency field. flatAmount is that symbol followed
        // by the amount, so an amount of 50 gives the symbol then 50.
        val rupee = data.offerValue?.currency?.let { Utils.isolateCurrencySymbol(it) }
        val flatAmount = rupee + data.offerValue?.amount

        // offerType 1 is a flat amount and 2 is a percentage. For any other value, the discount
        // and description views keep whatever text this recycled row last showed.
        if (data.offerType == 1) {
            mCouponDiscount?.text =
                context?.getString(R.string.coupon_flat_text) + flatAmount + context?.getString(R.string.off)
            // The description reads on_this_plan, the code, " & " and the flat wording, then the
            // styled amount, then select_plan_text and the plan name.
            setFlatOffer(
                context,
                SpannableString(
                    context?.getString(R.string.on_this_plan).plus(data.couponText + " & ")
                        .plus(
                            context?.getString(R.string.coupon_flat_text).plus(" ")
                        )
                ),
                SpannableString(flatAmount),
                SpannableString(context?.getString(R.string.select_plan_text).plus(planName))
            )
        } else if (data.offerType == 2) {
            // The headline is the percentage wording, the number, "%" and the off text. For
            // example, offerPercentage 10 gives the prefix, then "10%", then the off text.
            mCouponDiscount?.text =
                context?.getString(R.string.coupon_percentage_text).plus(data.offerPercentage)
                    .plus("%").plus(context?.getString(R.string.off))
            // This is the same three-part layout as the flat case, but the joiner after the code
            // is a plain space and the styled middle piece is the percentage with "%".
            setFlatOffer(
                context,
                SpannableString(
                    context?.getString(R.string.on_this_plan)
                        .plus(data.couponText + " ").plus(
                            context?.getString(R.string.percentage_text).plus(" ")
                        )
                ),
                SpannableString(data.offerPercentage.toString().plus("%")),
                SpannableString(context?.getString(R.string.select_plan_text).plus(planName))
            )
        }

        // Tapping the code copies it to the clipboard
        mCouponCode?.setOnClickListener {
            // The listener reads context with !!, so it throws on tap if bind was given a null
            // context.
            val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This copies the text now on screen, which bind set to couponText.
            clipboard.setText(mCouponCode?.text)
            context.snackBarBuilder(
                "success",
                context.getString(R.string.clip_copied)
            )
        }
    }

    /**
     * Styles rupeeAmount in place, then appends it between likeString and OfString. The style is
     * orange, the bold rounded font and size 20f, applied over the whole string. It is used for
     * both the flat and the percentage layouts.
     */
    fun setFlatOffer(
        context: Context?,
        likeString: SpannableString,
        rupeeAmount: SpannableString,
        OfString: SpannableString
    ) {
        try {
            val ssb = SpannableStringBuilder()
            // With a null context no span is applied, and the value is still appended as plain
            // text.
            context?.let {
                rupeeAmount.setSpan(
                    CustomTypefaceSpan(
                        "", ContextCompat
                            .getColor(it, R.color.orange),
                        ResourcesCompat.getFont(it, R.font.gotham_rounded_bold)!!,
                        false, 20f
                    ), 0,
                    rupeeAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            ssb.append(likeString)
            ssb.append(rupeeAmount)
            ssb.append(OfString)
            mCouponDescription?.setText(ssb, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            // Any exception here is printed, and the description view keeps its earlier text. One
            // example is the font lookup returning null for the !! above.
            e.printStackTrace()
        }
    }
}
