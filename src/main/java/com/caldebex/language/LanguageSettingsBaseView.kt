/*
 * A fragment that shows a list of languages and stores the one the user confirms. onCreateView
 * reads the saved language code from preferences, with "en" as the default, and applies it through
 * Utils before inflating the layout. onFragmentCreated then builds the view model, requests the
 * language list, sets up an adapter seeded with the saved code, and starts observing the response.
 * A successful response fills the adapter; other outcomes show a snackbar or go to the connection
 * handler. Confirming a "changelanguage" bottom sheet sets a shared flag, goes back, saves the
 * code and sends a local "LANGUAGE_UPDATE" broadcast.
 */
package com.caldebex.language

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentLanguageBinding
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.categories.CategoriesViewModel
import com.caldebex.me.view.categories.CategoriesViewModelFactory
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.SimpleCustomSnackbar

import java.util.ArrayList
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import retrofit2.Response

class LanguageSettingsBaseView : BaseFragment(), OnScrollPagination {
    var check = 0
    lateinit var languageBinding: FragmentLanguageBinding
    private var languageSaved: String? = null
    lateinit var adapter: LanguageAdapter
    lateinit var viewModel: CategoriesViewModel

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {

        // This must run first. languageSaved starts as null and is read here, by the locale change
        // below, and later by the adapter in onFragmentCreated.
        loadLocale()
        Log.e("languageSaved", languageSaved!!)
        Utils().changeLocale(
            languageSaved, activity?.applicationContext!!, mActivity!!
        )

        languageBinding = FragmentLanguageBinding.inflate(inflater, viewGroup, false)

        return languageBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        // The view model is scoped to this fragment, so it and its language list data can outlive
        // a view that is rebuilt, for example by the detach and attach in onThemeUpdated.
        viewModel = ViewModelProvider(
            this,
            CategoriesViewModelFactory()
        )[CategoriesViewModel::class.java]

        viewModel.hitLanguageListApi()

        languageBinding.rvLanguageList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // The adapter starts with an empty list. Rows arrive later through updateValue in
        // setSuccessResponse. The adapter also receives the saved language code and this fragment.
        adapter = LanguageAdapter(
            activity, ArrayList(), languageSaved, this, activity?.supportFragmentManager!!
        )
        languageBinding.rvLanguageList.adapter = adapter

        languageBinding.ivBackPress.setOnClickListener {
            activity?.onBackPressed()
        }

        initLanguageObserver()

        return true
    }

    fun initLanguageObserver() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // A rebuilt view registers it again when onFragmentCreated runs.
        viewModel.getLanguageListResponse().observe(viewLifecycleOwner) { value ->
            val response = value as Resource<*>?
            if (response == null) return@observe

            // The branches are checked in order. An HTTP code of 200 wins whatever the status is.
            // ERROR with 401 is ignored, any other ERROR goes to Utils.onSuccessError, and FAILURE
            // goes to the connection handler. For example, ERROR with code 500 takes the third
            // branch.
            when {
                response.errorResponse?.code()?.let {
                    it == 200
                } == true -> setSuccessResponse(response)

                response.status == Resource.ErrorStatus.ERROR && (response.errorResponse?.code()
                    ?.let {
                        it == 401
                    } == true) -> {
                    // An unauthorized error is not handled on this screen
                }

                response.status == Resource.ErrorStatus.ERROR -> {
                    response.errorResponse?.let { it1 ->
                        Utils.onSuccessError(
                            languageBinding.root, requireActivity(), it1
                        )
                    }

                }

                response.status == Resource.ErrorStatus.FAILURE -> {
                    Utils().handlingInternetConnection(
                        requireActivity(), response, onClickActionReplaceFragment!!
                    )
                }
            }
        }
    }

    private fun setSuccessResponse(response: Resource<*>) {
        // The list is filled only when the body is a DetailsResponse whose error flag is exactly
        // false. A null body or a null flag falls to the else branch, which shows a snackbar only
        // if a message is present.
        if (response.errorResponse?.let { it.body() as DetailsResponse? }?.error == false) {
            response.errorResponse?.let { errorResponse ->
                (errorResponse.body() as DetailsResponse?)?.let { detailsResponse ->
                    detailsResponse.response?.resData?.let { resData ->
                        adapter.updateValue(resData, detailsResponse.response?.total!!)
                    }
                }
            }
        } else {
            response.errorResponse?.let { errorResponse ->
                (errorResponse.body() as DetailsResponse?)?.let { detailsResponse ->
                    detailsResponse.message?.let { message ->


                        SimpleCustomSnackbar.make(
                            languageBinding.root,
                            message,
                            Snackbar.LENGTH_SHORT,
                            null,
                            imagerc = R.drawable.ico_warning_orange,
                            null,
                            bgColor = ContextCompat.getColor(
                                requireContext(), R.color.white
                            )
                        )?.show()

                    }
                }
            }

        }
    }

    override fun onThemeUpdated() {
        check = 0
        // Detaching and then attaching rebuilds this fragment's view, so onCreateView runs again
        // and reapplies the saved locale and the layout.
        parentFragmentManager.beginTransaction().detach(this@LanguageSettingsBaseView)
            .commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this@LanguageSettingsBaseView)
            .commitAllowingStateLoss()
        super.onThemeUpdated()
    }

    companion object {
        /**
         * This flag lives in the companion, so it is shared by every instance. Confirmation sets
         * it to true, and nothing in this class sets it back to false.
         */
        var languageUpdate = false
    }

    fun saveLocale(lang: String?) {
        AppController.storeStringPreference("language", lang)
    }

    private fun loadLocale() {
        languageSaved = AppController.getStringPreference("language", "en")
    }

    override val commonBottomSheetTypes = listOf("changelanguage")

    /**
     * position carries the chosen language code. It is saved after the back press, and the
     * broadcast is sent only after the preference has been stored.
     */
    override fun commonBottomSheetConfirmation(position: String) {
        languageUpdate = true
        activity?.onBackPressed()
        saveLocale(position)
        LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(Intent("LANGUAGE_UPDATE"))
        super.commonBottomSheetConfirmation(position)

    }

    override fun onPaginate() {

    }
}
