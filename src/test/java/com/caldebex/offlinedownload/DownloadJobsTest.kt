package com.caldebex.offlinedownload

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.SplashActivity
import com.caldebex.app.AppController
import com.caldebex.database.DatabaseHelper
import com.caldebex.me.MeFragment
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.offlinedownload.view.DownloadSeriesFragment
import com.caldebex.offlinedownload.view.DownloadsFragment
import com.caldebex.player.players.OfflineShoPlayer
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.shodetailpage.view.SelectEpisodeDialogBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** Downloads: from the title page's download button to the stored files, the downloads list and offline play. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DownloadJobsTest {

    companion object {
        /** A clean backend and a signed-in user with no downloads (each test's app has its own database). */
        fun fresh(): Application {
            AppRun.reset()
            AppRun.signIn()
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

        /** Taps the download button and "Download" in the quality sheet (after the row at [quality], else the preselected one). */
        fun downloadFrom(page: DetailPageBaseView, quality: Int? = null) {
            page.requireView().findViewById<View>(R.id.iv_sho_downloads).performClick()
            var sheet: OfflineDownloadBottomSheetFragment? = null
            assertTrue(AppRun.idleUntil {
                sheet = page.childFragmentManager.findFragmentByTag("add_to_album") as OfflineDownloadBottomSheetFragment?
                sheet?.view?.findViewById<View>(R.id.offdownloadButton) != null
            })
            val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.rvOfflinedownloads)
            quality?.let { AppRun.rows(list, list.adapter!!.itemCount)[it].performClick() }
            sheet!!.requireView().findViewById<View>(R.id.offdownloadButton).performClick()
        }

        /** Runs the download service the app asked the system to start, as the system would. */
        fun runStartedService(app: Application): DownloadServices? {
            var intent: android.content.Intent? = null
            AppRun.idleUntil { intent = shadowOf(app).nextStartedService; intent?.component?.className == DownloadServices::class.java.name }
            intent ?: return null
            return Robolectric.buildService(DownloadServices::class.java, intent).create().startCommand(0, 1).get()
        }

        /** Downloads the movie [slug] from its title page to the end (in the quality at [quality]); returns the dashboard. */
        fun downloadMovie(app: Application, slug: String, quality: Int? = null): Pair<FragmentActivity, DownloadServices> {
            val (dashboard, page) = openTitle(slug)
            downloadFrom(page, quality)
            val service = runStartedService(app)!!
            assertTrue(AppRun.idleUntil(20000) { DatabaseHelper().getDownloadedData(slug)?.downloadStatus == 2 })
            return dashboard to service
        }
    }

    @Test
    fun downloadAMovieFromItsTitlePage() {
        val app = fresh()
        val (_, service) = downloadMovie(app, "quiet-harbour")
        // the chosen quality's link, signed and encrypted by the server, decrypted for the download
        assertTrue(AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/download/m1/1?") && it.contains("resolution=2") })
        val row = DatabaseHelper().getDownloadedData("quiet-harbour")!!
        assertEquals(100, row.downloadPercentage)
        assertTrue(row.downloadUrl!!.isNotEmpty() && !row.downloadUrl!!.startsWith("http"))
        assertTrue(File(row.downloadPath!!).walk().any { it.isFile && it.name.endsWith(".exo") })
        assertTrue(AppRun.backend.requests.any { it.startsWith("GET /media/hls/seg1.ts") })
        // the progress notification, titled with the title, with its Pause and Cancel actions
        val progress = shadowOf(service).lastForegroundNotification
        assertEquals("The Quiet Harbour", shadowOf(progress).contentTitle)
        assertEquals(listOf("Pause", "Cancel"), progress.actions.map { it.title.toString() })
    }

    @Test
    fun downloadsListPlaysOfflineThenDeletes() {
        val app = fresh()
        // the sheet's first row, High
        val (dashboard, _) = downloadMovie(app, "quiet-harbour", 0)
        assertTrue(AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/download/m1/1?") && it.contains("resolution=1") })

        // Me → Downloads
        val me = dashboard.supportFragmentManager.fragments.filterIsInstance<MeFragment>().first()
        me.requireView().findViewById<View>(R.id.rlDownloadsSection).performClick()
        var list: RecyclerView? = null
        assertTrue(AppRun.idleUntil {
            val downloads = dashboard.supportFragmentManager.fragments.filterIsInstance<DownloadsFragment>().firstOrNull()
            list = downloads?.view?.findViewById(R.id.rvDownloads)
            list?.findViewHolderForAdapterPosition(0) != null
        })
        val downloads = dashboard.supportFragmentManager.fragments.filterIsInstance<DownloadsFragment>().first()
        assertEquals(1, list!!.adapter!!.itemCount)
        // a row of the list under its toolbar, with the quality picked
        val item = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("High", item.findViewById<TextView>(R.id.tvQuality).text.toString())
        assertRowUnderToolbar(downloads.requireView(), list!!, item)

        // a finished row plays offline, from the files only
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(OfflineShoPlayer::class.java.name, play.component!!.className)
        val served = AppRun.backend.requests.size
        val playerRun = Robolectric.buildActivity(OfflineShoPlayer::class.java, play).setup()
        val player = playerRun.get()
        val exo = player.findViewById<com.google.android.exoplayer2.ui.StyledPlayerView>(R.id.player_view).player!!
        // the decrypted link, its playlist read from the title's cache folder: the server is not asked
        assertEquals(AppRun.backend.url + "media/hls/index.m3u8", exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(AppRun.idleUntil(10000) { !exo.currentTimeline.isEmpty })
        assertTrue(AppRun.backend.requests.drop(served).none { it.contains(" /media/") })
        player.finish()
        playerRun.pause().stop().destroy()

        // paused partway, as Pause leaves it (its status, a segment still to come), a tap resumes it (the device has
        // room): only the missing segment is fetched
        assertTrue(AppRun.idleUntil { DownloadServices.isDownloadInProgress == false })
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1000, 1000, 1000)
        val paused = DatabaseHelper().getDownloadedData("quiet-harbour")!!
        DatabaseHelper().storeOfflineDataStatus(paused.id, 3)
        File(paused.downloadPath!!).walk().filter { it.name.endsWith(".exo") }.maxByOrNull { it.length() }!!.delete()
        val segments = { AppRun.backend.requests.count { it.startsWith("GET /media/hls/") && it.contains(".ts") } }
        val fetched = segments()
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runStartedService(app)!!
        assertTrue(AppRun.idleUntil(20000) { DatabaseHelper().getDownloadedData("quiet-harbour")?.downloadStatus == 2 })
        AppRun.idleUntil(1000) { false }
        assertEquals(fetched + 1, segments())

        // select, tick the row, delete, confirm
        downloads.requireView().findViewById<View>(R.id.tv_downloads_select).performClick()
        AppRun.idleUntil(500) { false }
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        downloads.requireView().findViewById<View>(R.id.toolbar_delete).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { DatabaseHelper().getDownloadedData("quiet-harbour") == null })
        assertTrue(AppRun.idleUntil { downloads.requireView().findViewById<View>(R.id.empty_view).visibility == View.VISIBLE })
        assertEquals(View.GONE, list!!.visibility)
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
        // the quality rows show their names; a tap selects one
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.rvOfflinedownloads)
        val qualities = AppRun.rows(list, list.adapter!!.itemCount)
        assertTrue(qualities.all { it.findViewById<android.widget.TextView>(R.id.tvOfflineDownloadHigh).text.isNotEmpty() })
        qualities[0].performClick()
        assertTrue(qualities[0].findViewById<View>(R.id.checkbox_select).isSelected)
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

    @Test
    fun aLockedTitleCannotBeDownloaded() {
        val app = fresh()
        // a rental not paid for: the server refuses the link, nothing is stored or started
        val (_, page) = openTitle("midnight-rental")
        downloadFrom(page)
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/download/m2/1?") } })
        AppRun.idleUntil(1000) { false }
        assertNull(DatabaseHelper().getDownloadedData("midnight-rental"))
        assertFalse(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == DownloadServices::class.java.name })
    }

    /**
     * Downloads of whole seasons (and the offline start): the series page's download button fetches every episode of the season on screen,
     * each season its own download; launched offline, the splash lists the seasons and a season's folder plays its episode
     * from the files.
     */
    @Test
    fun downloadASeasonFromTheSeriesPage() {
        val app = fresh()
        val (dashboard, page) = openTitle("river-town")
        assertTrue(AppRun.idleUntil { EpisodesFragment.currentSeasonListId == "s1-se1" && AppController.episodeArrayList.size == 2 })
        downloadFrom(page)
        assertTrue(runStartedService(app) != null)
        val season = { id: String -> DatabaseHelper().getDownloadedData("river-town$id") }
        val episodes = { id: String, eps: List<String> -> eps.map { DatabaseHelper().getCurrentSeasonOffLineDetails(season(id)!!.id, id, it) } }
        val done = { id: String, eps: List<String> ->
            AppRun.idleUntil(30000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                season(id)?.downloadStatus == 2 && episodes(id, eps).all { it?.downloadStatus == 2 }
            }
        }
        assertTrue(done("s1-se1", listOf("e1", "e2")))
        assertTrue(season("s1-se1")!!.isBulkDownload)
        // the season counts as downloaded, not as paused
        assertEquals(1, DatabaseHelper().getSeasonDownloadedDownloadedSeasonSize("s1", "s1-se1"))
        assertEquals(0, DatabaseHelper().getSeasonDownloadedDownloadedSeasonResumeSize("s1", "s1-se1"))
        assertTrue(AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/download/series/s1/s1-se1?") && it.contains("resolution=2") })
        episodes("s1-se1", listOf("e1", "e2")).forEach { e -> assertTrue(File(e!!.downloadPath).walk().any { it.isFile && it.name.endsWith(".exo") }) }

        // Season 2, picked in the season list, downloads beside Season 1
        page.requireView().findViewById<View>(R.id.tvEpisodeName).performClick()
        var seasons: RecyclerView? = null
        assertTrue(AppRun.idleUntil {
            seasons = dashboard.supportFragmentManager.fragments.filterIsInstance<SelectEpisodeDialogBottomSheet>().firstOrNull()?.view?.findViewById(R.id.rlEpisodeList)
            seasons != null
        })
        AppRun.rows(seasons!!, 2)[1].performClick()
        assertTrue(AppRun.idleUntil { EpisodesFragment.currentSeasonListId == "s1-se2" && AppController.episodeArrayList.size == 1 })
        downloadFrom(page)
        assertTrue(runStartedService(app) != null)
        assertTrue(done("s1-se2", listOf("e3")))
        assertTrue(done("s1-se1", listOf("e1", "e2")))

        // offline, the splash lists the two seasons, each a row under the page's toolbar
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        var list: RecyclerView? = null
        assertTrue(AppRun.idleUntil {
            list = splash.supportFragmentManager.findFragmentById(R.id.frameLayout)?.view?.findViewById(R.id.rvDownloads)
            list?.findViewHolderForAdapterPosition(1) != null
        })
        assertEquals(2, list!!.adapter!!.itemCount)
        val rows = (0..1).map { list!!.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Season 1", "Season 2"), rows.map { it.findViewById<TextView>(R.id.tvEpisodeDownloadsNumber).text.toString() })
        rows.forEach { assertRowUnderToolbar(splash.findViewById(R.id.frameLayout), list!!, it) }

        // a season opens its episodes
        rows[0].performClick()
        var folder: RecyclerView? = null
        assertTrue(AppRun.idleUntil {
            folder = splash.supportFragmentManager.fragments.filterIsInstance<DownloadSeriesFragment>().firstOrNull()?.view?.findViewById(R.id.rvSeriesDownloads)
            folder?.findViewHolderForAdapterPosition(0) != null
        })
        assertEquals(2, folder!!.adapter!!.itemCount)
        val seriesPage = splash.supportFragmentManager.fragments.filterIsInstance<DownloadSeriesFragment>().first()
        assertRowUnderToolbar(seriesPage.requireView(), folder!!, folder!!.findViewHolderForAdapterPosition(0)!!.itemView)

        // an episode plays from the files only
        shadowOf(app).clearNextStartedActivities()
        folder!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(com.caldebex.player.players.OfflineSeriesPlayer::class.java.name, play.component!!.className)
        val served = AppRun.backend.requests.size
        val player = Robolectric.buildActivity(com.caldebex.player.players.OfflineSeriesPlayer::class.java, play).setup().get()
        val exo = player.findViewById<com.google.android.exoplayer2.ui.StyledPlayerView>(R.id.player_view).player!!
        assertTrue(AppRun.idleUntil(10000) { !exo.currentTimeline.isEmpty })
        assertTrue(AppRun.backend.requests.drop(served).none { it.contains(" /media/") })
        player.finish()

        // select, tick an episode, the folder's Delete, confirm: select mode ends
        seriesPage.requireView().findViewById<View>(R.id.tv_downloads_select).performClick()
        AppRun.idleUntil(500) { false }
        folder!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.deleteCheckBox).isChecked = true
        seriesPage.requireView().findViewById<TextView>(R.id.toolbar_delete).apply { assertEquals("Delete", text.toString()) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { seriesPage.requireView().findViewById<View>(R.id.iv_delete).visibility == View.GONE })
    }

    /** The page's toolbar holds its title and Select, each with its word; [row] is a row of [list] (not a page), below it. */
    private fun assertRowUnderToolbar(page: View, list: RecyclerView, row: View) {
        val toolbar = page.findViewById<View>(R.id.toolbar)
        for (id in listOf(R.id.toolbarTitle, R.id.tv_downloads_select)) {
            val word = page.findViewById<TextView>(id)
            assertTrue(word.text.isNotEmpty() && generateSequence(word.parent) { it.parent }.any { it === toolbar })
        }
        assertTrue(row.height in 1 until list.height / 4)
    }
}
