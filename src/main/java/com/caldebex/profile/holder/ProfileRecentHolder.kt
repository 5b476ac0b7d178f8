/*
 * Shows one recent profile picture, choosing the image address that is passed to
 * loadUserProfileImage together with profileName.
 */
package com.caldebex.profile.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.extentions.loadUserProfileImage

class ProfileRecentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var profile_image: ImageView? = itemView.findViewById(R.id.profile_image)

    fun bind(studioObject: String?,
        context: Context?,profileName: String

    ) {
        // Null or empty paths pass an empty address; context must be non-null in every branch.
        if (studioObject.isNullOrEmpty()){
            profile_image?.loadUserProfileImage(context!!,"",profileName)
        }else if (studioObject.startsWith("http://") ||
            studioObject.startsWith("https://")){
            profile_image?.loadUserProfileImage(context!!,studioObject,profileName)
        }else {
            // A relative path such as img/a.png becomes the server base URL followed by img/a.png.
            profile_image?.loadUserProfileImage(context!!,"${com.caldebex.server.rest.ServerUrls.baseUrl}" + studioObject,profileName)
        }


    }


}
