/*
 * Shows a bottom sheet dialog that lists report categories for a studio and submits the one the
 * user picks. The list and a listener come in through the fragment arguments built by newInstance.
 * A RecyclerView adapter fed with that list calls back into getId when a row is chosen, which
 * styles the submit button and gives it a click handler. A click sends the studio id and category
 * through the sheet's own StudioDetailViewModel. The submit observer then shows or hides a
 * progress dialog and, on success, passes the chosen message to the listener and closes the sheet,
 * while a second observer can replace the list.
 */
package com.caldebex.studiodetailpage.view

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.Resource
import com.caldebex.databinding.LayoutReportStudioBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.studiodetailpage.view.adapter.ReportAdapter
import com.caldebex.studiodetailpage.view.holder.ReportHolder
import com.caldebex.views.ProgressDialogDarkBackground

class ReportStudioBottomSheet : BottomSheetDialogFragment(),SelectedCategory {

    lateinit var reportAdapter: ReportAdapter
    lateinit var reportStudioBinding: LayoutReportStudioBinding
    lateinit var viewModel: StudioDetailViewModel
    /**
     * Rows shown by the adapter. They start from the arguments and are replaced by
     * initReportObserver when a non-empty list arrives.
     */
    var reportresponse: ArrayList<Data>? = null
    var studioId: String? = null
    lateinit var viewModelFactory: StudioDetailViewModelFactory
    /**
     * Last category passed to getId. The submit click reads it, so it stays null until a row is
     * chosen.
     */
    var selectedCategory: Int? = null
    var defaultOrientationConfiguration = Configuration.ORIENTATION_PORTRAIT
    var loadingProgressbar: ProgressDialogDarkBackground? = null
    /**
     * Message paired with selectedCategory and forwarded to the listener after a successful
     * submit.
     */
    var messages: String? = null
    var openBottomSheetListener: OpenBottomSheetListener? = null

    companion object {
        /**
         * Packs every input into the arguments bundle so the values survive fragment re-creation.
         * The list is stored as Serializable and the listener as Parcelable, so
         * OpenBottomSheetListener has to be Parcelable.
         */
        fun newInstance(
            reportResponse: ArrayList<Data>?,
            studioId: String?,
            orientation: Boolean,
            openBottomSheetListener: OpenBottomSheetListener
        ): ReportStudioBottomSheet {
            return ReportStudioBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("reportresponse", reportResponse)
                    putString("studioid", studioId)
                    putBoolean("orientation", orientation)
                    putParcelable("openBottomSheetListener", openBottomSheetListener)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the transparent
        // background theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBackgroundForBottomSheet)
        // A missing key gives null here, which setreportAdapter then treats as an empty list.
        reportresponse = arguments?.getSerializable("reportresponse") as ArrayList<Data>?
        openBottomSheetListener =
            arguments?.getParcelable("openBottomSheetListener") as OpenBottomSheetListener?
        studioId = arguments?.getString("studioid")

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Records the orientation in effect when the view is built.
        defaultOrientationConfiguration = resources.configuration.orientation
        reportStudioBinding = LayoutReportStudioBinding.inflate(inflater, container, false)
        return reportStudioBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup order matters. The view model must exist before the adapter and the observers use
        // it, and the adapter must exist before initReportObserver pushes data into it. Any
        // exception, including the one setreportAdapter raises when there is no activity, is only
        // logged, and the steps after it do not run.
        try {
            dialog?.setCanceledOnTouchOutside(true)
            viewModelFactory = StudioDetailViewModelFactory()
            // Scoped to this sheet, so each sheet gets its own view model and, through the
            // factory, its own repository.
            viewModel = ViewModelProvider(
                this, viewModelFactory
            )[StudioDetailViewModel::class.java]
            context?.let { loadingProgressbar = ProgressDialogDarkBackground(it) }
            reportStudioBinding.rvReport.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val context = context
            if (context != null) {
                // The submit button starts in the grey style, and getId switches it to the active
                // style once a category is chosen.
                reportStudioBinding.reportStudioButton.background =
                    ContextCompat.getDrawable(context, R.drawable.button_grey_color)
                reportStudioBinding.reportStudioButton.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.DeepDarkBlue
                    )
                )
            }
            setreportAdapter()
            initReportObserver()
            getReportSubmitApiObserver()
        } catch (e: Exception) {
            Log.e("ReportStudioBottomSheet", "Report sheet setup failed", e)
        }

    }

    fun setreportAdapter() {
        val activity = activity
        // Stays null unless the activity is present. A missing report list starts the adapter empty.
        var result: Unit? = null
        if (activity != null) {

            (reportresponse ?: arrayListOf<Data>()).let {
                // Passing this as the SelectedCategory lets row selections in the adapter reach
                // getId.
                reportAdapter = ReportAdapter(activity, it, viewModel, this)
                reportStudioBinding.rvReport.adapter = reportAdapter
                result = Unit
            }
        }
        // Fails when there is no activity
        result!!
    }


    fun getReportSubmitApiObserver() {
        // The branches are checked in order: first a 201 code on errorResponse, then a LOADING
        // status, and any other response counts as failure. For example, a response with code 200
        // and a non-LOADING status lands in the last branch, which closes the sheet and shows the
        // uploadingError snackbar. A 201 whose body has error set only dismisses the progress
        // dialog and leaves the sheet open.
        viewModel.reportSubmitApiResponse().observe(viewLifecycleOwner, Observer { response ->
            if (response?.errorResponse?.code() == 201){
                loadingProgressbar?.dismiss()
                val detailsResponse = response.errorResponse?.body() as DetailsResponse?
                if (detailsResponse!=null && !detailsResponse.error){
                    getReportSubmitApi()
                }
            }
            else if (response.status == Resource.ErrorStatus.LOADING) {
                loadingProgressbar?.showProgress()
            } else {
                loadingProgressbar?.dismiss()

                dismiss()
                snackBarBuilder(
                    context,
                    "failure", context?.resources?.getString(R.string.uploadingError)
                )
            }
        })
    }

    // Passes the report message to the listener and closes the sheet
    fun getReportSubmitApi() {
        // If getId was never called, messages is null, and toString passes the text "null" to the
        // listener.
        openBottomSheetListener?.openBottomSheet(messages.toString())
        dismiss()

    }

    fun initReportObserver() {
        // Only a 200 code replaces the list. An empty resData keeps the current rows. A null
        // resData or body does not count as empty, so null is stored and passed to updateApiData.
        viewModel.getstudioFollowersListApiResponse()
            .observe(viewLifecycleOwner, Observer
            { response ->

                if (response?.errorResponse?.code() == 200) {
                    val detailsResponse = response.data as DetailsResponse?
                    val res = detailsResponse?.response
                    if (res?.resData?.isEmpty() == true) {
                        return@Observer
                    } else {
                        reportresponse = res?.resData
                        reportAdapter.updateApiData(reportresponse)
                    }
                }
            })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The checked button belongs to this sheet's view, which is going.
        ReportHolder.lastCheckedRB = null
    }

    /**
     * Called by the adapter on each row selection. The click listener is replaced every time, but
     * it reads selectedCategory only when clicked, so choosing category 3 and then 5 submits 5.
     * The third argument to hitReportSubmit is always true here.
     */
    override fun getId(category: Int, message: String) {
        context?.let {
            reportStudioBinding.reportStudioButton.background =
                ContextCompat.getDrawable(it, R.drawable.button_mini_app_bg)
            reportStudioBinding.reportStudioButton.setTextColor(
                ContextCompat.getColor(
                    it, R.color.white
                )
            )
        }
        reportStudioBinding.reportStudioButton.setOnClickListener {
            loadingProgressbar?.showProgress()
            selectedCategory?.let { data ->
                viewModel.hitReportSubmit(studioId, data, true)
            }
        }
        selectedCategory = category
        this.messages = message
    }
}
