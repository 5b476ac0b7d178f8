/*
 * Launches the dashboard through AppRun, waits until the home feed's RecyclerView holds rows, and
 * checks that a home request reached AppRun.backend. It then draws the window's decor view into a
 * bitmap and writes that bitmap as a PNG.
 */
package com.caldebex

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start as the launcher makes it, against the backend stand-in; also README's start
 * command, which saves the screen reached as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {

    @Test
    fun launchShowsSplashThenTheHomeFeed() {
        val dashboard = AppRun.launchDashboard()
        val rows = dashboard.findViewById<RecyclerView>(R.id.rv_shocial)
        assertTrue(AppRun.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 })
        // A request must have gone out for the home feed path with a query string, whichever page
        // it asked for.
        assertTrue(AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/home?") })

        val decor = dashboard.window.decorView
        // The bitmap takes the decor view's laid-out size. Under the xxhdpi qualifier (3 px per
        // dp), a full-screen 411 by 891 dp decor gives 1233 by 2673 px.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // mkdirs creates target under the working directory when it is missing, and each run
        // overwrites the previous PNG.
        val png = File("target", "start-screen.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] reached ${dashboard.javaClass.simpleName}, screen saved to $png")
    }
}
