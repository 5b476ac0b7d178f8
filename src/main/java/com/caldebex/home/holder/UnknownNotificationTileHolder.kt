/*
 * Binds one notification tile: an unread marker and header tint from isRead, a picture, a title
 * and styled description that depend on Data.type, and a formatted creation time. Tiles of type 8
 * or 9 also get a more-actions menu. Its item click asks the NotificationAdapter to remove the
 * tile and dismisses the menu held by NotificationFragment. All of bind runs in one try block, so
 * an exception is only logged; views set before it keep their new values, and later ones keep
 * those from an earlier binding.
 */
package com.caldebex.home.holder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.home.adapter.NotificationAdapter
import com.caldebex.home.model.NotificationMenuItem
import com.caldebex.home.view.NotificationFragment
import com.caldebex.model.Data
import com.caldebex.player.holder.customview.CustomImageView
import com.caldebex.views.customview.CustomTypefaceSpan
import com.skydoves.powermenu.OnMenuItemClickListener

import java.util.Locale

class UnknownNotificationTileHolder(val adapter: NotificationAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var studioTitle: TextView? = null
    var tvStudioHighlight: TextView? = null
    var duration: TextView? = null
    var mDesc: TextView? = null
    var ivMoreAction: ImageView? = null
    var mStudioProfile: ImageView? = null
    var mUnreadStatus: ImageView? = null
    var cardView: CardView? = null
    var shoSeriesCardView: CardView? = null
    var mProfileImage: CustomImageView? = null
    var clParentHeader: ConstraintLayout? = null
    var spanContent: SpannableString? = null

    init {
        studioTitle = itemView.findViewById(R.id.mNotificationTitle)
        tvStudioHighlight = itemView.findViewById(R.id.mStudioHighlight)
        duration = itemView.findViewById(R.id.duration)
        mDesc = itemView.findViewById(R.id.mDesc)
        ivMoreAction = itemView.findViewById(R.id.ivMoreAction)
        mStudioProfile = itemView.findViewById(R.id.mStudioProfilePicture)
        mUnreadStatus = itemView.findViewById(R.id.mUnreadStatus)
        shoSeriesCardView = itemView.findViewById(R.id.serviceCardView)
        cardView = itemView.findViewById(R.id.showBoxCardView)
        mProfileImage = itemView.findViewById(R.id.mItemImage)
        clParentHeader = itemView.findViewById(R.id.clParentHeader)
    }

    /**
     * A null context makes the first !! throw, which the catch below turns into a log entry.
     */
    fun bind(context: Context?, data: Data) {

        try {
            var highlightSpannable = SpannableStringBuilder()
            if (!data.isRead) {
                mUnreadStatus?.visibility = View.VISIBLE
                clParentHeader?.setBackgroundColor(
                    ContextCompat.getColor(context!!, R.color.white_03)
                )
            } else {
                mUnreadStatus?.visibility = View.INVISIBLE
                clParentHeader?.setBackgroundColor(
                    ContextCompat.getColor(context!!, R.color.transparent)
                )
            }

            // This tile always uses the showBox card. The series card and item image are
            // INVISIBLE, so they still take layout space.
            cardView?.visibility = View.VISIBLE
            shoSeriesCardView?.visibility = View.INVISIBLE
            mProfileImage?.visibility = View.INVISIBLE

            // The media id URL comes first, then the studio image on the base URL, then the gray
            // round placeholder when both are null.
            if (data.mediaDetailsId != null) {
                Utils().updateImageUsingGlide(
                    Utils().imageTranscationAndNotificationURL(data.mediaDetailsId), mStudioProfile
                )
            } else if (data.studioImage != null) {
                Utils().updateImageUsingGlide(
                    "${com.caldebex.server.rest.ServerUrls.baseUrl}${data.studioImage}", mStudioProfile
                )
            } else {
                mStudioProfile?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.round_shape_gray
                    )
                )
            }

            // Types 8 and 9 get fixed resource titles, and any other type shows data.title
            // upper-cased in the default locale.
            if (data.type == 8) {
                studioTitle?.text = context?.getString(R.string.whats_new)
                spanContent = SpannableString(data.description)
            } else if (data.type == 9) {
                studioTitle?.text = context?.getString(R.string.service_started)
                spanContent = SpannableString(data.description)
            } else {
                studioTitle?.text = data.title.uppercase(Locale.getDefault())
                spanContent = SpannableString(data.description)
            }

            val fontLabel: Typeface = ResourcesCompat.getFont(context!!, R.font.medium)!!
            // One span over the whole description applies the medium font and the
            // main_primary_text colour.
            spanContent?.setSpan(
                CustomTypefaceSpan(
                    "",
                    ContextCompat.getColor(context, R.color.main_primary_text),
                    fontLabel, false, 0F
                ), 0, spanContent!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            highlightSpannable.append(spanContent)
            mDesc?.text = highlightSpannable

            // A null createdAt clears the text, so a recycled tile never shows the previous
            // notification's time.
            if (data.createdAt != null) {
                duration?.text = Utils().getRequiredFormat(data.createdAt)
            } else {
                duration?.text = ""
            }

            // Other types get a null listener, which removes one left by an earlier type 8 or 9
            // binding.
            if (data.type == 8 || data.type == 9) {
                ivMoreAction?.setOnClickListener {
                    Utils().notificationHideMenu(
                        context, ivMoreAction, onIconMenuItemClickListener
                    )
                }
            } else {
                ivMoreAction?.setOnClickListener(null)
            }

        } catch (e: Exception) {
            Log.e("NotificationUnknownH", e.message.toString())
        }
    }

    /**
     * adapterPosition is read at click time, so the removal targets the tile's current row.
     */
    val onIconMenuItemClickListener =
        OnMenuItemClickListener<NotificationMenuItem> { _, _ ->
            adapter.removeSelectedItemNotification(adapterPosition, itemView)
            NotificationFragment.customPowerMenu?.dismiss()
        }

}
