package com.caldebex

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.home.view.DashboardBaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend
import java.io.File
import java.time.Duration

/**
 * The app's start as the launcher makes it, against the backend stand-in; also README's start
 * command, which saves the screen reached as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            StandInBackend.shared()
        }
    }

    @Test
    fun launchShowsSplashThenTheHomeFeed() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardBaseView::class.java.name, next.component!!.className)

        val dashboard = Robolectric.buildActivity(DashboardBaseView::class.java, next).setup().get()
        val rows = dashboard.findViewById<RecyclerView>(R.id.rv_shocial)
        for (i in 0 until 50) {
            if ((rows.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(rows.adapter!!.itemCount > 0)
        assertTrue(StandInBackend.shared().requests.any { it.startsWith("GET /mediaview/api/v1/home?") })

        val decor = dashboard.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target", "start-screen.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] reached ${dashboard.javaClass.simpleName}, screen saved to $png")
    }
}
