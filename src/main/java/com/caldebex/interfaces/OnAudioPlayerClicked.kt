/*
 * Callback contract: one method passes a chosen Data item with its list, paging counts and episode
 * index, and the other takes no arguments.
 */
package com.caldebex.interfaces

import com.caldebex.model.Data

import java.util.ArrayList

interface OnAudioPlayerClicked {
    fun onClickAudioPlayer(data: Data, list: ArrayList<Data>,onlyRelatedTitle:String? , itemCount: Int, pageCount: Int,totalItems: Int, itemType: String?,selectedEpisode:Int)
    fun onClickedVideo()
}
