package com.caldebex.home.model

/**
 * One entry of the PowerMenu pop-ups (block/unblock a friend, notification actions).
 */
data class NotificationMenuItem(val title: String)
