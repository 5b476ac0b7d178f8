/*
 * Builds an episode list from the values given to the constructor and reports the pick back to the
 * caller. onViewCreated makes an EpisodeBottomSheetAdapter with this sheet as its
 * OnSeasonSelected. onSeasonTitleSelected then forwards the position, id and title before closing.
 */
package com.caldebex.shodetailpage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.databinding.BottomSheetSelectEpisodeDialogBinding
import com.caldebex.interfaces.OnItemClickFromAdapter
import com.caldebex.interfaces.OnSeasonSelected
import com.caldebex.model.Data
import com.caldebex.shodetailpage.adapter.EpisodeBottomSheetAdapter

/**
 * Bottom sheet listing the episodes in seasonList.media. A chosen entry is reported to
 * onItemClick. The system's re-creation (with the defaults) closes the sheet.
 */
class SelectEpisodeDialogBottomSheet(
    val onItemClick: OnItemClickFromAdapter? = null,
    val seasonList: Data? = null,
    val seasonIndex: Int? = null
) : BottomSheetDialogFragment(), OnSeasonSelected {

    lateinit var bottomSheetSelectEpisodeDialogBinding: BottomSheetSelectEpisodeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dark bottom sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.GracePlayerDarkBottomSheetDialogTheme);
        // The constructor values are not kept in the saved state, so a restored sheet would have a
        // null listener and null season data.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetSelectEpisodeDialogBinding =
            BottomSheetSelectEpisodeDialogBinding.inflate(inflater, container, false)

        // With ADJUST_RESIZE, the dialog window is resized when the soft keyboard opens instead of
        // being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return bottomSheetSelectEpisodeDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetSelectEpisodeDialogBinding.rlEpisodeList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter is set only when seasonIndex is given, and then seasonList must be non-null
        // or the !! throws.
        bottomSheetSelectEpisodeDialogBinding.rlEpisodeList.adapter = seasonIndex?.let {
            EpisodeBottomSheetAdapter(seasonList!!.media , it, this)
        }
        Logger().logInfo("INDEX::"+seasonIndex)
    }

    override fun onSeasonTitleSelected(adapterPosition: Int, id: String, title: String) {
        // Without a listener the pick is dropped, and the sheet still closes.
        onItemClick?.onClick(adapterPosition, id, title)
        dismiss()
    }
}
