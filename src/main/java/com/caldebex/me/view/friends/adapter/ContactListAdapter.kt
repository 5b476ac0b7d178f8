/*
 * Shows contacts in a RecyclerView, with one row per ContactDetail. While the shared loading flag
 * is set, the last row uses a loading layout. Tapping a contact row's invite button sends a
 * plain-text invite through the device's default SMS app.
 */
package com.caldebex.me.view.friends.adapter

import android.app.Activity
import android.content.Intent
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.database.entity.ContactDetail
import com.caldebex.me.view.friends.holder.ContactHolder
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder

class ContactListAdapter(
    private val context: Activity?,
    var contacts: ArrayList<ContactDetail>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The flag lives in the companion, so every adapter instance shares it, and Java code sees
         * it as a static field.
         */
        @JvmField
        var loading = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Type 2 comes from getItemViewType for the loading row; any other type inflates a contact
        // row.
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_loading_item, parent, false)
            holder = LoadingHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_contact_item, parent, false)
            holder = ContactHolder(view)
        }
        return holder
    }

    override fun getItemCount() = contacts.size

    // While loading, the last row is shown as a loading item
    override fun getItemViewType(position: Int): Int {
        // Example: with 10 contacts and loading true, position 9 gets type 2. getItemCount adds no
        // extra row, so that contact is shown as the loading item.
        return if (position == contacts.size - 1 && loading) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactHolder) {
            val contactHolder = holder
            val contact = contacts[position]
            // context must be non-null when a contact row is bound, or the !! throws.
            contactHolder.bind(contact, context!!)
            // A new listener is set on every bind, so it uses the position of the latest bind.
            contactHolder.itemView.findViewById<MaterialCardView>(R.id.tvInviteBtn)
                .setOnClickListener { sendSms(contacts[position].mobilenumber) }
        }
    }

    fun sendSms(phoneumber: String) {
        try {

            // Returns null when no default SMS app is set; in that case no intent is sent and the
            // tap does nothing.
            val defaultSmsPkg = Telephony.Sms.getDefaultSmsPackage(context)
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            // The "address" extra passes the recipient number to the SMS app.
            sendIntent.putExtra("address", phoneumber)
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Your friend invite for Flickwave. Download and Sign up in Flickwave and see the high-quality streaming sho's,series and much more! https://play.google.com/store/apps/details?id=com.example.flickwave"
            )
            if (defaultSmsPkg != null) {
                // Setting the package limits the send intent to the default SMS app, so no chooser
                // is shown.
                sendIntent.setPackage(defaultSmsPkg)
                context?.startActivity(sendIntent)
            }
        } catch (exception: Exception) {
            // Failures, such as no activity accepting the intent, are logged instead of crashing.
            Logger().logError(exception)
        }
    }
}
