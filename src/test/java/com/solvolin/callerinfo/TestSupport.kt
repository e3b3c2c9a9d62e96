/*
 * Test helpers: a polling wait on the main looper, and a login that links the Client stub's
 * account.
 */
package com.solvolin.callerinfo

import android.content.Context
import android.os.Looper
import com.solvolin.callerinfo.data.TelegramManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, at least once, until the condition holds; the app's work runs on real background threads. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // check throws IllegalStateException once ten seconds pass without the condition.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}

/** Links the stand-in's account without a 2FA password. */
fun linkTelegram(context: Context) = runBlocking {
    val telegram = TelegramManager.getInstance(context)
    // The code is accepted only after the phone, so the order matters.
    telegram.login(1, "hash", "+15550100")
    telegram.checkCode("12345")
}
