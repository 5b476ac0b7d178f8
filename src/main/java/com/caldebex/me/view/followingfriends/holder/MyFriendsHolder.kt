/*
 * Binds one friend row in a RecyclerView, showing a name or email, an avatar, and a label whose
 * visibility follows the friend's block flag. Tapping the block icon builds a popup menu with a
 * single Block or Unblock item and anchors it to the icon. Choosing the item opens a
 * CommonDialogBottomSheet tagged "blockfriend" or "unblockfriend" and passes it the row position
 * as a string. bind must run before any menu click, because the click listener reads mData,
 * requiredPosition and supportFragmentManager, which only bind sets. removeFriends flips a Data's
 * block flag and updates the label the same way bind does.
 */
package com.caldebex.me.view.followingfriends.holder

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.model.NotificationMenuItem
import com.caldebex.home.view.NotificationFragment
import com.caldebex.home.view.PopupMenuNotification
import com.caldebex.interfaces.OnItemRemoveAction
import com.caldebex.me.view.followingfriends.adapter.FollowingFriendsAdapter
import com.caldebex.me.view.friends.FriendsViewModel
import com.caldebex.me.view.friends.view.FriendsBaseView
import com.caldebex.model.Data
import com.caldebex.player.holder.customview.CustomImageView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import retrofit2.Response

class MyFriendsHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnItemRemoveAction {

    private var mProfilePic: CustomImageView? = null
    private var mFriendName: TextView? = null
    private var mFriendEmail: TextView? = null
    private var mRemoveFriend: TextView? = null
    private var mBlockFriend: ImageView? = null
    private var mContext: Context? = null
    private var mData: Data? = null
    /**
     * Assigned in bind; like supportFragmentManager, reading it before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FollowingFriendsAdapter
    private lateinit var supportFragmentManager: FragmentManager
    /**
     * Starts as an unshown fragment, so isVisible is false on the first click; each sheet the
     * listener opens replaces it.
     */
    private var bottomSheet = BottomSheetDialogFragment()
    /**
     * Row position as text, for example position 3 becomes "3", handed to the bottom sheet.
     */
    private var requiredPosition = ""

    /**
     * Views are looked up once per holder and reused every time a recycled row is rebound.
     */
    init {
        mProfilePic = itemView.findViewById(R.id.id_profilePic)
        mFriendName = itemView.findViewById(R.id.txtName)
        mFriendEmail = itemView.findViewById(R.id.txtEmail)
        mRemoveFriend = itemView.findViewById(R.id.id_removeTxt)
        mBlockFriend = itemView.findViewById(R.id.iv_delete)
    }

    fun bind(
        mContext: Context?,
        position: Int,
        data: Data,
        myFriendsViewModel: FriendsViewModel,
        myFriendsAdapter: FollowingFriendsAdapter,
        fragmentManager: FragmentManager
    ) {
        // Any exception while binding is logged and swallowed, which can leave the row partly
        // bound.
        try {
            supportFragmentManager = fragmentManager
            requiredPosition = position.toString()
            this.mContext = mContext
            adapter = myFriendsAdapter
            // Only an exactly empty name falls back to the email; a name of spaces is shown as it
            // is.
            if (data.name != "") {
                mFriendName?.text = data.name
            } else {
                mFriendName?.text = data.email
            }
            mFriendEmail?.text = data.email
            this.mContext = mContext
            mData = data
            setProfilePicture(data, mContext)
            // Both branches set visibility because a recycled holder would otherwise keep the
            // previous row's state.
            if (data.isBlock) {
                mRemoveFriend?.visibility = View.VISIBLE
            }
            else {
                mRemoveFriend?.visibility = View.GONE
            }
            // Each bind replaces the earlier listener, so the menu captures this row's data and
            // context, and a new menu is built on every tap.
            mBlockFriend?.setOnClickListener {
                val notification = PopupMenuNotification()
                // The menu goes into a static field on NotificationFragment, so only the most
                // recently built menu is kept there.
                NotificationFragment.customPowerMenu = CustomPowerMenu.Builder(mContext!!, notification)
                    .addItem(if (!data.isBlock) NotificationMenuItem("Block") else NotificationMenuItem("Unblock"))
                    .setOnMenuItemClickListener(onIconMenuItemClickListener)
                    .setAnimation(MenuAnimation.DROP_DOWN)
                    .setMenuRadius(8f)
                    .setWidth(250)
                    .setAutoDismiss(true)
                    .setMenuShadow(10f)
                    .setFocusable(true)
                    .setPreferenceName("HamburgerPowerMenu")
                    .setDismissIfShowAgain(true)
                    .setIsMaterial(true)
                    .setIsClipping(true)
                    .build()
                NotificationFragment.customPowerMenu?.showAsAnchorRightTop(mBlockFriend)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Excepption", e.toString())
        }


    }

    /**
     * Checks run in order: an http URL loads as is, any other path gets ServerUrls.baseUrl
     * prefixed, then the trimmed name's first letter (" alice" shows "A"), then the email's. noPic
     * is reset first.
     */
    private fun setProfilePicture(data: Data, context: Context?) {
        mProfilePic?.noPic = false
        if (data.profilePicture != null && data.profilePicture!!.startsWith("http")) {
            Utils.glideLoadCircularImage(context, data.profilePicture, mProfilePic)
        } else if (data.profilePicture != null) {
            Utils.glideLoadCircularImage(
                context,
                "${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.profilePicture,
                mProfilePic
            )
        } else if (!data.name.isNullOrBlank()) {
            // isNullOrBlank rules out an empty string after trim, so first() cannot throw here.
            mProfilePic?.updateText(data.name?.trim()?.first()?.uppercaseChar().toString())
        } else if (data.email.isNotBlank()) {
            mProfilePic?.updateText(data.email.trim().first().uppercaseChar().toString())
        }
    }

    /**
     * The interface callback only logs and removes nothing.
     */
    override fun onItemRemovedClicked(id: String, type: String, context: Context) {
        Logger().logInfo("onItemRemovedClicked")
    }

    fun failureResponse(response: Response<*>, context: Context) {
        // With a body, the message comes from the body cast to DetailsResponse; otherwise the HTTP
        // status message is shown.
        if (response.body() != null) {
            // The cast throws ClassCastException if the body is of any other type.
            snackBarBuilder(
                context = context,
                type = "failure",
                (response.body()!! as DetailsResponse).message
            )
        } else {
            snackBarBuilder(
                context = context,
                type = "failure",
                response.message()
            )
        }
    }

    // Opens the unblock sheet for a blocked friend, otherwise the block sheet
    private val onIconMenuItemClickListener = OnMenuItemClickListener<NotificationMenuItem> { p, item ->
        if (mData != null && mData!!.isBlock) {
            // The isVisible check stops a second tap from opening another sheet while one is
            // showing.
            if (!bottomSheet.isVisible) {
                // The bang operator throws if newInstance returns null. The sheet is shown under a
                // tag equal to its type string.
                bottomSheet = CommonDialogBottomSheet.newInstance("unblockfriend", requiredPosition)!!
                bottomSheet.show(supportFragmentManager, "unblockfriend")
            }

        } else {
            if (!bottomSheet.isVisible) {
                bottomSheet = CommonDialogBottomSheet.newInstance("blockfriend", requiredPosition)!!
                bottomSheet.show(supportFragmentManager, "blockfriend")
            }
        }
        // Dismisses whatever menu FriendsBaseView.customPowerBlockMenu holds, if there is one.
        FriendsBaseView.customPowerBlockMenu?.dismiss()

    }

    /**
     * Changes the passed Data in place, so false becomes true and shows the label, and true
     * becomes false and hides it. mData changes only if it is the same object.
     */
    fun removeFriends(data: Data) {
        if (data.isBlock == false) {
            data.isBlock = true
            mRemoveFriend?.visibility = View.VISIBLE
        } else {
            data.isBlock = false
            mRemoveFriend?.visibility = View.GONE
        }

    }

}
