/*
 * Lists friend entries in a RecyclerView that can end in a loading row and pages in more entries,
 * and toggles a friend's block state through the REST service. updateApiData appends a page and
 * records the server's total count. Binding the last friend row calls loadMoreFriendsAdapter,
 * which asks the OnScrollPagination for another page while the list holds fewer entries than that
 * total. removeFriendsList sends the opposite of the entry's isBlock value and, on status 200,
 * passes the entry to the most recently bound holder before rebinding every row.
 */
package com.caldebex.me.view.followingfriends.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Utils
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.followingfriends.holder.MyFriendsHolder
import com.caldebex.me.view.friends.FriendsViewModel
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowingFriendsAdapter(
    val context: Context,
    private var myFriendsData: ArrayList<Data>,
    private var myFriendsViewModel: FriendsViewModel,
    private val onScrollPagination: OnScrollPagination,
    private val supportFragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * This flag lives in the companion object, so every instance of this adapter shares it.
         * While it is true, the last position is drawn as the loading row, and updateApiData sets
         * it back to false.
         */
        var isLoadingAdded = false
    }

    /**
     * The total count reported with each page. It stays 0 until the first updateApiData, so no
     * pagination is requested before then.
     */
    private var itemTotalSize = 0
    /**
     * The holder from the latest friend-row bind, or null if no friend row has been bound yet.
     * Block results are routed through it.
     */
    private var myHolder: MyFriendsHolder? = null

    // This method creates different RecyclerView ViewHolder
    // based on the item view type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val viewItem =
                LayoutInflater.from(parent.context).inflate(R.layout.loadingitem, parent, false)
            LoadingHolder(viewItem)
        } else {
            val viewItem =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_following_friends_view, parent, false)
            MyFriendsHolder(viewItem)
        }
    }

    override fun getItemCount(): Int {
        return myFriendsData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The loading row takes up a real slot in the list. For example, with 10 entries and the
        // flag set, position 9 has view type 2 and positions 0 to 8 have view type 1.
        return if (position == myFriendsData.size - 1 && isLoadingAdded) 2 else 1
    }

    /*Binding the data into the adapter */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyFriendsHolder) {
            holder.bind(
                context,
                position,
                myFriendsData[position],
                myFriendsViewModel,
                this,
                supportFragmentManager
            )
            myHolder = holder
            // Only friend rows reach this check, so a trailing loading row never triggers a page.
            // For example, with 20 entries and a total of 35 a new page is requested, while with
            // 35 of 35 nothing happens.
            if (position == myFriendsData.size - 1) {
                loadMoreFriendsAdapter(myFriendsData.size)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    /*Remove friends*/
    fun removeFriendsList(position: Int) {
        if (Utils.checkNetConnection(context)) {
            // The entry is captured here so the response handler compares against the same object
            // even if the list changes before the reply arrives.
            val friend = myFriendsData[position]
            val friendID =
                myFriendsData[position].id.toString()
            val blockParams = HashMap<String, String>()
            blockParams["id"] = friendID
            // A null isBlock makes this assertion throw. The request asks for the opposite state,
            // so an entry with isBlock true sends "false".
            if (myFriendsData[position].isBlock!!) {
                blockParams["is_block"] = false.toString()
            } else {
                blockParams["is_block"  ] = true.toString()
            }

            val blockFriendCall =
                AppController.restClient?.gudShoServices?.blockFriend(blockParams)
            blockFriendCall?.enqueue(object : Callback<DetailsResponse> {
                // A transport failure only shows a snackbar; the list and its rows stay unchanged.
                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    snackBarBuilder(
                        context,
                        "failure",
                        "Something went wrong"
                    )
                }

                override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
                ) {
                    if (response.body() != null && response.body()?.statusCode == 200) {
                        // The entry was captured when the call was made.
                        if (friend.isBlock != blockParams["is_block"]?.toBoolean()) {
                            myHolder?.removeFriends(friend)
                        }
                        // myHolder is the last bound row, not necessarily the tapped one: rebind so
                        // every label follows its own entry.
                        notifyDataSetChanged()
                    } else {
                        // An empty body or any status code other than 200 is handed to the last
                        // bound holder to report.
                        myHolder?.failureResponse(response, context)
                    }

                }

            })

        } else {
            snackBarBuilder(
                context,
                "failure",
                context.resources.getString(R.string.no_internet)
            )
        }
    }

    /*Using implementing pagination */
    fun loadMoreFriendsAdapter(position: Int) {
        // position is the current list size, so paging continues only while fewer entries are
        // loaded than the recorded total.
        if (position < itemTotalSize) {
            onScrollPagination.onPaginate()

        }
    }


    /*Adding the response data into the list */
    @SuppressLint("NotifyDataSetChanged")
    fun updateApiData(
        loadDataResponse: MutableList<Data>,
        itemTotalSize: Int
    ) {
        isLoadingAdded = false
        // Entries are appended, never replaced, so the caller must call clearData first if it
        // wants a fresh list.
        this.myFriendsData.addAll(loadDataResponse)
        this.itemTotalSize = itemTotalSize
        notifyDataSetChanged()
    }






    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // Only the entries are removed; itemTotalSize and the shared loading flag keep their
        // current values until the next updateApiData.
        this.myFriendsData.clear()
        notifyDataSetChanged()
    }


}
