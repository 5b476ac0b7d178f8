/*
 * Binds one trending-studio row by showing the title or name, loading the studio image, and
 * labelling the row Studio. The row does not check shoType.
 */
package com.caldebex.search.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.search.pojo.SearchData

class TrendingStudiosHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var trendingStudioTitle: TextView? = itemView.findViewById(R.id.search_title)
    var trendingStudioType: TextView? = itemView.findViewById(R.id.search_type)
    /**
     * This row loads into search_trending_studio_image, not the search_image view used by the
     * other holders.
     */
    var SearchTrendingStudiosImage: ImageView? = itemView.findViewById(R.id.search_trending_studio_image)
    var divider: View? = itemView.findViewById(R.id.search_divider)

    fun bind(context: Context?, trendingStudio: SearchData, size: Int) {

        var title = if (TextUtils.isEmpty(trendingStudio.title)) trendingStudio.name else trendingStudio.title.trim()

        trendingStudioTitle?.text = title

        Utils().updateImageUsingGlide(
            "${com.caldebex.server.rest.ServerUrls.baseUrl}${trendingStudio.image}",
            SearchTrendingStudiosImage
        )
        // The label text is fixed, and no background is set here, so it keeps whatever the layout
        // gives it.
        trendingStudioType?.text = "Studio"

        // The divider is hidden when adapterPosition equals size - 1, so only the last row has no
        // divider.
        if (adapterPosition == size - 1) {
            divider?.visibility = View.GONE
        } else {
            divider?.visibility = View.VISIBLE
        }
    }
}
