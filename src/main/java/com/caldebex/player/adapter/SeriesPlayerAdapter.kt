/*
 * Lists episode rows on the player screen and, when a row's thumbnail card is tapped, starts
 * playback of that row either on a cast device or in a new SeriesPlayerBaseView activity. The
 * click handler first sets shared state: AppController.episodeArrayList for show type 2, and the
 * companion subtitleListsAdapter. playerRedirection then reads that state and the row's fields to
 * build the playback request. On the activity path the current activity is finished after the
 * player starts. updateAdapter swaps the row list and redraws every row.
 */
package com.caldebex.player.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.model.Data
import com.caldebex.model.SubtitleList
import com.caldebex.player.holder.SeriesPlayerHolder
import com.caldebex.player.players.SeriesPlayerBaseView
import java.util.concurrent.TimeUnit

class SeriesPlayerAdapter(
    private val context: Context,
    private var continueWatchingData: List<Data>
) : RecyclerView.Adapter<SeriesPlayerHolder>() {

    companion object {
        /**
         * Assigned on each thumbnail tap just before playerRedirection, which sends it as the
         * "sub_title_list" extra; being lateinit, reading it before any tap has happened throws.
         */
        lateinit var subtitleListsAdapter: ArrayList<SubtitleList?>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesPlayerHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.video_item_player, parent, false)
        return SeriesPlayerHolder(view)
    }

    override fun getItemCount(): Int {
        return continueWatchingData.size
    }

    override fun onBindViewHolder(holder: SeriesPlayerHolder, position: Int) {
        holder.bind(continueWatchingData[position], context)
        holder.itemView.findViewById<CardView>(R.id.video_thumbnail_card).setOnClickListener {

            // For show type 2 the episode list holds only the tapped item
            if (continueWatchingData[position].shoType == 2) {
                // Overwriting pid with mediaId means the "id" extra later sent by
                // playerRedirection carries the media id for this show type.
                continueWatchingData[position].pid = continueWatchingData[position].mediaId
                // The rows may be episodeArrayList itself, so they are copied before it is cleared.
                continueWatchingData = continueWatchingData.toList()
                if (AppController.episodeArrayList.isNotEmpty()) {
                    AppController.episodeArrayList.clear()
                }
                AppController.episodeArrayList.add(continueWatchingData[position])
            }
            // A null subtitles field becomes an empty list, so the player always receives a list
            // rather than null.
            subtitleListsAdapter = if (continueWatchingData[position].subtitles != null) {
                continueWatchingData[position].subtitles as ArrayList<SubtitleList?>
            } else {
                ArrayList()
            }
            playerRedirection(position)
        }
    }

    private fun playerRedirection(position: Int) {
        // With a cast connection the slug, show type and resume point go to the cast player and no
        // activity is started.
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castPlayingInPlayer(
                true,
                continueWatchingData[position].slug,
                continueWatchingData[position].masterDetailsId.genreShoType.toString(),
                if (continueWatchingData[position].watchedDuration != null)
                    TimeUnit.SECONDS.toMillis(continueWatchingData[position].watchedDuration!!.toLong()) else 0L
            )
        } else {
            val intent = Intent(context, SeriesPlayerBaseView::class.java)
            intent.putExtra("id", continueWatchingData[position].pid)
            intent.putExtra("slug", continueWatchingData[position].slug)
            intent.putExtra(
                "master_title",
                continueWatchingData[position].title
            )
            intent.putExtra(
                "series_name",
                continueWatchingData[position].masterDetailsId.genreTitle
            )
            intent.putExtra(
                "title",
                continueWatchingData[position].masterDetailsId.genreTitle
            )

            intent.putExtra(
                "shoType",
                continueWatchingData[position].masterDetailsId.genreShoType.toString()
            )

            intent.putExtra(
                "promo",
                false
            )

            // The adapter position is passed along, so it must match the row's index in the list
            // the player uses.
            intent.putExtra(
                "position",
                position
            )

            intent.putExtra(
                "sub_title_list",
                subtitleListsAdapter
            )

            intent.putExtra(
                "watched_duration",
                if (continueWatchingData[position].watchedDuration != null)
                    TimeUnit.SECONDS.toMillis(continueWatchingData[position].watchedDuration!!.toLong()) else 0L
            )

            // The player is started before this screen is finished, so Back does not return here;
            // context must be an Activity for this cast to succeed.
            context.startActivity(intent)
            (context as Activity).finish()

        }
    }

    /**
     * No diffing is done, so every visible row is rebound even when only one item changed.
     */
    fun updateAdapter(continueWatchingData: List<Data>) {
        this.continueWatchingData = continueWatchingData
        notifyDataSetChanged()
    }
}
