package com.caldebex.player.players

import androidx.mediarouter.app.MediaRouteControllerDialogFragment

/**
 * The cast controller dialog that CustomCastDialogFactory hands to the cast button.
 */
class CustomRouteControllerDialog : MediaRouteControllerDialogFragment()
