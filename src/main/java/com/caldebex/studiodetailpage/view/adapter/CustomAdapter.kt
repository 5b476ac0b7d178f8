package com.caldebex.studiodetailpage.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.home.holder.HomeTileOneHolder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.studiodetailpage.view.holder.CustomHolder

/**
 * Mixed list: the first bulkData.size positions are bulk rows, followed by one tile per
 * genreTypeStudioList item.
 */
class CustomAdapter(
    var context: Context?,
    var bulkData: ArrayList<List<Data>>,
    val genreTypeStudioList: ArrayList<Data>,
    var studioID: String,
    var onClickActionAdapterItem: OnClickActionAdapterItem?,
    val onPaginate: OnScrollPagination,
    val supportFragmentManager: FragmentManager?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var shocialData = ArrayList<Any>();
    var shocailHolder: CustomHolder? = null

    private val GENRE_DATA: Int = 1

    private val LOADING: Int = 3

    companion object {
        /**
         * This flag lives in the companion object, so setting it affects every CustomAdapter
         * instance at once.
         */
        var isHomeLoadingRequired: Boolean = false
    }



    var itemTotalSize = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        when (viewType) {
        GENRE_DATA -> {
            val bulkItemView: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_genre_studio_bulk_item, parent, false)
            viewHolder = CustomHolder(bulkItemView)
        }
        LOADING -> {
            viewHolder = LoadingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(2131558926, parent, false)
            )
        }
        else -> {
            return HomeTileOneHolder(
                LayoutInflater.from(parent.context)
                    .inflate(2131558469, parent, false), null
            )
            }
        }
        return viewHolder
    }


    override fun getItemCount() = bulkData.size + genreTypeStudioList.size
    /**
     * The loading check comes first, so it takes priority over the other two types at its
     * position.
     */
    override fun getItemViewType(position: Int): Int {

        return if (position == bulkData.size + genreTypeStudioList.size - 1 && isHomeLoadingRequired) {
            LOADING

        } else if (position >= bulkData.size){
            // Type 2 has no named constant. onCreateViewHolder sends it through the else branch to
            // a HomeTileOneHolder.
            2 //app normal data type
        } else {
            GENRE_DATA
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomHolder) {
            // Keeps a reference to the CustomHolder bound most recently.
            shocailHolder = holder
            // Each bulk row binds the bulkData entry at its position.
            val bulkItem = bulkData[position]
            (holder).bind(context, bulkItem, onClickActionAdapterItem, studioID)
        } else if (holder is HomeTileOneHolder) {
            // Tile positions are shifted past the bulk rows. With one bulk row, position 1 binds
            // genreTypeStudioList[0].
            val currentPos = position-bulkData.size
            holder.bind(context, genreTypeStudioList[currentPos], onClickActionAdapterItem)

            // this is pagination when user is scroll down
            // this condition is to check is it last item or not
            if (currentPos == genreTypeStudioList.size - 1) {
                // next data is available
                if (genreTypeStudioList.size < itemTotalSize) {
                    // interface is called when scroll is at last position
                    onPaginate.onPaginate()
                } else {
                    Logger().logInfo("TAG", "TOTAL PAGE LOADED.")
                }
            }
        }


    }

    /**
     * Both arguments are dereferenced with !!, so a null page or a null total throws.
     */
    fun updateValue(listOfGuds: List<Data>?, total: Int?) {
        // Adding new data in the list
        genreTypeStudioList.addAll(listOfGuds!!)
        itemTotalSize = total!!
        // this is to notify adapter that data in list is updated
        notifyItemRangeInserted(bulkData.size + genreTypeStudioList.size - listOfGuds.size, listOfGuds.size)

    }


    /**
     * The !! makes a null list throw.
     */
    fun updateBulkValue(listOfGuds: ArrayList<List<Data>>?) {
        // Adding new data in the list
        bulkData.addAll(listOfGuds!!)
        // this is to notify adapter that data in list is updated
        notifyItemRangeInserted(bulkData.size - listOfGuds.size, listOfGuds.size)

    }

}
