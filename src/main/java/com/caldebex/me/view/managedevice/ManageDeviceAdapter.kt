package com.caldebex.me.view.managedevice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.database.DatabaseHelper
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.logout.adapter.LogoutUsersAdapter
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.User
import com.caldebex.model.UserResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Lists the account's signed-in devices. Every row except the one for this device gets a logout
 * button that reports back to the listener once the server confirms.
 */
class ManageDeviceAdapter(
    private val userListData: List<User.DeviceDetail>,
    val context: Context,
    val listener: RefreshList
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface RefreshList{
        fun refreshList()
    }

    companion object {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if  (viewType == 2){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_medium_load_lyt, parent, false)
            holder = LoadingHolder(view)
        }else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.device_list_item, parent, false)
            holder = ManageDeviceViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // A ParseException from bind on a bad date is caught around bind, so the row is still
        // wired. Any other exception is caught here, so one row cannot crash the list.
        try {
            if(viewHolder is ManageDeviceViewHolder) {
                try {
                    viewHolder.bind(context, userListData[pos])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A token equal to the locally stored one marks this device, so its row offers no
                // logout.
                if(userListData[pos].accessToken == DatabaseHelper().getUserAccessToken()){
                    viewHolder.itemView.findViewById<MaterialTextView>(R.id.btn_logout).visibility = View.GONE
                }else{
                    viewHolder.itemView.findViewById<MaterialTextView>(R.id.btn_logout).setOnClickListener{
                        GlobalScope.launch(Dispatchers.Main){
                            logoutDevice(userListData[pos].userName,userListData[pos].accessToken,"1")
                        }
                    }
                }
            }
            else if (viewHolder is LoadingHolder) {
                // nothing to do right now
            }
        }catch (e: Exception){}
    }

    /**
     * The call runs on the IO dispatcher and its result is handled on Main. Only a successful response whose body has error == false triggers
     * refreshList. Every other outcome shows a failure snackbar with the HTTP status message, or
     * with the error's message when the call itself fails.
     */
    private suspend fun logoutDevice(userName: String, accessToken: String?, preference: String) {
        return withContext(Dispatchers.IO) {
            try {
            val retrofitService = AppController.restClient?.gudShoServices
            val response: Response<UserResponse?>? = retrofitService?.logoutDevice(userName, accessToken, preference)
            // The result is shown and handed on from the main thread.
            withContext(Dispatchers.Main) {
            if (response!!.isSuccessful() && response.body() != null) {
                if (response.body()!!.error == false) {
                    listener.refreshList()
                    snackBarBuilder(context, "success", response.body()?.message)

                } else {
                    snackBarBuilder(context, "failure", response.message())
                }
            } else {
                snackBarBuilder(context, "failure", response.message())
            }
            }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    snackBarBuilder(context, "failure", e.message)
                }
            }
        }
    }
    override fun getItemCount(): Int {
        return userListData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the loading row, and only while the loading flag on
        // LogoutUsersAdapter is set. An empty list never matches, because size - 1 is -1.
        return if (position == userListData.size - 1 && LogoutUsersAdapter.loading)
            2
        else
            1
    }
}
