/*
 * Shows each element of starsLeads as one stars_and_leads_adapter_design_layout row held by a
 * LeadAndStarHolder.
 */
package com.caldebex.shodetailpage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.shodetailpage.holder.LeadAndStarHolder
import com.caldebex.shodetailpage.model.StarsLead

/**
 * The list is untyped. Each element is cast to StarsLead at bind, so any other type throws
 * ClassCastException, and an empty list shows no rows.
 */
class LeadAndStarAdapter(private val starsLeads: List<Any>) :
    RecyclerView.Adapter<LeadAndStarHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadAndStarHolder {
        return LeadAndStarHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.stars_and_leads_adapter_design_layout,
                        parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        return starsLeads.size
    }

    override fun onBindViewHolder(holder: LeadAndStarHolder, position: Int) {
        holder.bind(starsLeads[position] as StarsLead)
    }
}
