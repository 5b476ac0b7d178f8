/*
 * Binds one trending-title row by showing the title, loading data.image from the base URL, and
 * labelling the row by shoType. The divider is hidden on the last row only.
 */
package com.caldebex.search.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.search.pojo.SearchData

class SearchTrendingTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var searchTrendingTitle: TextView? = itemView.findViewById(R.id.search_title)
    var searchTrendingType: TextView? = itemView.findViewById(R.id.search_type)
    var SearchTrendingTitlesImage: ImageView? = itemView.findViewById(R.id.search_image)
    var divider: View? = itemView.findViewById(R.id.search_divider)

    fun bind(context: Context?, data: SearchData, size: Int) {

        // This uses the same title rule as the search row: an empty or null title uses name, and
        // any other title is trimmed.
        var title = if (TextUtils.isEmpty(data.title)) data.name else data.title.trim()

        searchTrendingTitle?.text = title

        // The raw image field is used here, not Utils.searchImageURL, so a trending row can show a
        // different picture from the same item in search results.
        Utils().updateImageUsingGlide(
            "${com.caldebex.server.rest.ServerUrls.baseUrl}${data.image}",
            SearchTrendingTitlesImage
        )
        if (adapterPosition == size - 1) {
            divider?.visibility = View.GONE
        } else {
            divider?.visibility = View.VISIBLE
        }
        // Only shoType 1 is labelled Video. Every other value, including 3 and 4, is labelled
        // Series with the series background.
        when (data.shoType) {
            1 -> {
                searchTrendingType?.text = "Video"
                searchTrendingType?.background = ContextCompat.getDrawable(context!!, R.drawable.overlay_search_type_video)
            }
            else -> {
                searchTrendingType?.text = "Series"
                searchTrendingType?.background = ContextCompat.getDrawable(context!!, R.drawable.overlay_search_type_series)
            }
        }
    }
}
