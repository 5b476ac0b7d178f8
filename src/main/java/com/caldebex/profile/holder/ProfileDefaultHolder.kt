/*
 * Shows one image entry as a circular picture by putting the server base URL in front of the
 * entry's profilePicture path and passing the result to the shared Glide helper.
 */
package com.caldebex.profile.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.profile.model.ImageData

class ProfileDefaultHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var profile_image: ImageView? = itemView.findViewById(R.id.profile_image)

    fun bind(studioObject: ImageData?,
        context: Context?

    ) {

        Utils.glideLoadDrawableCircularImage(context, "${com.caldebex.server.rest.ServerUrls.baseUrl}" + studioObject?.profilePicture, profile_image)


    }


}
