/*
 * Callback typed as a Function1, run with the generated short link. It dismisses the loading
 * dialog and writes the full share text into a Ref that the creator also holds. It sets that text
 * as EXTRA_TEXT on the prepared intent and launches a chooser from the promo view.
 */
package com.caldebex.player.players

import android.content.Intent
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.caldebex.views.ProgressDialogDarkBackground
import kotlin.jvm.internal.Ref

// Appends the short dynamic link to the share text and opens the share chooser.
internal class ShareLinkCallback(
    private val loadingProgress: ProgressDialogDarkBackground,
    private val invitationUrl: Ref.ObjectRef<String?>,
    private val shareContent: String,
    private val share: Intent,
    private val view: PromoPlayerBaseView
) : Function1<ShortDynamicLink, Unit> {

    override fun invoke(shortDynamicLink: ShortDynamicLink) {
        loadingProgress.dismiss()
        // Written through the shared Ref so the caller can read the final text afterwards; the
        // result is the share content, one space, then the short link.
        invitationUrl.element = shareContent + " " + shortDynamicLink.shortLink
        // element was just assigned a concatenated String, so toString yields that text and not a
        // null placeholder.
        share.putExtra(Intent.EXTRA_TEXT, invitationUrl.element.toString())
        view.startActivity(Intent.createChooser(share, "Share Promo link!"))
    }
}
