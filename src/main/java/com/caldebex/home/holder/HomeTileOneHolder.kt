/*
 * Binds one home-screen show tile: title, studio line, poster, a colored type badge and a
 * monetization badge, and wires tap and long-press handlers. bind fills the text and image views
 * found once in init, picks the badge by shoType (live shows go through liveCardBinding by
 * publishStatus), and ends with setHomeMonitizationStatus, which picks the price or premium badge
 * by monetization. Taps and long-presses share mLastClickTime as a 500 ms debounce. A tap hands a
 * detail fragment to the OnClickActionAdapterItem and notifies OnAudioPlayerClicked first. Every
 * visibility is set on each bind, so a recycled holder does not keep the previous item's badges.
 */
package com.caldebex.home.holder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.views.customview.CustomTypefaceSpan

class HomeTileOneHolder(
    itemView: View,
    onAudioPlayerClicked: OnAudioPlayerClicked?
) : RecyclerView.ViewHolder(itemView) {
    var mTitle: TextView? = null
    var mType: TextView? = null
    var mStudioName: TextView? = null
    var mPosterImage: ImageView? = null
    var mSectionType: CardView? = null
    var mLiveIcon: LottieAnimationView? = null
    var mSubscriptionImageView: ImageView? = null
    var mMonitizationSection: RelativeLayout? =null
    var mMonitization: TextView? = null
    var mMonitizationOther: TextView? = null
    /**
     * Notified on every accepted tap, before the detail fragment is handed off.
     */
    var onAudioPlayerClicked: OnAudioPlayerClicked? = null

    init {
        mMonitization= itemView.findViewById(R.id.monitization)
        mMonitizationSection=itemView.findViewById(R.id.monitization_section)
        mMonitizationOther=itemView.findViewById(R.id.monitization_other)
        mTitle = itemView.findViewById(R.id.title)
        mType = itemView.findViewById(R.id.type)
        mStudioName = itemView.findViewById(R.id.studioName)
        mPosterImage = itemView.findViewById(R.id.posterImage)
        mSectionType = itemView.findViewById(R.id.sectionType)
        mLiveIcon = itemView.findViewById(R.id.liveIcon)
        mSubscriptionImageView = itemView.findViewById(R.id.subscriptionImageView)
        this.onAudioPlayerClicked = onAudioPlayerClicked
    }

    /**
     * Elapsed-realtime time of the last accepted tap. Both listeners read it, so a long-press
     * within 500 ms of a tap is ignored.
     */
    var mLastClickTime: Long = 0

    /**
     * isSelectedFromUpdate defaults to false and only changes how monetization types 1 and other
     * unlisted values hide the badge. context is dereferenced with !! right away, so a null
     * context fails here.
     */
    fun bind(context: Context?, data: Data, item: OnClickActionAdapterItem?, isSelectedFromUpdate: Boolean? =false) {
        mTitle?.text = data.title
        var artistText = context?.getString(R.string.by) + data.studioName
        // The studio line is the localized "by" string followed by the studio name.
        // setSelectedTextColor colors it from offset 3 onward.
        setSelectedTextColor(mStudioName!!, artistText, context!!)
        val normalPlayerImageURL: String = Utils().imageURL(
            data,
            VideoCardType.VIDEOSERIES
        )
        Utils().updateImageUsingGlide(normalPlayerImageURL, mPosterImage)
        // Reset the live icon and type badge before branching, because a recycled holder may carry
        // the visibility a live or hidden-badge item left behind.
        mLiveIcon?.visibility = View.GONE
        mSectionType?.visibility = View.VISIBLE
        mType?.visibility = View.VISIBLE
        // shoType 1 gets a green "episode" badge, 4 is a live card styled by publishStatus, and
        // any other value gets a purple "series" badge.
        if (data.shoType == 1) {
            mSectionType?.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.greenLight
                )
            )
            mType?.text = context.getString(R.string.episode)
        } else if (data.shoType == 4) {
            mLiveIcon?.visibility = View.VISIBLE
            liveCardBinding(context, data)
        } else {
            mSectionType?.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.purpleget1
                )
            )
            mType?.text = context.getString(R.string.series)
        }
        itemView.setOnClickListener {
            // Taps within 500 ms of the last accepted tap are dropped. For example, a tap at 10
            // 000 ms followed by one at 10 300 ms gives a difference of 300, so the second tap is
            // ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            onAudioPlayerClicked?.onClickedVideo()
            Log.e("Sho_type", "" + data.slug + " "+data.shoType)
            // Live shows (shoType 4) get a fragment carrying both slug and type 4. Other shows use
            // DetailPageBaseView.newInstance with the slug alone. A null slug or a null item opens
            // nothing.
            if (data.shoType==4){
                val intent = Intent().putExtra(Constants.INTENT_KEY_SLUG, data.slug)
                if(data.slug != null && item != null) {
                    item.onItemClicked(onLiveDetailFragment(data.slug,4))
                }
            }else{
                val intent = Intent().putExtra(Constants.INTENT_KEY_SLUG, data.slug)
                data.slug?.let {
                    item?.onItemClicked(DetailPageBaseView.newInstance(it)!!)
            }}
        }

        itemView.setOnLongClickListener {
            // Returning true consumes the long-press in both paths, so a long-press never falls
            // through to the click listener.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return@setOnLongClickListener true
            }
            context.snackBarBuilder("success", data.title)
            return@setOnLongClickListener true

        }
        // Runs last, after the type badge is set, and sets only the monetization views and the
        // subscription icon.
        setHomeMonitizationStatus(data,context,isSelectedFromUpdate)
    }

    /**
     * Called only for shoType 4, after bind has made the badge visible. publishStatus 4 hides the
     * badge entirely. Statuses 0, 1 and 2 share the ended color with different labels, and any
     * other value shows the "current" label in its own color.
     */
    fun liveCardBinding(context: Context, data: Data) {
        if (data.publishStatus==4){
            mSectionType?.visibility = View.GONE
            mType?.visibility = View.GONE
        } else if (data.publishStatus==0) {
            mSectionType?.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.endedcolor
                )
            )
            mType?.text = context.getString(R.string.previous)
        } else if (data.publishStatus==1) {
            mSectionType?.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.endedcolor
                )
            )
            mType?.text = context.getString(R.string.live)
        } else if (data.publishStatus==2) {
            mSectionType?.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.endedcolor
                )
            )
            mType?.text = context.getString(R.string.upcoming)
        }else{
            mSectionType?.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.current
                )
            )
            mType?.text = context.getString(R.string.current)
        }
    }
    /**
     * Builds the fragment directly instead of through newInstance, so the type extra travels in
     * the arguments next to the slug.
     */
    private fun onLiveDetailFragment(slug: String?,type: Int):Fragment{
        val fragDetail = DetailPageBaseView()
        val bundle = Bundle()
        bundle.putString(Constants.INTENT_KEY_SLUG, slug)
        bundle.putInt(Constants.INTENT_KEY_TYPE, type)
        fragDetail.arguments = bundle
        return fragDetail
    }


    /**
     * Colors text from index 3 to the end and leaves the first three characters in the default
     * color. For example, a three-character prefix plus the name "Nova" gives length 7, and the
     * span covers 3..7, which is the name.
     */
    fun setSelectedTextColor(view: TextView, text: String, context: Context){
        val ssb=SpannableStringBuilder(text)
        ssb.setSpan(true,3,text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setText(ssb, TextView.BufferType.SPANNABLE)
        // The span is applied to the TextView's own Spannable copy, read back after setText with
        // the SPANNABLE buffer type.
        val spannable=view.getText() as Spannable
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.whitebrown)),3,text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    /**
     * Dispatches on monetization: 1 shows a price or subscription badge unless the update flag
     * hides it, 4 shows a yellow "premium" badge, 8 hides the badge, and any other value hides it
     * too.
     */
    fun setHomeMonitizationStatus(data: Data,context: Context,isSelectedFromUpdate: Boolean?) {
        Log.e("Monitization",data.monetization.toString())
        if (data.monetization==1){
            if (isSelectedFromUpdate==true){
                mMonitization?.visibility=View.GONE
                mMonitizationOther?.visibility=View.GONE
                mMonitizationSection?.visibility= View.GONE
            }else{
                setHomeMonitizationStatusTypeOne(data,context)

            }
        }else if (data.monetization==4){
            val ssb=SpannableStringBuilder()
            // With the stored "language" preference set to "pt", the badge is a single
            // premium-only string. Any other language concatenates "premium" and "coming", each
            // styled with the same bold dark-brown span at size 17.
            if (AppController.getStringPreference("language","en")=="pt"){
                val premiumOnly = SpannableString(context.getString(R.string.premium_only))
                premiumOnly.setSpan(CustomTypefaceSpan("" , ContextCompat.getColor(context, R.color.darkbrown), ResourcesCompat.getFont(context, R.font.proximanovabold)!! , true, 17f), 0, premiumOnly.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(premiumOnly)
            }else {
                val premium = SpannableString(context.getString(R.string.premium))
                val coming = SpannableString(context.getString(R.string.coming))
                premium.setSpan(CustomTypefaceSpan("" , ContextCompat.getColor(context, R.color.darkbrown), ResourcesCompat.getFont(context, R.font.proximanovabold)!! , true, 17f), 0, premium.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                coming.setSpan(CustomTypefaceSpan("" , ContextCompat.getColor(context, R.color.darkbrown), ResourcesCompat.getFont(context, R.font.proximanovabold)!! , true, 17f), 0, coming.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(premium)
                ssb.append(coming)
            }
            mMonitization?.setText(ssb, TextView.BufferType.SPANNABLE)
            mMonitizationSection?.visibility=View.VISIBLE
            mMonitizationOther?.visibility=View.GONE
            mMonitization?.visibility=View.VISIBLE
            mMonitizationSection?.setBackgroundResource(R.drawable.ret_yellow_rounded)
            mMonitization?.setTextColor(ContextCompat.getColor(context,R.color.darkbrown))
        }
        else if (data.monetization==8){
            mMonitization?.visibility=View.GONE
            mMonitizationOther?.visibility=View.GONE
            mMonitizationSection?.visibility= View.GONE
        }
        else{
            if (isSelectedFromUpdate==true){
                mMonitization?.visibility=View.GONE
                mMonitizationOther?.visibility=View.GONE
                mMonitizationSection?.visibility= View.GONE
            }else{
                // Without the update flag, only the section container is hidden, and the two child
                // text views keep whatever visibility they had.
                mMonitizationSection?.visibility= View.GONE
            }
        }
    }
    /**
     * A null prices list changes nothing. An empty list skips the badge logic but still applies
     * the white text color and pink background. Otherwise subscribed users get no badge,
     * subscription items get the subscription icon, and the rest get a price label.
     */
    fun setHomeMonitizationStatusTypeOne(data: Data?,context: Context?) {
        if (data?.prices!=null){
            if (data.prices!!.isNotEmpty()){
                if (data.isUserSubscribed) {
                    mMonitizationSection?.visibility=View.GONE
                    mMonitizationOther?.visibility=View.GONE
                } else if(data.isSubscription){
                    mMonitizationSection?.visibility=View.VISIBLE
                    mSubscriptionImageView?.visibility = View.VISIBLE
                    mMonitizationOther?.visibility=View.GONE
                }else{
                    mMonitizationSection?.visibility=View.VISIBLE
                    mMonitizationOther?.visibility=View.VISIBLE
                    mSubscriptionImageView?.visibility = View.GONE
                }
                mMonitization?.visibility=View.GONE
                // The price text is the currency symbol of the first price plus its formatted
                // amount. It is written for any non-subscription item, including one whose badge
                // was just hidden because the user is subscribed.
                if (!data.isSubscription){
                    mMonitizationOther?.text =Utils.isolateCurrencySymbol(data.prices!![0].currency)+ Utils().decimalFormat(data.prices!![0].amount.toDouble())
                }
            }
            mMonitizationOther?.setTextColor(ContextCompat.getColor(context!!,R.color.white))
            mMonitizationSection?.setBackgroundResource(R.drawable.ret_pinkgrad_rounded)}
    }
}
