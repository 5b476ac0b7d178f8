package com.caldebex.common.view

import android.os.Bundle
import com.caldebex.app.AppController
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call

/**
 * The "see all" page of a row of HomeHolder: the row's titles in a grid, paged as the row itself
 * pages them (see ViewAllPagerFragment, which shows them): a home row from the home list of that
 * row, a studio's genre row (one carrying its studio) from the studio's categories.
 */
class HomeViewAllPageFragment : ViewAllPagerFragment() {

    override fun rowPageCall(id: String, page: Int): Call<DetailsResponse>? =
        if (data?.studioId.isNullOrEmpty()) super.rowPageCall(id, page)
        else AppController.restClient?.gudShoServices?.getGenreTabCurrentItemApi(id, page)

    companion object {
        fun newInstance(data: Data): HomeViewAllPageFragment {
            val fragment = HomeViewAllPageFragment()
            val bundle = Bundle()
            bundle.putSerializable("seeall", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
