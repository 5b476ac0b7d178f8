/*
 * Binds a tile with a title, promo image, audio/video tag and monetization badge, and attaches its
 * own listeners. A tap opens the item's detail page through the supplied OnClickActionAdapterItem,
 * and a long press shows the title in a snackbar. The badge is chosen by monetization: 1 shows the
 * first listed price, 4 shows a two-line coming soon label, and anything else hides it. Each
 * branch sets the badge section's visibility itself, so a recycled holder does not keep the
 * previous item's badge.
 */
package com.caldebex.common.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.views.customview.CustomTypefaceSpan

class TileOneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mTitle: TextView? = null
    var mType: TextView? = null
    var mMonitization: TextView? = null
    var mMonitizationSeeAllOther: TextView? = null
    var mMonitizationSeeAllSection: RelativeLayout? = null
    var mPosterImage: ImageView? = null
    var mSectionType: CardView? = null

    init {
        mTitle = itemView.findViewById(R.id.player_title)
        mType = itemView.findViewById(R.id.card_tag)
        mMonitizationSeeAllSection = itemView.findViewById(R.id.tile_monitize_see_all_section)
        mMonitizationSeeAllOther = itemView.findViewById(R.id.tile_monitize_see_all_others)
        mMonitization = itemView.findViewById(R.id.tile_monitize_see_all)
        mPosterImage = itemView.findViewById(R.id.card_image)
        mSectionType = itemView.findViewById(R.id.card_section_type)
    }

    /**
     * Listeners are replaced on every bind, so they act on the current data.
     */
    fun bind(context: Context?, data: Data, onClickActionAdapterItem: OnClickActionAdapterItem) {
        mTitle?.text = data.title
        Utils().updateImageUsingGlide(Utils().imageURL(data, VideoCardType.PROMO), mPosterImage)
        // Context must be non-null here, since both tag branches use it with !!.
        if (data.shoType == 1) {
            mSectionType?.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.color_F7A81D))
            mType?.text = context?.getString(R.string.audio)
        } else {
            mSectionType?.setCardBackgroundColor(ContextCompat.getColor(
                context!!,
                R.color.video_tag
            )
            )
            mType?.text = context?.getString(R.string.video)
        }
        context?.let { setTileOneMonitizationStatus(data, it) }
        itemView.setOnClickListener(View.OnClickListener {
            onClickActionAdapterItem.onItemClicked(DetailPageBaseView.newInstance(data.slug)!!)
        })
        itemView.setOnLongClickListener(View.OnLongClickListener {
            // Returning true consumes the long press, so the click listener does not also fire.
            context.snackBarBuilder("success", data.title)
            true
        })

    }

    fun setTileOneMonitizationStatus(data: Data, context: Context) {
        if (data.monetization == 1) {
            // Hidden first, so null prices leave no badge from a previous bind.
            mMonitizationSeeAllSection?.visibility = View.GONE
            if (data.prices != null) {
                // An empty price list leaves the badge section hidden, while colour and
                // background below are still applied.
                if (!data.prices.isNullOrEmpty()) {
                    mMonitizationSeeAllSection?.visibility = View.VISIBLE
                    mMonitization?.visibility = View.GONE
                    mMonitizationSeeAllOther?.visibility = View.VISIBLE

                    // Only the first price is shown: its currency symbol followed by its coinValue
                    // formatted by Utils.decimalFormat.
                    mMonitizationSeeAllOther?.text = Utils.isolateCurrencySymbol(data.prices[0].currency)+
                            Utils().decimalFormat(data.prices[0].coinValue)
                }

                mMonitizationSeeAllOther?.setTextColor(ContextCompat.getColor(context, R.color.tile_promotional_price))
                mMonitizationSeeAllSection?.setBackgroundResource(R.drawable.tile_purchase)
            }
        } else if(data.monetization == 4) {
            // Both parts share the same colour, medium font and 17F size; the leading newline in
            // the second part puts Soon on its own line, under Coming.
            val builder = SpannableStringBuilder()
            val comingText = SpannableString("Coming ")
            val soonText = SpannableString("\nSoon")
            val color = ContextCompat.getColor(context, R.color.color_E6E6E6)
            // getFont returns a nullable font, and the !! turns a null into an exception.
            val comingFont = ResourcesCompat.getFont(context, R.font.rubik_medium)!!
            comingText.setSpan(
                CustomTypefaceSpan("", color, comingFont, true,17F),
                0,
                comingText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val soonColor = ContextCompat.getColor(context, R.color.color_E6E6E6)
            val soonFont = ResourcesCompat.getFont(context, R.font.rubik_medium)!!
            soonText.setSpan(
                CustomTypefaceSpan("", soonColor, soonFont, true,17F),
                0,
                soonText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.append(comingText)
            builder.append(soonText)
            // The SPANNABLE buffer type keeps the spans on the displayed text.
            mMonitization?.setText(builder, TextView.BufferType.SPANNABLE)

            // The price text is hidden, so only the coming soon label shows on the coming-later
            // background.
            mMonitizationSeeAllSection?.visibility = View.VISIBLE
            mMonitizationSeeAllOther?.visibility = View.GONE
            mMonitization?.visibility = View.VISIBLE
            mMonitizationSeeAllSection?.setBackgroundResource(R.drawable.tile_coming_later)
            mMonitization?.setTextColor(ContextCompat.getColor(context, R.color.color_E6E6E6))
        }
        else {
            // Any other monetization value, for example 0 or 2, shows no badge.
            mMonitizationSeeAllSection?.visibility = View.GONE
        }
    }
}
