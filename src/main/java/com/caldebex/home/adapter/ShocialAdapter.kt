/*
 * Lists home feed rows, creating a ShocialHolder card for each row or a LoadingHolder for an
 * optional loading row at the end. Each card is bound with the whole data list, the separate
 * shocialData list and its own position, and the holder works out what to show from those.
 * updateValue appends a page and clears the shared isHomeLoadingRequired flag, while
 * removeEmptyView and onDeleteEmptyContinueWatching drop rows.
 */
package com.caldebex.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.home.holder.ShocialHolder
import com.caldebex.home.view.ShocialFragment
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data

class ShocialAdapter(
    context: Context?,
    data: ArrayList<Data>,
    onAudioPlayerClicked: OnAudioPlayerClicked,
    onClickActionAdapterItem: OnClickActionAdapterItem?,
    supportFragmentManager: FragmentManager?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
        private set
    var data = ArrayList<Data>()
        private set
    private val onAudioPlayerClicked: OnAudioPlayerClicked
    private var onClickActionAdapterItem: OnClickActionAdapterItem? = null
    private val supportFragmentManager: FragmentManager?
    private var shocialData = ArrayList<Data>()
    var shocailHolder: ShocialHolder? = null


    private fun initialization(
        context: Context?,
        shocialHomeFragData: ArrayList<Data>,
        onClickActionAdapterItem: OnClickActionAdapterItem?,
        shocialItemData: ArrayList<Data>
    ) {
        this.context = context
        // data holds the caller's list itself rather than a copy, so appends and removals here
        // also change that list.
        data = shocialHomeFragData
        this.onClickActionAdapterItem = onClickActionAdapterItem
        shocialData = shocialItemData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == SHOCIAL_LOADING) {
            return LoadingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.gs_shocial_loading_view, parent, false)
            )
        }
        return ShocialHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.gs_shocial_recyclerview, parent, false),
            onAudioPlayerClicked
        )

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike the promo adapter, position 0 qualifies too: a one-row list with the flag on
        // shows only the loading row.
        return if (position == data.size - 1 && isHomeLoadingRequired) {
            SHOCIAL_LOADING
        } else {
            SHOCIAL_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShocialHolder) {
            shocailHolder = holder
            holder.bind(
                context,
                data,
                shocialData,
                onClickActionAdapterItem,
                this,
                position,
                supportFragmentManager
            )
        }
    }

    fun updateValue(apiData: List<Data>, apiShocialData: ArrayList<Data>) {
        isHomeLoadingRequired = false
        data.addAll(apiData)
        shocialData = apiShocialData
        notifyItemRangeInserted(data.size - apiData.size, apiData.size)
    }

    /**
     * An index inside the list removes that row. An index equal to the size removes the last row
     * instead, so size 5 with position 5 removes index 4. Any other index is ignored.
     */
    fun removeEmptyView(position: Int) {
        if (position < data.size) {
            data.removeAt(position)
            notifyItemRemoved(position)
        } else if (position > 0 && position == data.size) {
            data.removeAt(position - 1)
            notifyItemRemoved(position - 1)
        }
    }

    fun clearAllData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Clears without notifying RecyclerView, so the caller has to notify the adapter itself.
     */
    fun clearAllList() {
        data.clear()
    }

    /**
     * position must be a valid index, since removeAt throws otherwise. The method also tells
     * ShocialFragment that no continue-watching row remains, then redraws the whole list.
     */
    fun onDeleteEmptyContinueWatching(position: Int) {
        isHomeLoadingRequired = false
        data.removeAt(position)
        ShocialFragment.isContinueWatchingPresent = false
        notifyDataSetChanged()
    }

    companion object {
        private const val SHOCIAL_LOADING = 2
        private const val SHOCIAL_ITEM = 1
        /**
         * When true, the last row is shown as a loading row; updateValue and
         * onDeleteEmptyContinueWatching reset it to false.
         */
        var isHomeLoadingRequired = false
    }

    /**
     * Runs after the property initializers above because it comes last in the class body, so the
     * values set here are the ones kept. shocialData starts as an empty list until updateValue
     * replaces it.
     */
    init {
        this.onAudioPlayerClicked = onAudioPlayerClicked
        this.supportFragmentManager = supportFragmentManager
        initialization(
            context,
            data,
            onClickActionAdapterItem,
            ArrayList()
        )
    }
}
