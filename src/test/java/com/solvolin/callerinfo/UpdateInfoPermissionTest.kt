/*
 * Covers the update check against a local HTTP server, version comparison, the Info tab's links
 * and the permission warning. launchWithUpdate serves the given JSON, stores the server's address
 * as the update URL, and only then builds the activity, so the check at start reaches it. served
 * counts answered requests for tests that expect no dialog.
 */
package com.solvolin.callerinfo

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sun.net.httpserver.HttpServer
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class UpdateInfoPermissionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system choose a free port, which is read back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val served = AtomicInteger()

    @After
    fun stopServer() = server.stop(0)

    /** Starts the app with its update address on a local server that answers with this JSON. */
    private fun launchWithUpdate(json: String): MainActivity {
        server.createContext("/update.json") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(json.toByteArray()) }
            // This is counted after the body is closed, so a count of 1 means the whole answer was
            // sent.
            served.incrementAndGet()
        }
        server.start()
        app.settings().edit()
            .putString(MainActivity.KEY_UPDATE_URL, "http://localhost:${server.address.port}/update.json").commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        val activity = launchWithUpdate(
            """{"versionName":"1.2.0","releaseDate":"2026-12-01","notes":["Faster lookups","Fixes"],"apkUrl":"https://example.org/app.apk"}"""
        )
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message puts the release date on its own line, then each note after a bullet.
        assertEquals("2026-12-01\n• Faster lookups\n• Fixes", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        // The positive button opens the APK address as an intent's data.
        assertEquals("https://example.org/app.apk", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun sameVersionShowsNothingAndVersionsCompareByNumber() {
        launchWithUpdate("""{"versionName":"1.0","releaseDate":"2026-12-01","apkUrl":"https://example.org/app.apk"}""")
        // A missing dialog can't be waited for, so the test waits for the request, gives the app
        // 200 ms and runs the looper once more.
        waitUntil { served.get() == 1 }
        Thread.sleep(200)
        waitUntil { true }
        assertNull(ShadowDialog.getLatestDialog())
        // Versions compare part by part as numbers. So 1.10 is newer than 1.9 and an extra part
        // counts, but 1 is not newer than 1.0.0.
        assertTrue(MainActivity.isNewerVersion("1.10", "1.9"))
        assertTrue(MainActivity.isNewerVersion("1.0.1", "1.0"))
        assertFalse(MainActivity.isNewerVersion("1", "1.0.0"))
        assertFalse(MainActivity.isNewerVersion("0.9.9", "1.0"))
    }

    @Test
    fun infoShowsTheVersionAndOpensBothPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_info).performClick()
        assertEquals("1.0", activity.findViewById<TextView>(R.id.appVersionText).text.toString())
        activity.findViewById<View>(R.id.btnInfoWebsite).performClick()
        assertEquals(MainActivity.WEBSITE_URL, shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.cardSourceCode).performClick()
        assertEquals(MainActivity.SOURCE_URL, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun missingPermissionsAreAskedForAndBatterySettingOpens() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val warning = activity.findViewById<View>(R.id.permissionWarning)
        // No runtime permission is granted yet, so the warning is shown.
        assertTrue(warning.isShown)
        warning.performClick()
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)))

        shadowOf(app).grantPermissions(*asked.toTypedArray())
        warning.performClick()
        // With the phone and call-log permissions granted, the next click turns to the overlay
        // permission instead.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        ShadowSettings.setCanDrawOverlays(true)
        // Pause and resume make the activity check again, and with overlays allowed the warning
        // hides.
        controller.pause().resume()
        assertFalse(warning.isShown)

        activity.findViewById<View>(R.id.nav_settings).performClick()
        activity.findViewById<View>(R.id.tvBatteryInfo).performClick()
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
