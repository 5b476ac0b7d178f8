package com.caldebex.player.players

import androidx.mediarouter.app.MediaRouteChooserDialogFragment

/**
 * The cast chooser dialog that CustomCastDialogFactory hands to the cast button.
 */
class CustomMediaRouteChooserDialogFragment : MediaRouteChooserDialogFragment()
