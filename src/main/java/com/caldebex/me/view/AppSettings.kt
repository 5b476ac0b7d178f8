/*
 * Settings screen that shows notification and autoplay switches and saves their changes. On
 * display, the three notification switches take their state from the stored current user details,
 * and autoplay takes its state from a local preference. Every switch reports to this fragment's
 * onCheckedChanged, which tells them apart by view id. Autoplay changes are written straight to a
 * local preference. Notification changes become a one-time background work request that carries
 * one field name and its value, and it runs only once a network connection is available.
 */
package com.caldebex.me.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentAppSettingsBinding
import com.caldebex.profile.ProfileViewModel
import com.caldebex.profile.ProfileViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SwitchButton
import com.caldebex.workmanagers.AppSettingWorker

/**
 * The fragment itself is the check-change listener for the autoplay, push, in-app and email
 * switches, so onCheckedChanged must route by id.
 */
class AppSettings : BaseFragment(), SwitchButton.OnCheckedChangeListener {
    lateinit var appSettingBinding: FragmentAppSettingsBinding
    lateinit var profileViewModelFactory: ProfileViewModelFactory
    lateinit var profileViewModel: ProfileViewModel
    var progressLoading: ProgressDialogDarkBackground? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appSettingBinding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        return appSettingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Notification Status*/

        var serverProfileDataHolderObject = DatabaseHelper().getCurrentUserDetails()
        // If no user details are stored, every notification switch starts off. A switch is on only
        // when its stored field is exactly 1.
        appSettingBinding.swPush.setChecked(
            serverProfileDataHolderObject != null && serverProfileDataHolderObject.pushNotification == 1
        )
        appSettingBinding.swInapp.setChecked(
            serverProfileDataHolderObject != null && serverProfileDataHolderObject.notificationStatus == 1
        )
        appSettingBinding.swEmail.setChecked(
            serverProfileDataHolderObject != null && serverProfileDataHolderObject.emailNotification == 1
        )
        appSettingBinding.ivSettingBackPress.setOnClickListener {
            mActivity?.onBackPressed()
        }
    }

    /**
     * This method reads appSettingBinding, so onCreateView must already have inflated the binding,
     * or the lateinit access throws.
     */
    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        profileViewModelFactory = ProfileViewModelFactory()
        profileViewModel =
            ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel::class.java)
        mActivity?.let {
            progressLoading = ProgressDialogDarkBackground(it)
        }
        // The preference stores whether auto scroll is disabled, so its meaning is inverted here:
        // a stored true shows the autoplay switch as off.
        val isAutoplayOn =
            AppController.getBooleanPreference("AUTO_SCROLL_DISABLED") == false

        if (isAutoplayOn) {
            appSettingBinding.swAutoplay.setChecked(true)

        } else {

            appSettingBinding.swAutoplay.setChecked(false)

        }

        appSettingBinding.swAutoplay.setOnCheckedChangeListener(this)
        appSettingBinding.swPush.setOnCheckedChangeListener(this)
        appSettingBinding.swInapp.setOnCheckedChangeListener(this)
        appSettingBinding.swEmail.setOnCheckedChangeListener(this)

        // The SMS switch is made inert and gets no listener, so it can never reach
        // onCheckedChanged.
        appSettingBinding.swSms.setClickable(false);
        appSettingBinding.swEmail.setClickable(true);

        appSettingBinding.swSms.setEnabled(false)
        appSettingBinding.swEmail.setEnabled(true)



        return true
    }

    /**
     * A null button or an unmatched id falls through the when without doing anything.
     */
    override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
        when (button?.id) {
            R.id.sw_autoplay -> {
                if (isChecked) {
                    // The value is inverted again, so turning autoplay on stores false for the
                    // disabled-style auto scroll preference.
                    AppController.storeAutoScrollBooleanPreference(false)

                } else {
                    AppController.storeAutoScrollBooleanPreference(true)
                }

            }
            R.id.sw_inapp -> {
                callProfileDetailsApi(isChecked, "inapp")

            }
            R.id.sw_email -> {
                callProfileDetailsApi(isChecked, "email")

            }
            R.id.sw_push -> {
                callProfileDetailsApi(isChecked, "push")
            }

        }
    }

    /**
     * Maps the switch name to a server field name plus "1" or "0", then queues the upload. For
     * example, ("email", false) becomes the key email_notification_status with the value 0.
     */
    fun callProfileDetailsApi(isChecked: Boolean, switchName: String) {
        var notification_status = ""
        var notification_status_value = ""
        when (switchName) {
            "inapp" -> {
                notification_status = "notification_status"
                if (isChecked) notification_status_value = "1"
                else notification_status_value = "0"
            }
            "email" -> {
                notification_status = "email_notification_status"
                if (isChecked) notification_status_value = "1"
                else notification_status_value = "0"
            }
            "push" -> {
                notification_status = "push_notification_status"
                if (isChecked) notification_status_value = "1"
                else notification_status_value = "0"
            }

        }
        Log.e(
            "email_notification_status",
            "key"+notification_status + "," + "value:" + notification_status_value
        )
        // Because of the CONNECTED constraint, WorkManager holds the request until a network is
        // available instead of running it offline.
        val constraint =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // AppSettingWorker has to read its input under exactly these two key names.
        val uploadWorkerData =
            Data.Builder().putString("notificationStatusKey", notification_status)
                .putString("notificationStatusValue", notification_status_value)
                .build()


        val uploadWorkRequest = OneTimeWorkRequest.Builder(AppSettingWorker::class.java)
            .setInputData(uploadWorkerData)
            .setConstraints(constraint)
            .build()

        // If the fragment has no context, nothing is enqueued, and the switch still shows the new
        // state even though no change was queued.
        context?.let { WorkManager.getInstance(it).enqueue(uploadWorkRequest) }

    }

}
