/*
 * Fills one row of a friends' ratings list from a Data item. The holder finds its views once, and
 * bind then sets the name, hands the picture to friendsDetailData and the comment and like count
 * to feedbackData, sets five rating dots, writes the time and wires the like button. Because a
 * recycled holder still shows the previous item, bind clears or resets most views before writing
 * them. Any exception thrown while binding is caught and only logged, so the row keeps whatever
 * was set before the failure.
 */
package com.caldebex.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.extentions.capitalizeWords
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.model.Data
import com.caldebex.player.holder.customview.CustomImageView

class FriendsRatingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view is found once when the holder is built and reused for every item bound later. Each
     * is nullable and used with ?., so an id missing from the layout skips that step instead of
     * throwing.
     */
    var mProfilePic: CustomImageView? = itemView.findViewById(R.id.photo)
    var mFriendName: TextView? = itemView.findViewById(R.id.movieTypeLang)
    var mratedAt: TextView? = itemView.findViewById(R.id.ratedAt)
    var mlikeComments: ImageView? = itemView.findViewById(R.id.gudsStatus)
    var mTotalLike: TextView? = itemView.findViewById(R.id.gudCount)
    var mComments: TextView? = itemView.findViewById(R.id.commentsData)
    var mRatingPoints1: ImageView? = itemView.findViewById(R.id.ratingOne)
    var mRatingPoints2: ImageView? = itemView.findViewById(R.id.ratingTwo)
    var mRatingPoints3: ImageView? = itemView.findViewById(R.id.ratingThree)
    var mRatingPoints4: ImageView? = itemView.findViewById(R.id.ratingFour)
    var mRatingPoints5: ImageView? = itemView.findViewById(R.id.ratingFive)
    var parentConstraintLayout: ConstraintLayout? = itemView.findViewById(R.id.parentConstraintLayout)
    /**
     * Separator placed between the bullet and the elapsed time in the rated-at text.
     */
    val spaces = "  "

    @SuppressLint("SetTextI18n")
    fun bind(
        context: Context?,
        adapterPosition: Int,
        data: Data,
        ratingViewModel: RatingViewModel,
        myFriendsAdapter: FriendsRatingAdapter
    ) {
        try {
            // Cleared first, so an empty or null name does not keep what this recycled view last
            // showed.
            mFriendName?.text = ""
            // The name is written only when firstName is neither empty nor null, and it passes
            // through capitalizeWords first.
            if (data.userCommentsList.firstName != "") {
                if (data.userCommentsList.firstName != null) {
                    mFriendName?.text = capitalizeWords(data.userCommentsList.firstName)
                }
            }

            friendsDetailData(data,context)
            feedbackData(data)
            // Only the exact values 1 to 5 pick a pattern. A rating of 3 gives ic_ellipse on the
            // first three dots and ic_ellipse_rating on the last two. A value of 0 or 6, or a
            // fractional one such as 2.5, falls to the last branch and shows ic_ellipse_rating on
            // all five.
            val ratingPoints = data.ratingPoints.toFloat()
            if (ratingPoints == 1f) {
                mRatingPoints1?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints2?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints3?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints4?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints5?.setImageResource(R.drawable.ic_ellipse_rating)
            } else if (ratingPoints == 2f) {
                mRatingPoints1?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints2?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints3?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints4?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints5?.setImageResource(R.drawable.ic_ellipse_rating)
            } else if (ratingPoints == 3f) {
                mRatingPoints1?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints2?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints3?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints4?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints5?.setImageResource(R.drawable.ic_ellipse_rating)
            } else if (ratingPoints == 4f) {
                mRatingPoints1?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints2?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints3?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints4?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints5?.setImageResource(R.drawable.ic_ellipse_rating)
            } else if (ratingPoints == 5f) {
                mRatingPoints1?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints2?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints3?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints4?.setImageResource(R.drawable.ic_ellipse)
                mRatingPoints5?.setImageResource(R.drawable.ic_ellipse)
            } else {
                mRatingPoints1?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints2?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints3?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints4?.setImageResource(R.drawable.ic_ellipse_rating)
                mRatingPoints5?.setImageResource(R.drawable.ic_ellipse_rating)
            }
            if (data.updatedAt != null) {
                // The text is built as the bullet from addBulletSymbol, then the two spaces, then
                // the formatted updatedAt followed by " ago". When updatedAt is null the rated-at
                // text is not written in this bind.
                val dateAsString = Utils().getRequiredFormat(data.updatedAt) + " ago"

                val ratingAt = context?.let { Utils().addBulletSymbol(it) } + spaces + dateAsString
                mratedAt?.text = ratingAt

            }

            // Each bind replaces the previous listener, so a tap always acts on the item bound
            // last and sends its pid to the view model. Without a connection, a failure snackbar
            // with the network error is shown and no request is made.
            mlikeComments?.setOnClickListener {
                if (Utils.isNetConnected(context!!)) {
                    ratingViewModel.hitRatingLikeResponse(data.pid)
                } else {
                    context.snackBarBuilder(
                        "failure",
                        context.getString(R.string.network_connection_error)
                    )
                }
            }

        } catch (e: Exception) {
            // Catches exceptions from every step above, including those inside friendsDetailData
            // and feedbackData. Neither the tag nor the message includes the exception itself.
            Log.e("Exception", "Exception")
        }
    }

    /**
     * The comment text, the like icon and the like count change only when feedBack has text.
     * Otherwise the comment view is hidden and the icon and count keep whatever they showed
     * before. A totalGuds of zero or less clears the count rather than showing 0.
     */
    fun feedbackData(data: Data) {
        // Show Comments
        if (data.feedBack != "" && data.feedBack != null && data.feedBack.isNotEmpty()) {
            mComments?.visibility = View.VISIBLE
            mComments?.text = data.feedBack

            // An isGudsRating of exactly 1 picks ic_likeitem. A value of 0 or any other value
            // picks ic_like.
            if (data.isGudsRating == 1) {
                mlikeComments?.setImageResource(R.drawable.ic_likeitem)
            }else {
                mlikeComments?.setImageResource(R.drawable.ic_like)
            }

        // Show Guds Count
        if (data.totalGuds > 0) {
            mTotalLike?.text = data.totalGuds.toString()
        } else {
            mTotalLike?.text = ""
        }
        } else {
            mComments?.visibility = View.GONE
        }
    }

    /**
     * Chooses between loading a circular picture into mProfilePic and drawing the first-name
     * letter on it.
     */
    fun friendsDetailData(
        data: Data,
        context: Context?
    ) {
        // Show User Image; a recycled view that drew a letter shows the picture again.
        mProfilePic?.noPic = false
        // A null or empty profilePicture goes to the letter fallback below.
        if (data.userCommentsList.profilePicture != null && data.userCommentsList.profilePicture.isNotEmpty()) {
            // A value that does not start with "http" (a test that also covers "https") is treated
            // as a path and prefixed with ServerUrls.baseUrl. For example, "/u/7.jpg" loads
            // baseUrl + "/u/7.jpg". Any other value is loaded as a full URL. Both cases use
            // glideLoadDrawableCircularImage.
            if (!data.userCommentsList.profilePicture.startsWith("http") && !data.userCommentsList.profilePicture.startsWith(
                    "https"
                )
            ) {
                Log.e("PPPPProfile", "profilepicture")

                Utils.glideLoadDrawableCircularImage(
                    context,
                    "${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.userCommentsList.profilePicture,
                    mProfilePic
                )
            } else {
                Utils.glideLoadDrawableCircularImage(
                    context,
                    data.userCommentsList.profilePicture,
                    mProfilePic
                )
            }
        } else {
            Log.e("PPPPP","profilepicture")
            // Without a picture, the upper-cased first letter of the first name (none when it is
            // empty) is shown instead. A null first name leaves the image view unchanged.
            data.userCommentsList.firstName?.let {
                mProfilePic?.updateText(it.take(1).uppercase())
            }
        }
    }
}
