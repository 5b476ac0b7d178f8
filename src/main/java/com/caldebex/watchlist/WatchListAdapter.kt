/*
 * Feeds a RecyclerView of watch-list entries and lets the user remove one after confirming in a
 * sheet. Binding the last row asks the host for another page, and updateApiData appends that page
 * along with the server's total. A remove tap records the row's index in deletedPosition.
 * extendedWatchListClick then deletes that entry on the server and, on success, drops the row and
 * lowers the total. If nothing is left, it shows the empty layout.
 */
package com.caldebex.watchlist

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.databinding.FragmentWatchListBaseViewBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.watchlist.model.Data
import com.caldebex.watchlist.model.WatchListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WatchListAdapter(
    val context: Context,
    val wishListData: ArrayList<Data>,
    private var deleted: Boolean,
    private val watchListViewModel: WatchListViewModel,
    private val watchListBinding: FragmentWatchListBaseViewBinding,
    private val onScrollPagination: OnScrollPagination,
    private val onClickActionAdapterItem: OnClickActionAdapterItem,
    private val progressLoading: ProgressDialogDarkBackground?,
    private val supportFragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Count of entries the server reports in all, set by each page; it is compared with the loaded
     * size to decide whether another page exists.
     */
    private var itemTotalSize = 0
    /**
     * Index of the row whose remove icon was last tapped; extendedWatchListClick reads it later.
     */
    private var deletedPosition = 0
    /**
     * Starts as a plain, unshown sheet so the first isVisible check passes; it is replaced by each
     * confirm sheet that gets shown.
     */
    private var deleteListBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    private var onDeletePagination = false
    private val VIEW_LOADER = 2
    private val VIEW_ITEM = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_LOADER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            viewHolder = LoadingHolder(view)
        } else {
            val viewItem =
                LayoutInflater.from(parent.context).inflate(R.layout.watchlist_item, parent, false)
            viewHolder = WatchListHolder(viewItem)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return wishListData.size
    }

    /**
     * Only WatchListHolder rows are bound, get a remove handler and can trigger the next page; a
     * loader row does none of these.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WatchListHolder) {
            holder.bind(context, wishListData[holder.adapterPosition], deleted, onClickActionAdapterItem,supportFragmentManager)
            holder.itemView.findViewById<ImageView>(R.id.imgItemRemoved).setOnClickListener {
                if (Utils.checkNetConnection(context)) {
                    try {
                        // Read at click time, so the index reflects removals made after this row
                        // was bound.
                        this.deletedPosition = holder.adapterPosition
                        // Prevents a second sheet from opening while one is visible; a null from
                        // newInstance throws at the !! and is only logged.
                        if (!deleteListBottomSheet.isVisible) {
                            deleteListBottomSheet = CommonDialogBottomSheet.newInstance(
                                "mywatchlist",wishListData[holder.adapterPosition].wlTitle)!!
                            deleteListBottomSheet.show(
                                supportFragmentManager, "mywatchlist")
                        }
                    } catch (e: Exception) {
                        Logger().logError(e);
                    }
                } else {
                    // When offline, no sheet opens; a short black bar with the connection message
                    // is shown instead.
                    val snackbar =
                        SimpleCustomSnackbar.make(
                            watchListBinding.root, context.resources.getString(
                                R.string.connection_msg_watchlist), BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.no_connection, null, ContextCompat.getColor(context, R.color.black))
                    snackbar?.show()
                }


            }
            // Reaching the last row asks for the next page: with 20 entries loaded, binding index
            // 19 calls loadMoreWishList.
            if (position == wishListData.size - 1) {
                loadMoreWishList()
            }
        }
    }

    /**
     * Deletes the entry at deletedPosition on the server. The index is read once and reused in the
     * callback, so the list must not shift before the response arrives. A null wlMasterDetailsId
     * sends nothing and only dismisses the progress dialog.
     */
    fun extendedWatchListClick() {
        try {
            // Position picked when the delete sheet was opened
            val position = deletedPosition
            if (wishListData[position].wlMasterDetailsId != null) {
                Log.e("PositionWatchListData", wishListData[position].wlMasterDetailsId)
               val call =  AppController.restClient?.gudShoServices?.deleteWatchLater(
                    wishListData[position].wlMasterDetailsId
                )
                call?.enqueue(object : Callback<WatchListResponse> {
                    override fun onResponse(
                        call: Call<WatchListResponse>,
                        response: Response<WatchListResponse>) {
                        // Success needs both a body and a statusCode of 200; an HTTP success whose
                        // body carries another code goes to the else branch.
                        if (response.body() != null && response.body()?.statusCode == 200) {
                            val snackbar =
                                SimpleCustomSnackbar.make(
                                    watchListBinding.root, wishListData[position].wlTitle + " has been removed from Watch List", BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_delete_icon, null, ContextCompat.getColor(context, R.color.black))

                            snackbar?.show()

                            // Lowering the total along with the list keeps the pagination check
                            // aligned: 20 of 45 loaded becomes 19 of 44, so more pages are still
                            // requested.
                            wishListData.removeAt(position)
                            itemTotalSize--

                            notifyItemRemoved(position)
                            // This also dismisses the progress dialog, which the success path
                            // otherwise leaves open.
                            setEmptyView()
                        } else {
                            progressLoading?.dismiss()
                            if (response.body() != null) {
                                val snackbar =
                                    SimpleCustomSnackbar.make(
                                        watchListBinding.root, response.body()!!.message!!, BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.no_connection, null, ContextCompat.getColor(context, R.color.black))

                                snackbar?.show()
                            }
                        }
                    }

                    // On a transport failure, the progress dialog closes and a generic bar is
                    // shown.
                    override fun onFailure(
                        call: Call<WatchListResponse>,
                        t: Throwable) {
                        progressLoading?.dismiss()
                        val snackbar =
                            SimpleCustomSnackbar.make(
                                watchListBinding.root, "Something went wrong", BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.no_connection, null, ContextCompat.getColor(context, R.color.black))

                        snackbar?.show()
                    }
                })
            } else {
                progressLoading?.dismiss()
            }
        } catch (e: Exception) {

            Logger().logError(e)
        }
    }


    /**
     * While the shared loading flag is set, the last data row is created with the loader layout
     * instead of as an entry.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == wishListData.size - 1 && isLoadingAdded) VIEW_LOADER else VIEW_ITEM
    }

    /**
     * Asks the host for another page only while fewer entries are loaded than the server's total;
     * 45 of 45 loaded stops further requests.
     */
    fun loadMoreWishList() {
        if (wishListData.size < itemTotalSize && !onDeletePagination) {
            onScrollPagination.onPaginate()
        }
    }

    /**
     * Closes the progress dialog; on an empty list, hides the edit control and shows the
     * empty-watch-list text and image.
     */
    private fun setEmptyView() {
        progressLoading?.dismiss()
        if (wishListData.size == 0) {
            watchListBinding.editWatchlist.visibility = View.INVISIBLE
            val textEmpty = watchListBinding.emptyLayoutWatchlist.emptyClLayout.findViewById<MaterialTextView>(
                R.id.emptyTxt)
            textEmpty.text = context.getString(R.string.watchlist_empty)
            val imgBg = watchListBinding.emptyLayoutWatchlist.emptyClLayout.findViewById<ImageView>(R.id.empty_bg)
            setImageResource(imgBg, R.drawable.empty_watchlist_icon)
            watchListBinding.emptyLayoutWatchlist.emptyClLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Appends a page instead of replacing the list, and clears the loading flag so the last row
     * renders as an entry again.
     */
    fun updateApiData(data: List<Data>, totalSize: Int) {
        isLoadingAdded = false
        itemTotalSize = totalSize
        wishListData.addAll(data)
        Log.e("watchlistdataupdate", wishListData.size.toString())
        notifyDataSetChanged()
    }



    fun clearAllData() {
        wishListData.clear()
        notifyDataSetChanged()
    }
    fun enableDeleteView(deleted: Boolean) {
        this.deleted = deleted
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Kept in the companion object, so every adapter instance shares this flag instead of
         * holding its own.
         */
        private var isLoadingAdded = false

        fun setLoadingAdded(loadingAdded: Boolean) {
            isLoadingAdded = loadingAdded
        }
    }
}
