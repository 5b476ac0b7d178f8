/*
 * Binds one basic coin-package row of a RecyclerView. The price line is a currency symbol followed
 * by the price, and the coin line is built as styled text. bindView is the entry point: it builds
 * both strings from a Data item and passes the coin total to setBasicCoinSection, which writes the
 * spanned sentence into tvPackageCoin.
 */
package com.caldebex.payment.holder

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.model.Data
import com.caldebex.views.customview.CustomTypefaceSpan

class BasicIntroCoinHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvPackagePrice: TextView? = null
    var tvPackageCoin: TextView? = null

    /**
     * Views are looked up once per holder, so later binds reuse them. Either view stays null if
     * the layout lacks that id.
     */
    init {
        tvPackagePrice = itemView.findViewById(R.id.tvPackagePrice)
        tvPackageCoin = itemView.findViewById(R.id.tvPackageCoin)
    }

    fun bindView(activity: Activity, data: Data) {
        tvPackagePrice?.text = Utils.isolateCurrencySymbol(data.coinId.currency) + data.price
        setBasicCoinSection(activity, data.totalCoins.toString())
    }

    fun setBasicCoinSection(activity: Activity, coinCount: String) {
        val builder = SpannableStringBuilder()

        val coins_basic = SpannableString("Includes ")
        val coins_basic_count = SpannableString(coinCount)
        val coins_basic_value = SpannableString(" gud coins to \nWatch 1 - 5 Films")

        val greenColor = ContextCompat.getColor(
            activity,
            R.color.green_218F72
        )
        val typefaceInterBold = ResourcesCompat.getFont(
            activity,
            R.font.inter_bold
        )
        // Only the count gets the green inter_bold CustomTypefaceSpan. For coinCount "120", the
        // span covers characters 9 to 12 once the count is appended after the 9-character
        // "Includes ".
        coins_basic_count.setSpan(
            CustomTypefaceSpan(
                "",
                greenColor,
                typefaceInterBold!!,
                true,
                40.0f
            ),
            0,
            coins_basic_count.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(coins_basic)
        builder.append(coins_basic_count)
        builder.append(coins_basic_value)
        tvPackageCoin?.setText(builder, TextView.BufferType.SPANNABLE)
    }
}
