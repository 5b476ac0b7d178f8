/*
 * Fills one notification row from a Data record, choosing by action code between a promo card
 * (action 2) and the standard card, then building one styled description and a formatted time.
 * bind runs on each (re)bind: it sets card visibility and loads the media image, picks an
 * action-specific heading and phrase, and appends optional genre text and the capitalized title
 * into a SpannableStringBuilder. The overflow icon opens a menu whose item click asks the adapter
 * to remove this row and closes the fragment's shared menu. Any exception inside bind is logged
 * and leaves the row partly filled.
 */
package com.caldebex.home.holder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.extentions.capitalizeWords
import com.caldebex.home.adapter.NotificationAdapter
import com.caldebex.home.model.NotificationMenuItem
import com.caldebex.home.view.NotificationFragment
import com.caldebex.model.Data
import com.caldebex.views.customview.CustomTypefaceSpan
import com.skydoves.powermenu.OnMenuItemClickListener

/**
 * The adapter reference is kept so a menu click can ask it to remove this holder's row.
 */
class NotificationTileTwoHolder(private val adapter: NotificationAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private var studioTitle: TextView? = itemView.findViewById<TextView>(R.id.tvDateTitle)
    private var mDesc: TextView? = itemView.findViewById<TextView>(R.id.tvTimeDate)
    private var mStudioProfile: ImageView? = itemView.findViewById<ImageView>(R.id.ivProfileImage)
    val mUnreadStatus: ImageView? = itemView.findViewById<ImageView>(R.id.ivViewStatus)
    private var ivMoreAction: ImageView? = itemView.findViewById<ImageView>(R.id.ivMoreAction)
    private var duration: TextView? = itemView.findViewById<TextView>(R.id.tvDuration)
    private var actionButton: MaterialButton? = itemView.findViewById<MaterialButton>(R.id.mbGoToMembership)
    private var cardView: CardView? = itemView.findViewById<CardView>(R.id.theaterViewActions)
    private val cardViewHeight: Int? = cardView?.layoutParams?.height
    private var cvPromo: CardView? = itemView.findViewById<CardView>(R.id.cvPromo)
    private var promoLogo: ImageView? = itemView.findViewById<ImageView>(R.id.ivLogoNotificationPromo)
    private var ivPromoThumbnail: ImageView? =
        itemView.findViewById<ImageView>(R.id.ivNotificationProfile)
    private var spanContent: SpannableString? = null

    fun bind(context: Context?, data: Data) {
        try {

            val builder = SpannableStringBuilder()
            var membershipNotification = false
            if (data.action == 2) {
                membershipNotification = true
                cvPromo?.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden card's space in the layout.
                cardView?.visibility = View.INVISIBLE
                Utils().updateImageUsingGlide(
                    Utils().imageTranscationAndNotificationURL(data.mediaDetailsId),
                    ivPromoThumbnail
                )
            } else {
                cvPromo?.visibility = View.INVISIBLE
                cardView?.visibility = View.VISIBLE
                cardViewHeight?.let { cardView?.layoutParams?.height = it }
                Utils().updateImageUsingGlide(
                    Utils().imageTranscationAndNotificationURL(data.mediaDetailsId),
                    mStudioProfile
                )
            }

            val typefaceRegular: Typeface = ResourcesCompat.getFont(
                (context!!),
                R.font.lato_regular
            )!!
            when (data.action) {
                2 -> {
                    membershipNotification = true
                    val params: ViewGroup.LayoutParams? = cardView?.layoutParams
                    // LayoutParams height is in pixels, so this is 100 px whatever the screen
                    // density.
                    params?.height = 100
                    actionButton?.visibility = View.VISIBLE
                    actionButton?.text = context.getString(R.string.lbl_view)
                    studioTitle?.text = context.getString(R.string.lbl_uploaded_new_story)
                    // Trailing space separates the studio name from the phrase, e.g. " Nova "
                    // becomes "Nova " followed by the pink phrase.
                    builder.append("${data.studioName.trim()} ")
                    spanContent = SpannableString(context.getString(R.string.lbl_just_uploaded))

                }

                4 -> {
                    studioTitle?.text =
                        context.getString(R.string.lbl_new_episode_is_available)
                    spanContent = SpannableString(context.getString(R.string.lbl_tv_show_episode_desc))
                }

                5 -> {
                    studioTitle?.text = context.getString(R.string.lbl_sub_subscriber_desc)

                    spanContent = SpannableString(context.getString(R.string.lbl_membership_header))

                }
            }
            mUnreadStatus?.visibility = if (data.isRead) View.INVISIBLE else View.VISIBLE
            // Colours the whole phrase pink in the regular font; setSpan is skipped when
            // spanContent is null.
            spanContent?.setSpan(
                CustomTypefaceSpan(
                    "",
                    ContextCompat.getColor(context, R.color.colorAccentPink),
                    typefaceRegular,
                    false,
                    0.0f
                ),
                0,
                spanContent?.length!!,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanContent?.let { builder.append(it) }
            // For a non-promo row with genre " Drama ", this appends "Drama:" wrapped in quote
            // marks, followed by two spaces.
            if (data.mediaDetailsId != null && !membershipNotification) {
                builder.append("\"" + data.mediaDetailsId?.genreTitle?.trim() + ":\"  ")
            }

            // Title goes last in grey1 semibold, so the description reads studio name, phrase,
            // genre, then title.
            val title = SpannableString(capitalizeWords(data.title))
            val titleColor = ContextCompat.getColor(context, R.color.grey1)
            val typefaceSemiBold = ResourcesCompat.getFont(context, R.font.lato_semibold)!!
            title.setSpan(
                CustomTypefaceSpan("", titleColor, typefaceSemiBold, false, 0.0f),
                0, title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.append(title)
            mDesc?.text = builder
            // Without a timestamp the duration view is cleared.
            if (data.createdAt != null) {
                duration?.text = Utils().getRequiredFormat(data.createdAt!!)
            } else {
                duration?.text = ""
            }

            // The listener is reassigned on every bind, so a recycled holder opens the menu for
            // the row it currently shows.
            ivMoreAction?.setOnClickListener {
                Utils().notificationHideMenu(context, ivMoreAction, onIconMenuItemClickListener)
            }
        } catch (e: Exception) {
            Log.e("NotificatiTwoTileHolder", e.message.toString())
        }
    }

    /**
     * Removal uses adapterPosition read at click time, not the menu's position argument.
     */
    private val onIconMenuItemClickListener =
        OnMenuItemClickListener<NotificationMenuItem> { position, item ->
            adapter.removeSelectedItemNotification(
                adapterPosition, itemView
            )
            // The menu is held statically on NotificationFragment, so closing it here reaches the
            // one instance that is shown.
            NotificationFragment.customPowerMenu?.dismiss()

        }
}
