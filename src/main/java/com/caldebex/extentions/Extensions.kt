package com.caldebex.extentions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldebex.R
import com.caldebex.SnackbarActivity
import com.caldebex.views.SetDrawable
import com.caldebex.views.customview.SimpleCustomSnackbar
import java.util.Locale

/**
 * The kind of content a player plays.
 */
enum class PlayerType {
    LIVE,
    VIDEO
}

/**
 * Shows a message bar over whatever screen is open: SnackbarActivity shows it ("success",
 * "private", or an error bar for any other type) and closes itself. A null context shows nothing.
 */
fun snackBarBuilder(context: Context?, type: String, message: String?) {
    if (context == null) return
    val intent = Intent(context, SnackbarActivity::class.java)
    intent.putExtra("message", message)
    intent.putExtra("type", type)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

@JvmName("snackBarBuilderOn")
fun Context?.snackBarBuilder(type: String, message: String?) {
    snackBarBuilder(this, type, message)
}

/**
 * Shows the message in an error-style bar at the bottom of the given view's screen.
 */
fun addToastMessage(context: Context, message: String?, view: View) {
    val snackView = SimpleCustomSnackbar.make(
        view, message ?: "", -1, null, R.drawable.ic_snackbar_error,
        null, ContextCompat.getColor(context, R.color.black_snackbar)
    )
    snackView?.show()
}

@JvmName("addToastMessageOn")
fun Context.addToastMessage(message: String, view: View) {
    addToastMessage(this, message, view)
}

fun TextView.setTextView(text: String?) {
    this.text = text ?: ""
}

/**
 * Loads a profile picture as a circle; with no URL, or when the load fails, it shows the initials of
 * the name instead.
 */
fun ImageView.loadUserProfileImage(context: Context, url: String, name: String) {
    val initials = SetDrawable(context, name).setDrawableForProfile(name)
    if (url.isEmpty()) {
        setImageDrawable(initials)
        return
    }
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform().placeholder(initials).error(initials))
        .into(this)
}

@JvmName("loadUserProfileImageInto")
fun loadUserProfileImage(imageView: ImageView, context: Context, url: String, name: String) {
    imageView.loadUserProfileImage(context, url, name)
}

/**
 * Puts the fragment in the container, on the back stack under the tag, so Back takes it away.
 */
fun replaceFragment(activity: AppCompatActivity, containerId: Int, fragment: Fragment, tag: String) {
    activity.supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .addToBackStack(tag)
        .commitAllowingStateLoss()
}

@JvmName("replaceFragmentOn")
fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment, tag: String) {
    replaceFragment(this, containerId, fragment, tag)
}

/**
 * "mary jane" gives "Mary Jane".
 */
fun capitalizeWords(s: String?): String {
    return (s ?: "").split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }
}
