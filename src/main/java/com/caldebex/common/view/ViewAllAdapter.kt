package com.caldebex.common.view

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.caldebex.app.AppController
import com.caldebex.common.adapter.SeeAllAdapter
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data

/**
 * The see-all grid of a "view all" page: a SeeAllAdapter set up from its constructor. cardType
 * picks what a tap opens (see SeeAllAdapter); rows are added page by page through updateValue, and
 * binding the last row asks for the next page while fewer than the total are loaded.
 */
class ViewAllAdapter(
    context: Context?,
    data: ArrayList<Data>,
    onScrollPagination: OnScrollPagination,
    onAudioPlayerClicked: OnAudioPlayerClicked,
    onClickActionAdapterItem: OnClickActionAdapterItem,
    cardType: Int,
    requestFrom: Int,
    val fragmentManager: FragmentManager?
) : SeeAllAdapter() {

    companion object {
        /** True while a page request is on its way; the last row then shows the loading footer. */
        var seeAllLoading: Boolean
            get() = SeeAllAdapter.isLoadingRequired
            set(value) {
                SeeAllAdapter.isLoadingRequired = value
            }
    }

    init {
        this.context = context ?: AppController.instance
        this.seeAllData = data
        this.onScrollPagination = onScrollPagination
        this.onAudioPlayerClicked = onAudioPlayerClicked
        this.onClickActionAdapterItem = onClickActionAdapterItem
        this.tileType = cardType
        this.requestFrom = requestFrom
        this.pid = ""
        this.shocialDataNextPageNumber = ""
    }

    fun updateValue(list: List<Data>?, total: Int) {
        seeAllLoading = false
        itemTotalSize = total
        if (list != null) {
            seeAllData.addAll(list)
        }
        notifyDataSetChanged()
    }
}
