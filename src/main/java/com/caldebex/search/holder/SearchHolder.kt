/*
 * Binds one search-result row, choosing the label, image source and visible card from the result's
 * shoType. Channels (shoType 3) load their profile picture into the studio card, and every other
 * type loads a path from Utils.searchImageURL into the series card. The image path is appended
 * directly to ServerUrls.baseUrl, so it must be relative to that base. The divider under the row
 * is hidden only on the last row, judged by the size the adapter passes in.
 */
package com.caldebex.search.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.search.pojo.SearchData

class SearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var searchTitle: TextView? = itemView.findViewById(R.id.search_title)
    var searchType: TextView? = itemView.findViewById(R.id.search_type)
    var searchImage: ImageView? = itemView.findViewById(R.id.search_image)
    var searchStudio: ImageView? = itemView.findViewById(R.id.search_studio)
    var cvStudio: CardView? = itemView.findViewById(R.id.cv_studio)
    var cvShoSeries: CardView? = itemView.findViewById(R.id.cv_sho_series)
    var searchDivider: View? = itemView.findViewById(R.id.search_divider)

    fun bind(context: Context, data: SearchData, size: Int) {

        // An empty or null title falls back to name, and otherwise the title is trimmed. For
        // example, "  Drama " shows as "Drama", but a title of only spaces shows as an empty
        // string, not the name.
        var title = if (TextUtils.isEmpty(data.title)) data.name else data.title.trim()

        searchTitle?.text = title

        // A shoType of 3 is labelled Channel and uses the studio card and the profile picture
        // instead of the thumbnail path.
        if (data.shoType == 3) {
            cvStudio?.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden card's space, so both branches lay out
            // the row the same way.
            cvShoSeries?.visibility=View.INVISIBLE
            Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}${data.profilePicture}", searchStudio)
            searchType?.text = "Channel"
            searchType?.background = ContextCompat.getDrawable(context, R.drawable.overlay_search_type_channel)
        } else {
            cvStudio?.visibility = View.INVISIBLE
            cvShoSeries?.visibility=View.VISIBLE
            Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}${Utils().searchImageURL(data)}", searchImage)

            // Only 1, 2 and 4 set a label here, so any other shoType leaves the label text and
            // background as they were before this bind.
            when (data.shoType) {
                1 -> {
                    searchType?.text = "Video"
                    searchType?.background = ContextCompat.getDrawable(context, R.drawable.overlay_search_type_video)
                }
                2 -> {
                    searchType?.text = "Series"
                    searchType?.background = ContextCompat.getDrawable(context, R.drawable.overlay_search_type_series)
                }
                4->{
                    searchType?.text = "Live"
                    searchType?.background = ContextCompat.getDrawable(context, R.drawable.overlay_search_type_live)
                }
            }

        }

        // With size 5, only the row at adapter position 4 hides its divider, and rows 0 to 3 show
        // it.
        if (adapterPosition == size - 1) {
            searchDivider?.visibility = View.GONE
        } else {
            searchDivider?.visibility = View.VISIBLE
        }

    }

}
