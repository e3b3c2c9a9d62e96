/*
 * Walks the Settings tab's login form through the Client stub's authorization steps: app id, hash
 * and phone, then the code, then the 2FA password for an account that has one. Errors the stub
 * returns appear verbatim on the matching field layout. A linked account hides the inputs behind
 * the connection illustration.
 */
package com.solvolin.callerinfo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solvolin.callerinfo.data.TelegramManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * JUnit builds a new test instance for each test, so each test starts from a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun type(field: Int, text: String) = activity.findViewById<EditText>(field).setText(text)
    private fun error(layout: Int) = activity.findViewById<TextInputLayout>(layout).error?.toString()
    private fun shown(view: Int) = activity.findViewById<View>(view).isShown
    private fun tapLogin() = activity.findViewById<View>(R.id.btnLoginTelegram).performClick()

    @Test
    fun linksAnAccountWithTwoStepPassword() {
        activity.findViewById<View>(R.id.nav_settings).performClick()
        type(R.id.etAppId, "123456")
        type(R.id.etAppHash, "0123456789abcdef")
        type(R.id.etTelegramPhone, "+1 555 0101")
        tapLogin()
        // The code field appears only after the stub accepts the phone, and the credential fields
        // then hide.
        waitUntil { shown(R.id.tilLoginCode) }
        assertFalse(shown(R.id.tilAppId))

        type(R.id.etLoginCode, "11111")
        tapLogin()
        waitUntil { error(R.id.tilLoginCode) == "PHONE_CODE_INVALID" }

        type(R.id.etLoginCode, "24680")
        tapLogin()
        waitUntil { shown(R.id.til2faPassword) }
        type(R.id.et2faPassword, "wrong")
        tapLogin()
        waitUntil { error(R.id.til2faPassword) == "PASSWORD_HASH_INVALID" }

        type(R.id.et2faPassword, "secret-pass")
        tapLogin()
        // Waiting on isReady first lets the stub finish authorization before the screen is
        // checked.
        waitUntil { TelegramManager.getInstance(activity).isReady }
        waitUntil { shown(R.id.llConnectionIllustration) }
        assertFalse(shown(R.id.llInputFields))
        assertEquals("Telegram linked", activity.findViewById<TextView>(R.id.tvLoginStatus).text.toString())
    }

    @Test
    fun emptyFieldsAndUnknownPhoneShowErrors() {
        activity.findViewById<View>(R.id.nav_settings).performClick()
        type(R.id.etAppHash, "0123456789abcdef")
        tapLogin()
        val required = activity.getString(R.string.error_empty_field)
        assertEquals(required, error(R.id.tilAppId))
        assertEquals(required, error(R.id.tilTelegramPhone))
        // Only empty fields get the required error; the filled hash gets none.
        assertEquals(null, error(R.id.tilAppHash))

        type(R.id.etAppId, "123456")
        type(R.id.etTelegramPhone, "+1 555 0199")
        tapLogin()
        waitUntil { error(R.id.tilTelegramPhone) == "PHONE_NUMBER_INVALID" }
        // A rejected phone keeps the form at its first step, so the app id field stays visible.
        assertTrue(shown(R.id.tilAppId))
    }
}
