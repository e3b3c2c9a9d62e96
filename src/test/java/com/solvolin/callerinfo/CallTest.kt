/*
 * Exercises the incoming-call path under Robolectric: each test broadcasts a phone-state change
 * for one fixed number and then checks the card the app adds to the window manager, the clipboard,
 * unique offline work and posted notifications. setUp gives a fresh test WorkManager, overlay
 * permission and the enabled switch before every test. overlays and notifications are getters, so
 * each read, including those inside waitUntil, sees the current state. Caller details come from
 * the directory file that the Client stub reads, for the account that linkTelegram signs in.
 */
package com.solvolin.callerinfo

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.solvolin.callerinfo.data.CallerInfoRepository
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class CallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    /**
     * This is taken at construction, before any test clears the network, so offline tests can put
     * the default network back.
     */
    private val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
    /**
     * ShadowWindowManagerImpl lists every view added to the window manager, which is where the
     * overlay card appears.
     */
    private val overlays get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** One contact, whatever the number asked for. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * The query ignores projection, selection and sort, and returns one row holding only an
         * _ID. It answers only once it is registered under ContactsContract.AUTHORITY.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(ContactsContract.PhoneLookup._ID)).apply { addRow(arrayOf(1)) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ShadowSettings.setCanDrawOverlays(true)
        // commit writes synchronously, so the switch is stored before the first broadcast is
        // handled.
        app.settings().edit().putBoolean(CallReceiver.KEY_ENABLED, true).commit()
    }

    @Suppress("DEPRECATION")
    private fun call(state: String) = app.sendBroadcast(
        Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+442071234567")
    )

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun ringingCallShowsTheCallerOverOtherApps() {
        linkTelegram(app)
        call(TelephonyManager.EXTRA_STATE_RINGING)
        // The lookup finishes on background threads, so the test polls for the card rather than
        // asserting at once.
        waitUntil { overlays.isNotEmpty() }
        val card = overlays.single()
        assertEquals("James Carter", text(card, R.id.tvName))
        assertEquals("Vodafone UK", text(card, R.id.tvCarrier))
        assertTrue(card.findViewById<View>(R.id.rowLocation).isVisible)
        assertFalse(card.findViewById<View>(R.id.rowEmail).isVisible)
        card.findViewById<View>(R.id.btnOverlayCopy).performClick()
        assertTrue(app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.contains("James Carter"))
        card.findViewById<View>(R.id.btnClose).performClick()
        // Close removes the card at once. For the second ring, it is the idle state that removes
        // it.
        assertTrue(overlays.isEmpty())

        call(TelephonyManager.EXTRA_STATE_RINGING)
        waitUntil { overlays.isNotEmpty() }
        call(TelephonyManager.EXTRA_STATE_IDLE)
        waitUntil { overlays.isEmpty() }
    }

    @Test
    fun switchedOffOrKnownContactShowsNothing() {
        linkTelegram(app)
        app.settings().edit().putBoolean(CallReceiver.KEY_ENABLED, false).commit()
        call(TelephonyManager.EXTRA_STATE_RINGING)
        app.settings().edit().putBoolean(CallReceiver.KEY_ENABLED, true).commit()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        call(TelephonyManager.EXTRA_STATE_RINGING)
        // An absence can't be waited for, so the looper runs, background work gets half a second,
        // and the looper runs again before the check.
        waitUntil { true }
        Thread.sleep(500)
        waitUntil { true }
        assertTrue(overlays.isEmpty())

        // With known contacts looked up too, the same saved number now brings up a card.
        app.settings().edit().putBoolean(CallReceiver.KEY_LOOKUP_KNOWN, true).commit()
        call(TelephonyManager.EXTRA_STATE_RINGING)
        waitUntil { overlays.isNotEmpty() }
    }

    @Test
    fun offlineCallIsLookedUpLaterAndNotified() {
        linkTelegram(app)
        connectivity.setActiveNetworkInfo(null)
        call(TelephonyManager.EXTRA_STATE_RINGING)
        waitUntil { overlays.isNotEmpty() }
        assertEquals(CallerInfoRepository.NO_INTERNET, text(overlays.single(), R.id.tvName))
        val workManager = WorkManager.getInstance(app)
        // The unique name is offline_lookup_ followed by the number as broadcast.
        val work = workManager.getWorkInfosForUniqueWork("offline_lookup_+442071234567").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        connectivity.setActiveNetworkInfo(online)
        // This marks the work's constraints as met, so the test driver runs it now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        waitUntil { workManager.getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        val notification = notifications.single()
        assertEquals("James Carter", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT)!!.contains("Vodafone UK"))
    }

    @Test
    fun workerFailsRetriesOrNotifiesByTheLookupsOutcome() = runTest {
        fun worker(input: Data) = TestListenableWorkerBuilder<OfflineLookupWorker>(app).setInputData(input).build()
        val number = workDataOf("number" to "+1 999 000")
        // Without a number input the worker fails. Unlinked it retries, and once linked it still
        // retries while offline. Online it succeeds even when nothing is found, and only that run
        // posts a notification, as single proves.
        assertEquals(Result.failure(), worker(Data.EMPTY).doWork())
        assertEquals(Result.retry(), worker(number).doWork())
        linkTelegram(app)
        connectivity.setActiveNetworkInfo(null)
        assertEquals(Result.retry(), worker(number).doWork())
        connectivity.setActiveNetworkInfo(online)
        assertEquals(Result.success(), worker(number).doWork())
        assertEquals("Nothing found for +1 999 000", notifications.single().extras.getCharSequence(Notification.EXTRA_TEXT))
    }
}
