/*
 * Empty marker interface; implementing it adds no members.
 */
package com.caldebex.interfaces

interface OfflineDownloadSeasonDetails
