/*
 * Drives the SMS log-in end to end through AndroidStart. It seeds one user on the server, opens
 * the me tab to reach LoginActivity, and calls `start.codePage` twice to reach the code page. The
 * first code is made wrong on purpose, so the error dialog, the back control and the return to
 * LoginActivity are checked before the real code goes in. The test shares two pieces of state: the
 * server data (its `users` and `smsCodes` maps) and AuthManager's settings flow, which it reads
 * through `signedIn`. `start.stop()` sits in `finally`, so it runs even when an assertion fails.
 */
package com.taldavan.ui.activity.login

import app.databinding.LoginBinding
import app.databinding.VerifyCodeBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.taldavan.manager.AuthManager
import com.taldavan.start.AndroidStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.taldavan.start.tapWord
import com.taldavan.start.type

/**
 * Logging in by phone number against the server stand-in, from the program's start: the me tab asks
 * for log-in, the user agrees to the terms and picks the phone, types the number, asks for a code,
 * types a wrong code (the server's message shows in the code page's error dialog), leaves the code
 * page by its back control, asks for a code again and types the one the server sent, and AuthManager
 * then holds the server's user of that number.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SmsLoginTest {

    @Test
    fun phoneNumberAndCodeSignTheUserIn() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            // `single()` holds because exactly one user has been signed up at this point; it
            // throws if the seed data ever holds more, so more users would need another lookup.
            val userId = start.server.data.users.keys.single()
            val main = start.main()
            start.tab(main, 4)
            // With nobody signed in, the me tab must start LoginActivity; the cast fails the test
            // if any other activity comes next.
            val login = start.next() as LoginActivity
            (login.dataBinding as LoginBinding).agreeBox.isChecked = true
            // The phone way: the number typed, a code asked for; the code page opens.
            val (first, firstPage) = start.codePage(login, "+8613800000001")
            // The code the server recorded for the number; `!!` fails here if asking for a code
            // never reached the server.
            val sent = start.server.data.smsCodes["+8613800000001"]!!

            // A wrong code, typed key by key, is sent once it is whole: the server refuses it, and its
            // message shows in one dialog; nobody is signed in.
            val code = (firstPage.dataBinding as VerifyCodeBinding).verifyCodeInput
            // The typed code always differs from the sent one: if the server sent 000000, 111111
            // is typed, and otherwise 000000 is, so the code is wrong whatever the server picked.
            type(code, if (sent == "000000") "111111" else "000000")
            start.waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
            // A further idle of 1000 after the first dialog appears gives a second dialog for the
            // same refusal time to show, so the count below would catch it.
            start.idle(1000)
            val error = ShadowDialog.getLatestDialog() as MaterialDialog
            // Exactly one MaterialDialog may be showing, and it must be the latest; a duplicate
            // error dialog fails here.
            assertEquals(listOf(error), ShadowDialog.getShownDialogs().filter { it is MaterialDialog && it.isShowing })
            assertTrue(start.texts(error.window!!.decorView).contains("wrong code"))
            start.shoot(first, "sms-login-wrong-code")
            assertNull(signedIn()?.userId)

            // The dialog closed, the code page is left by its back control, and the log-in shows again.
            error.onBackPressed()
            start.idle()
            assertFalse(error.isShowing)
            assertTrue(code.isShown)
            start.shoot(first, "sms-login-code")
            start.tapWord(firstPage.requireView(), "返回")
            // Only the code activity finishes; LoginActivity must stay open, because `codePage` is
            // called on it again below.
            start.waitUntil { first.isFinishing }
            assertFalse(login.isFinishing)

            // Again by phone, and the code the server sent now.
            val (mobile, codePage) = start.codePage(login, "+8613800000001")
            // The map is read again rather than reusing `sent`, so whatever the server stored for
            // the second request is what gets typed.
            type((codePage.dataBinding as VerifyCodeBinding).verifyCodeInput, start.server.data.smsCodes["+8613800000001"]!!)
            // Waits for both effects: AuthManager holds a user and the code activity has closed.
            start.waitUntil { signedIn() != null && mobile.isFinishing }
            assertEquals(userId, signedIn()?.userId)
            assertEquals("+8613800000001", signedIn()?.mobilePhoneNumber)
            assertFalse(main.isFinishing)
        } finally {
            start.stop()
        }
    }

    /**
     * Blocks the test thread for the first value AuthManager's settings flow emits and returns its
     * `first` component, which is null while nobody is signed in.
     */
    private fun signedIn() = runBlocking { AuthManager.getInstance().settingDataOf().first() }.first

}
