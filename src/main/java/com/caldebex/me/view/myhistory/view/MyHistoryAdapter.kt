/*
 * Shows a paged watch-history list in a RecyclerView and handles taps that open, cast or remove
 * its items. Each bound row wires two listeners. A row tap checks the network, then either offers
 * to delete an archived item or passes the item to PPVExpire with this adapter as the callback.
 * `onPaymentRedirection` then continues into `extendedHistoryIntent`, which shows a revoke sheet
 * or starts the player. Binding the last row asks `onScrollPagination` for another page once fewer
 * items are held than the server total, and `updateApiData` appends that page. The remove icon
 * sends a delete request, drops the row locally and reports the new count to `myHistoryBaseView`.
 */
package com.caldebex.me.view.myhistory.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.PPVExpire
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.common.view.OnItemDeleteBottomSheet
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.adapter.ContinueWatchingAdapter
import com.caldebex.home.holder.ContinueWatchingHolder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnItemRemoveAction
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.views.customview.SimpleCustomSnackbar

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyHistoryAdapter(
    private val myHistoryData: ArrayList<Data>,
    val context: Context,
    private val onScrollPagination: OnScrollPagination,
    private val myHistoryBaseView: MyHistoryBaseView,
    val fragmentManager: FragmentManager,
    private var onClickActionAdapterItem: OnClickActionAdapterItem?
) : RecyclerView.Adapter<ViewHolder>(), OnItemRemoveAction {

    /**
     * Server-side total passed in by `updateApiData` and lowered by one for each local delete.
     * `onLoadMoreHistoryAdapter` compares the list size against it: with 20 loaded of 35, more
     * pages are requested.
     */
    private var itemTotalSize = 0
    var TAG = MyHistoryAdapter::class.java.simpleName
    /**
     * Starts as a sheet that has never been shown, so the `isVisible` checks work before any real
     * sheet exists. Each new sheet replaces it, so a second tap while a sheet is open does
     * nothing.
     */
    private var bottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    /**
     * Set when a row is removed through the remove icon; from then on, pagination requests leave
     * out the loading row.
     */
    private var isHistoryRemoved = false

    /**
     * `isLoadingAdded` lives in the companion, so every instance of this adapter shares it, and
     * outside code can set it through `setLoadingAdded`.
     */
    companion object {
        private var isLoadingAdded = false
        fun setLoadingAdded(loadingAdded: Boolean) {
            isLoadingAdded = loadingAdded
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        val view: View
        // Type 2 comes from `getItemViewType` for the loading row; every other type gets a
        // continue-watching row.
        if (viewType == 2) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_history_loading, parent, false)
            holder = LoadingHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_continue_watching, parent, false)
            holder = ContinueWatchingHolder(view)
        }
        return holder
    }

    override fun getItemCount() = myHistoryData.size

    override fun getItemViewType(position: Int): Int {
        // The loading row takes the place of the last data item instead of adding a position,
        // because `getItemCount` stays at the list size. With 10 items and the flag set, positions
        // 0–8 are history rows and 9 is the spinner.
        return if (position == myHistoryData.lastIndex && isLoadingAdded) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding is swallowed, so the row is left partly bound with no
        // log.
        try {
            when (holder) {
                is ContinueWatchingHolder -> {
                    holder.bind(myHistoryData[position], context)
                    continueWatchingClickListener(holder, position)
                    // Binding the last data row is what triggers the next page request.
                    if (position == myHistoryData.lastIndex) {
                        onLoadMoreHistoryAdapter()
                    }
                    clearSingleHistory(holder, position)
                }
                is LoadingHolder -> {
                    // loading row has nothing to bind
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Click listener on history items
     * @param holder can hold view of a component when have to redirect page.
     * @param position to get the position of item which click for redirection page
     */

    fun continueWatchingClickListener(
        holder: ViewHolder,
        position: Int
    ) {
        // The click lambdas capture `position` at bind time; `notifyDataSetChanged` after each
        // delete rebinds the rows, so their listeners get the new positions.
        holder.itemView.setOnClickListener {
            if (Utils.checkNetConnection(context)) {
                // A null `isArchived` takes the same path as false.
                if (myHistoryData[position].isArchived != null) {
                    val archieve = myHistoryData[position].isArchived
                    if (archieve == true) {
                        checkBottomSheetVisibilityForArchive(position)
                    } else {
                        // This adapter is passed as the `OnItemRemoveAction`, which is how the
                        // flow can come back through `onPaymentRedirection`.
                        PPVExpire.checkVideoSeriesValidity(
                            context,
                            myHistoryData[position],
                            position,
                            onClickActionAdapterItem,
                            this
                        )
                    }
                } else {
                    PPVExpire.checkVideoSeriesValidity(
                        context,
                        myHistoryData[position],
                        position,
                        onClickActionAdapterItem,
                        this
                    )
                }

            } else {
                snackBarBuilder(
                    context,
                    "failure",
                    context.resources.getString(R.string.internet_connection)
                )
            }
        }
    }

    fun checkBottomSheetVisibilityForArchive(position: Int) {
        if (!bottomSheet.isVisible) {
            fragmentManager?.let {
                // The sheet gets this adapter as its listener, so a confirmed action comes back
                // through `onItemRemovedClicked` with the item's `mediaId`.
                bottomSheet = OnItemDeleteBottomSheet(
                    this, "delete", from = "", context = context,
                    mediaId = myHistoryData[position].mediaId
                )
                bottomSheet.show(it, "delete")
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun clearSingleHistory(
        holder: ContinueWatchingHolder,
        position: Int
    ) {

        holder.itemView.findViewById<AppCompatImageView>(R.id.imgVerticalRemoveItem)
            .setOnClickListener {
                if (Utils.checkNetConnection(context)) {
                    // The flag is set before the delete so that later pagination skips the loading
                    // row.
                    isHistoryRemoved = true
                    deleteCurrentItem(holder.itemView, position)
                } else {
                    snackBarBuilder(
                        context,
                        "failure",
                        context.resources.getString(R.string.internet_connection)
                    )
                }
            }
    }

    /**
     * When user click on Continue Watching Item which have to resume functionality.
     * @param position to get position of item which have to resume functionality
     */
    fun extendedHistoryIntent(position: Int) {
        try {
            // When online, an item with `isAllowed` other than 1 and master status 4 gets the
            // revoke-private sheet. When offline, this check fails and the scheduled check runs
            // instead.
            if (Utils.checkNetConnection(context) && myHistoryData[position].isAllowed != 1 && myHistoryData[position].masterDetailsId.status == 4) {
                checkBottomSheetVisibility(position)
                return
            }
            // A scheduled item stops here even if a sheet is already showing, so it never reaches
            // the player.
            if (myHistoryData[position].masterDetailsId.scheduled) {
                if (!bottomSheet.isVisible) {
                    fragmentManager?.let {
                        bottomSheet =
                            OnItemDeleteBottomSheet(
                                this,
                                "revokeScheduled",
                                from = "continue_watching", context = context,
                                mediaId = myHistoryData[position].mediaId
                            )
                        bottomSheet.show(it, "revokeScheduled")
                    }
                }
                return
            }
            playerRedirection(position)
        } catch (e: Exception) {
            // Errors such as a bad position or missing nested details are logged, and no
            // navigation happens.
            Logger().logError(e)
        }
    }

    private fun playerRedirection(position: Int) {
        // With a cast session active, playback goes to the cast device and no activity is started.
        if (CastingHelper.isCastConnectionEnabled()) {
            addHistorySeriesEpisode(position)
            Utils().castPlayingInPlayer(
                true,
                myHistoryData[position].slug,
                myHistoryData[position].shoType.toString(),
                if (myHistoryData[position].watchedDuration != null)
                    TimeUnit.SECONDS.toMillis(myHistoryData[position].watchedDuration!!.toLong()) else 0L
            )
        } else {
            // Movie player by default; series items (shoType 2) replace this intent below, so the
            // extra put here only reaches the movie player.
            var intent = Intent(context, PlayerBaseView::class.java)
            intent.putExtra(
                "master_title",
                myHistoryData[position].masterDetailsId.genreTitle
            )
            if (myHistoryData[position].shoType == 2) {
                intent = Intent(context, SeriesPlayerBaseView::class.java)
                // For series, `pid` is set to the `mediaId` before the episode is placed into
                // `AppController.episodeArrayList`.
                myHistoryData[position].pid = myHistoryData[position].mediaId
                intent.putExtra(
                    "master_title",
                    myHistoryData[position].seasonDetails.genreTitle + ", " + myHistoryData[position].title
                )
                intent.putExtra(
                    "series_name",
                    myHistoryData[position].masterDetailsId.genreTitle
                )
                intent.putExtra(
                    "title",
                    myHistoryData[position].masterDetailsId.genreTitle
                )
                addHistorySeriesEpisode(position)
            }

            // Subtitles are stored in `ContinueWatchingAdapter`'s shared field and also sent as an
            // extra.
            ContinueWatchingAdapter.subtitleListsAdapter =
                myHistoryData[position].subtitles
            intent.putExtra("id", myHistoryData[position].mediaId)
            intent.putExtra(
                "slug",
                myHistoryData[position].slug
            )

            intent.putExtra(
                "shoType",
                myHistoryData[position].shoType.toString()
            )
            intent.putExtra("promo", false)
            intent.putExtra(
                "sub_title_list",
                ContinueWatchingAdapter.subtitleListsAdapter
            )
            intent.putExtra(
                "watched_duration",
                if (myHistoryData[position].watchedDuration != null)
                    TimeUnit.SECONDS.toMillis(myHistoryData[position].watchedDuration!!.toLong()) else 0L
            )
            // Required by Android to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    /**
     * Only series items change the shared episode list, which afterwards holds just this one
     * episode.
     */
    fun addHistorySeriesEpisode(position: Int) {
        if (myHistoryData[position].shoType == 2) {

            if (AppController.episodeArrayList.isNotEmpty()) {
                AppController.episodeArrayList.clear()
            }

            if (AppController.episodeArrayList.isNotEmpty()) {
                EpisodesFragment.currentSeasonListId = myHistoryData[position].seasonDetails.genreId
            }
            AppController.episodeArrayList.add(myHistoryData[position])
        }
    }

    fun checkBottomSheetVisibility(position: Int) {
        if (!bottomSheet.isVisible) {
            fragmentManager?.let {
                bottomSheet = OnItemDeleteBottomSheet(
                    this, "revokePrivate",
                    from = "continue_watching", context = context,
                    mediaId = myHistoryData[position].mediaId
                )
                bottomSheet.show(it, "revokePrivate")
            }
        }
    }

    private fun onLoadMoreHistoryAdapter() {
        // No request is sent once every server item is loaded: 35 of 35 stops, 20 of 35 continues.
        if (myHistoryData.size < itemTotalSize) {
            // Shows the loading row while the next page is fetched, unless a row has been removed.
            isLoadingAdded = !isHistoryRemoved
            onScrollPagination.onPaginate()
        }
    }

    fun updateApiData(data: List<Data>, itemTotalSize: Int) {
        // Clearing the flag before the append makes the last row render as data again instead of
        // the spinner.
        isLoadingAdded = false
        this.itemTotalSize = itemTotalSize
        // Pages are appended, never replaced; `clearAllData` is the only way to empty the list.
        myHistoryData.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteCurrentItem(view: View, position: Int) {
        // The delete request runs in the background; the row is removed locally right away without
        // waiting for the result.
        val call: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.deleteMyHistory(
            myHistoryData[position].mediaId,
            Utils().setWatchType("watch_history")
        )
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                Logger().logInfo(TAG, "RESPONSE ON SUCCESS")
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                Logger().logInfo(TAG, "RESPONSE ON FAILURE")
            }
        })
        // Snackbar title: for series, "Show: Season: " Episode"", for example `Drama: Season 2: "
        // Finale"`; otherwise just the master title.
        val title =
            if (myHistoryData[position].shoType == 2) myHistoryData[position].masterDetailsId.genreTitle + ": " + myHistoryData[position].seasonDetails.genreTitle + ": \" " + myHistoryData[position].title + "\"" else
                SpannableString(myHistoryData[position].masterDetailsId.genreTitle)
        SimpleCustomSnackbar.make(
            view,
            "$title has been removed from  watch history",
            -1,
            null,
            R.drawable.ic_success_datatracking,
            null,
            ContextCompat.getColor(
                context,
                R.color.success_green
            )
        )?.show()
        // Uses the position captured at bind time, which is current because each delete calls
        // `notifyDataSetChanged`.
        myHistoryData.removeAt(position)
        // Lowered together with the list so the size-versus-total check stays lined up: 20 of 35
        // becomes 19 of 34.
        itemTotalSize--
        notifyDataSetChanged()
        // Passes the remaining count so the screen can show its empty state when it reaches zero.
        myHistoryBaseView.updateEmptyViewAfterDelete(myHistoryData.size)
    }

    fun clearAllData() {
        // Only the list is cleared; `itemTotalSize` keeps its last value.
        myHistoryData.clear()
        notifyDataSetChanged()
    }

    /**
     * Called back by the bottom sheets: sends a delete for the given id and, on any HTTP response,
     * calls `sendFlicksDataUpdata`. The local list is not changed here.
     */
    override fun onItemRemovedClicked(id: String, type: String, context: Context) {
        val call: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.deleteMyHistory(
            id,
            Utils().setWatchType("watch_history")
        )
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                Utils().sendFlicksDataUpdata(context)

            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                Logger().logInfo(TAG, "RESPONSE ON FAILURE")
            }
        })
    }

    /**
     * After the callback's default behaviour runs, playback or the revoke sheets continue through
     * `extendedHistoryIntent`.
     */
    override fun onPaymentRedirection(position: Int) {
        super.onPaymentRedirection(position)
        extendedHistoryIntent(position)
    }
}
