/*
 * Renders one notification row in a RecyclerView list: a title, a styled description, an avatar or
 * thumbnail, a time label and an overflow menu that removes the row. bind drives the work: it sets
 * the read state, lets extendedActionData choose which image container is shown, and lets
 * dataAction fill the title, action button and shared spanContent field. It then finishes the
 * description with a highlighted name and an optional payment result. spanContent, shoType and
 * coinsCount are fields written by dataAction and its helpers and read later in the same bind, so
 * dataAction must run before bind styles and appends spanContent. An exception during bind is
 * logged and swallowed, leaving the row partly filled.
 */
package com.caldebex.home.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.home.adapter.NotificationAdapter
import com.caldebex.home.model.NotificationMenuItem
import com.caldebex.home.view.NotificationFragment
import com.caldebex.model.Data
import com.caldebex.player.holder.customview.CustomImageView
import com.caldebex.views.customview.CustomTypefaceSpan
import java.util.Locale
import com.skydoves.powermenu.OnMenuItemClickListener

/**
 * Keeps the adapter so the overflow menu can ask it to remove this row. View lookups happen once
 * in init and are reused each time the holder is rebound to another Data.
 */
class NotificationTileOneHolder(private val adapter: NotificationAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private var studioTitle: TextView? = null
    private var tvStudioHighlight: TextView? = null
    private var duration: TextView? = null
    private var mDesc: TextView? = null
    /**
     * Readable from outside the holder but only assigned here; bind makes it VISIBLE for unread
     * notifications and INVISIBLE for read ones.
     */
    var mUnreadStatus: ImageView? = null
        private set
    private var mStudioProfile: ImageView? = null
    private var mShoSeriesThumbnail: ImageView? = null
    private var mProfileImage: CustomImageView? = null
    private var mCVProfileImage: CardView? = null
    private var ivMoreAction: ImageView? = null
    private var actionButton: MaterialButton? = null
    private var cardView: CardView? = null
    private var shoSeriesCardView: CardView? = null
    private var clParentHeader: ConstraintLayout? = null
    /**
     * Middle part of the description. dataAction, or a helper it calls, rebuilds it for actions 1,
     * 3, 6, 7, 9, 10 and 12. bind then appends it after any prefix dataAction wrote straight into
     * the builder.
     */
    private var spanContent: SpannableString? = null
    /**
     * Plan label (the special edition, library or "non" string) that validity and
     * SubscriptionValidity splice into their text; it must be assigned before they run.
     */
    private var shoType: String? = null
    /**
     * True when spanContent already carries its own mix of regular and bold spans (actions 9, 10
     * and 12). This tells bind not to lay a single regular gray span over the whole of it.
     * dataAction resets it to false at its start.
     */
    private var coinsCount = false


    /**
     * Each lookup uses an id from the row layout. An id missing from the inflated view leaves its
     * field null, and every later use goes through ?. so that view is skipped.
     */
    init {
        studioTitle = itemView.findViewById(R.id.title)
        tvStudioHighlight = itemView.findViewById(R.id.tvStudioHighlight)
        duration = itemView.findViewById(R.id.duration)
        mDesc = itemView.findViewById(R.id.mSubtitle)
        mUnreadStatus = itemView.findViewById(R.id.mUnreadStatus)
        mStudioProfile = itemView.findViewById(R.id.mStudioProfile)
        mShoSeriesThumbnail = itemView.findViewById(R.id.mShoSeriesThumbnail)
        mProfileImage = itemView.findViewById(R.id.mProfileImage)
        mCVProfileImage = itemView.findViewById(R.id.cvProfileImage)
        ivMoreAction = itemView.findViewById(R.id.ivMoreAction)
        actionButton = itemView.findViewById(R.id.btnAction)
        cardView = itemView.findViewById(R.id.cardView)
        shoSeriesCardView = itemView.findViewById(R.id.shoSeriesCardView)
        clParentHeader = itemView.findViewById(R.id.clParentHeader)

    }

    /**
     * Built once per holder. adapterPosition is read when the menu item is clicked, not when bind
     * ran, so the removal targets the row's current place in the list even after earlier rows were
     * removed. The shared menu held by NotificationFragment is closed afterwards.
     */
    private val onIconMenuItemClickListener =
        OnMenuItemClickListener<NotificationMenuItem> { _, _ ->
            adapter.removeSelectedItemNotification(adapterPosition, itemView)
            NotificationFragment.customPowerMenu?.dismiss()
        }

    /**
     * Builds the row in a fixed order: read state, image area, title and spanContent, styling of
     * spanContent, highlighted name, payment result, then time and menu. A null context reaches a
     * !! and throws; the catch below logs it, and the views not yet reached keep what the previous
     * binding left.
     */
    fun bind(context: Context?, data: Data) {
        try {
            // Collects the whole description. For actions 1, 6 and 7, dataAction writes a name
            // prefix into it before spanContent is appended.
            val ssb = SpannableStringBuilder()

            // Both branches set the dot and the background, because a recycled holder may come
            // from a row with the other read state. INVISIBLE keeps the dot's space, so the text
            // does not shift between read and unread rows.
            if (!data.isRead) {
                mUnreadStatus?.visibility = View.VISIBLE
                clParentHeader?.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.customUnreadBackground
                    )
                )
            } else {
                mUnreadStatus?.visibility = View.INVISIBLE
                clParentHeader?.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.customReadBackground
                    )
                )
            }

            // Runs before dataAction; it only touches the image views and does not read
            // spanContent.
            extendedActionData(context, data)

            dataAction(data, ssb, context)

            // Regular font for the full-length span below. A null result throws at the !! and ends
            // bind in the catch.
            val font = ResourcesCompat.getFont(context!!, R.font.inter_regular)!!


            // For actions 1, 3, 6 and 7 this makes the whole of spanContent regular gray. Actions
            // that set coinsCount keep the bold parts their helpers placed.
            if (!coinsCount) {
                spanContent?.setSpan(
                    CustomTypefaceSpan(
                        "",
                        ContextCompat.getColor(context, R.color.customGray6),
                        font,
                        false,
                        0f
                    ), 0, spanContent!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Appending a SpannableString keeps its spans, so the styling set above and in the
            // helpers survives into the description.
            ssb.append(spanContent)

            // For any action but 3, when media details exist, a quoted genre title follows in bold
            // pink. Example: genreTitle "drama" gives "\"Drama\"", since only the first character
            // is titlecased with the default locale.
            if (data.mediaDetailsId != null && data.action != 3) {
                val pushMessage =
                    "\"" + data.mediaDetailsId.genreTitle.replaceFirstChar { it.titlecase(java.util.Locale.getDefault()) }.trim() + "\""
                val spanShoTitle = SpannableString(pushMessage)
                spanShoTitle.setSpan(
                    CustomTypefaceSpan(
                        "",
                        ContextCompat.getColor(context, R.color.customPink),
                        ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                        false,
                        0f
                    ), 0, spanShoTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.append(spanShoTitle)
            } else if (data.action == 3) {
                // Action 3 ends the sentence with the studio name instead, after a space. This
                // branch runs whether or not media details exist.
                val pushMessage = " " + data.studioName.trim()
                val spanShoTitle = SpannableString(pushMessage)
                spanShoTitle.setSpan(
                    CustomTypefaceSpan(
                        "",
                        ContextCompat.getColor(context, R.color.customPink),
                        ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                        false,
                        0f
                    ), 0, spanShoTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.append(spanShoTitle)
            }

            // Type 7 adds the payment result. paymentStatus 2 appends " is SUCCESS" with SUCCESS
            // in bold green. Every other value, including unknown ones, appends " has been FAILED"
            // with FAILED in bold red. Both spans are built before the status is checked.
            if (data.type == 7) {
                val is1 = SpannableString(" is")
                val has = SpannableString(" has been")
                val success = SpannableString(" SUCCESS")
                val failed = SpannableString(" FAILED")
                success.setSpan(
                    CustomTypefaceSpan(
                        "",
                        ContextCompat.getColor(context, R.color.customLightGreen),
                        ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                        false,
                        0f
                    ), 0, success.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                failed.setSpan(
                    CustomTypefaceSpan(
                        "",
                        ContextCompat.getColor(context, R.color.customRed),
                        ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                        false,
                        0f
                    ), 0, failed.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                when (data.paymentStatus) {
                    2 -> {
                        ssb.append(is1)
                        ssb.append(success)
                    }
                    else -> {
                        ssb.append(has)
                        ssb.append(failed)
                    }
                }
            }
            // mDesc receives the builder itself, so every appended span is displayed.
            mDesc?.setText(ssb)

            // Without createdAt the label is not touched and keeps the text this holder showed
            // before.
            if (data.createdAt != null) {
                duration?.setText(Utils().getRequiredFormat(data.createdAt))
            }
            // The listener is replaced on every bind and captures this bind's context. The menu it
            // opens reports clicks to onIconMenuItemClickListener.
            ivMoreAction?.setOnClickListener {
                Utils().notificationHideMenu(
                    context, ivMoreAction, onIconMenuItemClickListener,
                )
            }

        } catch (e: Exception) {
            // Any exception from the steps above, including the !! on context and fonts, ends bind
            // here. Views already set before the failure keep their new values.
            Log.e("NotificationOneHolder", "${e.message}")
        }
    }

    /**
     * Shows only the round profile card, which extendedActionData uses for actions 6 and 7. It
     * fills the card from profilePicture in one of three ways.
     */
    private fun action6or7(context: Context?, data: Data) {
        mCVProfileImage?.visibility = View.VISIBLE
        cardView?.visibility = View.INVISIBLE
        shoSeriesCardView?.visibility = View.INVISIBLE

        // The default avatar is replaced by the first letter of friendName, uppercased (none when
        // it is blank). A recycled view that drew a letter shows a loaded picture again.
        mProfileImage?.noPic = false
        // A picture at the default avatar location is not loaded; the letter is drawn instead.
        if (data.profilePicture.startsWith("https://static.example/Images/static/default-avator.png")) {
            mProfileImage?.updateText(
                data.friendName.trim().take(1).uppercase()
            )
        } else {
            // A value that does not begin with "http" goes to the circular drawable loader
            // together with the context. Anything starting with "http" goes through the plain
            // Glide helper.
            if (!data.profilePicture.startsWith("http") && !data.profilePicture.startsWith(
                    "https"
                )
            ) {
                Utils.glideLoadDrawableCircularImage(
                    context, data.profilePicture, mProfileImage
                )
            } else {
                Utils().updateImageUsingGlide(data.profilePicture, mProfileImage)
            }
        }
    }

    /**
     * Chooses which of the three image containers is visible and fills it. The when takes the
     * first matching branch, so order matters. Action 9 is checked before the catch-all for
     * actions other than 6 and 7. Actions 1, 12, 14 or 10 without media details fall through to
     * that catch-all and show the studio image.
     */
    private fun extendedActionData(context: Context?, data: Data) {
        when {
            (data.action == 1 || data.action == 12 || data.action == 14) && data.mediaDetailsId != null -> {
                cardView?.visibility = View.INVISIBLE
                shoSeriesCardView?.visibility = View.VISIBLE
                mProfileImage?.visibility = View.INVISIBLE
                Utils().updateImageUsingGlide(
                    Utils().imageTranscationAndNotificationURL(data.mediaDetailsId),
                    mShoSeriesThumbnail
                )
            }
            // Replaces only the studio image content with the bundled logo. No container
            // visibility is changed here, so the visible containers are whichever ones the
            // previous bind left showing.
            data.action == 9 -> {
                mStudioProfile?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!, R.drawable.logo_final_grace
                    )
                )
            }
            // Same thumbnail as the first branch, for action 10 with media details.
            data.action == 10 && data.mediaDetailsId != null -> {
                cardView?.visibility = View.INVISIBLE
                mCVProfileImage?.visibility = View.INVISIBLE
                shoSeriesCardView?.visibility = View.VISIBLE
                Utils().updateImageUsingGlide(
                    Utils().imageTranscationAndNotificationURL(data.mediaDetailsId),
                    mShoSeriesThumbnail
                )
            }
            // Any action except 6 and 7 that reaches this branch shows the studio card, with its
            // image at the server base URL followed by studioImage. Action 3, for example, always
            // lands here.
            data.action != 6 && data.action != 7 -> {
                mCVProfileImage?.visibility = View.INVISIBLE
                cardView?.visibility = View.VISIBLE
                shoSeriesCardView?.visibility = View.INVISIBLE
                Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.studioImage, mStudioProfile)
            }
            data.action != 6 && data.action != 7 -> {
                mCVProfileImage?.visibility = View.INVISIBLE
                shoSeriesCardView?.visibility = View.INVISIBLE
                cardView?.visibility = View.VISIBLE
                Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}", mStudioProfile)
            }
            else -> {
                // Only actions 6 and 7 reach this branch.
                action6or7(context, data)
            }

        }
    }

    /**
     * Sets the title, action button and spanContent according to the action. Actions without a
     * branch change none of these. coinsCount is cleared first, so only the branches for 9, 10 and
     * 12 turn it on.
     */
    private fun dataAction(data: Data, ssb: SpannableStringBuilder, context: Context?) {
        coinsCount = false
        val font = ResourcesCompat.getFont(context!!, R.font.inter_regular)!!
        when (data.action) {

            1 -> {
                // The studio name and a space open the description, with no span, before the
                // release text.
                ssb.append(data.studioName + " ")
                when (data.type) {
                    // Type 1 is a new release. Other types split on shoType 4 versus everything
                    // else, and each case has its own button label, title and message, all styled
                    // regular gray here.
                    1 -> {
                        actionButton?.visibility = View.VISIBLE
                        actionButton?.text = context.getString(R.string.watch_now)
                        studioTitle?.text = context.getString(R.string.new_sho_release)
                        spanContent = SpannableString(context.getString(R.string.release_message))
                        spanContent?.setSpan(
                            CustomTypefaceSpan(
                                "", ContextCompat.getColor(
                                    context,
                                    R.color.customGray6
                                ), font,
                                false,
                                0f
                            ), 0, spanContent!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    else -> {
                        if (data.shoType == 4) {
                            actionButton?.visibility = View.VISIBLE
                            actionButton?.text = context.getString(R.string.watch)
                            studioTitle?.text = context.getString(R.string.sho_release)
                            spanContent = SpannableString(context.getString(R.string.uniare))
                            spanContent?.setSpan(
                                CustomTypefaceSpan(
                                    "", ContextCompat.getColor(
                                        context,
                                        R.color.customGray6
                                    ), font,
                                    false,
                                    0f
                                ), 0, spanContent!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            actionButton?.visibility = View.VISIBLE
                            actionButton?.text = context.getString(R.string.watch_latest)
                            studioTitle?.text =
                                context.getString(R.string.new_sho_release_special_edition)
                            spanContent = SpannableString(context.getString(R.string.special))
                            spanContent?.setSpan(
                                CustomTypefaceSpan(
                                    "", ContextCompat.getColor(
                                        context,
                                        R.color.customGray6
                                    ), font,
                                    false,
                                    0f
                                ), 0, spanContent!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            // No prefix is written here; bind appends the studio name after this text.
            3 -> {
                actionButton?.visibility = View.VISIBLE
                actionButton?.text = context.getString(R.string.view)
                studioTitle?.text = context.getString(R.string.comment)
                spanContent = SpannableString(context.getString(R.string.commented))
            }
            12 -> {
                studioTitle?.text = context.getString(R.string.sho_recommendation)
                // planType must run before the helpers below, because they read shoType. Type 6
                // uses the subscription wording with subscriptionName; every other type uses the
                // generic text.
                shoType = planType(context, data)
                coinsCount = true
                when (data.type) {
                    6 -> {
                        SubscriptionValidity(context, data)
                    }
                    else -> {
                        validity(context)
                    }
                }
            }
            6 -> {
                studioTitle?.text = context.getString(R.string.friend_request_accepted)
                // friendName is appended as it is, without trim, unlike action 7.
                ssb.append("${data.friendName} ")
                spanContent = SpannableString(context.getString(R.string.has_accepted))
            }
            7 -> {
                studioTitle?.text = context.getString(R.string.like)
                // Sets shoType from genreShoType. friendName is trimmed before its trailing space
                // is added.
                shoType = if (data.mediaDetailsId.genreShoType == 1) {
                    context.getString(R.string.special_edition)
                } else {
                    context.getString(R.string.library)
                }
                ssb.append(data.friendName.trim() + " ")
                spanContent = SpannableString(context.getString(R.string.has_liked_sho))
            }
            9 -> {
                studioTitle?.text = context.getString(R.string.grace_alert)
                // The amount text uses fixed wording before and after it; coinsCount keeps bind
                // from restyling it.
                coinsCount = true
                coinsColor(
                    context, data, context.getString(R.string.watch_it_now),
                    context.getString(R.string.only_in_theatres)
                )
            }
            10 -> {
                if (data.type == 7) {
                    // Locale.ROOT makes the uppercasing independent of the device language.
                    studioTitle?.text =
                        context.getString(R.string.payment_status).uppercase(Locale.ROOT)
                } else {
                    studioTitle?.text = context.getString(R.string.grace_alert)
                }
                coinsCount = true
                purchaseTitle(context, data)
            }
        }
    }

    /**
     * Returns null when context is null. Without media details it returns the "non" string;
     * genreShoType 1 gives the special edition string, and any other value gives the library
     * string.
     */
    private fun planType(context: Context?, data: Data) =
        if (data.mediaDetailsId != null) {
            if (data.mediaDetailsId.genreShoType == 1) {
                context?.getString(R.string.special_edition)
            } else {
                context?.getString(R.string.library)
            }
        } else {
            context?.getString(R.string.non)
        }

    /**
     * Builds spanContent for action 10. For type 7 the message depends on genreShoType: 1 selects
     * the back variant and any other value selects the plain one. Other types combine
     * plan_purchase_message with subscriptionName.
     */
    private fun purchaseTitle(context: Context, data: Data) {
        if (data.action == 10) {
            if (data.type == 7) {
                if (data.mediaDetailsId != null && data.mediaDetailsId?.genreShoType == 1) {
                    val title = context.getString(R.string.redeem_coins_message_back)
                    spanContent = SpannableString(title)
                    spanContent?.setSpan(
                        CustomTypefaceSpan(
                            "", ContextCompat.getColor(context, R.color.customGreen),
                            ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                            false,
                            0f
                        ),
                        context.getString(R.string.redeem_coins_message_back).length,
                        spanContent!!.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    val title = context.getString(R.string.redeem_coins_message)
                    spanContent = SpannableString(title)
                    spanContent?.setSpan(
                        CustomTypefaceSpan(
                            "", ContextCompat.getColor(context, R.color.customGreen),
                            ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                            false,
                            0f
                        ),
                        context.getString(R.string.redeem_coins_message).length,
                        spanContent!!.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                // Only the subscriptionName part is bold green. Example: a 20-character message
                // and subscriptionName "Gold" give the bold range [20,24).
                val title =
                    context.getString(R.string.plan_purchase_message) + data.subscriptionName
                spanContent = SpannableString(title)
                spanContent?.setSpan(
                    CustomTypefaceSpan(
                        "", ContextCompat.getColor(context, R.color.customGreen),
                        ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                        false,
                        0f
                    ),
                    context.getString(R.string.plan_purchase_message).length,
                    spanContent!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            shoType =
                if (data.mediaDetailsId.genreShoType == 1) context?.getString(
                    R.string.special_edition
                ) else context?.getString(R.string.library)
            coinsCount = true
            coinsColor(
                context, data, context.getString(R.string.redeem_success_message_back),
                context.getString(R.string.subscribe_message_back) + shoType + ":"
            )
        }
    }

    /**
     * The text is to_watch_the_entire, then grace_point, then subscribe_message_back, shoType and
     * ":". Only the grace_point part is bold. Example: parts of 30, 11 and 25 characters give
     * regular [0,30), bold [30,41) and regular [41,66). shoType is read as it stands, so it must
     * be set first.
     */
    private fun validity(context: Context?) {

        val gracePoint = context?.getString(R.string.grace_point)
        // A null context throws here before any text is built. gracePoint is read with ?. but
        // force-unwrapped when its span is set.
        val rest = context!!.getString(R.string.to_watch_the_entire)
        val stand =
            context.getString(R.string.subscribe_message_back) + shoType + ":"

        val title = rest + gracePoint + stand
        spanContent = SpannableString(title)
        val font = ResourcesCompat.getFont(context, R.font.inter_regular)
        spanContent!!.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                font!!,
                false,
                0f
            ),
            0,
            rest.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanContent!!.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                false,
                0f
            ),
            rest.length,
            rest.length + gracePoint!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanContent!!.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                font,
                false,
                0f
            ),
            rest.length + gracePoint.length,
            rest.length + gracePoint.length + stand.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Same three-part layout as validity. It opens with you_may_be_eligible and ends with the
     * subscribe text, a space, shoType, a colon, a space and subscriptionName. Only the
     * grace_point part is bold.
     */
    private fun SubscriptionValidity(context: Context?, data: Data) {
        val gracePoint = context?.getString(R.string.grace_point)
        val rest = context!!.getString(R.string.you_may_be_eligible)
        val stand =
            "${context.getString(R.string.subscribe_message_back)} $shoType: ${data.subscriptionName}"

        val title = rest + gracePoint + stand
        spanContent = SpannableString(title)
        val font = ResourcesCompat.getFont(context, R.font.inter_regular)
        spanContent!!.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                font!!,
                false,
                0f
            ),
            0,
            rest.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanContent!!.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                ResourcesCompat.getFont(context, R.font.inter_bold)!!,
                false,
                0f
            ),
            rest.length,
            rest.length + gracePoint!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanContent!!.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                font,
                false,
                0f
            ),
            rest.length + gracePoint.length,
            rest.length + gracePoint.length + stand.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Builds textBefore, the amount and textAfter into one string and stores it in spanContent,
     * replacing anything set earlier in this bind.
     */
    private fun coinsColor(context: Context, data: Data, textBefore: String, textAfter: String) {

        // Only a currency equal to "INR" gives "rupees"; null and every other value give
        // "dollars". Example: 50 coins with "INR" gives "50 rupees", and with "USD" gives "50
        // dollars".
        val amountText = if (data.transaction.currency != null && data.transaction.currency == "INR") {
            "${data.transaction.coins} rupees"
        } else {
            "${data.transaction.coins} dollars"
        }

        val title = textBefore + amountText + textAfter
        val span = SpannableString(title)
        val font = ResourcesCompat.getFont(context, R.font.inter_bold)
        // The amount between textBefore and textAfter is bold; the text before and after it is
        // regular. With textBefore of length 10 and "50 rupees" (9 chars) the bold range is [10,19).
        span.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                font!!,
                false,
                0f
            ),
            textBefore.length,
            textBefore.length + amountText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Regular spans cover the text on both sides of the amount. Together with the bold span
        // they cover the whole title without overlapping.
        span.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                ResourcesCompat.getFont(context, R.font.inter_regular)!!,
                false,
                0f
            ),
            0,
            textBefore.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(context, R.color.customGray6),
                ResourcesCompat.getFont(context, R.font.inter_regular)!!,
                false,
                0f
            ),
            (textBefore.length + amountText.length),
            (textBefore.length + amountText.length + textAfter.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Stored in the field so bind can append it. The coinsCount flag set by the caller stops
        // bind from restyling it.
        spanContent = span
    }

}
