/*
 * Feeds banner rows to a RecyclerView and tracks which banner is current. activity and bannerData
 * must be assigned before the adapter is attached. Each holder receives the adapter itself, so it
 * can read the current position through getBannerPosition. Advancing or setting the position
 * rebinds both the old and the new item so both redraw.
 */
package com.caldebex.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.home.holder.BannerHolder
import com.caldebex.model.Data

class BannerAdapter() : RecyclerView.Adapter<BannerHolder>() {
    lateinit var activity: Activity
    lateinit var bannerData: ArrayList<Data>
    private var initialPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.banner_holder, parent, false)
        return BannerHolder(row)
    }

    override fun getItemCount(): Int {
        return bannerData.size
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        holder.bind(activity, bannerData[position], position, this)
    }

    /**
     * Wraps around: with 3 banners, position 2 advances to 0.
     */
    fun updateBannerProgress() {
        notifyItemChanged(initialPosition)
        initialPosition++
        if (initialPosition >= bannerData.size)
            initialPosition = 0

        notifyItemChanged(initialPosition)
    }

    fun getBannerPosition(): Int {
        return initialPosition
    }

    /**
     * The position is not range-checked here.
     */
    fun setBannerPosition(initialPosition: Int) {
        notifyItemChanged(this.initialPosition)
        this.initialPosition = initialPosition
        notifyItemChanged(this.initialPosition)
    }
}
