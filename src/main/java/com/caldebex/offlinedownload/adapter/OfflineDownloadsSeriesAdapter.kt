/*
 * Shows a list of strings as selectable rows and keeps one row marked as selected. Binding a row
 * sets its label through DownloadSeriesHolder, attaches a click that calls resetCheckBox, and may
 * preselect a row based on saved preferences. resetCheckBox unmarks the previously marked image,
 * marks the new one, stores its index and has the bottom sheet fragment enable its button.
 * getPosition reads the stored index back.
 */
package com.caldebex.offlinedownload.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.holder.DownloadSeriesHolder

class OfflineDownloadsSeriesAdapter(
    var context: Context?,
    var data: ArrayList<String>,
    val offlineDownloadBottomSheetFragment: OfflineDownloadBottomSheetFragment?
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The marker image of the selected row, kept so that the next selection can unmark it and only
     * one row stays marked.
     */
    var lastCheckedBox: ImageView? = null
   /**
    * Index of the selected row, or null before any selection. The preselection checks in
    * onBindViewHolder use it so that a rebind does not override the user's choice.
    */
   var positionOfBox:Int? = null


    /**
     * View type that makes onCreateViewHolder inflate the loader layout.
     */
    val loader = -1

    //CREATE VIEWHOLDER
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == loader) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.loader_layout, parent, false)
            LoadingHolder(view) //loading holder for showing progress bar
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_download_series, parent, false)
            DownloadSeriesHolder(view)

        }
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) =
        if (position == this.data.size && position != 0) loader else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DownloadSeriesHolder) {
            try {
                data[position].let { holder.bind(it) }
                holder.itemView.setOnClickListener {
                    resetCheckBox(it, position)
                }
                var quality = AppController.getIntPreference("downloadQuality")

                // With a saved default quality, preselect it; otherwise preselect the second entry
                if(AppController.getStringPreference("defaultDownloadQuality","false") == "true") {
                    offlineDownloadBottomSheetFragment?.downloadButtonText()
                    // Only the row whose index matches the saved quality is preselected, and not
                    // once the user has chosen another row.
                    if(quality != null && quality != -1 && position == quality && (positionOfBox == null || positionOfBox == position)){
                        resetCheckBox(holder.itemView,position)
                    }
                }else if(position==1 && (positionOfBox == null || positionOfBox == 1)) {
                    resetCheckBox(holder.itemView,position)
                }
            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
    }


   /**
    * Enables the fragment's button, stores the index, unmarks the previous marker only if it is a
    * different view, then marks this row's image. A null view still records the index.
    */
   fun resetCheckBox(view:View?,position:Int){
       offlineDownloadBottomSheetFragment?.enableButton()
       positionOfBox=position
       var currentCheckedBox = view?.findViewById<ImageView>(R.id.offlineDownloadHigh)
       if (lastCheckedBox != null && lastCheckedBox != currentCheckedBox) {
           lastCheckedBox?.isSelected = false
       }
       lastCheckedBox = currentCheckedBox
       val itemCheckImage: AppCompatImageView? =  view?.findViewById(R.id.offlineDownloadHigh)
       itemCheckImage?.isSelected = true
   }

    /**
     * Null until a row has been selected.
     */
    fun getPosition():Int?{
        return positionOfBox
    }
}
