/*
 * Lists the invites from MeViewModel's invitedFriendsResponse and lets the adapter's callback
 * remove one row at a time. removeInvite records the row in removedPosition and calls one of two
 * view model requests. Both replies arrive in onRemoved, which drops the row and clears the
 * marker. Shimmer, the empty view and the error display are switched by the reply's status and
 * HTTP code.
 */
package com.caldebex.me.view.friends.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentInvitesBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.me.MeViewModel
import com.caldebex.me.MeViewModelFactory
import com.caldebex.me.view.friends.adapter.InvitesAdapter
import com.caldebex.model.Data
import com.caldebex.shodetailpage.model.DetailsResponse

/**
 * The people the user invited by e-mail (fragment_invites). An invite that is still open can be
 * withdrawn; one that became a followed friend can be unfollowed.
 */
class InvitesFragment : BaseFragment() {

    lateinit var invitesBinding: FragmentInvitesBinding
    lateinit var meViewModel: MeViewModel
    lateinit var invitesAdapter: InvitesAdapter
    /**
     * Adapter index of the removal waiting for its reply; -1 means none is waiting.
     */
    private var removedPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        invitesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invites, container, false)
        return invitesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        meViewModel = ViewModelProvider(this, MeViewModelFactory()).get(MeViewModel::class.java)
        // The adapter starts empty and is refilled through updateApiData on every list reply.
        invitesAdapter = InvitesAdapter(requireContext(), ArrayList()) { position, data -> removeInvite(position, data) }
        invitesBinding.rvInvites.layoutManager = LinearLayoutManager(requireContext())
        invitesBinding.rvInvites.adapter = invitesAdapter
        // The shared empty layout is reused here, so its sync button is hidden and its image and
        // texts are replaced.
        invitesBinding.emptyInvitesFriends?.btnShocialSync?.visibility = View.GONE
        invitesBinding.emptyInvitesFriends?.ivEmpty?.setImageResource(R.drawable.hb_empty)
        invitesBinding.emptyInvitesFriends?.materialTextView11?.text = "No invites yet"
        invitesBinding.emptyInvitesFriends?.materialTextView43?.text = "The friends you invite will appear here"

        meViewModel.invitedFriendsResponse.observe(viewLifecycleOwner) { resource ->
            when {
                resource.status == Resource.ErrorStatus.LOADING -> showShimmer(true)
                // Success is judged by the HTTP code stored in errorResponse, not by status. A 200
                // reply with no data is shown as an empty list.
                resource.errorResponse?.code() == 200 -> {
                    showShimmer(false)
                    val list = resource.data?.response?.resData ?: ArrayList()
                    invitesAdapter.updateApiData(list)
                    showEmpty(list.isEmpty())
                }
                else -> {
                    showShimmer(false)
                    // On failure, rows already shown stay visible, and the empty view appears only
                    // if the adapter has nothing.
                    showEmpty(invitesAdapter.itemCount == 0)
                    onFailure(resource)
                }
            }
        }
        // Both removal streams share one handler. removedPosition allows only one request in
        // flight, so whichever answers belongs to it.
        meViewModel.deleteInviteResponse.observe(viewLifecycleOwner) { onRemoved(it) }
        meViewModel.removeMyFriendResponse.observe(viewLifecycleOwner) { onRemoved(it) }
        // "newest" is passed through to the view model as the list's sort argument.
        meViewModel.hitInvitedFriends("newest")
    }

    private fun removeInvite(position: Int, data: Data) {
        if (!Utils.checkNetConnection(requireContext())) {
            snackBarBuilder(context, "failure", getString(R.string.no_internet))
            return
        }
        // A second tap while a removal is pending is ignored. Only the first row's index is kept.
        if (removedPosition != -1) return
        removedPosition = position
        // A followed friend is unfollowed by id; an open invite is withdrawn by its address.
        if (data.isFollowed == 1) meViewModel.hitRemoveMyFriendApi(data.id)
        else meViewModel.hitDeleteInviteResponse(data.email)
    }

    private fun onRemoved(resource: Resource<DetailsResponse?>) {
        when {
            resource.status == Resource.ErrorStatus.LOADING -> Unit
            resource.errorResponse?.code() == 200 -> {
                // The index is checked against the current item count, because a list reply may
                // have replaced the rows since the tap.
                if (removedPosition in 0 until invitesAdapter.itemCount) {
                    invitesAdapter.removeAt(removedPosition)
                }
                removedPosition = -1
                showEmpty(invitesAdapter.itemCount == 0)
                snackBarBuilder(context, "success", resource.data?.message)
            }
            else -> {
                // Clearing the marker on failure lets the user try the same row again.
                removedPosition = -1
                onFailure(resource)
            }
        }
    }

    private fun onFailure(resource: Resource<DetailsResponse?>) {
        // An ERROR with an HTTP response is shown by Utils.onSuccessError. Any other failure, such
        // as a network exception, shows its message in a snackbar.
        if (resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse != null) {
            Utils.onSuccessError(invitesBinding.root, requireActivity(), resource.errorResponse!!)
        } else {
            snackBarBuilder(context, "failure", resource.message)
        }
    }

    private fun showShimmer(show: Boolean) {
        invitesBinding.shimmerInvites?.root?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) invitesBinding.shimmerInvites?.shimmer?.startShimmer()
        else invitesBinding.shimmerInvites?.shimmer?.stopShimmer()
    }

    private fun showEmpty(empty: Boolean) {
        invitesBinding.rvInvites.visibility = if (empty) View.GONE else View.VISIBLE
        invitesBinding.emptyInvitesFriends?.root?.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
