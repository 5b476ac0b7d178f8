/*
 * Declares one no-argument callback, inviteDialogInterface, for implementers to handle.
 */
package com.caldebex.interfaces

interface EmailInviteInterface {
    fun inviteDialogInterface()
}
