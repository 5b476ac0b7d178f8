/*
 * Runs a full search job on the dashboard at a fixed 411×891dp xxhdpi screen. It checks trending
 * titles before typing, paged text results, a voice query fed through a recognizer result, and
 * opening both a title hit and a studio hit. The backend is reset and given 12 extra titles so
 * that a query for Extra spans two pages. served counts requests by exact path, which lets the
 * test check that paging stops. Screens.awaitTop and AppRun.idleUntil wait for each screen or list
 * state before the next step.
 */
package com.caldebex.search

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.home.Screens
import com.caldebex.home.Screens.holderAt
import com.caldebex.home.Screens.served
import com.caldebex.home.view.ShocialFragment
import com.caldebex.search.view.SearchFragment
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search from the home feed's search bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchJobsTest {

    @Test
    fun searchByTypingAndVoiceShowsTrendingPagesAndOpensAResult() {
        AppRun.reset()
        AppRun.addExtraTitles(12)
        val dashboard = AppRun.launchDashboard()
        val feed = Screens.find(dashboard, ShocialFragment::class.java)!!
        feed.view!!.findViewById<View>(R.id.search_tag_flicks).performClick()
        val search = Screens.awaitTop(dashboard, SearchFragment::class.java)
        val root = search.view!!
        // trending titles before any text
        val trending = root.findViewById<RecyclerView>(R.id.rvTrendingTitles)
        assertTrue(AppRun.idleUntil { (trending.adapter?.itemCount ?: 0) > 0 })
        assertTrue(holderAt(trending, 0).itemView.findViewById<TextView>(R.id.search_title).text.isNotEmpty())
        // type: the first page of 10 hits, then page 2 when the last row shows, and no page 3
        root.findViewById<EditText>(R.id.etSearch).setText("Extra")
        val results = root.findViewById<RecyclerView>(R.id.rvSearch)
        // Twelve hits at ten a page: the first page gives ten rows, and asking for the holder of
        // the last row brings it into view, which must raise the count to 12.
        assertTrue(AppRun.idleUntil { (results.adapter?.itemCount ?: 0) >= 10 })
        assertTrue(AppRun.idleUntil { holderAt(results, results.adapter!!.itemCount - 1); results.adapter!!.itemCount == 12 })
        assertEquals(1, served("GET /search/api/v1/elastic/search?q=Extra&page=2"))
        // Showing the last row again and waiting 500 ms must not ask for page 3, since all 12 hits
        // are already loaded.
        holderAt(results, 11)
        Screens.pass(500)
        assertEquals(0, served("GET /search/api/v1/elastic/search?q=Extra&page=3"))
        // voice: the spoken words become the query
        root.findViewById<View>(R.id.iv_clear_text).performClick()
        Screens.pass(300)
        root.findViewById<View>(R.id.iv_voice_text).performClick()
        // The voice button starts the speech recognizer for a result. Feeding back one recognized
        // phrase, Quiet, must make it the query text and run the search.
        val asked = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(dashboard).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Quiet")))
        assertEquals("Quiet", root.findViewById<EditText>(R.id.etSearch).text.toString())
        assertTrue(AppRun.idleUntil { (results.adapter?.itemCount ?: 0) == 1 })
        // open the result: the title's page
        val hit = holderAt(results, 0).itemView
        assertEquals(listOf("The Quiet Harbour", "Video"), listOf(R.id.search_title, R.id.search_type).map { hit.findViewById<TextView>(it).text.toString() })
        hit.performClick()
        Screens.awaitTop(dashboard, DetailPageBaseView::class.java)
        // a studio hit opens the studio's page
        dashboard.onBackPressed()
        val again = Screens.awaitTop(dashboard, SearchFragment::class.java).view!!
        again.findViewById<EditText>(R.id.etSearch).setText("Lantern")
        val studios = again.findViewById<RecyclerView>(R.id.rvSearch)
        // The studio hit is checked through the adapter's data list, which must hold exactly one
        // item, named Lantern Works.
        assertTrue(AppRun.idleUntil { (studios.adapter as com.caldebex.search.view.SearchAdapter).searchHistoryData.singleOrNull()?.name == "Lantern Works" })
        val studio = holderAt(studios, 0).itemView
        assertEquals("Channel", studio.findViewById<TextView>(R.id.search_type).text.toString())
        studio.performClick()
        Screens.awaitTop(dashboard, StudioDetailBaseViewFragment::class.java)
        assertTrue(AppRun.idleUntil { served("GET /studios/api/v1/get-studio/lantern-works") > 0 })
    }
}
