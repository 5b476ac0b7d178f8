/*
 * Base fragment whose open hooks for download bottom sheets, promo playback and episode or
 * offline-download deletion only log a fixed message through a new Logger on each call, so
 * subclasses must override them to do real work. It also implements Parcelable so it can be handed
 * around wherever a Parcelable is expected.
 */
package com.caldebex.offlinedownload.view

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger

@SuppressLint("ParcelCreator")
open class DownloadHandlerFragment : BaseFragment(), Parcelable {

    open fun playPromoPlayer() {
        Logger().logInfo("playVideo")
    }

    open fun getDownloadBottomSheetId(id: Int) {
        Logger().logInfo("getDownloadBottomSheetId")
    }

    open fun getSeriesSingleDownloadBottomSheetId(
        episodeId: String,
        id: Int,
        downLoadStatusList: List<*>?
    ) {
        Logger().logInfo("getSeriesSingleDownloadBottomSheetId")
    }

    open fun getDownloadSeriesBottomSheetId(qualityPosition: Int) {
        Logger().logInfo("getDownloadSeriesBottomSheetId")
    }

    /**
     * The nullable parameters mirror the fields of BasicDataDownload, so callers can pass those
     * values without unwrapping them.
     */
    open fun openDeletepauseBottomSheetFragment(
        shoType: Int?,
        episodeId: String?,
        slug: String?,
        title: String?
    ) {
        Logger().logInfo("openDeletepauseBottomSheetFragment")
    }

    open fun deleteCurrentEpisode(episodeId: String?) {
        Logger().logInfo("deleteCurrentEpisode")
    }

    open fun deleteOfflineDownload(slug: String) {
        Logger().logInfo("deleteOfflineDownload")
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }
}
