/*
 * Binds one report-reason row and keeps a single choice across all rows with a radio button. The
 * last checked button and its Data live in the companion, so every holder shares them across
 * rebinding and recycling. A row is checked on bind only when its Data is the very object last
 * chosen. A click reports the choice, unchecks the previous button and records the new one.
 */
package com.caldebex.studiodetailpage.view.holder

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.model.Data
import com.caldebex.studiodetailpage.view.SelectedCategory
import com.caldebex.studiodetailpage.view.StudioDetailViewModel
import com.caldebex.studiodetailpage.view.adapter.ReportAdapter

class ReportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mContext: Context? = null
    var mData: Data? = null
    var mReportName: TextView? = itemView.findViewById(R.id.report_name)
    var mRootReport: ConstraintLayout? = itemView.findViewById(R.id.root_report)
    var mReportBg: RadioButton? = itemView.findViewById(R.id.report_bg)
    companion object{
        var lastCheckedRB: RadioButton? = null
        private var lastCheckedData: Data? = null

    }
    fun bind(
        mContext: Context?,
        position: Int,
        data: Data,
        reportViewModel: StudioDetailViewModel,
        reportAdapter: ReportAdapter,
        category : SelectedCategory?
    ) {
        mReportName?.text = "${data.name}"
        this.mContext = mContext
        mData = data
        mReportBg?.isChecked = data === lastCheckedData
        // When the checked Data lands in a recycled holder, that holder's button becomes the one
        // to uncheck on the next click.
        if (data === lastCheckedData) lastCheckedRB = mReportBg
        mRootReport?.setOnClickListener { view ->
            view.findViewById<RadioButton>(R.id.report_bg).performClick()
        }

        mReportBg?.setOnClickListener { view->
            category?.getId(position+1,"${data.name}")
            val rb = view as RadioButton

            if (lastCheckedRB != null && lastCheckedRB != rb) {
                lastCheckedRB!!.isChecked = false
            }
            //store the clicked radiobutton
            lastCheckedRB = rb
            lastCheckedData = data
        }
    }
}
