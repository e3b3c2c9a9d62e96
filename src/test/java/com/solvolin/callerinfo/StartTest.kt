/*
 * Launches the main activity on a fixed 360 by 640 dp xhdpi screen with native graphics and saves
 * its drawn window as a PNG. It then checks that the toolbar shows and that each bottom-navigation
 * tab shows its own section and hides the other three.
 */
package com.solvolin.callerinfo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    /** The README's start command, which saves the screenshot. */
    @Test
    fun opensWithToolbarAndOneSectionPerTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { true }
        val root = activity.window.decorView
        // The bitmap is sized to the decor view as laid out; at xhdpi, a 360 dp width is 720
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/screenshots
        // when it is missing.
        val out = File("target/screenshots/main_activity.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")

        assertTrue(activity.findViewById<View>(R.id.toolbar).isShown)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val sections = mapOf(
            R.id.nav_lookup to R.id.searchLayout, R.id.nav_history to R.id.historyLayout,
            R.id.nav_settings to R.id.settingsLayout, R.id.nav_info to R.id.infoLayout
        )
        for (tab in listOf(R.id.nav_lookup, R.id.nav_history, R.id.nav_settings, R.id.nav_info)) {
            // Setting selectedItemId selects the tab as a tap would, so the sections switch.
            navigation.selectedItemId = tab
            for ((other, section) in sections) {
                assertEquals(other == tab, activity.findViewById<View>(section).isShown)
            }
        }
    }
}
