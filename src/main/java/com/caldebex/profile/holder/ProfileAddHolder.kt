/*
 * Binds the add-profile tile of the profile list: the holder looks up its title, image and edit
 * views when it is created, and bind sets only the title.
 */
package com.caldebex.profile.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.profile.adapter.ShowAdapter
import com.caldebex.profile.model.ProfileData

@SuppressLint("SetTextI18n")
class ProfileAddHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mStudioTitle: TextView? = itemView.findViewById(R.id.tv_text)
    var profile_image: ImageView? = itemView.findViewById(R.id.profile_image)
    var mEditLayout: LinearLayout? = itemView.findViewById(R.id.lnEdit)

    fun bind(position: Int, studioObject: ProfileData?,
        context: Context?,
        studioAdapter: ShowAdapter
    ) {


        // The position, profile, context and adapter arguments are not read, so every add tile
        // shows the same fixed label.
        mStudioTitle?.text = "Add"

    }
}
