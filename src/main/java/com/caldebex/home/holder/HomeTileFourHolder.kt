/*
 * Binds one studio tile and its tap. The name, the follower count with its label and the profile
 * picture are set on each bind. The picture is loaded from the server base URL joined with the
 * picture path. Taps are debounced to one per 500 ms. When the network is up, a tap hands a studio
 * detail page for the data's slug to the click callback; otherwise it shows a failure snackbar.
 * The only state kept across binds is the time of the last accepted tap.
 */
package com.caldebex.home.holder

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
import com.caldebex.home.adapter.HomeTileAdapter
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment

/**
 * Followed-studio tile (type 4): the studio's picture, name and follower count; a tap opens the
 * studio page.
 */
class HomeTileFourHolder(itemView: View, var onAudioPlayerClicked: OnAudioPlayerClicked?) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Time of the last accepted tap on the elapsedRealtime clock. It belongs to the holder, not to
     * the data, so it carries over when the holder is recycled for another studio.
     */
    private var lastClickTime: Long = 0
    /**
     * The views are nullable because the layout is not required to contain these ids; the safe
     * calls below then just skip that view.
     */
    private val mStudioProfilePicture: ImageView? = itemView.findViewById(R.id.mStudioProfilePicture)
    private val mStudioTitle: TextView? = itemView.findViewById(R.id.mStudioTitle)
    private val mStudioFollowingCount: TextView? = itemView.findViewById(R.id.mStudioFollowingCount)

    fun bind(
        context: Context?,
        data: Data,
        position: Int,
        adapter: HomeTileAdapter,
        onClickActionAdapterItem: OnClickActionAdapterItem?,
        supportFragmentManager: FragmentManager?
    ) {
        mStudioTitle?.text = data.name
        // Only a count above 1 takes the plural label, so 1 (and 0) show the singular and 2 shows
        // the plural; a null context leaves the label null.
        val followerLabel = if (data.followCount > 1) context?.getString(R.string.followers)
        else context?.getString(R.string.follower)
        mStudioFollowingCount?.text = "${data.followCount}$followerLabel"
        // The URL is made by plain concatenation, so profilePicture must be a path relative to
        // baseUrl.
        Utils().updateImageUsingGlideChannel(
            "${com.caldebex.server.rest.ServerUrls.baseUrl}${data.profilePicture}",
            mStudioProfilePicture
        )
        // A new listener is set on every bind, so a recycled holder opens the slug of the data it
        // was bound to last.
        itemView.setOnClickListener {
            // A tap at 1000 ms is followed by one at 1300 ms: the second is dropped (300 < 500). A
            // tap at 1600 ms passes (600 ms after the accepted one), because lastClickTime moves
            // only on accepted taps.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // A null context also takes the snackbar branch.
            if (context != null && Utils.checkNetConnection(context)) {
                onClickActionAdapterItem?.onItemClicked(StudioDetailBaseViewFragment.newInstance(data.slug))
            } else {
                snackBarBuilder(context, "failure", context?.resources?.getString(R.string.no_internet_msg_1))
            }
        }
    }
}
