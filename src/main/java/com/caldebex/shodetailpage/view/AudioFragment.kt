/*
 * Shows a paginated list of audio items for one id in a RecyclerView and keeps each row's play
 * state in step with the player. The id arrives through the fragment arguments. onViewCreated
 * requests page 1 from DetailsViewModel, then observes its audio LiveData to fill the adapter or
 * to show an empty view or an error. onPaginate asks for the next page while pages remain, using
 * pageNumber and lastPage, which only the observer advances. Two local broadcast receivers,
 * registered from onViewCreated to onDestroyView, push playback changes into the adapter, and
 * clicks are forwarded to the host activity.
 */
package com.caldebex.shodetailpage.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentAudioBinding
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.adapter.AudioAdapter
import com.caldebex.shodetailpage.adapter.DetailPagePromoAdapter
import com.caldebex.views.customview.SimpleCustomSnackbar

class AudioFragment : BaseFragment(), OnScrollPagination, OnAudioPlayerClicked {

    lateinit var audioBinding : FragmentAudioBinding
    var pid : String ?= null
    private lateinit var audioAdapter : AudioAdapter
    private lateinit var detailsViewModel : DetailsViewModel
    /**
     * Total page count from the last successful response; it stays 0 until one arrives, so
     * onPaginate requests nothing before page 1 has loaded.
     */
    private var lastPage = 0
    /**
     * Next page to request, starting at 1 and bumped after each successful response.
     */
    private var pageNumber = 1
    private var detailsViewModelFactory : DetailsViewModelFactory ?= null

    private val onAudioPlayerUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            audioAdapter.updateAudioPlayingState()
        }
    }

    /**
     * Passes the IS_PLAYING extra, or 0 when it is absent, to both the adapter and playerCheck.
     */
    private val onAudioPlayBackStateUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            audioAdapter.updateAudioPlayBackState(intent.getIntExtra(Constants.IS_PLAYING, 0))
            playerCheck(intent.getIntExtra(Constants.IS_PLAYING, 0))

        }
    }

    override fun playerCheck(isPlaying: Int) {
        Logger().logInfo("playerCheck")
    }

    companion object {
        /**
         * Stores the id under the "data" key that onCreateView reads back into pid.
         */
        fun newInstance(pid: String): AudioFragment {
            val fragment = AudioFragment()
            val args = Bundle()
            args.putString("data", pid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        audioBinding = FragmentAudioBinding.inflate(inflater,container,false)
        pid = arguments?.getString("data")
        return audioBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(onAudioPlayerUpdated, IntentFilter(Constants.AUDIO_PLAYING_STATE))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(onAudioPlayBackStateUpdated, IntentFilter(Constants.AUDIO_PLAY_BACK_STAE))

        // Reset here so that a recreated view starts again from page 1.
        pageNumber = 1
        lastPage = 0
        detailsViewModelFactory = DetailsViewModelFactory()
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory!!).get(DetailsViewModel::class.java)
        // Captured before observing because LiveData delivers its current value to a new observer.
        // The observer skips that exact object, so a response left over from an earlier view is
        // not applied again.
        val earlierAudio = detailsViewModel.getApiResponseAudio().value
        pid?.let { detailsViewModel.hitAudioApiRequest(it,pageNumber,true) }
        audioBinding.rvAudio.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        audioAdapter = AudioAdapter(ArrayList(),requireContext(),this, this)
        audioBinding.rvAudio.adapter = audioAdapter

        detailsViewModel.getApiResponseAudio().observe(viewLifecycleOwner){
            if (it != null && it === earlierAudio) return@observe
            // Example: page 1 returns totalPages 3, so pageNumber becomes 2 and lastPage becomes
            // 3. After page 3 loads, pageNumber is 4 and onPaginate stops requesting.
            if(it?.errorResponse?.code() == 200){
                pageNumber += 1
                lastPage = (it.data as DetailsResponse).response.totalPages
                if ((it.data as DetailsResponse).response.resData.isEmpty()) {
                    // Clears the shared loading flag that onPaginate sets, since no rows will be
                    // added.
                    DetailPagePromoAdapter.isLoadingAdded = false
                    audioBinding.emptyView.visibility = View.VISIBLE
                    audioBinding.rvAudio.visibility = View.GONE

                } else {
                    audioAdapter.updateApiData(
                        data = (it.data as DetailsResponse).response.resData,
                        itemTotalSize = (it.data as DetailsResponse).response.total
                    )
                }

            }else{
                // ERROR responses go to Utils.onSuccessError, while FAILURE shows the message in a
                // snackbar.
                if(it.status == Resource.ErrorStatus.ERROR){
                    Utils.onSuccessError(audioBinding.root, requireActivity(), it.errorResponse!!)
                }else if(it.status == Resource.ErrorStatus.FAILURE){
                    context?.let { it1 ->
                        if(Utils.isNetConnected(it1)) {
                            SimpleCustomSnackbar.make(
                                view = audioBinding.root,
                                message = it.message!!, duration = BaseTransientBottomBar.LENGTH_SHORT,
                                listener = null,
                                imagerc = R.drawable.ic_alert,
                                actionText = null,
                                bgColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.cloud_color
                                )
                            )?.show()
                        }

                    }
                }
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the two receivers registered in onViewCreated, so broadcasts stop reaching
        // an adapter whose view is gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onAudioPlayerUpdated)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onAudioPlayBackStateUpdated)
    }
    override fun onPaginate() {
        // True while the next page number does not exceed the total page count from the last
        // response.
        if(lastPage>=pageNumber){
            DetailPagePromoAdapter.isLoadingAdded = true
            pid?.let { detailsViewModel.hitAudioApiRequest(it,pageNumber,false) }
        }
    }

    override fun onClickAudioPlayer(audioDetails :  Data, homePageData: ArrayList<Data>, source: String?, position: Int, type: Int,seeMorePosition:Int,seeMoreTitle:String?,seeMoreVideoCount:Int) {
        // Refreshes the rows first, then hands the click to the host, which must be a
        // DashboardBaseView or the cast throws.
        audioAdapter.updateAudioPlayingState()
        (activity as DashboardBaseView).onClickAudioPlayer(audioDetails,homePageData, source, position, type,seeMorePosition,seeMoreTitle,seeMoreVideoCount)
    }

    override fun onClickedVideo() {
        (activity as DashboardBaseView).onClickedVideo()
    }
}
