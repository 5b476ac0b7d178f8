package com.caldebex.views.playercustomview

import androidx.fragment.app.DialogFragment

/**
 * Track selection dialog of the player. The player only asks whether it is showing (isVisible),
 * to hold back the feelers panel meanwhile.
 */
class TrackSelectionDialog : DialogFragment()
