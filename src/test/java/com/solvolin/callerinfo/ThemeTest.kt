/*
 * Picks the dark theme in the app, then wipes the process-wide night mode and reruns
 * Application.onCreate. It checks that the saved choice is restored and that a new activity shows
 * the dark button checked.
 */
package com.solvolin.callerinfo

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.button.MaterialButtonToggleGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Alone in its class (and so in its JVM): a night mode change recreates every activity that AppCompat knows of. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun themeIsAppliedAndKeptAfterRestart() {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.btnThemeDark).performClick()
        // Running the looper once lets the click's mode change and any recreation settle.
        waitUntil { true }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Resetting to follow-system first means the later YES can only come from what onCreate
        // reads back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        waitUntil { true }
        app.onCreate()
        waitUntil { true }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.btnThemeDark, restarted.findViewById<MaterialButtonToggleGroup>(R.id.toggleTheme).checkedButtonId)
    }
}
