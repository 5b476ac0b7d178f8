/*
 * Binds one profile tile of the profile list: its name, its picture and an edit control that is
 * visible only when show is true. Tapping the edit control uses the item callback to open a
 * password screen for a pin-locked profile that is not the current one, and the profile editor in
 * every other case. imageUrl turns the first stored picture into an address that can be loaded.
 */
package com.caldebex.profile.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.extentions.loadUserProfileImage
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.profile.adapter.ShowAdapter
import com.caldebex.profile.model.ProfileData
import com.caldebex.profile.view.EditMultiProfile
import com.caldebex.profile.view.PasswordBaseView

@SuppressLint("SetTextI18n")
class ProfileShowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mStudioTitle: TextView? = itemView.findViewById(R.id.tv_text)
    var profile_image: ImageView? = itemView.findViewById(R.id.profile_image)
    var mEditLayout: LinearLayout? = itemView.findViewById(R.id.lnEdit)

    fun bind(position: Int, studioObject: ProfileData?,
        context: Context?,
        studioAdapter: ShowAdapter, show: Boolean,item: OnClickActionAdapterItem?
    ) {


        mStudioTitle?.text = studioObject?.firstName

        // firstName must be non-null here, because both branches force it with !!.
        if (studioObject?.profilePicture.isNullOrEmpty()){
            profile_image?.loadUserProfileImage(context!!,"",studioObject?.firstName!!)
        }else{
            var image = imageUrl(studioObject)
            profile_image?.loadUserProfileImage(context!!,image,studioObject?.firstName!!)
        }

        mEditLayout?.isVisible = show
        mEditLayout?.setOnClickListener {
            // Only the first picture is passed on; an empty or null list gives an empty string.
            var profile = if (studioObject?.profilePicture.isNullOrEmpty()) "" else studioObject?.profilePicture?.get(0)
            // isPinLockEnable must be non-null; the current profile skips the password step even
            // when it is locked.
            if (studioObject?.isPinLockEnable!!){
                if (!Utils.isCurrentProfile(studioObject?.id!!)){
                    item?.onItemClicked(
                        PasswordBaseView.newInstance(studioObject?.id!!,profile!!,studioObject?.firstName!!,false,studioObject?.isDefaultProfile!!,studioObject?.autoPlayPreview?:false,studioObject?.autoPlayNextEpisode?:false))
                    return@setOnClickListener
                }
            }
            // A null profilePicture is passed as an empty list; otherwise it must be an ArrayList at runtime for this cast.
            item?.onItemClicked(EditMultiProfile.newInstance(studioObject?.id!!,(studioObject?.profilePicture ?: arrayListOf<String>()) as ArrayList<String>)!!)
        }

    }
    /**
     * Uses only the first picture and expects a non-empty list: an absolute http or https address
     * is returned as it is, an empty or null entry gives an empty string, and a relative path gets
     * the base URL in front of it.
     */
    fun imageUrl(studioObject: ProfileData?): String {
        return if (studioObject?.profilePicture!![0]?.startsWith("http://") == true ||
            studioObject?.profilePicture!![0]?.startsWith("https://") == true){
            studioObject?.profilePicture!![0] ?: ""
        }else if (studioObject?.profilePicture!![0].isNullOrEmpty()){
            ""
        }else "${com.caldebex.server.rest.ServerUrls.baseUrl}" + studioObject?.profilePicture!![0]
    }
}
