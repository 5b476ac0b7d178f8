/*
 * Drives the notification list from a list of Data that the host fills through updateValue.
 * getItemViewType picks a holder from the position and the row's action and type. onBindViewHolder
 * binds that holder and asks for the next page from the last row. A tap goes to
 * onNotificationClicked, which marks the item read on the server and opens its detail page through
 * onClickActionAdapterItem. Each holder receives the adapter itself.
 */
package com.caldebex.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.holder.NotificationTileOneHolder
import com.caldebex.home.holder.NotificationTileTwoHolder
import com.caldebex.home.holder.UnknownNotificationTileHolder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailPageBaseView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Notification list. Actions 2, 4 and 5 (new story, new episode, membership) use the second
 * tile, types 8 and 9 (what's new, service started) the plain one, everything else the first.
 * A tap marks the row read and opens its title; the row menu hides it.
 */
class NotificationAdapter(
    val context: Context?,
    private val notificationData: ArrayList<Data>,
    private val onScrollPagination: OnScrollPagination,
    private val onClickActionAdapterItem: OnClickActionAdapterItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Server total, 0 until updateValue, so both paging and the loader stay off until the first
     * page arrives.
     */
    private var itemTotalSize = 0

    companion object {
        /**
         * Private companion state shared by all instances; setNotificationLoadingRequired sets it
         * and updateValue clears it.
         */
        private var isNotificationLoadingRequired = false
        fun setNotificationLoadingRequired(loadingRequired: Boolean) {
            isNotificationLoadingRequired = loadingRequired
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 0 is the loader row from getItemViewType.
            0 -> LoadingHolder(inflater.inflate(R.layout.view_loading_item, parent, false))
            2 -> NotificationTileTwoHolder(this, inflater.inflate(R.layout.holder_notification_tile_type_two, parent, false))
            3 -> UnknownNotificationTileHolder(this, inflater.inflate(R.layout.adapter_notification, parent, false))
            else -> NotificationTileOneHolder(this, inflater.inflate(R.layout.holder_notification_tile_type_one, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = notificationData[position]
        return when {
            // Checked first, so a loader replaces the last row whatever its action. Example: 10
            // loaded of 30 with the flag set makes position 9 type 0, while 30 of 30 keeps it a
            // normal row.
            position == notificationData.size - 1 && isNotificationLoadingRequired && notificationData.size < itemTotalSize -> 0
            // Action is checked before type, so action 4 with type 8 still gets the second tile.
            data.action == 2 || data.action == 4 || data.action == 5 -> 2
            data.type == 8 || data.type == 9 -> 3
            else -> 1
        }
    }

    override fun getItemCount(): Int = notificationData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = notificationData[position]
        // Only the three tile holders get a click handler and can trigger paging; the loader
        // returns here.
        when (holder) {
            is NotificationTileOneHolder -> holder.bind(context, data)
            is NotificationTileTwoHolder -> holder.bind(context, data)
            is UnknownNotificationTileHolder -> holder.bind(context, data)
            else -> return
        }
        // Reads bindingAdapterPosition at tap time, so the handler follows the row after inserts
        // or removals.
        holder.itemView.setOnClickListener { onNotificationClicked(holder.bindingAdapterPosition) }
        // Example: binding position 9 with 10 loaded and a total of 30 asks for more; this repeats
        // each time that row is rebound.
        if (position == notificationData.size - 1 && notificationData.size < itemTotalSize) {
            onScrollPagination.onPaginate()
        }
    }

    private fun onNotificationClicked(position: Int) {
        // Covers NO_POSITION from a row that has left the list.
        if (position < 0 || position >= notificationData.size) return
        val data = notificationData[position]
        // Items already read skip the server call and just open.
        if (!data.isRead) {
            AppController.restClient?.gudShoServices?.getNotificationReadStatus(data.pid)
                ?.enqueue(object : Callback<DetailsResponse> {
                    override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                        if (response.isSuccessful) {
                            data.isRead = true
                            // The row is found again by identity because the list may have shifted
                            // while the call ran; a row already removed gets no refresh.
                            val index = notificationData.indexOf(data)
                            if (index >= 0) notifyItemChanged(index)
                            // Sent only after the server accepts the read.
                            context?.let { Utils().sendNotificationUpdation(it) }
                        }
                    }

                    override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                        Logger().logErrorThrowable("notification_read", t)
                    }
                })
        }
        // Navigation runs at once, without waiting for the read call; a missing slug, a null
        // fragment or a null listener opens nothing.
        try {
            data.mediaDetailsId?.genreSlug?.let { slug ->
                DetailPageBaseView.newInstance(slug)?.let { onClickActionAdapterItem?.onItemClicked(it) }
            }
        } catch (e: Exception) {
            // Any exception while building or opening the page is logged, not thrown.
            Logger().logError(e)
        }
    }

    /**
     * Hides one notification: the row leaves the list once the server confirms.
     */
    fun removeSelectedItemNotification(position: Int, itemView: View) {
        if (position < 0 || position >= notificationData.size) return
        val data = notificationData[position]
        // The service takes the id in a map under the notification_id key.
        val body = HashMap<String, String>()
        body["notification_id"] = data.pid
        AppController.restClient?.gudShoServices?.deleteNotification(body)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                    // Unlike the continue-watching delete, success here depends only on the HTTP
                    // status; the body is not checked.
                    if (response.isSuccessful) {
                        val index = notificationData.indexOf(data)
                        if (index >= 0) {
                            notificationData.removeAt(index)
                            notifyItemRemoved(index)
                            itemTotalSize -= 1
                        }
                        // Messages use the row's view context because the adapter's own context
                        // may be null.
                        snackBarBuilder(itemView.context, "success", response.body()?.message)
                    } else {
                        // Shows the HTTP status message, not the body's.
                        snackBarBuilder(itemView.context, "failure", response.message())
                    }
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    snackBarBuilder(itemView.context, "failure", t.message)
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateValue(data: ArrayList<Data>, total: Int) {
        // Appends the page, replaces the total and turns the loader off before the full refresh.
        isNotificationLoadingRequired = false
        notificationData.addAll(data)
        itemTotalSize = total
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        // Leaves itemTotalSize unchanged; the next updateValue sets it.
        notificationData.clear()
        notifyDataSetChanged()
    }
}
