/*
 * Lists signed-in devices, each with a button that signs that device out, plus an optional loading
 * row at the end. The click handler launches a coroutine on Main that calls logoutDevice.
 * logoutDevice makes the REST call on IO, then returns to Main to show a snackbar. On success the
 * row swaps its button for a signed-out label and the listener is told to show its continue
 * control.
 */
package com.caldebex.logout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.logout.hoder.LogoutUserHolder
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class LogoutUsersAdapter(val userListData: List<Any>, val context: Context, val listener: ContinueVisibilityListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Held on the companion, so the flag is shared by every adapter instance.
         */
        var loading = false
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.loading_card_view, parent, false)
                LoadingHolder(v)
            } else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_logout_users, parent, false)
                LogoutUserHolder(v)
            }
        }
    }

    override fun getItemCount(): Int = userListData.size

    /**
     * Only the last position can be type 2, and only while loading is true: with five items and
     * loading set, position 4 gets 2 and positions 0–3 get 1. An empty list gives size - 1 = -1,
     * which matches no position.
     */
    override fun getItemViewType(position: Int): Int {
        return  when(position) {
            userListData.size - 1 -> {
                if(loading) {
                    2
                }
                else {
                    1
                }
            } else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when(holder) {
                is LogoutUserHolder -> {
                    holder.bind(context, (userListData[position] as User.DeviceDetail))
                    holder.itemView.findViewById<MaterialTextView>(R.id.logoutButton).setOnClickListener {
                        GlobalScope.launch(Dispatchers.Main) {
                            val userName = (userListData[position] as User.DeviceDetail).userName
                            val accessToken = (userListData[position] as User.DeviceDetail).accessToken
                            val preference: String = "1"
                            // An IOException from the network call inside logoutDevice reaches
                            // this catch and shows a failure snackbar.
                            try {
                                logoutDevice(userName, accessToken, preference, holder)
                            } catch (e: IOException) {
                                context.snackBarBuilder("failure", "Unable to sign out device. Check your connection and try again")
                            }
                        }
                    }
                }
                is LoadingHolder -> {

                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The network call runs on IO; the snackbar, view changes and the listener call run on Main.
     */
    suspend fun logoutDevice(userName: String, accessToken: String?, preference: String, holder: RecyclerView.ViewHolder) = withContext(Dispatchers.IO) {
        val response = AppController.restClient?.gudShoServices?.logoutDevice(userName, accessToken, preference)
        withContext(Dispatchers.Main) {
        // Success needs a 2xx response with a body whose error is false; both other outcomes show
        // a failure snackbar with the HTTP response message.
        when(response!!.isSuccessful && response.body() != null) {
            true -> {
                when(response.body()!!.error == false) {
                    true -> {
                        context.snackBarBuilder("success","Device Signed Out. Continue To Login")
                            // Only the clicked row's views change; the list data is left as it is.
                            updateSignedOutView(holder)
                            listener.showContinue()
                    } false -> {
                        context.snackBarBuilder("failure",response.message())
                    }
                }
            } false -> {
            context.snackBarBuilder("failure",response.message())
            }
        }
        }
    }

    /**
     * Looks the views up by id on the holder's item view, so the holder must come from a layout
     * holding both logoutButton and signedOutText.
     */
    fun updateSignedOutView(holder: RecyclerView.ViewHolder) {
        holder.itemView.findViewById<MaterialTextView>(R.id.logoutButton).visibility = View.GONE
        holder.itemView.findViewById<MaterialTextView>(R.id.signedOutText).visibility = View.VISIBLE
    }

    /**
     * showContinue is called once for each successful device sign-out, on the Main dispatcher,
     * after the row has been updated.
     */
    interface ContinueVisibilityListener{
        fun showContinue()
    }
}
