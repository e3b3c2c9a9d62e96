/*
 * Covers the Lookup tab end to end, the history screen, the repository's error results and the
 * parsing of bot replies. The repository is the app's shared instance, so lookups made through it
 * in a test show up in an activity's history. Each UI check that follows a lookup polls with
 * waitUntil, since the answer arrives from the Client stub's thread.
 */
package com.solvolin.callerinfo

import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.solvolin.callerinfo.data.CallerInfoRepository
import com.solvolin.callerinfo.data.TelegramManager
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LookupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = CallerInfoRepository.getInstance(app)

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun looksUpANumberAndCopiesSharesAndSavesIt() {
        linkTelegram(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val number = activity.findViewById<EditText>(R.id.etLookupNumber)
        activity.findViewById<View>(R.id.btnLookup).performClick()
        // An empty field stops the lookup at validation with the required-field error.
        assertEquals(activity.getString(R.string.error_empty_field), activity.findViewById<TextInputLayout>(R.id.tilPhone).error)

        number.setText("+49 30 123456")
        activity.findViewById<View>(R.id.btnLookup).performClick()
        waitUntil { activity.text(R.id.tvName) == "Anna Schmidt" }
        assertEquals("+49 30 123456", activity.text(R.id.tvNumber))
        assertEquals("Telekom", activity.text(R.id.tvCarrier))
        assertEquals("Berlin, Germany", activity.text(R.id.tvLocation))
        assertEquals("anna.schmidt@example.org", activity.text(R.id.tvEmail))
        assertEquals("Hauptstrasse 1, Berlin", activity.text(R.id.tvAddress))
        assertTrue(activity.text(R.id.tvTime).isNotEmpty())
        assertFalse(activity.findViewById<View>(R.id.tvError).isShown)

        activity.findViewById<View>(R.id.btnCopy).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // Copy puts the card's details on the clipboard, number included.
        assertTrue(clip.contains("Anna Schmidt") && clip.contains("+49 30 123456"))
        activity.findViewById<View>(R.id.btnShare).performClick()
        // The share intent arrives wrapped in a chooser's EXTRA_INTENT and carries the same text
        // the copy button put on the clipboard.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(clip, share.getStringExtra(Intent.EXTRA_TEXT))
        activity.findViewById<View>(R.id.btnSave).performClick()
        val save = shadowOf(activity).nextStartedActivity
        // Save opens the contacts insert screen, prefilled with the found name and the number as
        // typed.
        assertEquals(ContactsContract.Intents.Insert.ACTION, save.action)
        assertEquals("Anna Schmidt", save.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("+49 30 123456", save.getStringExtra(ContactsContract.Intents.Insert.PHONE))

        number.setText("+1 999 000")
        activity.findViewById<View>(R.id.btnLookup).performClick()
        waitUntil { activity.findViewById<View>(R.id.tvError).isShown }
        assertEquals("Nothing found for +1 999 000", activity.text(R.id.tvError))
        // A not-found answer shows only the error line and hides the detail rows.
        assertFalse(activity.findViewById<View>(R.id.tvName).isShown)

        activity.findViewById<View>(R.id.btnClearSearch).performClick()
        assertEquals("", number.text.toString())
        assertFalse(activity.findViewById<View>(R.id.resultLayout).isShown)
    }

    @Test
    fun historyKeepsOnePerNumberNewestFirstAndDeletesAndClears() = runBlocking {
        linkTelegram(app)
        // There are four lookups: the first number twice, and one with nothing found. Two rows are
        // expected, newest first. The repeated number is on top because its second lookup replaced
        // its first, the other found number comes next, and there is no row for the not-found one.
        for (number in listOf("+4930123456", "+15557654321", "+1 999 000", "+4930123456")) repository.getCallerInfo(number)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_history).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvHistory)
        waitUntil { list.childCount == 2 }
        assertEquals("Anna Schmidt", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Maria Lopez", list.getChildAt(1).findViewById<TextView>(R.id.tvName).text.toString())

        list.getChildAt(0).findViewById<View>(R.id.btnHistoryDelete).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        // Deleting the top row leaves only the other number in the table, not just in the list.
        assertEquals(listOf("+15557654321"), repository.getHistory().map { it.number })

        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_clear_all))
        waitUntil { activity.findViewById<View>(R.id.emptyState).isShown }
        assertEquals(activity.getString(R.string.msg_history_cleared), ShadowToast.getTextOfLatestToast())
        assertTrue(repository.getHistory().isEmpty())
    }

    @Test
    fun lookupErrorsAreNotKeptInHistory() = runBlocking {
        // Before linking, the lookup comes back with an error instead of details.
        assertEquals("Telegram is not linked", repository.getCallerInfo("+4930123456").error)
        linkTelegram(app)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(CallerInfoRepository.NO_INTERNET, repository.getCallerInfo("+4930123456").error)
        // Neither the unlinked result nor the offline result reaches the history.
        assertTrue(repository.getHistory().isEmpty())
    }

    @Test
    fun botRepliesAreParsedIntoTheCardsFields() {
        // A value keeps any colon after the label's own, a blank value gives null, and an
        // unlabelled line is skipped; there is no error when any field is found.
        val found = TelegramManager.parseReply("+1", "Number: +1\nName: Jo: Doe\nCarrier: Acme\nEmail: \nUnknown line")
        assertEquals("Jo: Doe", found.name)
        assertEquals("Acme", found.carrier)
        assertNull(found.email)
        assertNull(found.error)
        // A reply with no labelled fields becomes the error exactly as sent, and a blank reply
        // becomes the fixed text Nothing found.
        assertEquals("Nothing found for +1", TelegramManager.parseReply("+1", "Nothing found for +1").error)
        assertEquals("Nothing found", TelegramManager.parseReply("+1", " ").error)
    }
}
