package com.caldebex.interfaces

import com.caldebex.model.Data

import java.util.ArrayList

interface OnAudioPlayerClicked {
    /**
     * list is untyped (ArrayList<*>), so implementers must cast its elements themselves.
     */
    fun onClickAudioPlayer(data: Data, list: ArrayList<*>,onlyRelatedTitle:String , itemCount: Int, pageCount: Int,totalItems: Int, itemType: String,selectedEpisode:Int)
    fun onClickedVideo()
}
