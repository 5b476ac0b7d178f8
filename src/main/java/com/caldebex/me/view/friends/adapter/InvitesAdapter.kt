/*
 * Binds Data items into adapter_invites rows. The list passed in is changed in place by
 * updateApiData and removeAt, so the caller's list changes with it. The delete icon reports the
 * row's position at the moment of the tap to onRemove, and removeAt drops a row with its removal
 * animation.
 */
package com.caldebex.me.view.friends.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.model.Data
import com.caldebex.player.holder.customview.CustomImageView

/**
 * Rows of the invited-friends list (adapter_invites): the invited address, and for an invite that
 * became a followed friend its name. The remove icon hands the row to onRemove.
 */
class InvitesAdapter(
    val context: Context,
    private val invites: ArrayList<Data>,
    private val onRemove: (position: Int, data: Data) -> Unit
) : RecyclerView.Adapter<InvitesAdapter.InviteHolder>() {

    /**
     * The views are looked up as nullable, so a layout without one simply skips it.
     */
    class InviteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val profilePic: CustomImageView? = itemView.findViewById(R.id.id_profilePic)
        val name: TextView? = itemView.findViewById(R.id.txtName)
        val email: TextView? = itemView.findViewById(R.id.txtEmail)
        val remove: ImageView? = itemView.findViewById(R.id.iv_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteHolder {
        return InviteHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_invites, parent, false))
    }

    override fun getItemCount(): Int = invites.size

    override fun onBindViewHolder(holder: InviteHolder, position: Int) {
        val data = invites[position]
        // The name falls back to the e-mail when it is null or empty.
        holder.name?.text = if (!data.name.isNullOrEmpty()) data.name else data.email
        holder.email?.text = data.email
        // Reset on every bind, because holders are recycled between rows.
        holder.profilePic?.noPic = false
        if (!data.profilePicture.isNullOrEmpty()) {
            Utils.glideLoadCircularImage(context, data.profilePicture, holder.profilePic)
        } else {
            // The old image is cleared so a recycled row shows no other picture, and the first
            // letter of the shown name is drawn, e.g. "ana" gives "A".
            holder.profilePic?.setImageDrawable(null)
            holder.profilePic?.updateText(holder.name?.text?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: "")
        }
        holder.remove?.setOnClickListener {
            // The position is read at tap time because removals shift rows; during a removal it is
            // NO_POSITION and the tap is ignored.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onRemove(current, invites[current])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateApiData(data: List<Data>) {
        // Replaces the whole list and redraws every row.
        invites.clear()
        invites.addAll(data)
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        // The position must lie inside the list, or removeAt throws.
        invites.removeAt(position)
        notifyItemRemoved(position)
    }
}
