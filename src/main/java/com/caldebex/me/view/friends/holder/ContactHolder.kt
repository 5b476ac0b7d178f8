/*
 * Fills one contact row from a ContactDetail. The title is the name or, failing that, the number.
 * The subtitle is the country code and number. The avatar is either a circular photo loaded by
 * Utils or an uppercase initial drawn by CustomImageView.
 */
package com.caldebex.me.view.friends.holder

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.database.entity.ContactDetail
import com.caldebex.player.holder.customview.CustomImageView

/**
 * Row of a device contact who is not a member yet (row_contact_item); the invite card
 * (tvInviteBtn) is wired by ContactListAdapter.
 */
class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mProfilePic: CustomImageView? = itemView.findViewById(R.id.id_profilePic)
    private val mName: TextView? = itemView.findViewById(R.id.txtName)
    private val mNumber: TextView? = itemView.findViewById(R.id.txtNumber)

    fun bind(contact: ContactDetail, context: Activity) {
        mName?.text = contact.name.ifEmpty { contact.mobilenumber }
        // trim drops the joining space when countryCode is empty, so "" and "5551234" give
        // "5551234" rather than " 5551234".
        mNumber?.text = (contact.countryCode + " " + contact.mobilenumber).trim()
        mProfilePic?.noPic = false
        if (contact.profilePicture.isNotEmpty()) {
            Utils.glideLoadCircularImage(context, contact.profilePicture, mProfilePic)
        } else {
            // Holders are recycled, so the previous row's photo is cleared before the initial is
            // drawn.
            mProfilePic?.setImageDrawable(null)
            // The initial comes from the text shown as the name. "ana" gives "A", and a contact
            // with no name shows the number's first digit.
            mProfilePic?.updateText(mName?.text?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: "")
        }
    }
}
