/*
 * Binds a see-all tile: a title or name, a poster loaded from ServerUrls.baseUrl plus a relative
 * image path, and an audio or video tag whose visibility depends on tileType.
 */
package com.caldebex.common.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.model.Data

class SeeAllHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mTitle: TextView? = null
    var mType: TextView? = null
    var mPosterImage: ImageView? = null
    var mSectionType: CardView? = null

    init {
        mTitle = itemView.findViewById(R.id.player_title)
        mType = itemView.findViewById(R.id.card_tag)
        mPosterImage = itemView.findViewById(R.id.card_image)
        mSectionType = itemView.findViewById(R.id.card_section_type)
    }

    // Tile type 4 shows a name and profile picture instead of a title and thumbnail
    fun bind(context: Context?, data: Data, tileType: Int) {
        mTitle?.text = data.title
        if (tileType == 4) {
            mTitle?.text = data.name
            Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.profilePicture, mPosterImage)
        } else {
            // Image paths are appended to baseUrl, so they must be relative to it.
            Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.thumbnailImage, mPosterImage)
        }
        // Only tileType 1 shows the tag, but its colour and text are set for every tile.
        if (tileType == 1) {
            mSectionType?.visibility = View.VISIBLE
        } else
            mSectionType?.visibility = View.GONE
        // shoType 1 is labelled audio with the orange tag colour; any other value is labelled
        // video. Context must be non-null here, since both branches use it with !!.
        if (data.shoType == 1) {
            mSectionType?.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.color_F7A81D))
            mType?.text = context?.getString(R.string.audio)
        } else {
            mSectionType?.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.video_tag))
            mType?.text = context?.getString(R.string.video)
        }
    }
}
