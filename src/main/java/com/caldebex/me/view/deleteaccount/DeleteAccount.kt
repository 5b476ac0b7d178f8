/*
 * Shows a delete-account screen whose main button opens a RemoveDialogBottomSheet, choosing that
 * sheet's arguments from two flags. newInstance stores the flags in the fragment's arguments,
 * onCreateView reads them back after inflating the binding, and onViewCreated wires the button and
 * the back arrow. The fragment has to be built through newInstance, because the flags are read
 * with a non-null assertion.
 */
package com.caldebex.me.view.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldebex.databinding.FragmentDeleteAccountBinding
import com.caldebex.profile.RemoveDialogBottomSheet

class DeleteAccount : Fragment() {

    private var isStudio = false
    private var isRoles = false
    /**
     * These keys are instance fields, so newInstance reads them through the fragment it has just
     * built, and both the writer and the reader use the same strings.
     */
    private val ARG_PARAM1 = "studiouser"
    private val ARG_PARAM2 = "rolesuser"
    private lateinit var binding: FragmentDeleteAccountBinding

    companion object {
        fun newInstance(isStudio: Boolean, isRoles: Boolean): DeleteAccount {
            val fragment = DeleteAccount()
            val args = Bundle()
            args.putBoolean(fragment.ARG_PARAM1, isStudio)
            args.putBoolean(fragment.ARG_PARAM2, isRoles)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        // If arguments were never set, the safe call yields null and the non-null assertion
        // throws.
        isStudio = arguments?.getBoolean(ARG_PARAM1)!!
        isRoles = arguments?.getBoolean(ARG_PARAM2)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llBuy.setOnClickListener {
            // If either flag is true, the sheet is opened in its "rolestudioaccount" mode and
            // receives both flags. Otherwise it opens in its "deleteaccount" mode with only a
            // title.
            if (isStudio || isRoles) {
                val removeSheet = RemoveDialogBottomSheet.newInstance(
                    "rolestudioaccount",
                    "Delete Account",
                    isStudio,
                    isRoles
                )
                // The sheet is shown only while the fragment is attached to an activity. Both
                // branches use the same tag.
                activity?.let { act ->
                    removeSheet?.show(act.supportFragmentManager, "deleteaccount")
                }
            } else {
                val removeSheet =
                    RemoveDialogBottomSheet.newInstance(
                        "deleteaccount",
                        "Delete Account"
                    )
                activity?.let { act ->
                    removeSheet?.show(act.supportFragmentManager, "deleteaccount")
                }
            }

        }

        binding.ivBackPress.setOnClickListener {
            activity?.onBackPressed()
        }
    }

}
