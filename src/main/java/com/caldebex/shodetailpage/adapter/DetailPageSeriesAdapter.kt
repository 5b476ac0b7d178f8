/*
 * Lists a show's episodes in a RecyclerView and routes taps on a row or on its download controls.
 * A row tap goes to onClickItemView. It checks login, opens OfflineSeriesPlayer for a stored
 * season when there is no network, and otherwise calls onSeriesItemClick. That method applies the
 * geo, entitlement and profile checks before playerRedirection casts or starts
 * SeriesPlayerBaseView. Download taps pass through onClickDownloadingStatus, downloadsClicked and
 * showDownloadBottomSheet, which opens OfflineDownloadBottomSheetFragment or hands an existing
 * episode record to clickActionAlreadyDownloadedSeriesDetails. The companion subtitleListsAdapter
 * is shared by all instances, and onSeriesItemClick must assign it before playerRedirection reads
 * it.
 */
package com.caldebex.shodetailpage.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.model.SubtitleList
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.model.BasicDataDownload
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.player.players.OfflineSeriesPlayer
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.shodetailpage.holder.SeriesHolder
import com.caldebex.shodetailpage.view.DetailPageBaseView

/**
 * episodeData is untyped: every position this adapter reads is cast to Data, so any other element
 * throws ClassCastException. The click handlers catch that in their try blocks, but
 * onBindViewHolder does not.
 */
class DetailPageSeriesAdapter(
    private val context: Context,
    private val episodeData: ArrayList<*>,
    private val supportFragmentManager: FragmentManager,
    private val shoDetailDatail: Data,
    private val onClickActionAdapterItem: OnClickActionAdapterItem,
    private val detailPageBaseView: DetailPageBaseView?,
    private val mActivity: FragmentActivity?
) : RecyclerView.Adapter<SeriesHolder>() {

    companion object {
        /**
         * lateinit: reading it before its first assignment throws
         * UninitializedPropertyAccessException. Only onSeriesItemClick assigns it, right before it
         * calls playerRedirection, which reads it.
         */
        lateinit var subtitleListsAdapter: ArrayList<SubtitleList?>
    }

    /**
     * The first value is a sheet that was never shown, so isVisible is false on the first login
     * check. After that it holds the last LoginNewBottomSheet shown, so a second tap while that
     * sheet is visible does not open another one.
     */
    var episodeLoginBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()

    fun onSeriesItemClick(position: Int) {

        // Geo restriction is checked before entitlement, so a restricted show never reaches the
        // player or the payment screen.
        if (shoDetailDatail.isGeoRestricted) {
            context.snackBarBuilder(
                "failure",
                context.getString(R.string.country_not_supported)
            )
        } else {
            if ((shoDetailDatail.isAllowed) == 1) {
                // The subtitles of the tapped episode go into the shared list. A null list becomes
                // an empty ArrayList, so playerRedirection always has a value to put in the
                // intent.
                subtitleListsAdapter = if ((episodeData[position] as Data).subtitles != null) {
                    (episodeData[position] as Data).subtitles as ArrayList<SubtitleList?>
                } else {
                    ArrayList()
                }
                playerRedirection(position)
            } else {
                // !! throws NullPointerException when no current user is stored. From
                // onClickItemView that is caught and logged, and the tap does nothing.
                val passPayload = DatabaseHelper().getCurrentUserDetails()!!
                // If either the phone or the email is null or empty, the user is sent to the
                // profile screen instead of payment.
                if (passPayload.phone == "" || passPayload.phone.isNullOrEmpty() || passPayload.email == "" || passPayload.email.isNullOrEmpty()) {
                    context.snackBarBuilder(
                        "failure",
                        context.getString(R.string.phone_no_email_error)
                    )
                    onClickActionAdapterItem.onItemClicked(ProfileBaseView())
                } else if (shoDetailDatail != null && shoDetailDatail.monetization == 1 && shoDetailDatail.isAllowed == 0 && shoDetailDatail.prices.isNotEmpty()) {
                    onClickActionAdapterItem.onItemClicked(
                        TransparentPaymentFragment.newInstance(
                            shoDetailDatail,
                            false,
                            false,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Updates downloaded status based on data.
     * @param data: data for checking the download status
     * @param key: key for getting download information
     */
    fun updateDownloadedStatus(
        data: Data,
        key: String,
        downloadedData: OfflineDownload,
        position: Int
    ) {
        // Looks up the stored episode by the season record's id, its seasonId and the episode pid.
        // The result is used only on the offline branch.
        val offLineData = DatabaseHelper().getCurrentSeasonOffLineDetails(
            downloadedData.id,
            downloadedData.seasonId, data.pid
        )
        // A working connection takes precedence, so even a stored episode is streamed through
        // onSeriesItemClick.
        if (Utils.checkNetConnection(context)) {
            onSeriesItemClick(position = position)
        } else {

            // The is check also rejects null, so a missing episode record shows the no-network
            // snackbar.
            if (offLineData is SeriesOfflineDownload) {
                val intent = Intent(AppController.instance, OfflineSeriesPlayer::class.java)
                // SLUG is the season key built in onClickItemView, the genre slug joined with the
                // season id. The adapter position is passed as the index to play.
                intent.putExtra("SLUG", key)
                intent.putExtra("CURRENT_INDEX_TO_PLAY", position)
                context.startActivity(intent)
            } else {
                context.snackBarBuilder(
                    "failure",
                    context.resources.getString(R.string.no_network)
                )
            }
        }
    }

    private fun playerRedirection(position: Int) {
        // With a cast session active the episode is cast by its slug and sho type, and no local
        // player is started.
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castPlayingInPlayer(
                false, (episodeData[position] as Data).slug,
                (episodeData[position] as Data).masterDetailsId.genreShoType.toString(), 0L
            )
        } else {
            val playerIntent = Intent(context, SeriesPlayerBaseView::class.java)
            playerIntent.putExtra("position", position)
            playerIntent.putExtra(
                "master_title",
                (episodeData[position] as Data).title
            )
            // series_name and title both carry genreTitle, while master_title carries the
            // episode's own title.
            playerIntent.putExtra(
                "series_name",
                (episodeData[position] as Data).masterDetailsId.genreTitle
            )
            playerIntent.putExtra(
                "title",
                (episodeData[position] as Data).masterDetailsId.genreTitle
            )
            playerIntent.putExtra("id", (episodeData[position] as Data).pid)
            playerIntent.putExtra("slug", (episodeData[position] as Data).slug)
            playerIntent.putExtra("promo", false)
            playerIntent.putExtra(
                "shoType",
                (episodeData[position] as Data).masterDetailsId.genreShoType.toString()
            )
            /** Send the subtitle data from shows deatail page to player to play it when the player is playing*/
            playerIntent.putExtra(
                "sub_title_list",
                subtitleListsAdapter
            )
            // sub_title_list above is the companion list set in onSeriesItemClick for this same
            // position.
            context.startActivity(playerIntent)
        }
    }

    /**
     * Updates download progress.
     * @param position: Index of the updated position
     */
    fun updateDownloadingProgress(position: Int) {
        // Rebinds only the given row, so holder.bind redraws its download state without refreshing
        // the whole list.
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeriesHolder {
        return SeriesHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.series_detail_page_adapter_design_layout,
                parent, false
            )
        )
    }

    override fun getItemCount() = episodeData.size


    override fun onBindViewHolder(
        holder: SeriesHolder,
        position: Int
    ) {
        // The listeners are set again on every bind and replace those from earlier binds of a
        // recycled holder. The safe calls skip download views that the holder does not have.
        holder.bind(episodeData[position] as Data, position, context)

        holder.downloadIcon?.setOnClickListener {
            onClickDownloadingStatus(position)
        }
        holder.downloadingStatus?.setOnClickListener {
            onClickDownloadingStatus(position)
        }
        holder.itemView.setOnClickListener {
            onClickItemView(position)
        }

    }


    /**
     * Handle click events on episode items
     */
    fun onClickItemView(position: Int) {
        // Logged-out users get the login sheet instead, and nothing is played.
        if (DatabaseHelper().getLoggedInStatus()) {
            try {
                val data: Data = episodeData[position] as Data
                // The key joins the genre slug and the season id as strings. For example, slug
                // "show-a" and season "3" give "show-a3", so every episode of one season shares
                // one key.
                val key = data.masterDetailsId.genreSlug + data.seasonId.seasonId
                val offLineData = DatabaseHelper().getDownloadedData(key)

                // Only a season record with downloadStatus 2 takes the offline-aware route through
                // updateDownloadedStatus. Every other case needs a connection.
                if (offLineData != null && offLineData.downloadStatus == 2) {
                    updateDownloadedStatus(data, key, offLineData, position)
                } else {
                    if (Utils.checkNetConnection(context)) {
                        onSeriesItemClick(position = position)
                    } else {
                        context.snackBarBuilder(
                            "failure",
                            context.resources.getString(R.string.no_network)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a bad cast or a missing user, is only logged, and the tap
                // is dropped.
                Log.e("Error", ":$e")
            }
        } else {
            if (!episodeLoginBottomSheet.isVisible) {
                episodeLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
                episodeLoginBottomSheet.show(supportFragmentManager, "add_to_album")
            }
        }
    }

    fun onClickDownloadingStatus(position: Int) {
        try {
            if (DatabaseHelper().getLoggedInStatus()) {
                var isCanDownload = true
                // A null or empty offlineDownload list means there is nothing to offer, so the
                // "download not available" message is shown.
                if ((episodeData[position] as Data).offlineDownload.isNullOrEmpty()) {
                    isCanDownload = false
                }
                if (isCanDownload) {
                    if (shoDetailDatail.isGeoRestricted) {
                        context.snackBarBuilder(
                            "failure",
                            context.getString(R.string.country_not_supported)
                        )
                    } else {
                        // When isAllowed is not 1 the tap does nothing. Unlike a row tap, this
                        // path offers no payment screen.
                        if ((shoDetailDatail.isAllowed) == 1) {
                            val data: Data = episodeData[position] as Data
                            // To create unique key to each season
                            val key = data.masterDetailsId.genreSlug + data.seasonId.seasonId
                            downloadsClicked(
                                data.pid,
                                data.offlineDownload!!,
                                key,
                                data.title
                            )
                        }
                    }
                } else {
                    context.snackBarBuilder(
                        "failure",
                        context.resources.getString(R.string.download_not_available)
                    )
                }
            } else {
                if (!episodeLoginBottomSheet.isVisible) {
                    episodeLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
                    episodeLoginBottomSheet.show(supportFragmentManager, "add_to_album")
                }
            }
        } catch (e: Exception) {
            Log.e("Error", ":$e")
        }
    }

    /**
     * Handles download click event to initiate or manage downloads.
     * @param pid: the PID of the episode to download
     * @param offlineDownloads: details about offline downloads
     * @param key: key uniquely identifying the download
     * @param title: title of the episode
     */
    fun downloadsClicked(
        pid: String,
        offlineDownloads: List<com.caldebex.model.OfflineDownload>,
        key: String,
        title: String
    ) {

        // Connectivity is checked on the application instance, so the offline message can appear
        // without an activity.
        if (!Utils.checkNetConnection(AppController.instance)) {
            context.snackBarBuilder(
                "failure",
                AppController.instance.getResources().getString(R.string.no_network)
            )
            return
        }

        showDownloadBottomSheet(key, title, pid, offlineDownloads)
    }

    /**
     * Shows the download bottom sheet fragment to manage downloads.
     * @param key: key uniquely identifying the download
     * @param title: title of the episode
     * @param pid: the PID of the episode to download
     * @param offlineDownloads: details about offline downloads
     */
    fun showDownloadBottomSheet(
        key: String,
        title: String,
        pid: String,
        offlineDownloads: List<com.caldebex.model.OfflineDownload>
    ) {

        // The same BasicDataDownload, with key, title, 3 and pid, is used by all three
        // bottom-sheet branches.
        val basicData = BasicDataDownload(
            key,
            title,
            3,
            pid
        )
        // This uses the activity's fragment manager, not the constructor's supportFragmentManager.
        // If mActivity is null, nothing is shown.
        mActivity?.supportFragmentManager?.let { fragmentManager ->
            val downloadedData = DatabaseHelper().getDownloadedData(key)
            // With no season record stored for the key, the download sheet opens fresh.
            if (downloadedData == null) {

                // pause video when offline is opened
                detailPageBaseView?.pauseVideo()

                val bottomSheet = OfflineDownloadBottomSheetFragment.newInstance(
                    "fragmentOfflinedownloadBottomBinding",
                    true,
                    detailPageBaseView!!,
                    false,
                    offlineDownloads.toMutableList(),
                    basicData
                )
                bottomSheet?.show(fragmentManager, "add_to_album")
                return
            } else {
                // The season record exists, so the lookup moves to the episode level by pid to
                // decide between managing the episode and starting it.
                val seasonDetails = DatabaseHelper().getCurrentSeasonOffLineDetails(
                    downloadedData.id,
                    downloadedData.seasonId, pid
                )

                //already that episode downloaded
                if (seasonDetails != null) {

                    clickActionAlreadyDownloadedSeriesDetails(
                        downloadedData, seasonDetails, key, title, pid, offlineList = offlineDownloads, fragmentManager
                    )
                } else {
                    // pause video when offline is opened
                    detailPageBaseView?.pauseVideo()

                    // The season is known but this episode is not, so the same fresh sheet as the
                    // first branch opens.
                    val bottomSheet = OfflineDownloadBottomSheetFragment.newInstance(
                        "fragmentOfflinedownloadBottomBinding",
                        true,
                        detailPageBaseView!!,
                        false,
                        offlineDownloads.toMutableList(),
                        basicData
                    )
                    bottomSheet?.show(fragmentManager, "add_to_album")
                    return
                }
            }
        }
    }

    fun clickActionAlreadyDownloadedSeriesDetails(
        downloadedData: OfflineDownload?,
        seasonDetails: SeriesOfflineDownload,
        key: String,
        title: String,
        pid: String,
        offlineList: List<com.caldebex.model.OfflineDownload>,
        fragmentManager: FragmentManager
    ) {
        // Statuses 0, 1 and 2 open the sheet with the "fragmentDeletepauseBottomBinding" layout
        // name. Status 3 takes the branch below, and any other value does nothing.
        if (seasonDetails.downloadStatus == 2 || seasonDetails.downloadStatus == 0
            || seasonDetails.downloadStatus == 1
        ) {

            val basicData = BasicDataDownload(
                key,
                title,
                3,
                pid
            )

            val bottomSheet = OfflineDownloadBottomSheetFragment.newInstance("fragmentDeletepauseBottomBinding", true, detailPageBaseView!!, false, offlineList.toMutableList(), basicData)
            bottomSheet?.show(fragmentManager, "add_to_album")

        } else if (seasonDetails.downloadStatus == 3) {
            // The status-3 branch marks the record through updateToSingleDownload, then resets the
            // episode with updateDownloadStatusCurrentEpisodeToResume and 0 on both paths below.
            DatabaseHelper().updateToSingleDownload(downloadedData?.id.toString())
            // When DownloadServices.isDownloadInProgress is false, the record is stored with
            // status 1 and the service is started for its slug without a re-download.
            if (DownloadServices.isDownloadInProgress == false) {
                DatabaseHelper().storeOfflineDataStatus(downloadedData?.id, 1)
                DatabaseHelper().updateDownloadStatusCurrentEpisodeToResume(
                    pid,
                    downloadedData?.id.toString(), downloadedData?.seasonId.toString(), 0

                )
                DownloadServices()
                val intent = Intent(mActivity, DownloadServices::class.java)
                intent.putExtra(
                    Constants.INTENT_KEY_SLUG,
                    downloadedData?.slug
                )
                intent.putExtra(
                    Constants.INTENT_KEY_REDOWNLOAD_REQUIRED,
                    false
                )
                // startService goes through mActivity, so a null activity leaves the record
                // updated but starts nothing.
                mActivity?.startService(intent)
            } else {
                // While another download runs, the record is stored with status 4 and the user is
                // told it is queued, with no service started.
                DatabaseHelper().storeOfflineDataStatus(
                    downloadedData?.id,
                    4
                )
                DatabaseHelper().updateDownloadStatusCurrentEpisodeToResume(
                    pid,
                    downloadedData?.id.toString(), downloadedData?.seasonId.toString(), 0
                )
                context.snackBarBuilder(
                    "success",
                    "Download is in queue"
                )
            }
        }
    }
}
