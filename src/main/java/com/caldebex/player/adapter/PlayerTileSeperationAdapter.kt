/*
 * Lists Data tiles, and tileType picks one layout and holder for every row: 1 gives theatre tiles,
 * 2 gives featured tiles and any other value gives promo tiles. Theatre tiles get
 * onClickActionAdapterItem in bind. Featured and promo tiles get a click listener from
 * bindViewController. On a tap it stores the tile's subtitles in the shared subtitleList. Then it
 * either casts the promo or opens PromoPlayerBaseView, and promo tiles also finish the hosting
 * activity.
 */
package com.caldebex.player.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.common.holder.PlayerPromoHolder
import com.caldebex.common.holder.TileOneHolder
import com.caldebex.common.holder.TileTwoHolder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data
import com.caldebex.player.players.PromoPlayerBaseView

/*
* Adapter to show tiles in the player, laid out by tile type
* */
class PlayerTileSeperationAdapter(
    var context: Context?,
    var tileType: Int,
    var list: ArrayList<Any>,
    var onClickActionAdapterItem: OnClickActionAdapterItem?,
    var showhide: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // getItemViewType is not overridden, so viewType is always the default and the holder
        // depends only on tileType.
        when (tileType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_tile_theatre, parent, false)
                holder = TileOneHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_tile_featured, parent, false)
                holder = TileTwoHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_tile_player_promo, parent, false)
                holder = PlayerPromoHolder(view)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is TileOneHolder) {
            // When tileType is 1, onClickActionAdapterItem must be non-null; a null listener
            // throws NullPointerException here.
            viewHolder.bind(context, list[position] as Data, onClickActionAdapterItem!!)

        } else if (viewHolder is TileTwoHolder) {
            viewHolder.bind(context, list[position] as Data)
            bindViewController(viewHolder, position,false)

        } else if (viewHolder is PlayerPromoHolder) {
            // showhide is passed only to promo tiles; theatre and featured tiles never receive it.
            viewHolder.bind(context, list[position] as Data, showhide)
            bindViewController(viewHolder, position,true)
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * close_able is true only for promo tiles. It decides whether the host is finished after the
     * player activity starts.
     */
    fun bindViewController(holder: RecyclerView.ViewHolder, position: Int,close_able:Boolean) {

        holder?.itemView?.setOnClickListener {

            /* Update Subtitles */
            subtitleList = (list[position] as Data).subtitles

            /* Cast the promo when a cast session is connected */
            if (CastingHelper.isCastConnectionEnabled()) {
                // The casting branch passes only slug and shoType and starts no activity, so the
                // host is never finished on this path.
                Utils().castPromoInPlayer(
                    (list[position] as Data).slug,
                    (list[position] as Data).masterDetailsId.genreShoType.toString()
                )
            } else {
                // PromoPlayerBaseView gets three extras, "id" (pid), "slug" and "shoType", and
                // shoType is genreShoType turned into a string.
                val intent = Intent(context, PromoPlayerBaseView::class.java)
                intent.putExtra("id", (list[position] as Data).pid)
                intent.putExtra("slug", (list[position] as Data).slug)
                intent.putExtra(
                    "shoType",
                    (list[position] as Data).masterDetailsId.genreShoType.toString()
                )
                // A null context means no activity starts, and the finish below is skipped as
                // well.
                context?.startActivity(intent)
                if (close_able) { // finish the hosting activity for promo tiles
                    (context as Activity?)?.finish()
                }
            }
        }
    }

    companion object {
        @JvmField
        var subtitleList: ArrayList<*>? = ArrayList<Any>()
    }


}
