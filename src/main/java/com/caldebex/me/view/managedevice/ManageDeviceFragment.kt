/*
 * Shows the list of devices signed in to the user's account. Each time the view is created, and
 * each time the adapter reports a successful logout through RefreshList, getDevices fetches the
 * profile details asynchronously and builds a new ManageDeviceAdapter from the response's device
 * list. binding is set in onCreateView and read by the later callbacks, so it must not be used
 * before the view exists.
 */
package com.caldebex.me.view.managedevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.databinding.FragmentManageDeviceBinding
import com.caldebex.shodetailpage.model.DetailsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManageDeviceFragment : Fragment(), ManageDeviceAdapter.RefreshList {
    companion object {}
    lateinit var binding: FragmentManageDeviceBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentManageDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBackPress.setOnClickListener {
            activity?.onBackPressed()
        }
        // getDevices only enqueues the call; Retrofit on Android delivers the callbacks on the
        // main thread, where the views are touched.
        GlobalScope.launch(Dispatchers.Main) {
            getDevices()
        }
    }

    suspend fun getDevices() {
        return withContext(Dispatchers.IO) {

            val retrofitService = AppController.restClient?.gudShoServices
            val userCall: Call<DetailsResponse>? =
                retrofitService?.getProfileDetails()
            // enqueue returns at once, so the IO block ends before any response arrives.
            userCall?.enqueue(object : Callback<DetailsResponse?> {
                // On failure only a log line is written, and the list already shown stays as it
                // was.
                override fun onFailure(call: Call<DetailsResponse?>, t: Throwable) {
                    Logger().logInfo("error")
                }
                override fun onResponse(
                    call: Call<DetailsResponse?>,
                    response: Response<DetailsResponse?>
                ) {
                    // The response can arrive after the fragment is detached, and requireContext
                    // would then throw.
                    if (!isAdded) return
                    if (response.isSuccessful()) {
                        binding.rvDeviceList.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        // A missing body or device list sets the adapter to null, which leaves the
                        // list empty.
                        binding.rvDeviceList.adapter =
                            response.body()?.response?.deviseList?.let { ManageDeviceAdapter(it,requireContext(),this@ManageDeviceFragment) }
                        // Each refresh reuses this RecyclerView, so the divider is added only once
                        // and does not stack up on every re-fetch.
                        if (binding.rvDeviceList.itemDecorationCount == 0) {
                            binding.rvDeviceList.addItemDecoration(
                                DividerItemDecoration(
                                    binding.rvDeviceList.context,
                                    DividerItemDecoration.VERTICAL
                                )
                            )
                        }
                    } else {
                        Logger().logInfo("failure")
                    }
                }
            })
        }
    }

    /**
     * Called from the adapter's logout once it succeeds; the re-fetch is launched on
     * Main.
     */
    override fun refreshList() {
        GlobalScope.launch(Dispatchers.Main){
            getDevices()
        }
    }
}
