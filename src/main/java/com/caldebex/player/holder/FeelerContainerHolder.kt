/*
 * Binds one row of feel groups in a RecyclerView: each row carries a single feelType and its
 * feelMapper entries, and bind shows at most one of five sections (Lol, Luv, Wow, Nah or Omg) with
 * a "+N" count. Every section gets a click listener that passes its icon view, drawable resource
 * and entry list to OnFeelerSelected, so the caller can open the matching detail. bind reads the
 * row through adapterPosition each time, so it must run once the holder is bound to a position.
 */
package com.caldebex.player.holder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.player.interfaces.OnFeelerSelected
import com.caldebex.player.model.FeelTypeModel

class FeelerContainerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Count labels, icons and section containers for the five feel types are looked up once per
     * inflated view and reused across rebinds; each may be null when the layout lacks that id,
     * which the safe calls below tolerate.
     */
    var mFeelerCountLol: TextView? = itemView.findViewById(R.id.feelerFindViewLol)
    var mFeelerCountOmg: TextView? = itemView.findViewById(R.id.feelerFindViewOmg)
    var mFeelerCountLuv: TextView? = itemView.findViewById(R.id.feelerFindViewLuv)
    var mFeelerCountWow: TextView? = itemView.findViewById(R.id.feelerFindViewWow)
    var mFeelerCountNah: TextView? = itemView.findViewById(R.id.feelerFindViewNah)
    var mFeelerTypeLol: ImageView? = itemView.findViewById(R.id.feelerImageViewLol)
    var mFeelerTypeOmg: ImageView? = itemView.findViewById(R.id.feelerImageViewOmg)
    var mFeelerTypeLuv: ImageView? = itemView.findViewById(R.id.feelerImageViewLuv)
    var mFeelerTypeWow: ImageView? = itemView.findViewById(R.id.feelerImageViewWow)
    var mFeelerTypeNah: ImageView? = itemView.findViewById(R.id.feelerImageViewNah)
    var mFeelerSectionLol: RelativeLayout? = itemView.findViewById(R.id.feelerSectionLol)
    var mFeelerSectionOmg: RelativeLayout? = itemView.findViewById(R.id.feelerSectionOmg)
    var mFeelerSectionLuv: RelativeLayout? = itemView.findViewById(R.id.feelerSectionLuv)
    var mFeelerSectionWow: RelativeLayout? = itemView.findViewById(R.id.feelerSectionWow)
    var mFeelerSectionNah: RelativeLayout? = itemView.findViewById(R.id.feelerSectionNah)

    fun bind(list: ArrayList<FeelTypeModel>, onFeelerSelected: OnFeelerSelected) {
        // feelType picks the section: 1 is Lol, 2 Luv, 3 Wow, 4 Nah, 5 Omg. For example, feelType
        // 2 with three entries shows only Luv as "+3", and the other four blocks yield empty
        // lists; any other feelType value leaves all five sections hidden.
        val feelerList = if (list[adapterPosition].feelType == 1) {
            if (list[adapterPosition].feelMapper.isNotEmpty()) {
                mFeelerSectionLol?.visibility = View.VISIBLE
                // The label is the entry count with a plus sign, so twelve entries show "+12".
                mFeelerCountLol?.text = "+${list[adapterPosition].feelMapper.size}"
                list[adapterPosition].feelMapper
            } else {
                mFeelerSectionLol?.visibility = View.GONE
                ArrayList()

            }
        } else {
            // GONE is set explicitly in every negative branch because a recycled holder may still
            // show a section from its previous row.
            mFeelerSectionLol?.visibility = View.GONE
            ArrayList()
        }
        val feelerListLuv = if (list[adapterPosition].feelType == 2) {
            if (list[adapterPosition].feelMapper.isNotEmpty()) {
                mFeelerSectionLuv?.visibility = View.VISIBLE
                mFeelerCountLuv?.text = "+${list[adapterPosition].feelMapper.size}"
                list[adapterPosition].feelMapper
            } else {
                mFeelerSectionLuv?.visibility = View.GONE
                ArrayList()
            }
        } else {
            mFeelerSectionLuv?.visibility = View.GONE
            ArrayList()
        }
        val feelerListWow = if (list[adapterPosition].feelType == 3) {
            if (list[adapterPosition].feelMapper.isNotEmpty()) {
                mFeelerSectionWow?.visibility = View.VISIBLE
                mFeelerCountWow?.text = "+${list[adapterPosition].feelMapper.size}"
                list[adapterPosition].feelMapper
            } else {
                mFeelerSectionWow?.visibility = View.GONE
                ArrayList()
            }
        } else {
            mFeelerSectionWow?.visibility = View.GONE
            ArrayList()
        }
        val feelerListNah = if (list[adapterPosition].feelType == 4) {
            if (list[adapterPosition].feelMapper.isNotEmpty()) {
                mFeelerSectionNah?.visibility = View.VISIBLE
                mFeelerCountNah?.text = "+${list[adapterPosition].feelMapper.size}"
                list[adapterPosition].feelMapper
            } else {
                mFeelerSectionNah?.visibility = View.GONE
                ArrayList()
            }
        } else {
            mFeelerSectionNah?.visibility = View.GONE
            ArrayList()
        }
        val feelerListOmg = if (list[adapterPosition].feelType == 5) {
            if (list[adapterPosition].feelMapper.isNotEmpty()) {
                mFeelerSectionOmg?.visibility = View.VISIBLE
                mFeelerCountOmg?.text = "+${list[adapterPosition].feelMapper.size}"
                list[adapterPosition].feelMapper
            } else {
                mFeelerSectionOmg?.visibility = View.GONE
                ArrayList()
            }
        } else {
            mFeelerSectionOmg?.visibility = View.GONE
            ArrayList()
        }
        // Listeners are attached to all five sections on every bind, replacing those of the
        // previous row so a click never reports another row's list. A GONE section cannot be
        // tapped, and its captured list is empty.
        mFeelerSectionLol?.setOnClickListener {
            onFeelerSelected.onFeelerSelected(
                mFeelerTypeLol!!,
                R.drawable.ic_feeler_lol,
                feelerList
            )
        }
        mFeelerSectionLuv?.setOnClickListener {
            onFeelerSelected.onFeelerSelected(
                mFeelerTypeLuv!!,
                R.drawable.ic_feeler_luv,
                feelerListLuv
            )
        }
        mFeelerSectionWow?.setOnClickListener {
            onFeelerSelected.onFeelerSelected(
                mFeelerTypeWow!!,
                R.drawable.ic_feeler_wow,
                feelerListWow
            )
        }
        mFeelerSectionNah?.setOnClickListener {
            onFeelerSelected.onFeelerSelected(
                mFeelerTypeNah!!,
                R.drawable.ic_feeler_nah,
                feelerListNah
            )
        }
        mFeelerSectionOmg?.setOnClickListener {
            onFeelerSelected.onFeelerSelected(
                mFeelerTypeOmg!!,
                R.drawable.ic_feeler_omg,
                feelerListOmg
            )

        }

    }

}
