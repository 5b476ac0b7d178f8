package com.caldebex.player

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.player.fragments.SeriesListFragment
import com.caldebex.livestreaming.LiveStreamingPlayer
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.caldebex.VideoPlayerActivity
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView
import android.net.Uri
import org.junit.Assert.assertNull
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import java.io.File

/** Playback jobs: the players as a user meets them, against the backend stand-in's media. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerJobsTest {

    companion object {
        /** [v] is shown with a size, inside its parent and on the screen. */
        fun assertSeen(v: View) {
            val name = v.resources.getResourceEntryName(v.id)
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            val parent = v.parent as View
            val p = IntArray(2).also { parent.getLocationOnScreen(it) }
            assertTrue("$name is not shown with a size", v.isShown && v.width > 0 && v.height > 0)
            assertTrue("$name lies outside its parent", at[0] >= p[0] && at[1] >= p[1] && at[0] + v.width <= p[0] + parent.width && at[1] + v.height <= p[1] + parent.height)
            assertTrue("$name lies off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= v.rootView.width && at[1] + v.height <= v.rootView.height)
        }

        /** Saves what [a] shows as target/screens/[name].png, to look at. */
        fun shot(a: Activity, name: String) {
            val decor = a.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            File("target/screens", "$name.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): ActivityController<T> {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        for ((k, v) in extras) when (v) {
            is String -> intent.putExtra(k, v); is Long -> intent.putExtra(k, v); is Int -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v); is Double -> intent.putExtra(k, v)
        }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun playerOf(a: Activity) = a.findViewById<StyledPlayerView>(R.id.player_view).player

    /** Waits for the player to be ready; the clock moves in small steps, as the player's own thread waits on it under the paused looper. */
    private fun awaitReady(a: Activity) = AppRun.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        playerOf(a)?.playbackState == com.google.android.exoplayer2.Player.STATE_READY
    }

    /** A movie opens on the backend's HLS media at the saved position; leaving saves the history, from which the title page's Resume starts it again. */
    @Test
    fun movieResumesAndSavesHistory() {
        AppRun.reset()
        AppRun.signIn()
        val c = open(PlayerBaseView::class.java, "id" to "m1", "slug" to "quiet-harbour", "shoType" to "1", "watched_duration" to 1000L)
        assertTrue(AppRun.idleUntil { playerOf(c.get())?.currentMediaItem != null })
        val p = playerOf(c.get())!!
        assertEquals(AppRun.backend.url + "media/hls/index.m3u8", p.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(p.currentPosition in 1000L..1999L)
        // the controls: back, play/pause between the seek areas, Support Us
        c.get().findViewById<StyledPlayerView>(R.id.player_view).showController()
        AppRun.idleUntil(300) { false }
        for (id in listOf(R.id.bt_fullscreen, R.id.bt_play_pause, R.id.shoSeekRewind, R.id.shoSeekForward, R.id.donate_now_container))
            assertSeen(c.get().findViewById(id))
        shot(c.get(), "player-movie")
        c.pause().stop()
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("POST /useractions/api/v1/watch-history") } })
        c.destroy()
        val resume = playFromTitlePage(titlePage("quiet-harbour"))
        assertEquals(1000L, resume.getLongExtra("watched_duration", 0))
        val again = Robolectric.buildActivity(PlayerBaseView::class.java, resume).setup().get()
        assertTrue(AppRun.idleUntil { playerOf(again)?.currentMediaItem != null })
        assertTrue(playerOf(again)!!.currentPosition in 1000L..1999L)
    }

    /** Resume rule: a saved position at or past the title's end starts it again from 0. */
    @Test
    fun savedPositionPastTheEndRestarts() {
        AppRun.reset()
        AppRun.signIn()
        val movie = open(PlayerBaseView::class.java, "id" to "m1", "slug" to "quiet-harbour", "shoType" to "1", "watched_duration" to 5000L).get()
        assertTrue(AppRun.idleUntil { playerOf(movie)?.currentMediaItem != null })
        assertTrue(playerOf(movie)!!.currentPosition < 1000L)
        val episode = open(SeriesPlayerBaseView::class.java, "id" to "e1", "slug" to "river-town-s1e1", "shoType" to "2", "watched_duration" to 2000L).get()
        assertTrue(AppRun.idleUntil { playerOf(episode)?.currentMediaItem != null })
        assertTrue(playerOf(episode)!!.currentPosition < 1000L)
    }

    /**
     * An unpaid rental (a movie or an episode) shows the paywall card and gives the player nothing; a geo-restricted
     * title offers a release request; an 18+ title is not played to a profile of lower maturity.
     */
    @Test
    fun paywallAndGeoRestriction() {
        AppRun.reset()
        AppRun.signIn()
        val rental = open(PlayerBaseView::class.java, "id" to "m2", "slug" to "midnight-rental", "shoType" to "1").get()
        val card = rental.findViewById<View>(R.id.paymentPromoLayout)
        assertTrue(AppRun.idleUntil { card.visibility == View.VISIBLE })
        assertNull(playerOf(rental)?.currentMediaItem)
        // the card offers the rental at its price, with back, watch later and share
        assertTrue(AppRun.idleUntil { rental.findViewById<View>(R.id.cvCoinSection).visibility == View.VISIBLE })
        AppRun.idleUntil(300) { false }
        for (id in listOf(R.id.shoPaymentBack, R.id.cvCoinSection, R.id.cvWatchLater, R.id.cvShare)) assertSeen(rental.findViewById(id))
        assertEquals("₹49", rental.findViewById<TextView>(R.id.shoCoins).text.toString())
        shot(rental, "player-paywall")

        // an unpaid episode of a rented series shows its own paywall card, not a black screen, and does not play
        val episode = open(SeriesPlayerBaseView::class.java, "id" to "e4", "slug" to "paid-lanes-s1e1", "shoType" to "2").get()
        val episodeCard = episode.findViewById<View>(R.id.paymentPromoLayout)
        assertTrue(AppRun.idleUntil { episodeCard.visibility == View.VISIBLE })
        assertTrue(AppRun.idleUntil { episode.findViewById<View>(R.id.cv_coin_section).visibility == View.VISIBLE })
        AppRun.idleUntil(300) { false }
        assertNull(playerOf(episode)?.currentMediaItem)
        for (id in listOf(R.id.iv_cross, R.id.cv_coin_section, R.id.cv_movie_watch_later, R.id.cv_movie_share)) assertSeen(episode.findViewById(id))
        assertEquals("₹49", episode.findViewById<TextView>(R.id.tv_movie_coin).text.toString())
        shot(episode, "player-series-paywall")

        val geo = open(PlayerBaseView::class.java, "id" to "m3", "slug" to "border-lights", "shoType" to "1").get()
        val msg = geo.findViewById<TextView>(R.id.tvShoGeoRestrictionText)
        assertTrue(AppRun.idleUntil { msg.text.toString() == geo.getString(R.string.geo_restricted_msg) })
        assertEquals(View.VISIBLE, msg.visibility)
        assertNull(playerOf(geo)?.currentMediaItem)
        AppRun.idleUntil(300) { false }
        assertSeen(geo.findViewById(R.id.cvRequestRelease))
        shot(geo, "player-geo")
        // the card's Notify Me asks for the release as the button below it does, which then has nothing more to ask
        assertEquals(geo.getString(R.string.notify_me), geo.findViewById<TextView>(R.id.shoPriceCoin).text.toString())
        geo.findViewById<View>(R.id.cvMoviePrice).performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("POST /mediaview/api/v1/request-release") } })
        assertEquals(geo.getString(R.string.release_req_sent), geo.findViewById<TextView>(R.id.tvRequestRelease).text.toString())
        assertTrue(!geo.findViewById<View>(R.id.cvRequestRelease).isEnabled)

        // an 18+ title is not played to a profile of lower maturity
        AppRun.backend.store.profiles.values.forEach { it.maturity = 2 }
        val adult = open(PlayerBaseView::class.java, "id" to "m4", "slug" to "late-night-ledger", "shoType" to "1").get()
        assertTrue(AppRun.idleUntil { adult.findViewById<View>(R.id.paymentPromoLayout).visibility == View.VISIBLE })
        AppRun.idleUntil(300) { false }
        assertNull(playerOf(adult)?.currentMediaItem)
    }

    /** The demo PiP player plays the backend's HLS media, not an outside stream. */
    @Test
    fun demoPipPlayerUsesBackendMedia() {
        val a = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup().get()
        assertEquals(AppRun.backend.url + "media/hls/index.m3u8", a.player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** An episode plays; the next button loads the next episode; the episode list opens over the player. */
    @Test
    fun seriesEpisodeNextAndList() {
        AppRun.reset()
        AppRun.signIn()
        val c = open(SeriesPlayerBaseView::class.java, "id" to "e1", "slug" to "river-town-s1e1", "shoType" to "2")
        val a = c.get()
        assertTrue(AppRun.idleUntil { playerOf(a)?.currentMediaItem != null })
        assertEquals(AppRun.backend.url + "media/hls/index.m3u8", playerOf(a)!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        a.findViewById<StyledPlayerView>(R.id.player_view).showController()
        AppRun.idleUntil(300) { false }
        for (id in listOf(R.id.edit_watchlater, R.id.exo_play_pause, R.id.exo_notification, R.id.exo_lock_options, R.id.exo_skip, R.id.relDonate))
            assertSeen(a.findViewById(id))
        shot(a, "player-series")
        // lock hides the controls behind Unlock, which brings them back
        a.findViewById<View>(R.id.exo_lock_options).performClick()
        val unlock = a.findViewById<View>(R.id.exo_locked)
        AppRun.idleUntil(300) { false }
        assertSeen(unlock)
        shot(a, "player-series-locked")
        unlock.performClick()
        assertEquals(View.GONE, unlock.visibility)
        a.findViewById<View>(R.id.exo_notification).performClick()
        assertTrue(AppRun.idleUntil { a.supportFragmentManager.findFragmentById(R.id.fragment_container) is SeriesListFragment })
        val page = a.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        // the season picker names the seasons
        page.findViewById<View>(R.id.tvEpisodeName).performClick()
        assertTrue(AppRun.idleUntil { a.supportFragmentManager.findFragmentById(R.id.fragment_container) is com.caldebex.player.fragments.SeasonListFragment })
        val seasons = a.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSeasons)
        assertTrue(AppRun.idleUntil { (seasons.adapter?.itemCount ?: 0) > 0 })
        assertEquals("Season 1", com.caldebex.home.Screens.holderAt(seasons, 0).itemView.findViewById<TextView>(R.id.mName).text.toString())
        val next = a.findViewById<View>(R.id.exo_skip)
        assertEquals(View.VISIBLE, next.visibility)
        val from = AppRun.backend.requests.size
        next.performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.contains("/watch/series/series-data/") && it.contains("river-town-s1e2") } })
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.drop(from).any { it.contains("/season-episodes/s1-se1") } })
        a.findViewById<View>(R.id.exo_notification).performClick()
        assertTrue(AppRun.idleUntil { a.supportFragmentManager.findFragmentById(R.id.fragment_container) is SeriesListFragment })
        // the episodes' cards, each titled; a tap plays that episode
        val list = a.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvEpisodes)
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val card = com.caldebex.home.Screens.holderAt(list, 0).itemView
        assertEquals("E1 Episode 1", card.findViewById<TextView>(R.id.tv_title_name).text.toString())
        card.findViewById<View>(R.id.video_thumbnail_card).performClick()
        assertEquals("river-town-s1e1", shadowOf(a).nextStartedActivity.getStringExtra("slug"))
        // the system re-creates the player while the season picker is open: the picker, whose listener was the old
        // panel, leaves for the new panel and keeps no listener
        a.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<View>(R.id.tvEpisodeName).performClick()
        assertTrue(AppRun.idleUntil { a.supportFragmentManager.findFragmentById(R.id.fragment_container) is com.caldebex.player.fragments.SeasonListFragment })
        c.recreate()
        assertTrue(AppRun.idleUntil { c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is SeriesListFragment })
        assertNull(com.caldebex.player.fragments.SeasonListFragment.interfaceInstance)
    }

    /** In an episode's last seconds the next-episode card shows; with the profile's autoplay on, the end of the episode plays the next one. */
    @Test
    fun nextEpisodeCardAndAutoplay() {
        AppRun.reset()
        AppRun.signIn()
        com.caldebex.app.AppController.storePreviewOption(true)
        val a = open(SeriesPlayerBaseView::class.java, "id" to "e1", "slug" to "river-town-s1e1", "shoType" to "2").get()
        assertTrue(awaitReady(a))
        val card = a.findViewById<View>(R.id.nextEpisodeLayout)
        assertTrue(AppRun.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); card.visibility == View.VISIBLE })
        // the card holds the next episode's picture under "Next up", on the screen
        AppRun.idleUntil(200) { false }
        for (id in listOf(R.id.nextUp, R.id.nextEpisodeImage, R.id.cancel)) {
            assertEquals(card, a.findViewById<View>(id).parent)
            assertSeen(a.findViewById(id))
        }
        shot(a, "player-series-next")
        assertTrue(AppRun.idleUntil(10000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            AppRun.backend.requests.any { it.contains("/watch/series/series-data/") && it.contains("river-town-s1e2") }
        })
    }

    /** Waits for the title page that [dashboard] opened and taps its play button; the intent it starts. */
    private fun playFromTitlePage(dashboard: ActivityController<DashboardBaseView>): Intent {
        val d = dashboard.get()
        var page: DetailPageBaseView? = null
        assertTrue(AppRun.idleUntil {
            page = d.supportFragmentManager.fragments.filterIsInstance<DetailPageBaseView>().firstOrNull()
            page?.view?.findViewById<View>(R.id.moviePrice)?.isEnabled == true
        })
        AppRun.idleUntil(500) { false }
        shadowOf(d).clearNextStartedActivities()
        page!!.requireView().findViewById<View>(R.id.moviePrice).performClick()
        return shadowOf(d).nextStartedActivity
    }

    private fun titlePage(slug: String) =
        Robolectric.buildActivity(DashboardBaseView::class.java, AppRun.launch(Uri.parse("https://share.example/video-detail/$slug"))).setup()

    /** Play on a series' title page starts its first episode, also after the page was left and came back (the shared episode list survives a resume). */
    @Test
    fun seriesTitlePagePlaysTheFirstEpisode() {
        AppRun.reset()
        AppRun.signIn()
        val dashboard = titlePage("river-town")
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/sho-details/season-episodes/") } })
        for (round in 1..2) {
            val intent = playFromTitlePage(dashboard)
            assertEquals(SeriesPlayerBaseView::class.java.name, intent.component!!.className)
            assertEquals("river-town-s1e1", intent.getStringExtra("slug"))
            dashboard.pause().resume()
        }
    }

    /** A series' title page resumes the episode left off, at its saved position. */
    @Test
    fun seriesTitlePageResumesTheEpisodeLeftOff() {
        AppRun.reset()
        AppRun.signIn()
        val c = open(SeriesPlayerBaseView::class.java, "id" to "e2", "slug" to "river-town-s1e2", "shoType" to "2", "watched_duration" to 1000L)
        assertTrue(AppRun.idleUntil { playerOf(c.get())?.currentMediaItem != null })
        c.pause().stop()
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("POST /useractions/api/v1/watch-history") } })
        c.destroy()
        val dashboard = titlePage("river-town")
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/sho-details/season-episodes/") } })
        val intent = playFromTitlePage(dashboard)
        assertEquals("river-town-s1e2", intent.getStringExtra("slug"))
        assertEquals(1000L, intent.getLongExtra("watched_duration", 0))
    }

    /** The subtitles the title page hands the player become a text track; the subtitle button shows. */
    @Test
    fun subtitlesFromTheTitlePageReachThePlayer() {
        AppRun.reset()
        AppRun.signIn()
        val intent = playFromTitlePage(titlePage("quiet-harbour"))
        val a = Robolectric.buildActivity(PlayerBaseView::class.java, intent).setup().get()
        assertTrue(awaitReady(a))
        val text = { playerOf(a)!!.currentTracks.groups.filter { it.type == com.google.android.exoplayer2.C.TRACK_TYPE_TEXT } }
        assertTrue(AppRun.idleUntil { text().isNotEmpty() })
        assertTrue(text().any { it.getTrackFormat(0).label == "English" })
        assertTrue(AppRun.idleUntil { a.findViewById<View>(R.id.sho_subtitle_audio_button).visibility == View.VISIBLE })
        // so too for an episode, whose subtitle word opens the audio and subtitle sheet
        val episode = Robolectric.buildActivity(SeriesPlayerBaseView::class.java, playFromTitlePage(titlePage("river-town"))).setup().get()
        assertTrue(awaitReady(episode))
        val words = episode.findViewById<TextView>(R.id.subtitle_Audio_tracks)
        assertTrue(AppRun.idleUntil { words.visibility == View.VISIBLE })
        episode.findViewById<StyledPlayerView>(R.id.player_view).showController()
        AppRun.idleUntil(300) { false }
        assertSeen(words)
        shot(episode, "player-series-subtitles")
        words.performClick()
        var subtitles: View? = null
        assertTrue(AppRun.idleUntil {
            subtitles = episode.supportFragmentManager.fragments.filterIsInstance<com.caldebex.player.AudioSubtitleBottomSheet>().firstOrNull()?.view
            subtitles != null
        })
        AppRun.idleUntil(300) { false }
        assertSeen(subtitles!!.findViewById(R.id.tvSubTitleQuality))
    }

    /** In landscape, as a player is watched, its cast icon opens the device list expanded, its title and TV in sight. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    fun castDeviceListOpensInLandscape() {
        AppRun.reset()
        AppRun.signIn()
        com.connectsdk.discovery.DiscoveryManager.reset()
        com.connectsdk.discovery.DiscoveryManager.registerTv(com.connectsdk.service.CastService("10.0.0.7", "Living Room TV"))
        AppRun.launchDashboard()
        com.caldebex.casting.CastingJobsTest.runStartedServices(RuntimeEnvironment.getApplication())
        val a = open(PlayerBaseView::class.java, "id" to "m1", "slug" to "quiet-harbour", "shoType" to "1").get()
        val cast = a.findViewById<View>(R.id.shoCastingPlayer)
        assertTrue(AppRun.idleUntil { cast.visibility == View.VISIBLE })
        cast.performClick()
        var sheet: View? = null
        assertTrue(AppRun.idleUntil {
            sheet = a.supportFragmentManager.findFragmentByTag("DeviceListBottomSheet")?.view
            sheet != null
        })
        AppRun.idleUntil(300) { false }
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED,
            com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet!!.parent as View).state)
        for (id in listOf(R.id.tvTitle, R.id.deviceListView, R.id.tvRefresh)) assertSeen(sheet!!.findViewById(id))
    }

    /** Leaving a playing movie with home puts it in picture-in-picture. */
    @Test
    fun leavingAPlayingMovieEntersPip() {
        AppRun.reset()
        AppRun.signIn()
        val c = open(PlayerBaseView::class.java, "id" to "m1", "slug" to "quiet-harbour", "shoType" to "1")
        assertTrue(awaitReady(c.get()))
        assertTrue(AppRun.idleUntil { playerOf(c.get())!!.isPlaying })
        c.userLeaving()
        assertTrue(c.get().isInPictureInPictureMode)
    }

    /** A title with an ad tag plays through the ads loader with that tag, and its ad markers are read. */
    @Test
    fun adTagAndMarkers() {
        AppRun.reset()
        AppRun.signIn()
        val a = open(PlayerBaseView::class.java, "id" to "m4", "slug" to "late-night-ledger", "shoType" to "1").get()
        assertTrue(AppRun.idleUntil { playerOf(a)?.currentMediaItem != null })
        assertEquals(AppRun.backend.url + "ads/vmap/late-night-ledger.xml",
            playerOf(a)!!.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
        assertTrue(awaitReady(a))
        assertTrue(AppRun.idleUntil { a.adDuration == listOf<Any?>(1) && a.adList == listOf<Any?>("ads/vast/late-night-ledger-1.xml") })
    }

    /** A promo opens on the backend's media; its like control gives the promo a gud on the server. */
    @Test
    fun promoPlaysAndLikes() {
        AppRun.reset()
        AppRun.signIn()
        // the title's second promo, so the first has a next
        AppRun.backend.store.promos["p5"]!!.addProperty("is_archived", false)
        val a = open(PromoPlayerBaseView::class.java, "id" to "p1", "slug" to "quiet-harbour-trailer", "shoType" to "1").get()
        assertTrue(AppRun.idleUntil { playerOf(a)?.currentMediaItem != null })
        assertEquals(AppRun.backend.url + "media/hls/index.m3u8", playerOf(a)!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        val count = a.findViewById<TextView>(R.id.tvGudCount)
        assertTrue(AppRun.idleUntil { count.text.isNotEmpty() })
        val like = a.findViewById<View>(R.id.clClap)
        assertTrue(like.height > 0)
        like.performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("POST /useractions/api/v1/gud-promos") } })
        assertTrue(AppRun.idleUntil { a.findViewById<View>(R.id.tvGudCountImage).isSelected })
        // "More promos" (there once the title's promos are in) opens their list over the player
        val more = a.findViewById<View>(R.id.show_promo_text)
        a.findViewById<StyledPlayerView>(R.id.player_view).showController()
        assertTrue(AppRun.idleUntil { more.visibility == View.VISIBLE })
        AppRun.idleUntil(300) { false }
        for (id in listOf(R.id.promo_close_button, R.id.exo_play_pause, R.id.show_promo_text, R.id.exo_next, R.id.iconClose, R.id.clClap, R.id.iv_share))
            assertSeen(a.findViewById(id))
        shot(a, "player-promo")
        // Next can be tapped (the controller does not dim it away) and plays the title's next promo
        val next = a.findViewById<View>(R.id.exo_next)
        assertTrue(next.isEnabled && next.alpha == 1f)
        next.performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.contains("/watch/sho-promos/promo/quiet-harbour-first-look") } })
        assertTrue(AppRun.idleUntil { playerOf(a)?.currentMediaItem != null })
        more.performClick()
        assertTrue(AppRun.idleUntil { a.supportFragmentManager.findFragmentById(R.id.series_player_container) is com.caldebex.player.fragments.PromoListFragment })
        AppRun.idleUntil(300) { false }
        shot(a, "player-promo-list")
    }

    /** A rental's promo offers its price over the promo; buying opens the pay screen over it. */
    @Test
    fun rentalPromoOffersBuy() {
        AppRun.reset()
        AppRun.signIn()
        val a = open(PromoPlayerBaseView::class.java, "id" to "p4", "slug" to "midnight-rental-trailer", "shoType" to "1").get()
        val view = a.findViewById<StyledPlayerView>(R.id.player_view)
        val buy = view.findViewById<View>(R.id.cv_coin_section)
        assertTrue(AppRun.idleUntil { buy.visibility == View.VISIBLE })
        view.showController()
        AppRun.idleUntil(300) { false }
        assertSeen(buy)
        assertEquals("₹49", buy.findViewById<TextView>(R.id.sho_series_coins).text.toString())
        shot(a, "player-promo-rent")
        buy.performClick()
        assertTrue(AppRun.idleUntil { a.supportFragmentManager.findFragmentById(R.id.series_player_container) is com.caldebex.player.TransparentPaymentFragment })
    }

    /** The live player plays the stream URL the live detail page hands it. */
    @Test
    fun livePlayerPlaysTheStream() {
        val url = AppRun.backend.url + "media/hls/index.m3u8"
        val live = open(LiveStreamingPlayer::class.java, "video_url" to url, "id" to "l1", "studio_id" to "st2")
        val a = live.get()
        assertTrue(AppRun.idleUntil { a.shoPlayer?.currentMediaItem != null })
        assertEquals(url, a.shoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(a.shoPlayer!!.playWhenReady)
        // back, at the top of the screen, closes the player
        AppRun.idleUntil(300) { false }
        assertSeen(a.findViewById(R.id.ibBack))
        shot(a, "player-live")
        a.findViewById<View>(R.id.ibBack).performClick()
        assertTrue(a.isFinishing)
        // the closed player no longer watches the connection
        live.pause().stop().destroy()
        assertFalse(a.networkConnection.hasObservers())
    }

    /** A double tap on the left of the movie seeks back 10 s, not below 0; two fingers spreading apart zoom the picture. */
    @Test
    fun doubleTapSeeksBackAndPinchZooms() {
        AppRun.reset()
        AppRun.signIn()
        val a = open(PlayerBaseView::class.java, "id" to "m1", "slug" to "quiet-harbour", "shoType" to "1", "watched_duration" to 1500L).get()
        assertTrue(AppRun.idleUntil { playerOf(a)?.currentMediaItem != null })
        val view = a.findViewById<StyledPlayerView>(R.id.player_view)
        assertTrue(view.player!!.currentPosition >= 1500L)
        val t = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).withIndex())
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 60L, action, 10f, 10f, 0))
        AppRun.idleUntil(1000) { false }
        assertTrue(view.player!!.currentPosition < 1000L)
        val t2 = SystemClock.uptimeMillis()
        fun touch(i: Int, action: Int, vararg x: Float) = a.dispatchTouchEvent(MotionEvent.obtain(t2, t2 + i * 20L, action, x.size,
            Array(x.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(x.size) { k -> MotionEvent.PointerCoords().apply { this.x = x[k]; y = 800f; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0))
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        touch(0, MotionEvent.ACTION_DOWN, 400f)
        touch(1, MotionEvent.ACTION_POINTER_DOWN or second, 400f, 800f)
        for (step in 1..5) touch(1 + step, MotionEvent.ACTION_MOVE, 400f - step * 60, 800f + step * 60)
        touch(7, MotionEvent.ACTION_POINTER_UP or second, 100f, 1100f)
        touch(8, MotionEvent.ACTION_UP, 100f)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, view.resizeMode)
    }

    /**
     * Pausing a movie through its button opens the feelers panel 3 s later with the friends' feelers; a friend's feel
     * picked on the timeline seeks there and plays on; back closes it and plays on.
     */
    @Test
    fun pauseOpensFeelersPanel() {
        AppRun.reset()
        val me = AppRun.signIn()
        val store = AppRun.backend.store
        val ravi = AppRun.backend.createAccount("Ravi", "ravi@example.com", "9876500011")
        store.friends.getOrPut(me.id) { LinkedHashMap() }[ravi.id] = false
        store.feelers.add(standin.backend.Feeler(ravi.id, "m1", "m1", 1, 1))
        val a = open(PlayerBaseView::class.java, "id" to "m1", "slug" to "quiet-harbour", "shoType" to "1").get()
        assertTrue(awaitReady(a))
        a.findViewById<View>(R.id.bt_play_pause).performClick()
        assertTrue(!playerOf(a)!!.playWhenReady)
        val panel = { a.supportFragmentManager.findFragmentById(R.id.paymentFrameLayout) is com.caldebex.player.fragments.FeelersFragment }
        AppRun.idleUntil(300) { false }
        assertTrue(!panel())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue(AppRun.idleUntil { panel() })
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("GET /useractions/api/v1/feelers/") } })
        // back closes the panel and resumes playback
        a.onBackPressed()
        assertTrue(AppRun.idleUntil { !panel() })
        assertTrue(playerOf(a)!!.playWhenReady)
        // paused again: the friend's row; picked, its feel lies in a quarter of the timeline, with the second it was left at
        a.findViewById<View>(R.id.bt_play_pause).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue(AppRun.idleUntil { panel() })
        val panelView = a.supportFragmentManager.findFragmentById(R.id.paymentFrameLayout)!!.requireView()
        /** The row at 0 of [list] as the panel lays it out. */
        fun row(list: Int) = panelView.findViewById<RecyclerView>(list).let { rv ->
            assertTrue(AppRun.idleUntil { rv.findViewHolderForAdapterPosition(0) != null })
            rv.findViewHolderForAdapterPosition(0)!!.itemView
        }
        val friend = row(R.id.rvFeelers)
        assertEquals("Ravi", friend.findViewById<TextView>(R.id.feelerTextViewName).text.toString())
        for (id in listOf(R.id.iconClose, R.id.feelers_cvMovePrice, R.id.feelers_cvWatchLater, R.id.feelers_cvShare)) assertSeen(panelView.findViewById(id))
        shot(a, "player-feelers")
        friend.performClick()
        assertTrue(AppRun.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shot(a, "player-feelers-friend")
            panelView.findViewById<View>(R.id.feelerCointainer).visibility == View.VISIBLE
        })
        val quarter = listOf(R.id.rlFeelerSection1, R.id.rlFeelerSection2, R.id.rlFeelerSection3, R.id.rlFeelerSection4)
            .single { (panelView.findViewById<RecyclerView>(it).adapter?.itemCount ?: 0) > 0 }
        row(quarter).findViewById<View>(R.id.feelerSectionLol).performClick()
        val time = row(R.id.rvFeelItemDuration)
        shot(a, "player-feelers-times")
        assertEquals("00:00:01", time.findViewById<TextView>(R.id.duration).text.toString())
        time.performClick()
        assertTrue(AppRun.idleUntil { !panel() })
        assertTrue(playerOf(a)!!.currentPosition in 1000L..1999L)
        assertTrue(playerOf(a)!!.playWhenReady)
    }

    /** The settings button opens the quality sheet with the stream's renditions; picking the lower one plays that rendition. */
    @Test
    fun qualityPickChangesTrackSelection() {
        AppRun.reset()
        AppRun.signIn()
        val a = open(PlayerBaseView::class.java, "id" to "m1", "slug" to "quiet-harbour", "shoType" to "1").get()
        assertTrue(awaitReady(a))
        a.findViewById<StyledPlayerView>(R.id.player_view).showController()
        AppRun.idleUntil(300) { false }
        assertSeen(a.findViewById(R.id.settings_button))
        a.findViewById<View>(R.id.settings_button).performClick()
        var sheet: com.caldebex.player.VideoQualitySettingsBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            sheet = a.supportFragmentManager.fragments.firstOrNull { it is com.caldebex.player.VideoQualitySettingsBottomSheet } as? com.caldebex.player.VideoQualitySettingsBottomSheet
            sheet?.view != null
        })
        val rv = sheet!!.bottomSheetSettingsBinding.rvQualityList
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 720, 2000)
        val names = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_track_name).text.toString() }
        assertEquals(listOf("Auto", "64p", "32p"), names.map { it.substringBefore(" ") })
        assertTrue(AppRun.backend.requests.none { it.startsWith("GET /media/hls/low.m3u8") })
        rv.getChildAt(2).performClick()
        assertTrue(AppRun.idleUntil { sheet!!.isRemoving || !sheet!!.isAdded })
        // the player moves to the 32p rendition
        assertTrue(AppRun.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            AppRun.backend.requests.any { it.startsWith("GET /media/hls/low.m3u8") }
        })
        // back to Auto, no fixed rendition stays in force
        a.findViewById<View>(R.id.settings_button).performClick()
        assertTrue(AppRun.idleUntil { a.supportFragmentManager.fragments.any { it is com.caldebex.player.VideoQualitySettingsBottomSheet && it !== sheet && it.view != null } })
        val again = a.supportFragmentManager.fragments.last { it is com.caldebex.player.VideoQualitySettingsBottomSheet } as com.caldebex.player.VideoQualitySettingsBottomSheet
        AppRun.rows(again.bottomSheetSettingsBinding.rvQualityList, 3)[0].performClick()
        assertTrue("a video override is still set after Auto", playerOf(a)!!.trackSelectionParameters.overrides.keys.none { it.type == com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO })
    }

    /** The dashboard opens the audio mini player with a soundtrack and its row (as the home tile hands them) on the backend's audio; unplugging headphones pauses it. */
    @Test
    fun audioMiniPlayerPausesOnUnplug() {
        val (dashboard, fragment) = openAudioMiniPlayer()
        assertEquals(View.VISIBLE, dashboard.audioFrameLayout.visibility)
        val player = fragment!!.audioPlayer!!
        assertEquals(AppRun.backend.url + "media/audio.m4a", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // the times read "position  duration"
        val position = fragment!!.requireView().findViewById<View>(R.id.exo_position)
        val times = position.parent as android.view.ViewGroup
        assertTrue(times.indexOfChild(position) < times.indexOfChild(fragment!!.requireView().findViewById(R.id.exo_duration)))
        assertTrue(AppRun.idleUntil { player.playWhenReady && player.playbackState == com.google.android.exoplayer2.Player.STATE_READY })
        dashboard.sendBroadcast(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 0))
        assertTrue(AppRun.idleUntil(2000) { !player.playWhenReady })
        // the mini player's controls, and More opening its sheet
        AppRun.idleUntil(300) { false }
        for (id in listOf(R.id.skip_previous, R.id.btPlayPause, R.id.skip_next, R.id.audio_favourite, R.id.more_player_actionbar))
            assertSeen(fragment!!.requireView().findViewById(id))
        shot(dashboard, "player-audio")
        // its show/hide button lies clear of them and of the time bar
        val fab = dashboard.findViewById<View>(R.id.fab)
        assertSeen(fab)
        fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        for (id in listOf(R.id.exo_progress, R.id.exo_duration, R.id.more_player_actionbar, R.id.iv_close))
            assertTrue(!android.graphics.Rect.intersects(rect(fab), rect(fragment!!.requireView().findViewById(id))))
        fragment!!.requireView().findViewById<View>(R.id.more_player_actionbar).performClick()
        assertTrue(AppRun.idleUntil { dashboard.supportFragmentManager.findFragmentByTag("tag") is com.caldebex.playerhelper.AudioPlayerBottomSheet })
        // the sheet's controls; shuffle turns on
        val sheet = (dashboard.supportFragmentManager.findFragmentByTag("tag") as com.caldebex.playerhelper.AudioPlayerBottomSheet).requireView()
        AppRun.idleUntil(300) { false }
        for (id in listOf(R.id.ivAudioImage, R.id.progressBar, R.id.suffle, R.id.ivRewind, R.id.ivPlay, R.id.ivFastForward, R.id.repeat, R.id.audioController, R.id.audioShare, R.id.audioFavourite))
            assertSeen(sheet.findViewById(id))
        sheet.findViewById<View>(R.id.suffle).performClick()
        assertTrue(AppRun.idleUntil { fragment!!.shuffleState })
    }

    /** Audio the user paused in the mini player stays paused when headphones are unplugged. */
    @Test
    fun pausedAudioStaysPausedOnUnplug() {
        val (dashboard, fragment) = openAudioMiniPlayer()
        val player = fragment!!.audioPlayer!!
        assertTrue(AppRun.idleUntil { player.playWhenReady && player.playbackState == com.google.android.exoplayer2.Player.STATE_READY })
        fragment!!.requireView().findViewById<View>(R.id.btPlayPause).performClick()
        assertTrue(!player.playWhenReady)
        dashboard.sendBroadcast(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 0))
        assertTrue("paused audio started again on unplug", !AppRun.idleUntil(500) { player.playWhenReady })
    }

    /** Signs in; the dashboard opens the audio mini player with a soundtrack and its row (as the home tile hands them), and the player has its track. */
    private fun openAudioMiniPlayer(): Pair<DashboardBaseView, com.caldebex.playerhelper.AudioPlayerFragment> {
        AppRun.reset()
        AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        val store = AppRun.backend.store
        val row = ArrayList(listOf("a1", "a2", "a3").map {
            com.caldebex.server.RestClient.gson.fromJson(store.audioFor(store.audios[it]!!, ""), com.caldebex.model.Data::class.java)
        })
        dashboard.onClickAudioPlayer(row[0], row, "row-music", 0, 1, 1, null, 1)
        var fragment: com.caldebex.playerhelper.AudioPlayerFragment? = null
        assertTrue(AppRun.idleUntil {
            fragment = dashboard.supportFragmentManager.findFragmentById(R.id.audio_frame_layout) as? com.caldebex.playerhelper.AudioPlayerFragment
            fragment?.audioPlayer?.currentMediaItem != null
        })
        return dashboard to fragment!!
    }
}
