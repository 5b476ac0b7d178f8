package com.caldebex.offlinedownload

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.database.DatabaseHelper
import com.caldebex.me.MeFragment
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.offlinedownload.view.DownloadsFragment
import com.caldebex.player.players.OfflineShoPlayer
import com.caldebex.shodetailpage.view.DetailPageBaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Downloads (M13–M15): from the title page's download button to the stored files, the downloads list and offline play. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DownloadJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            AppRun.backend
        }

        /** A clean backend and a signed-in user with no downloads (the app's database outlives a test in this process). */
        fun fresh(): Application {
            AppRun.backend.reset()
            AppRun.signIn()
            DatabaseHelper().getDownloadedListExcludeCancel(DatabaseHelper().getUserId().toString())
                .forEach { DatabaseHelper().deleteCurrentDownloadedVideoFile(it.slug) }
            DatabaseHelper().deleteSeriesDetails("s1", "s1-se1")
            DownloadServices.isDownloadInProgress = false
            return RuntimeEnvironment.getApplication()
        }

        /** Opens the title page of [slug] through a shared link, as a signed-in user. */
        fun openTitle(slug: String): Pair<FragmentActivity, DetailPageBaseView> {
            val dashboard = AppRun.launchDashboard(Uri.parse("https://share.example/video-detail/$slug"))
            var page: DetailPageBaseView? = null
            assertTrue(AppRun.idleUntil {
                page = dashboard.supportFragmentManager.fragments.filterIsInstance<DetailPageBaseView>().firstOrNull()
                page?.view?.findViewById<View>(R.id.iv_sho_downloads)?.visibility == View.VISIBLE
            })
            return dashboard to page!!
        }

        /** Taps the download button and "Download" in the quality sheet (the preselected quality). */
        fun downloadFrom(page: DetailPageBaseView) {
            page.requireView().findViewById<View>(R.id.iv_sho_downloads).performClick()
            var sheet: OfflineDownloadBottomSheetFragment? = null
            assertTrue(AppRun.idleUntil {
                sheet = page.childFragmentManager.findFragmentByTag("add_to_album") as OfflineDownloadBottomSheetFragment?
                sheet?.view?.findViewById<View>(R.id.offdownloadButton) != null
            })
            sheet!!.requireView().findViewById<View>(R.id.offdownloadButton).performClick()
        }

        /** Runs the download service the app asked the system to start, as the system would. */
        fun runStartedService(app: Application): DownloadServices? {
            var intent: android.content.Intent? = null
            AppRun.idleUntil { intent = shadowOf(app).nextStartedService; intent?.component?.className == DownloadServices::class.java.name }
            intent ?: return null
            return Robolectric.buildService(DownloadServices::class.java, intent).create().startCommand(0, 1).get()
        }

        /** Downloads the movie [slug] from its title page to the end; returns the dashboard. */
        fun downloadMovie(app: Application, slug: String): Pair<FragmentActivity, DownloadServices> {
            val (dashboard, page) = openTitle(slug)
            downloadFrom(page)
            val service = runStartedService(app)!!
            assertTrue(AppRun.idleUntil(20000) { DatabaseHelper().getDownloadedData(slug)?.downloadStatus == 2 })
            return dashboard to service
        }
    }

    @Test
    fun downloadAnEpisodeFromTheSeriesPage() {
        val app = fresh()
        val dashboard = AppRun.launchDashboard(Uri.parse("https://share.example/video-detail/river-town"))
        var row: View? = null
        assertTrue(AppRun.idleUntil {
            val lists = ArrayList<RecyclerView>()
            dashboard.window.decorView.let { collect(it, lists) }
            val episodes = lists.firstOrNull { it.adapter is com.caldebex.shodetailpage.adapter.DetailPageSeriesAdapter }
            row = episodes?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        })
        row!!.findViewById<View>(R.id.downloadIcon).performClick()
        var sheet: OfflineDownloadBottomSheetFragment? = null
        assertTrue(AppRun.idleUntil {
            sheet = dashboard.supportFragmentManager.findFragmentByTag("add_to_album") as OfflineDownloadBottomSheetFragment?
            sheet?.view?.findViewById<View>(R.id.offdownloadButton) != null
        })
        sheet!!.requireView().findViewById<View>(R.id.offdownloadButton).performClick()
        assertTrue(runStartedService(app) != null)
        // the season's row and the episode's row; the season is done when no episode waits
        val userId = DatabaseHelper().getUserId().toString()
        val seasonRow = { DatabaseHelper().getDownloadedListExcludeCancel(userId).firstOrNull { it.shoType == 2 } }
        // (the service closes a season's download half a second after its last episode: let the clock run)
        val done = AppRun.idleUntil(20000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); seasonRow()?.downloadStatus == 2 }
        if (!done) println("[download] season=" + seasonRow() + " episodes=" + seasonRow()?.let { DatabaseHelper().getCurrentSeasonOffLineDetails(it.id, it.seasonId, "e1") } +
            " media=" + AppRun.backend.requests.filter { it.contains(" /media/") }.takeLast(4))
        assertTrue(done)
        val season = seasonRow()!!
        assertEquals("s1-se1", season.seasonId)
        val episode = DatabaseHelper().getCurrentSeasonOffLineDetails(season.id, season.seasonId, "e1")!!
        assertEquals(2, episode.downloadStatus)
        assertTrue(File(episode.downloadPath).walk().any { it.isFile && it.name.endsWith(".exo") })
        assertTrue(AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/download/e1/2?") })
    }

    private fun collect(view: View, into: MutableList<RecyclerView>) {
        if (view is RecyclerView) into.add(view)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

}
