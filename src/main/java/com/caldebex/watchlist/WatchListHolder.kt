/*
 * Binds one watch-list row: sets its title and thumbnail, shows the remove icon only when the
 * adapter passes deleted, and turns a tap into the detail page for the entry's slug, handed to the
 * adapter's click callback.
 */
package com.caldebex.watchlist

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.watchlist.model.Data

/**
 * One watch-list card: thumbnail and title. In edit mode the remove icon shows (the adapter
 * handles it); otherwise a tap opens the title's detail page.
 */
class WatchListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Time of the last accepted tap, from elapsedRealtime; it is not reset in bind, so it carries
     * over when the holder is reused.
     */
    private var lastClickTime: Long = 0
    private val posterImage: ImageView? = itemView.findViewById(R.id.posterImage)
    private val title: TextView? = itemView.findViewById(R.id.title)
    private val imgItemRemoved: ImageView? = itemView.findViewById(R.id.imgItemRemoved)

    fun bind(
        context: Context,
        data: Data,
        deleted: Boolean,
        onClickActionAdapterItem: OnClickActionAdapterItem,
        supportFragmentManager: FragmentManager
    ) {
        title?.text = data.wlTitle
        Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.wlThumbnailImage, posterImage)
        imgItemRemoved?.visibility = if (deleted) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            // Taps in delete mode are ignored, as are taps within 500 ms of the last accepted one:
            // a tap at 1200 ms after one at 1000 ms gives 200 < 500 and is dropped.
            if (deleted || SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            if (Utils.checkNetConnection(context)) {
                // newInstance may return null, and then nothing is opened.
                DetailPageBaseView.newInstance(data.wlSlug)?.let { onClickActionAdapterItem.onItemClicked(it) }
            } else {
                snackBarBuilder(context, "failure", context.resources.getString(R.string.no_internet_msg_1))
            }
        }
    }
}
