/*
 * Shows the user's profiles as a two-column grid and lets the user switch the grid and the confirm
 * button between normal and edit mode. onViewCreated builds the view model, sets up the grid and
 * the adapter, asks for the profile list and then observes the loading flag and the response. Each
 * response passes through showSuccessResponse, which rebuilds apiUpdatedData, hands it to the
 * adapter and calls profileEditUpdate to store a default profile in the database. The isLogin
 * argument is read in onCreateView before any visibility is set, and isProfileEdit changes only
 * through profileEdit.
 */
package com.caldebex.profile.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentMultiprofileBaseViewBinding
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.profile.adapter.ShowAdapter
import com.caldebex.profile.model.MultiProfileResponse
import com.caldebex.profile.model.ProfileData
import com.caldebex.profile.viewmodel.MultiProfileViewModel
import com.caldebex.profile.viewmodelfactory.MultiProfileViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground

class MultiProfileBaseView : BaseFragment(), View.OnClickListener, OnClickActionAdapterItem {

    lateinit var fragmentMultiProfileBinding: FragmentMultiprofileBaseViewBinding
    /**
     * Set from the "islogin" argument; when true, viewCheck hides the back and confirm views, and
     * no extra isProfile 3 entry is appended.
     */
    var isLogin = false

    lateinit var multiViewModel: MultiProfileViewModel
    var progressLoading: ProgressDialogDarkBackground? = null
    lateinit var showAdapter: ShowAdapter
    /**
     * Starts false, so the first screen shows the blue edit-profile button.
     */
    var isProfileEdit: Boolean = false

    /**
     * Cleared and refilled on every 200 response; the adapter receives this same list instance.
     */
    var apiUpdatedData: ArrayList<ProfileData> = ArrayList()

    companion object {
        // The "islogin" key must match the one read in onCreateView, or isLogin silently falls
        // back to false.
        fun newInstance(
            isLogin: Boolean
        ): Fragment {
            val multiFragment = MultiProfileBaseView()
            val bundle = Bundle()
            bundle.putBoolean("islogin", isLogin)
            multiFragment.arguments = bundle
            return multiFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        fragmentMultiProfileBinding = FragmentMultiprofileBaseViewBinding.inflate(
                inflater, container,
                false,
            )
        // This runs before onViewCreated, so initView and viewCheck already see the final value;
        // missing arguments give false.
        isLogin = arguments?.getBoolean("islogin") ?: false
        return fragmentMultiProfileBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelFactory = MultiProfileViewModelFactory()
        multiViewModel = ViewModelProvider(this, viewModelFactory)[MultiProfileViewModel::class.java]
        progressLoading = ProgressDialogDarkBackground(view.context)
        initView()
        viewEditOption(isProfileEdit)

        fragmentMultiProfileBinding.rvStreaming.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        fragmentMultiProfileBinding.rvStreaming.layoutManager = GridLayoutManager(context, 2)
        // The adapter starts empty and is filled only by updateApiData in showSuccessResponse.
        showAdapter = ShowAdapter(context, this, arrayListOf())
        fragmentMultiProfileBinding.rvStreaming.adapter = showAdapter

        fragmentMultiProfileBinding.ivBackPress.setOnClickListener(this)
        fragmentMultiProfileBinding.llConfirm.setOnClickListener(this)

        // The request is sent before the observers below are registered, and its results are
        // handled only through them.
        multiViewModel.hitShowProfile(true)
        onInitApiObserver()
    }

    private fun initView() {
        fragmentMultiProfileBinding.ivBackPress.visibility = viewCheck(View.VISIBLE)
        fragmentMultiProfileBinding.llConfirm.visibility = viewCheck(View.VISIBLE)
    }

    /**
     * Returns GONE whenever isLogin is true and otherwise the requested status; for example,
     * viewCheck(View.VISIBLE) gives GONE in login mode.
     */
    fun viewCheck(
        visibleStatus: Int,
    ): Int {

        return if (isLogin) View.GONE else visibleStatus
    }

    /**
     * true gives a red background with the done label, false gives blue with the edit-profile
     * label; the label is written to tvPrice.
     */
    fun viewEditOption(isEdit: Boolean) {
        if (isEdit) {
            fragmentMultiProfileBinding.llConfirm.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.generic_red))
            fragmentMultiProfileBinding.tvPrice.text = getString(R.string.text_done)
        } else {
            fragmentMultiProfileBinding.llConfirm.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue_color))
            fragmentMultiProfileBinding.tvPrice.text = getString(R.string.edit_profile)
        }

    }

    private fun onInitApiObserver() {
        // true shows the shimmer and hides the grid; false or null shows the grid again.
        multiViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == true) {
                startHomeStudioShimmer()
            } else {
                stopHomeStudioShimmer()
            }
        }

        multiViewModel.getProfileShowResponse().observe(
            viewLifecycleOwner,
        ) { resource ->
            showSuccessResponse(
                resource,
            )
        }
    }

    /**
     * Success is judged by the HTTP code 200 on errorResponse, not by status, and both the adapter
     * data and apiUpdatedData are cleared before rebuilding.
     */
    fun showSuccessResponse(resource: Resource<MultiProfileResponse>?) {
        if (resource?.errorResponse?.code() == 200) {
            showAdapter.clearData()
            apiUpdatedData.clear()
            val profileList = resource.data!!.response.resData
            val addProfile =  ProfileData()
            // With no profiles the confirm view is hidden in both modes, and profileEditUpdate is
            // skipped.
            if (profileList.isNullOrEmpty()) {
                fragmentMultiProfileBinding.llConfirm.visibility = viewCheck(View.GONE)
            } else {
                profileEditUpdate(profileList)
                fragmentMultiProfileBinding.llConfirm.visibility = viewCheck(View.VISIBLE)
                apiUpdatedData.addAll(resource.data!!.response.resData)
            }

            if (!isLogin) {
                if (apiUpdatedData.isNotEmpty()) {
                    if (apiUpdatedData.size < resource.data!!.response.profileMaxLimit!!) {
                        // Outside login, one extra entry with isProfile set to 3 is appended after
                        // the real profiles, but only while they are below profileMaxLimit. For
                        // example, a limit of 5 with 3 profiles shows 4 entries, while 5 profiles
                        // show only 5.
                        addProfile.isProfile = 3
                        apiUpdatedData.add(addProfile)
                    }
                } else {
                    addProfile.isProfile = 3
                    apiUpdatedData.add(addProfile)
                }
            }
            // The list size is passed as the count, so it includes the appended entry when one was
            // added.
            showAdapter.updateApiData(apiUpdatedData, apiUpdatedData.size, isLogin)

        } else if (resource!!.status == Resource.ErrorStatus.ERROR &&
            resource?.errorResponse?.code() != 401
        ) {

            Utils.onSuccessError(
                fragmentMultiProfileBinding.root,
                requireActivity(),
                resource!!.errorResponse!!,
            )
        } else if (resource.status == Resource.ErrorStatus.FAILURE) {
            // Requires onClickActionReplaceFragment to be set; a null value throws here.
            Utils().handlingInternetConnection(requireActivity(), resource, this.onClickActionReplaceFragment!!)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackPress -> {
                activity?.onBackPressed()
            }

            R.id.llConfirm -> {
                profileEdit()
            }
        }

    }

    /**
     * Each call flips the mode and pushes it to both the adapter and the confirm button, so two
     * calls restore the starting state.
     */
    fun profileEdit() {
        isProfileEdit = !isProfileEdit
        showAdapter.upateEditOption(isProfileEdit)
        viewEditOption(isProfileEdit)
    }

    /**
     * Detaching and then attaching the fragment rebuilds its view, which runs onViewCreated again
     * and sends a fresh profile request; isProfileEdit survives because the fragment instance is
     * kept.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onItemClicked(fragment: Fragment) {
        // Opening EditMultiProfile first toggles edit mode, then the fragment is forwarded to the
        // host callback.
        if (fragment is EditMultiProfile) {
            profileEdit()
        }
        this.onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    /**
     * The grid and the shimmer are always shown one at a time.
     */
    private fun startHomeStudioShimmer() {
        fragmentMultiProfileBinding.rvStreaming.visibility = View.GONE
        fragmentMultiProfileBinding.shimmerHomeStudios.root.visibility = View.VISIBLE
        fragmentMultiProfileBinding.shimmerHomeStudios.shimmer.startShimmer()
    }

    private fun stopHomeStudioShimmer() {
        fragmentMultiProfileBinding.rvStreaming.visibility = View.VISIBLE
        fragmentMultiProfileBinding.shimmerHomeStudios.root.visibility = View.GONE
        fragmentMultiProfileBinding.shimmerHomeStudios.shimmer.stopShimmer()
    }

    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        // Repeats the initial request once connectivity returns.
        multiViewModel.hitShowProfile(true)
        return true
    }

    override fun onMultiProfileAdded() {
        super.onMultiProfileAdded()
        // Setting true first makes the following toggle land on false, so edit mode always ends
        // before the list is reloaded.
        isProfileEdit = true
        profileEdit()
        multiViewModel.hitShowProfile(true)
    }

    override fun onMultiProfileList() {
        super.onMultiProfileList()
        Log.e("MUltiProfiel","MUltiProfiel1")
        Utils().sendMultiProfileSelected(context, isLogin)
        // Sends the selection first and only then pops this screen off the activity back stack.
        activity?.supportFragmentManager!!.popBackStackImmediate()
    }

    /**
     * Picks the default profile from the loaded profile list and stores it in the database.
     */
    fun profileEditUpdate(profileList: ArrayList<ProfileData>?) {
        try {
            val db = DatabaseHelper()
            val currentUser = db.getCurrentUserDetails()
            val userProfileId: String? = currentUser!!.defaultProfile?.id
            var userDefaultProfileIndex = -1
            var currentProfileIndex = -1
            // Current profiles set currentProfileIndex; with a null default id, every other index
            // overwrites userDefaultProfileIndex, leaving the last one. For example, with three
            // profiles, the second current and a null id, the indices end as 1 and 2.
            profileList?.forEachIndexed { index, data ->
                if (Utils.isCurrentProfile(profileList[index].id!!)) {
                    currentProfileIndex = index
                } else if (userProfileId != null) {
                    // An empty default id picks the last profile whose isDefaultProfile is 1; a
                    // non-empty id marks nothing here.
                    if (userProfileId.isEmpty()) {
                        if (data.isDefaultProfile == 1) {
                            userDefaultProfileIndex = index
                        }
                    }
                } else {
                    userDefaultProfileIndex = index
                }
            }
            var currentDefaultProfile: ProfileData? = null
            // The user-default index wins over the current index, and index 0 is the final
            // fallback; an empty list throws there and is caught below.
            if (userDefaultProfileIndex != -1) {
                currentDefaultProfile = profileList?.get(userDefaultProfileIndex)
            } else if (currentProfileIndex != -1) {
                currentDefaultProfile = profileList?.get(currentProfileIndex)
            } else {
                currentDefaultProfile = profileList?.get(0)
            }
            // The database is written only for an empty default id or a chosen profile that is
            // current; a non-empty id with no current match stores nothing.
            if ((userProfileId != null && userProfileId.isEmpty()) || (
                    Utils.isCurrentProfile(currentDefaultProfile?.id!!)
                    )
            ) {
                db.updateDefaultProfile(currentDefaultProfile!!)
                if (!isLogin) {
                    Utils().sendMultiProfileEdited(context)
                }
            }
        } catch (e: Exception) {
            // Any failure, including the null assertions on the user and ids, is only logged, and
            // the default profile is left unchanged.
            Log.e("Testing_value", e.toString())
        }
    }
}
