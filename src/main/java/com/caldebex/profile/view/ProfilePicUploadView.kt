/*
 * Shows a vertical list of profile picture sections and lets the user pick a new picture from the
 * gallery or camera. onCreateView reads the image list and user name from the arguments.
 * onFragmentCreated then builds the view model, wires the clicks and calls initGridViewThree,
 * which sets the list up in a fixed order: adapter, arguments section, default-image request,
 * observer. A successful response adds a second section of default images. A picked image comes
 * back through onActivityResult, is handed to Utils and closes the screen, while adapter item
 * clicks are forwarded to onClickActionReplaceFragment.
 */
package com.caldebex.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentProfilePicViewBinding
import com.caldebex.databinding.SheetSelectProfilePictureBinding
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.profile.adapter.ProfilePicListAdapter
import com.caldebex.profile.model.ImageList
import com.caldebex.profile.model.MultiProfileImageResponse
import com.caldebex.profile.viewmodel.MultiProfileViewModel
import com.caldebex.profile.viewmodelfactory.MultiProfileViewModelFactory
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.mivavik.imagepicker.ImagePicker
import java.io.File

class ProfilePicUploadView : BaseFragment(), View.OnClickListener, OnClickActionAdapterItem {

    lateinit var fragmentMultiProfileBinding: FragmentProfilePicViewBinding
    lateinit var liveViewModel: MultiProfileViewModel
    lateinit var adapter: ProfilePicListAdapter
    /**
     * Stays null until openProfilePictureDialog inflates the sheet, so onThemeUpdated recolors it
     * only after the sheet has been opened once.
     */
    var selectProfilePicDialogView: SheetSelectProfilePictureBinding? = null

    /**
     * Replaced in onCreateView by the list that newInstance stored in the arguments.
     */
    var profileImages:ArrayList<String>? = arrayListOf()
    var userName:String =""
    companion object{
        /**
         * Stores the list under "profileimglist" and the name under "profilename", the keys
         * onCreateView reads back, so the fragment is expected to be built here.
         */
        fun newInstance(img: ArrayList<String>,username:String): ProfilePicUploadView {
            val fragment = ProfilePicUploadView()
            val args = Bundle()
            args.putSerializable("profileimglist",img)
            args.putString("profilename",username)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentMultiProfileBinding = FragmentProfilePicViewBinding.inflate(
            inflater,
            container,
            false
        )
        // The cast is to a non-null list, so the arguments must hold "profileimglist".
        profileImages = arguments?.getSerializable("profileimglist") as ArrayList<String>
        userName = arguments?.getString("profilename").toString()
        return fragmentMultiProfileBinding.root
    }
    /**
     * liveViewModel has to be assigned here before initGridViewThree runs, because recentImageList
     * and initObserver both use it.
     */
    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        val profileVMProvider: MultiProfileViewModelFactory = MultiProfileViewModelFactory()
        liveViewModel =
            ViewModelProvider(this, profileVMProvider)[MultiProfileViewModel::class.java]
        fragmentMultiProfileBinding.ivBackPress.setOnClickListener(this)
        fragmentMultiProfileBinding.clProfile.setOnClickListener(this)
        initGridViewThree()
        return true
    }
    private fun initGridViewThree() {
        // Keeps up to 150 off-screen rows bound instead of recycling them.
        fragmentMultiProfileBinding.rvStreaming.setItemViewCacheSize(150)
        fragmentMultiProfileBinding.rvStreaming.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        fragmentMultiProfileBinding.rvStreaming.isNestedScrollingEnabled = false
        // Must run before recentImageList, which calls clearAllData on the adapter.
        initAdapter()
        fragmentMultiProfileBinding.rvStreaming.adapter = adapter
        recentImageList()
        initObserver()

    }

    /**
     * Empties the adapter and, if any images were passed in, adds one section of type 1 holding at
     * most four of them. The default-image request is sent whether or not that section was added.
     */
    fun recentImageList(){
        adapter.clearAllData()
        when {
            !profileImages.isNullOrEmpty() -> {
                val userData = ArrayList<ImageList>()
                val singleForYou = ImageList()
                singleForYou.title = getString(R.string.recentlyUploaded)
                singleForYou.type = 1
                singleForYou.profilePicture = profileImage(profileImages!!)
                userData.add(singleForYou)
                // Posting defers the adapter update until the RecyclerView processes its message
                // queue, rather than changing data during the current pass.
                fragmentMultiProfileBinding.rvStreaming.post {
                    adapter.updateApiData(userData)
                }
            }
        }
        liveViewModel.hitDefaultProfileImage()

    }
    // Keeps at most the first four images
    fun profileImage(list: ArrayList<String>?): ArrayList<String>? {
        // For six images this returns a new list with the first four; for three it returns a copy
        // of all three. A null or empty input is returned as it is.
        return if (!list.isNullOrEmpty()) {
            val listImage = ArrayList<String>()
            for (element in list) {
                if (listImage.size < 4) {
                    listImage.add(element)
                }
            }
            listImage
        } else {
            list
        }

    }
    private fun initAdapter() {
        adapter = ProfilePicListAdapter(context, ArrayList(), this, userName)
    }
    /**
     * Success is judged by the HTTP code of errorResponse being 200, not by status. Only the ERROR
     * and FAILURE statuses show an error; any other status is ignored.
     */
    private fun initObserver() {
        liveViewModel.getDefaultProfileImageResponse().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                if (resource.errorResponse?.code() == 200) {
                    setSuccessResponse(resource)
                } else if (resource.status == Resource.ErrorStatus.ERROR || resource.status == Resource.ErrorStatus.FAILURE) {
                    Utils.onSuccessError(
                        fragmentMultiProfileBinding.root,
                        requireActivity(),
                        resource.errorResponse!!
                    )
                }
            }


        }
    }
    /**
     * Adds a type 2 section of default images only when the response has data, its error flag is
     * false and its image list is non-empty; otherwise nothing is added.
     */
    private fun setSuccessResponse(resource: Resource<*>?) {
        if (resource?.data != null && (resource.data as MultiProfileImageResponse).error == false &&
            !(resource.data as MultiProfileImageResponse).response.isEmpty()) {
            val userData = ArrayList<ImageList>()
            val singleForYou = ImageList()
            singleForYou.title = getString(R.string.custom_avatar)
            singleForYou.type = 2
            singleForYou.defaultProfileImg = (resource.data as MultiProfileImageResponse).response
            userData.add(singleForYou)
            fragmentMultiProfileBinding.rvStreaming.post {
                adapter.updateApiData(userData)
            }

        }

    }
    /**
     * Recolors the picture sheet if it exists, then detaches and reattaches the fragment in two
     * transactions so that its view is destroyed and inflated again. commitAllowingStateLoss lets
     * both commits go through even after the state has been saved.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        selectProfilePicDialogView?.run {
            this@ProfilePicUploadView.updateBackgroundColor(viewParentSelectProfile)
            this@ProfilePicUploadView.updateTextColor(materialTextView28)
        }
        // Force recreate the fragment
        parentFragmentManager.beginTransaction()
            .detach(this)
            .commitAllowingStateLoss()
        parentFragmentManager.beginTransaction()
            .attach(this)
            .commitAllowingStateLoss()
    }

    private fun updateBackgroundColor(view: ConstraintLayout?) {
        view?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.WHITE))
    }


    private fun updateTextColor(view: TextView?) {
        view?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))

    }
    /**
     * ivBackPress delegates to the activity's back handling. clProfile opens the picture sheet
     * only when Utils reports a network connection; otherwise it shows a short alert snackbar.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackPress -> {
                activity?.onBackPressed()
            }
            R.id.clProfile -> {
                if (Utils.checkNetConnection(requireContext())) {
                    openProfilePictureDialog()
                } else {
                    val message: String = requireContext().resources.getString(R.string.check_net)
                    val snackBar: SimpleCustomSnackbar? =
                        SimpleCustomSnackbar.make(
                            fragmentMultiProfileBinding.root,
                            message,
                            BaseTransientBottomBar.LENGTH_SHORT,
                            null,
                            R.drawable.ic_alert_blue,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.snack_bar_alert)
                        )
                    snackBar?.show()
                }

            }
        }
    }
    /**
     * Inflates a new sheet binding on each call, hides its delete option and keeps the binding for
     * onThemeUpdated. Each choice starts the picker and then dismisses the sheet.
     */
    private fun openProfilePictureDialog() {
        selectProfilePicDialogView = SheetSelectProfilePictureBinding.inflate(layoutInflater, null, false)
        val dialog: BottomSheetDialog = BottomSheetDialog(requireActivity())
        selectProfilePicDialogView?.selectDelete!!.visibility = View.GONE
        dialog.setContentView(selectProfilePicDialogView?.root!!)
        dialog.show()
        selectProfilePicDialogView?.selectGallery?.setOnClickListener {
            chooseImage(0)
            dialog.dismiss()
        }
        selectProfilePicDialogView?.selectCamera?.setOnClickListener {
            chooseImage(1)
            dialog.dismiss()
        }
    }

    /**
     * Type 0 opens the gallery and any other value opens the camera. Both paths use the same
     * square crop, compress(1024) and a maximum result size of 100 by 100.
     */
    private fun chooseImage(type: Int) {
        if (type == 0) {
            ImagePicker.with(this)
                .galleryOnly()
                .cropSquare()
                .compress(1024)
                .maxResultSize(100, 100)
                .start()

        } else {
            ImagePicker.with(this).cameraOnly()
                .cropSquare()
                .compress(1024)
                .maxResultSize(100, 100)
                .start()
        }
    }
    /**
     * Only RESULT_OK and ImagePicker.RESULT_ERROR are handled, so a cancelled pick does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (resultCode) {
            Activity.RESULT_OK -> {
                try {
                    // A null file makes the !! throw, which the catch logs and shows in a
                    // snackbar; the screen then stays open.
                    val file: File? = ImagePicker.getFile(intent)
                    // popBackStackImmediate on the next line runs only if this call returns
                    // without throwing.
                    Utils().setMultiProfileImage(context, 2, "", file!!)
                    activity?.supportFragmentManager?.popBackStackImmediate()
                } catch (ex: Exception) {
                    Logger().logError(ex)
                    val snackBar = SimpleCustomSnackbar.make(
                        fragmentMultiProfileBinding.root,
                        ex.localizedMessage ?: ex.toString(),
                        BaseTransientBottomBar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_alert_blue,
                        null,
                        ContextCompat.getColor(requireContext(), R.color.snack_bar_alert)
                    )
                    snackBar?.show()
                }
            }
            // Image picker error result
            ImagePicker.RESULT_ERROR -> {
                // The picker's error text is shown as it is in the same alert snackbar style.
                val message = ImagePicker.getError(intent)
                val snackBar = SimpleCustomSnackbar.make(
                    fragmentMultiProfileBinding.root,
                    message,
                    BaseTransientBottomBar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_alert_blue,
                    null,
                    ContextCompat.getColor(requireContext(), R.color.snack_bar_alert)
                )

                snackBar?.show()
            }
        }
    }

    /**
     * Forwards adapter item clicks to onClickActionReplaceFragment; if that listener is null, the
     * click is dropped.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }
}
