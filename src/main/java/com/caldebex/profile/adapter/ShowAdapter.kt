/*
 * Lists profiles in a RecyclerView with three row kinds: a normal profile, the add-profile entry
 * and a trailing loading row. getItemViewType chooses the kind from the shared loading flag and
 * each item's isProfile value, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder binds the row and attaches its tap handler. Tapping a profile either opens
 * PasswordBaseView through the caller's click interface, or makes that profile the default and
 * sends the profile list out through Utils. updateApiData appends a page and clears the loading
 * flag, and clearData swaps in a fresh empty list.
 */
package com.caldebex.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.adapter.StudioAdapter
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.profile.holder.ProfileAddHolder
import com.caldebex.profile.holder.ProfileShowHolder
import com.caldebex.profile.model.ProfileData
import com.caldebex.profile.view.AddMultiProfileBaseView
import com.caldebex.profile.view.PasswordBaseView

/**
 * Show adapter is used to set profile list and add profile button.
 */
class ShowAdapter(
    val context: Context?,
    var onClickActionAdapterItem: OnClickActionAdapterItem?,
    var studioFollowingData: ArrayList<ProfileData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Log entries from this adapter use StudioAdapter's simple name as the tag.
     */
    val TAG = StudioAdapter::class.simpleName
    companion object {
        /**
         * Kept in the companion object, so this flag is shared by every ShowAdapter instance;
         * updateApiData always resets it to false.
         */
        var isLoadingRequired = false
    }
    var itemTotalSize = 0
    /**
     * Set by updateApiData; when true, any pin-locked profile opens the password view, even the
     * current one.
     */
    var isLogin = false
    var isEditProfile = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            1 -> {     // Loading View Holder
                holder = LoadingHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.loading_layout,
                        parent,
                        false
                    )
                )
            }
            2 -> {     // Profile view Holder
                holder = ProfileShowHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.show_profile_layout,
                        parent,
                        false
                    )
                )
            }
            else ->         // ADD profile Profile view Holder
                holder = ProfileAddHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.add_profile_layout,
                        parent,
                        false
                    )
                )
        }
        return holder
    }

    override fun getItemCount(): Int {
        return studioFollowingData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Based on viewType Card setup UI
        return if (position == studioFollowingData.size - 1 && isLoadingRequired) 1 else if (studioFollowingData[position].isProfile == 3) {
            3
        } else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileShowHolder -> {
                holder.bind(
                    position,
                    studioFollowingData[position],
                    context,
                    this@ShowAdapter,
                    isEditProfile,
                    onClickActionAdapterItem
                )
                // The listener is set again on every bind and captures this bind-time position,
                // then reads the item from the list when tapped.
                onClickEvent(holder, position)
            }
            is ProfileAddHolder -> {
                holder.bind(
                    position,
                    studioFollowingData[position],
                    context,
                    this@ShowAdapter

                )
                holder.itemView.setOnClickListener{
                    // The add row ignores its position and hands a new AddMultiProfileBaseView to
                    // the click interface.
                    onClickActionAdapterItem?.onItemClicked(AddMultiProfileBaseView())
                }
            }
        }
    }

    /**
     * ProfileClickEvents occurs
     * @param holder    -> contains view
     * @param position  -> indicates the position of the list
     */
    fun onClickEvent(holder: ProfileShowHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // Takes the first picture when the list is non-null and non-empty, otherwise an empty
            // string, so the password view never gets a null picture.
            val profilePicture = if (studioFollowingData[position].profilePicture != null && studioFollowingData[position].profilePicture!!.isNotEmpty()) studioFollowingData[position].profilePicture!![0] else ""
            // The !! on isPinLockEnable and on the id, name and default fields throws if the
            // profile lacks them; missing autoplay flags fall back to false.
            if (isLogin && studioFollowingData[position].isPinLockEnable!!) {
                onClickActionAdapterItem?.onItemClicked(
                    PasswordBaseView.newInstance(
                        studioFollowingData[position].id!!,
                        profilePicture!!,
                        studioFollowingData[position].firstName!!,
                        true,
                        studioFollowingData[position].isDefaultProfile!!,
                        studioFollowingData[position].autoPlayPreview ?: false,
                        studioFollowingData[position].autoPlayNextEpisode
                            ?: false
                    )
                )
                return@setOnClickListener
            }
            // Without the login flag, a pin-locked profile asks for its pin only when it is not
            // already the current profile; otherwise the tap goes on to switching.
            if(studioFollowingData[position].isPinLockEnable!!){
                if (!Utils.isCurrentProfile(studioFollowingData[position]?.id!!)) {
                    passwordView(profilePicture, position)
                    return@setOnClickListener
                }
            }
            val data = studioFollowingData[position]
            // Reached for an unlocked profile or for the current pin-locked one: the profile is
            // saved as the default, its options are stored if it is current, and the list is sent
            // through Utils.
            DatabaseHelper().updateDefaultProfile(data)
            storePreference(data)
            Utils().sendMultiProfileList(context)
        }
    }

    private fun storePreference(data: ProfileData?) {
        // Only the current profile's options are written, so a null profile or any other profile
        // leaves them unchanged; !! throws if either flag is null.
        if (data != null && Utils.isCurrentProfile(data.id!!)) {
            AppController.storePlayOption(data.autoPlayPreview!!)
            AppController.storePreviewOption(data.autoPlayNextEpisode!!)
        }
    }

    /**
     * Sends the same password request as the login path in onClickEvent, for a locked profile
     * other than the current one.
     */
    fun passwordView(profilePicture: String?, position: Int) {
        onClickActionAdapterItem?.onItemClicked(
            PasswordBaseView.newInstance(
                studioFollowingData[position].id!!,
                profilePicture!!,
                studioFollowingData[position].firstName!!,
                true,
                studioFollowingData[position].isDefaultProfile!!,
                studioFollowingData[position].autoPlayPreview
                    ?: false,
                studioFollowingData[position].autoPlayNextEpisode
                    ?: false
            )
        )
    }

    /**
     * Update Pagination
     * @param apiData       -> Contains show data
     * @param isLogin       -> set to pin to login
     * @param itemTotalSize -> Contains total count
     */
    fun updateApiData(apiData: List<ProfileData>, itemTotalSize: Int, isLogin: Boolean) {
        isLoadingRequired = false
        this.isLogin = isLogin
        this.studioFollowingData.addAll(apiData)
        this.itemTotalSize = itemTotalSize
        notifyDataSetChanged()
    }

    fun upateEditOption(isEditProfile: Boolean) {
        this.isEditProfile = isEditProfile
        notifyDataSetChanged()
    }

    fun clearData() {
        // A new list replaces the old reference instead of clearing it, so the list given to the
        // constructor keeps its items and later appends go into the new list.
        this.studioFollowingData = ArrayList()
        Logger().logInfo(TAG, "STUDIO_LIST_SIZE:" + this.studioFollowingData.size)
        notifyDataSetChanged()
    }
}
