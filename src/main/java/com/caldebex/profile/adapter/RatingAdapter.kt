package com.caldebex.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.profile.RatingSelectAdapterItem
import com.caldebex.profile.holder.ProfileMaturityHolder
import com.caldebex.profile.model.MaturityData

/**
 * RatingAdapter adapter is used to set maturity rating list.
 */
class RatingAdapter(
    val context: Context,
    val maturityData: ArrayList<MaturityData>,
    var onClickActionAdapterItem: RatingSelectAdapterItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the selected item's id, not a list index: selectionUpdate stores ids here and each
     * holder compares against it.
     */
    var maturityPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProfileMaturityHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.profile_maturity_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return maturityData.size
    }

    override fun getItemViewType(position: Int): Int {
        // A distinct view type per position keeps holders from being recycled across rows.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileMaturityHolder -> {
                holder.bind(
                    maturityData[holder.adapterPosition],
                    maturityPosition,
                    position
                )
                holderClickEvents(
                    holder,
                    maturityData[holder.adapterPosition],
                    onClickActionAdapterItem,
                    position
                )
            }
        }
    }

    /**
     * View Click Events occurs
     * @param holder    -> contains view to set click event
     * @param data      -> contains data
     * @param position  -> indicates the position of the list
     */
    fun holderClickEvents(
        holder: ProfileMaturityHolder,
        data: MaturityData?,
        item: RatingSelectAdapterItem?,
        position: Int
    ) {
        // The listener captures the position from this bind; it stays current because every
        // selection change rebinds all rows.
        holder.itemView.setOnClickListener {
            // Tapping an already checked row other than the first moves both the listener and the
            // local selection to the previous row's id. Row 0 always takes the
            // else branch, which uses its own id for both. A null id throws.
            if (position != 0 && it.findViewById<CheckBox>(R.id.rrSelect)!!.isChecked) {
                item?.onItemClicked(maturityData[position - 1].id!!)
                selectionUpdate(maturityData[position - 1].id!!)
            } else {
                item?.onItemClicked(data!!.id!!)
                selectionUpdate(data!!.id!!)
            }

        }
    }

    /**
     * Update API Data
     * @param data            -> new maturity data to append
     * @param maturityPosition-> set check for selected id
     */
    fun updateApiData(
        data: ArrayList<MaturityData>,
        maturityPosition: Int
    ) {
        // Appends to the existing list and replaces the selected id, so a reload should call
        // clearAll first.
        val insertStart = this.maturityData.size
        this.maturityData.addAll(data)
        this.maturityPosition = maturityPosition
        notifyItemRangeInserted(insertStart, data.size)
    }

    /**
     * Update checked option
     * @param maturityPosition update check event to selected id
     */
    fun selectionUpdate(maturityPosition: Int) {
        this.maturityPosition = maturityPosition
        // A full refresh lets every holder re-check its box against the new selected id, which
        // also clears the old one.
        notifyDataSetChanged()
    }

    fun clearAll() {
        // The selected id is kept after clearing, so reloaded data still shows it checked.
        this.maturityData.clear()
        notifyDataSetChanged()
    }
}
