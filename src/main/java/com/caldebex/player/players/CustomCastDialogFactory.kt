/*
 * Supplies the media route dialogs: the chooser and controller fragments are the app's
 * CustomMediaRouteChooserDialogFragment and CustomRouteControllerDialog.
 */
package com.caldebex.player.players

import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory

class CustomCastDialogFactory:MediaRouteDialogFactory() {
    override fun onCreateChooserDialogFragment(): MediaRouteChooserDialogFragment {
        return CustomMediaRouteChooserDialogFragment()
    }

    override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment {
        return CustomRouteControllerDialog()
    }
}
