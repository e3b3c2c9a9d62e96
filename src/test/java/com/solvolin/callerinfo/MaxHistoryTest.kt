/*
 * Checks the max-history setting on the Settings tab: its default value, a limit of 2 that trims
 * the history to the newest two numbers, and the rejection of 5001 and of a non-integer value.
 */
package com.solvolin.callerinfo

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.solvolin.callerinfo.data.CallerInfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaxHistoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun maxHistorySizeDropsTheOldestAndRejectsOutOfRange() = runBlocking {
        linkTelegram(app)
        val repository = CallerInfoRepository.getInstance(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_settings).performClick()
        val field = activity.findViewById<EditText>(R.id.etMaxHistory)
        val layout = activity.findViewById<TextInputLayout>(R.id.tilMaxHistory)
        assertEquals("1000", field.text.toString())

        field.setText("2")
        // A valid value clears the error as soon as it is typed.
        assertNull(layout.error)
        for (number in listOf("+4930123456", "+442071234567", "+15557654321")) repository.getCallerInfo(number)
        // Three numbers with a limit of 2: the first one, which is the oldest, is dropped.
        assertEquals(listOf("+15557654321", "+442071234567"), repository.getHistory().map { it.number })

        field.setText("5001")
        assertEquals(activity.getString(R.string.error_max_history_range, 1, 5000), layout.error)
        assertEquals(null, CallerInfoRepository.maxHistorySize("2.5"))
        repository.getCallerInfo("+4930123456")
        // After the rejected entry, a fourth lookup leaves three rows, so the limit of 2 no longer
        // trims.
        assertEquals(3, repository.getHistory().size)
    }
}
