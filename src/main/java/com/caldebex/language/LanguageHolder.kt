package com.caldebex.language

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.model.Data

/**
 * CHANGE_LANGUAGE : This is view holder for list of available Language
 */
class LanguageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var mLanguageName: TextView? = itemView.findViewById(R.id.mLanguageName)
    private var mSelectLanguage: ImageView? = itemView.findViewById(R.id.mSelectLanguage)
    private val mDefaultTextColors = mLanguageName?.textColors
    private var bottomSheet = BottomSheetDialogFragment()

    fun bind(data: Data?, selectedLanguage: String?, context: Context?, fragmentManager: FragmentManager) {
        // A row whose code equals selectedLanguage is marked selected; only the other branch has the
        // change-language listener.
        if (selectedLanguage == data?.languageCode) {
            mSelectLanguage?.visibility = View.VISIBLE
            // context must be non-null on this path or the !! throws.
            mLanguageName?.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            // A recycled row may still carry the change listener of another language.
            mLanguageName?.setOnClickListener(null)
        } else {
            mSelectLanguage?.visibility = View.INVISIBLE
            mDefaultTextColors?.let { mLanguageName?.setTextColor(it) }
            mLanguageName?.setOnClickListener {
                run {
                    // newInstance's result is asserted non-null; a null return would throw on
                    // click.
                    with(CommonDialogBottomSheet.newInstance(
                        "changelanguage",
                        data?.languageCode!!
                    )!!) {
                        // Holds the most recently shown sheet for this holder.
                        bottomSheet = this
                        this.show(fragmentManager, "changeLanguage")
                    }
                }
            }
        }
        // Set in both branches; a null data leaves the text empty.
        mLanguageName?.text = data?.name
    }

}
