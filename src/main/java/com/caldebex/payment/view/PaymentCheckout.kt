/*
 * Shows a checkout sheet for one title and turns a coin payment into playback. onViewCreated fills
 * the sheet from shoDetailData: title, image, type badge, basic details, price and stored balance,
 * and validity. The continue button asks detailsViewModel to spend coins. The observer registered
 * in observableSpendCoinApiResponse then enqueues a details request by slug and dismisses the
 * sheet. That request's callback replaces shoDetailData and, 100 ms later, calls watchShoSeries,
 * which hands off to playerRedirection. The three-argument constructor must be used so that
 * instane, shoDetailData and detailsViewModel are set before onViewCreated reads them.
 */
package com.caldebex.payment.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.LayoutPaymentCheckoutBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.model.Data
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.CustomTypefaceSpan

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bottom sheet that spends coins on the first listed price of a title and, once paid, reloads the
 * title's details and opens the matching player. The system's re-creation (no-argument) has none
 * of them, so it closes the sheet.
 */
class PaymentCheckout() : BottomSheetDialogFragment(){
    /**
     * Host activity used for colours, strings, snackbars and starting the player. It is still used
     * by the network callbacks, which run after the sheet has been dismissed.
     */
    lateinit var instane: Activity
    /**
     * Title being bought. hitShoDetailsPayment replaces it with the fresh server copy before
     * watchShoSeries reads it. Every price lookup here uses prices[0], so an empty prices list
     * throws IndexOutOfBoundsException.
     */
    lateinit var shoDetailData: Data
    lateinit var detailsViewModel: DetailsViewModel

    constructor(instane: Activity, shoDetailData: Data, detailsViewModel: DetailsViewModel) : this() {
        this.instane = instane
        this.shoDetailData = shoDetailData
        this.detailsViewModel = detailsViewModel
    }

    /**
     * Set in onCreateView and read by every method that writes to the sheet, so none of them may
     * run before the view is inflated.
     */
    lateinit var checkoutFragment : LayoutPaymentCheckoutBinding

    /**
     * Shown when continue is tapped and dismissed only in hitShoDetailsPayment's callbacks.
     */
    lateinit var progressLoading: ProgressDialogDarkBackground
    /**
     * Holds the last orientation seen. onCreateView overwrites it with the current one, and
     * onConfigurationChanged compares against it.
     */
    var defaultOrientationConfiguration = Configuration.ORIENTATION_PORTRAIT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, com.ehsanmashhadi.library.R.style.DialogStyle)
        // A non-null bundle means the sheet is being restored with its lateinit fields unset, so
        // it is closed straight away.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        defaultOrientationConfiguration = resources.configuration.orientation
        checkoutFragment = LayoutPaymentCheckoutBinding.inflate(inflater, container, false)
        progressLoading = ProgressDialogDarkBackground(requireActivity())
        dialog?.let {
            Utils().setOnShowBottomDialogListener(it, false)
        }


        return checkoutFragment.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? View)?.setBackgroundColor(resources.getColor(android.R.color.transparent))
        checkoutFragment.checkoutMovieTitle.text = shoDetailData.title

        Utils().updateImageUsingGlide(Utils().imageURL(shoDetailData, VideoCardType.VIDEOSERIES), checkoutFragment.ivCheckoutProfile)
       // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
       // and registered again when the view is re-created.
       observableSpendCoinApiResponse()
        checkoutFragment.checkoutContinue.setOnClickListener {
            progressLoading.showProgress()
            // The price amount is passed twice, in the first and fifth positions, with the literal
            // 1 between currency and pid.
            detailsViewModel.hitPayAvailableCoinToPlayShoSeries(shoDetailData.prices[0].amount,
                shoDetailData.prices[0].currency,1,shoDetailData.pid, shoDetailData.prices[0].amount,
            shoDetailData.shoType,shoDetailData.studioId

            )
        }
        // Badge choice: type 1 is red SHORT. Type 4 picks by publishStatus: 0, 1 or 2 give
        // yellow_dark COINING, MY_LIB or BETA, and any other status gives yellow COM. Every other
        // type is orange SERIES. For example, type 4 with status 3 shows yellow COM.
        if (shoDetailData.shoType == 1) {
            checkoutFragment.cvType.setCardBackgroundColor(ContextCompat.getColor(instane, R.color.red))
            checkoutFragment.ivType.text = getString(R.string.SHORT)


        } else {
            if (shoDetailData.shoType == 4) {
                if (shoDetailData.publishStatus == 0) {
                    checkoutFragment.cvType.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_dark))
                    checkoutFragment.ivType.text = getString(R.string.COINING)

                } else if (shoDetailData.publishStatus == 1) {
                    checkoutFragment.cvType.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_dark))
                    checkoutFragment.ivType.text = getString(R.string.MY_LIB)

                } else if (shoDetailData.publishStatus == 2) {
                    checkoutFragment.cvType.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_dark))
                    checkoutFragment.ivType.text = getString(R.string.BETA)
                } else {
                    checkoutFragment.cvType.setCardBackgroundColor(ContextCompat.getColor(instane, R.color.yellow))
                    checkoutFragment.ivType.text = getString(R.string.COM)
                }
            } else {
                checkoutFragment.cvType.setCardBackgroundColor(ContextCompat.getColor(instane, R.color.orange))
                checkoutFragment.ivType.text = getString(R.string.SERIES)
            }

        }

        setTextViewFont()
        udpateBasicShoSeriesDetails()

        checkoutFragment.checkoutClose.setOnClickListener {
            dialog!!.dismiss()
        }



        // Validity is shown only when accessPeriod exists and its value is non-empty. Otherwise
        // tvAccessValidity keeps its layout text.
        if (shoDetailData.accessPeriod != null) {
            checkValidityValue()
        }

    }



    fun checkValidityValue(){
        if (shoDetailData.accessPeriod.value != ""){
            setValidityText()
        }
    }

    fun observableSpendCoinApiResponse(){
          detailsViewModel.getWatchShoSeriesApiResponse().observe(viewLifecycleOwner){
              // Computed from the locally stored balance, not from the server's reply. For
              // example, a stored 50 with a price of 20 gives 30.
              val userAvailCoin = DatabaseHelper().getUserAvailableCoins() - shoDetailData.prices[0].amount
              // Sent whatever the spend status is. If restClient or the service is null, the call
              // is null, nothing is enqueued and neither callback runs.
              val detailsResponseCall: Call<DetailsResponse>? =
                  AppController.restClient?.gudShoServices?.getPaymentDetailsBySearchName(shoDetailData.slug)
              hitShoDetailsPayment(detailsResponseCall)
              // The stored balance is written without waiting for the details request, which is
              // only enqueued and has not returned yet, and only for a spend the server took.
              if (it.status == Resource.ErrorStatus.SUCCESS) DatabaseHelper().insertUserCoinAfterPayment(userAvailCoin)
              // Runs right after enqueue, so the callbacks arrive once the sheet is already gone.
              // onDismiss also runs from here.
              dismiss()
          }
    }

    fun hitShoDetailsPayment(call: Call<DetailsResponse>?) {
        call?.enqueue(object : Callback<DetailsResponse?> {
            override fun onResponse(call: Call<DetailsResponse?>, response: Response<DetailsResponse?>) {
                if (response.isSuccessful) {
                    progressLoading.dismiss()
                    // A successful response with a null body or null resShoDetails throws a
                    // NullPointerException here.
                    shoDetailData = response.body()?.response?.resShoDetails!!
                    // After 100 ms on the main thread, starts playback and then pops the top
                    // back-stack entry of the host, if the sheet is still attached to an activity.
                    Handler(Looper.getMainLooper()).postDelayed({
                        watchShoSeries()
                        activity?.supportFragmentManager?.popBackStack()
                    }, 100)
                } else {
                    progressLoading.dismiss()
                    snackBarBuilder(instane, "failure", instane.getString(R.string.something_went_wrong))
                }
            }
            override fun onFailure(call: Call<DetailsResponse?>, t: Throwable) {
                progressLoading.dismiss()
                snackBarBuilder(instane, "failure", instane.getString(R.string.something_went_wrong))
            }
        })
    }

    /**
     * A switch to portrait or landscape is only recorded, and the method returns before the theme
     * branch. So if the orientation and night mode change together, no re-attach happens. With the
     * orientation unchanged, a definite night or day mode re-attaches the sheet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        val nightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (defaultOrientationConfiguration != orientation) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
                defaultOrientationConfiguration = orientation
                return
            }
        }
        // Re-attach the fragment so the layout picks up the new day/night theme
        if (nightMode == Configuration.UI_MODE_NIGHT_YES || nightMode == Configuration.UI_MODE_NIGHT_NO) {
            // Detach and attach are two separate transactions: the view is destroyed and then
            // rebuilt, which reruns onCreateView and onViewCreated.
            parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
            parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        }
    }

    /**
     * Builds validity_of, then the period value in bold validityTextColor at 20f, then hour. For
     * example, a value of "48" sits between those two strings.
     */
    fun setValidityText(){
        val styled = SpannableStringBuilder()
        val validity0 = SpannableString(instane.getString(R.string.validity_of))
        val validity1 = SpannableString(shoDetailData.accessPeriod.value)
        val validity2 = SpannableString(instane.getString(R.string.hour))
        validity1.setSpan(
            CustomTypefaceSpan(
                "",
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.validityTextColor
                ),
                ResourcesCompat.getFont(requireActivity(), R.font.karla_bold)!!,
                false, 20f
            ), 0, validity1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styled.append(validity0)
        styled.append(validity1)
        styled.append(validity2)
        checkoutFragment.tvAccessValidity?.setText(styled, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds play_it_in, price, coin_for_, balance, just. Price and balance get the same green
     * bold 40f span. The balance is read when the sheet opens, so for a price of 20 and a stored
     * 50 it shows 20 and 50.
     */
    fun setTextViewFont (){
        val styled = SpannableStringBuilder()
        val playItone = SpannableString(instane.getString(R.string.play_it_in))
        val playItTwo = SpannableString(instane.getString(R.string.coin_for_))
        val playItThreed = SpannableString(instane.getString(R.string.just))
        val playTextOne = SpannableString(shoDetailData.prices[0].amount.toString())
        val playTextTwo = SpannableString(DatabaseHelper().getUserAvailableCoins().toString())
        playTextOne.setSpan(
            CustomTypefaceSpan(
                "", ContextCompat.getColor(instane, R.color.lightGreen2), ResourcesCompat.getFont(
                    instane, R.font.minion_pro_bold),
                true, 40f
            ), 0, playTextOne.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        playTextTwo.setSpan(
            CustomTypefaceSpan(
                "", ContextCompat.getColor(instane, R.color.lightGreen2), ResourcesCompat.getFont(
                    instane, R.font.minion_pro_bold),
                true, 40f
            ), 0, playTextTwo.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styled.append(playItone)
        styled.append(playTextOne)
        styled.append(playItTwo)
        styled.append(playTextTwo)
        styled.append(playItThreed)
        checkoutFragment.tvPackageCoin?.setText(styled, TextView.BufferType.SPANNABLE)
    }

    /**
     * For type 1, the season count stays 0 and the duration comes from the first media item when
     * it has a non-empty duration, otherwise "0". Other types use seasonsCount with duration "0".
     * A null genre, a null language or an empty release date is passed as "".
     */
    fun udpateBasicShoSeriesDetails() {
        var seasonCount = 0
        var totalDuration = "0"
        if (shoDetailData.shoType == 1) {
            if (!shoDetailData.media.isEmpty() && !TextUtils.isEmpty(
                    shoDetailData.media[0]
                        .videoDuration
                )
            ) {
                totalDuration = shoDetailData.media[0].videoDuration
            }
        } else {
            seasonCount = shoDetailData.seasonsCount
        }
        val genre = shoDetailData.defaultGenre?.genreTitle ?: ""
        checkoutFragment.checkoutMovieGenre.text = Utils().generateShoSeriesBasicDetails(seasonCount, shoDetailData.shoType,
            genre, shoDetailData.ageLimit,totalDuration,
            shoDetailData.defaultLanguage?:"",if(TextUtils.isEmpty(shoDetailData.shoReleasedOn)) "" else shoDetailData.shoReleasedOn)
    }

    /**
     * Clears stored payment details and reports the payment before picking a player. Playback
     * needs a first media item with a non-null id; otherwise a snackbar adds a clips message for
     * type 1 or an episode message for any other type.
     */
    fun watchShoSeries() {
        DatabaseHelper().deleteVideoPaymentDetailsFromDB()
        Utils().sendPaymentApiUpdate(instane)
        val subtitleList = ArrayList<Any>()
        // Copies only the first media item's subtitles. A null or empty media list leaves
        // subtitleList empty.
        val subTittleFromAPI = if (shoDetailData.media.isNullOrEmpty()) null else shoDetailData.media[0].subtitles
        if (subTittleFromAPI != null) {
            subtitleList.addAll(subTittleFromAPI)
        }
        if (shoDetailData.media != null && !shoDetailData.media.isEmpty() && shoDetailData.media[0].id != null) {
            playerRedirection(subtitleList)
            // When the host is itself a player, it is finished after the new player is started, so
            // the new player takes its place.
            if (instane is PromoPlayerBaseView || instane is SeriesPlayerBaseView || instane is PlayerBaseView) {
                Utils.hideSystemUI(instane)
                instane.finish()
            }
        } else {
            snackBarBuilder(instane, "failure",
                instane.getString(R.string.something_went_wrong) + Utils.checkResponse({ shoDetailData.shoType.toString() == "1" },
                    { instane.getString(R.string.clipsNotYetUploaded) },
                    { instane.getString(R.string.episodeNotYetUploaded) }
                ))
        }
    }
    /**
     * With casting connected, no intent is built and the title goes to castingOrderPlayer.
     * Otherwise the intent defaults to PlayerBaseView using the first media item's id and slug.
     */
    fun playerRedirection(subtitleList: ArrayList<Any>) {
        var intent: Intent
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castingOrderPlayer(shoDetailData,context)
        } else {
            intent = Intent(instane, PlayerBaseView::class.java)
            intent.putExtra("master_title", shoDetailData.title)
            intent.putExtra("id", shoDetailData.media[0].id.toString())
            intent.putExtra("slug", shoDetailData.media[0].slug.toString())
            // Type 1 clears any leftover episodes. Type 2 with no episodes shows a snackbar and
            // returns without starting anything.
            if (shoDetailData.shoType.toString() == "1" && !AppController.episodeArrayList.isEmpty()) {
                AppController.episodeArrayList.clear()
            } else if (shoDetailData.shoType.toString() == "2" && AppController.episodeArrayList.isEmpty()) {
                snackBarBuilder(instane, "failure",
                    instane.getString(R.string.sorry_episode_of) + shoDetailData.title
                )
                return
            }
            // Type 2 switches to SeriesPlayerBaseView for the first episode. It uses that
            // episode's title, pid and slug, and passes the series title as both title and
            // series_name.
            if (shoDetailData.shoType.toString() == "2") {
                if (!AppController.episodeArrayList.isEmpty()) {
                    intent = Intent(instane, SeriesPlayerBaseView::class.java)
                    intent.putExtra(
                        "master_title",
                        AppController.episodeArrayList[0].title
                    )
                    intent.putExtra("series_name", shoDetailData.title)
                    intent.putExtra("title", shoDetailData.title)
                    intent.putExtra("id", AppController.episodeArrayList[0].pid)
                    intent.putExtra("slug", AppController.episodeArrayList[0].slug)
                }
            }
            // These extras go on whichever intent was chosen above.
            intent.putExtra("shoType", shoDetailData.shoType.toString())
            intent.putExtra("sub_title_list", subtitleList)
            instane.startActivity(intent)
        }
    }


    /**
     * Runs for the close button, for the observer's dismiss, and for any other way the sheet is
     * closed.
     */
    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)

        val manager = activity?.supportFragmentManager

        // Pops the transparent payment fragment under the sheet, wherever it was opened (not once
        // the host is stopped, when the sheet only goes with it).
        if (manager?.isStateSaved == false && manager.fragments.any { it is TransparentPaymentFragment }) {
            manager.popBackStackImmediate()
        }

        // Player hosts get hidden system UI and a forced landscape orientation back once the sheet
        // is closed.
        if (instane is PromoPlayerBaseView || instane is PlayerBaseView || instane is SeriesPlayerBaseView) {
            Utils.hideSystemUI(instane)
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

    }
}
