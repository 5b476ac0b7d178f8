/*
 * Drives the continue-watching see-all grid from a list of Data that the host fills through
 * updateApiData. Binding a row wires its tap and remove handlers. A tap goes through onItemClick,
 * either to a removal sheet or to PPVExpire's validity check, which calls back
 * onPaymentRedirection to cast or open the series or single player. Removal from the close icon,
 * or from the sheet through onItemRemovedClicked, calls the history delete service and drops the
 * row only on success. itemTotalSize and the shared isLoadingRequired flag decide when to ask for
 * the next page and when the last cell becomes a loader.
 */
package com.caldebex.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.PPVExpire
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.common.view.OnItemDeleteBottomSheet
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.holder.ContinueWatchingHolder
import com.caldebex.home.view.ContinueWatchingSeeAllFragment
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnItemRemoveAction
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.model.SubtitleList
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit

/**
 * Grid of the continue-watching see-all page: resume (after the same validity checks as the home
 * row), remove with the close icon, and the last cell turns into a loader while the next page
 * loads.
 */
class ContinueWatchingAdapter(
    val context: FragmentActivity,
    private val continueWatchingData: ArrayList<Data>,
    private val onScrollPagination: OnScrollPagination,
    private val updateFrom: Int,
    private val onClickActionAdapterItem: OnClickActionAdapterItem?,
    private val supportFragmentManager: FragmentManager,
    private val seeAllFragment: ContinueWatchingSeeAllFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemRemoveAction {

    /**
     * Server total of items, compared with the list size to decide whether another page exists; it
     * stays 0, and so blocks paging, until updateApiData sets it.
     */
    var itemTotalSize: Int = 0
    /**
     * Time of the last accepted close-icon tap, shared by all rows for the 500 ms debounce.
     */
    private var mLastClickTime = 0L
    /**
     * Starts as a sheet that is never shown, so the first isVisible check passes; later it holds
     * the last removal sheet shown.
     */
    private var bottomSheet = BottomSheetDialogFragment()

    companion object {
        // Companion state, so every instance shares it; updateApiData sets it back to false.
        var isLoadingRequired: Boolean = false
        // Holds the subtitles of the last item opened; onPaymentRedirection replaces it before
        // each local launch.
        var subtitleListsAdapter: ArrayList<SubtitleList>? = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2 comes from getItemViewType for the loader cell; any other type gets a normal row.
        return if (viewType == 2) {
            LoadingHolder(LayoutInflater.from(parent.context).inflate(R.layout.see_all_loader_item, parent, false))
        } else {
            ContinueWatchingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_see_all_continue_watching, parent, false)
            )
        }
    }

    override fun getItemCount(): Int = continueWatchingData.size

    /**
     * Example: 20 items with the flag set give type 2 at position 19, so that cell shows the
     * loader instead of its item.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == continueWatchingData.size - 1 && isLoadingRequired) 2 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader cells get no handlers and do not trigger paging.
        if (holder !is ContinueWatchingHolder) return
        holder.bind(continueWatchingData[position], context)
        holder.itemView.setOnClickListener {
            if (Utils.checkNetConnection(context)) {
                // The position is read at tap time, so a row shifted by an earlier removal still
                // maps to its current item; it can be NO_POSITION, which onItemClick ignores.
                onItemClick(holder.bindingAdapterPosition)
            } else {
                snackBarBuilder(context, "failure", context.resources.getString(R.string.no_internet_msg_1))
            }
        }
        holder.itemView.findViewById<ImageView>(R.id.continue_watching_close_icon)?.setOnClickListener {
            // A tap on any close icon within 500 ms of the last accepted one is dropped, so a
            // double tap sends one delete.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            deleteContinueWatching(holder.bindingAdapterPosition)
        }
        // Example: 20 loaded of 45 total calls onPaginate when position 19 is bound, while 45 of
        // 45 asks for nothing. This runs on every rebind of the last row, so the same request can
        // repeat.
        if (position == continueWatchingData.size - 1 && continueWatchingData.size < itemTotalSize) {
            onScrollPagination.onPaginate()
        }
    }

    /**
     * Revoked private or scheduled items and archived ones offer removal; the rest go through the
     * validity check, which hands playable items back through onPaymentRedirection.
     */
    private fun onItemClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val data = continueWatchingData[position]
        val action = when {
            // The first matching case wins: a revoked private item is offered removal even if it
            // is also scheduled or archived.
            data.isAllowed != 1 && data.masterDetailsId.status == 4 -> "revokePrivate"
            data.masterDetailsId.scheduled -> "revokeScheduled"
            data.isArchived == true -> "delete"
            else -> null
        }
        if (action == null) {
            PPVExpire.checkVideoSeriesValidity(context, data, position, onClickActionAdapterItem, this)
        } else if (!bottomSheet.isVisible) {
            // The adapter passes itself as the removal callback, and the action string doubles as
            // the fragment tag.
            bottomSheet = OnItemDeleteBottomSheet(this, action, "continue_watching", context, data.mediaId)
            bottomSheet.show(supportFragmentManager, action)
        }
    }

    override fun onPaymentRedirection(position: Int) {
        val data = continueWatchingData[position]
        // Watched time arrives in seconds: 90 becomes 90000 ms, and null becomes 0, so playback
        // starts at the beginning.
        val watchedDuration = if (data.watchedDuration != null)
            TimeUnit.SECONDS.toMillis(data.watchedDuration!!.toLong()) else 0L
        if (data.shoType == 2) {
            // For a series (shoType 2) the shared episode list is cut down to this one episode,
            // and its season is set as current, before casting or starting a player.
            AppController.episodeArrayList.clear()
            AppController.episodeArrayList.add(data)
            EpisodesFragment.currentSeasonListId = data.seasonDetails.genreId
        }
        // With a cast session the item goes to the cast player and no local activity starts.
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castPlayingInPlayer(true, data.slug, data.shoType.toString(), watchedDuration)
            return
        }
        val intent: Intent
        if (data.shoType == 2) {
            intent = Intent(context, SeriesPlayerBaseView::class.java)
            data.pid = data.mediaId
            intent.putExtra("title", data.masterDetailsId.genreTitle)
            intent.putExtra("master_title", data.seasonDetails.genreTitle + ", " + data.title)
            intent.putExtra("series_name", data.masterDetailsId.genreTitle)
        } else {
            intent = Intent(context, PlayerBaseView::class.java)
            intent.putExtra("master_title", data.masterDetailsId.genreTitle)
        }
        subtitleListsAdapter = data.subtitles
        intent.putExtra("id", data.mediaId)
        intent.putExtra("slug", data.slug)
        intent.putExtra("shoType", data.shoType.toString())
        intent.putExtra("promo", false)
        intent.putExtra("sub_title_list", subtitleListsAdapter)
        intent.putExtra("watched_duration", watchedDuration)
        context.startActivity(intent)
    }

    override fun onItemRemovedClicked(id: String, type: String, context: Context) {
        // Looks the row up by mediaId because the sheet reports an id, not a position; the first
        // match is removed, and an unknown id does nothing.
        val position = continueWatchingData.indexOfFirst { it.mediaId == id }
        if (position >= 0) deleteContinueWatching(position)
    }

    private fun deleteContinueWatching(position: Int) {
        // Guards against stale positions, including NO_POSITION from a row that is already gone.
        if (position < 0 || position >= continueWatchingData.size) return
        if (!Utils.checkNetConnection(context)) {
            snackBarBuilder(context, "failure", context.resources.getString(R.string.no_internet_msg_1))
            return
        }
        // Captured before the call, so the response removes this item even if rows moved in the
        // meantime.
        val data = continueWatchingData[position]
        // When the rest client or the service is null, no call is made and no message is shown.
        AppController.restClient?.gudShoServices?.deleteMyHistory(data.mediaId, Utils().setWatchType("continue_watch"))
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    snackBarBuilder(context, "failure", t.message)
                }

                override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                    // Success needs both an HTTP success and a statusCode of 200 in the body. Any
                    // other result leaves the row in place and shows the body's message, which can
                    // be null.
                    if (response.isSuccessful && response.body()?.statusCode == 200) {
                        // Searched again because the list may have changed, or been cleared, while
                        // the call ran; a missing item is simply not removed.
                        val index = continueWatchingData.indexOf(data)
                        if (index >= 0) {
                            continueWatchingData.removeAt(index)
                            notifyItemRemoved(index)
                            itemTotalSize -= 1
                        }
                        // Shared flag on the fragment's companion, set after each confirmed
                        // removal.
                        ContinueWatchingSeeAllFragment.updateContinueWatchingAfterSeeAllDelete = true
                        // shoType 1 names the item by its master title; other types use the item's
                        // own title.
                        snackBarBuilder(context, "success", (if (data.shoType == 1) data.masterDetailsId.genreTitle else data.title) + " has been removed")
                        if (continueWatchingData.isEmpty()) seeAllFragment.setContinueWathingEmptyView()
                    } else {
                        snackBarBuilder(context, "failure", response.body()?.message)
                    }
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateApiData(apiData: List<Data>, total: Int) {
        isLoadingRequired = false
        continueWatchingData.addAll(apiData)
        itemTotalSize = total
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        // itemTotalSize is left as it is; the next updateApiData sets it again.
        continueWatchingData.clear()
        notifyDataSetChanged()
    }
}
