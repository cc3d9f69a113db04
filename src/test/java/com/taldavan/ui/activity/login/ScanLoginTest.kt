/*
 * Covers confirming another device's log-in by scanning its QR code from the me tab.
 * ScannerActivity.lens is a static hook that feeds the scanner a generated QR bitmap in place of
 * camera frames. The after-test hook clears it so it cannot carry into other tests. The local scan
 * helper sets the lens, taps the scan button and returns the ScanLoginActivity that the scanner
 * opens. A code the server never issued gets the server's expired-code toast, and an issued code
 * is confirmed for the logged-in user.
 */
package com.taldavan.ui.activity.login

import android.view.View
import android.widget.TextView
import app.databinding.MeFragmentBinding
import app.databinding.ScanLoginBinding
import com.google.zxing.activity.ScannerActivity
import com.google.zxing.util.QrCodeGenerator
import com.taldavan.start.AndroidStart
import com.taldavan.ui.fragment.profile.me.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.taldavan.start.tap

/**
 * Logging in on another device: its page shows a QR code the server gave it; the user, logged in on
 * the phone, opens the scanner from the me tab, points it at the code, and confirms on the scan
 * log-in screen (LoginByQrCode); the server logs that user in there, and the phone is back on its main
 * screen. A code the server didn't give is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ScanLoginTest {

    /**
     * lens is static, so it is cleared after each test to keep a generated code out of later
     * tests.
     */
    @After
    fun lensDown() {
        ScannerActivity.lens = null
    }

    @Test
    fun scannedCodeLogsTheUserInThere() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000004")
            val main = start.main()
            // logIn returns the user's id, which the server's confirmed QR log-in must record.
            val userId = start.logIn(main, "+8613800000004")
            start.tab(main, 4)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            fun scan(text: String): ScanLoginActivity {
                // Encodes the text in a 300 by 300 QR bitmap, which the scanner reads instead of a
                // camera frame.
                ScannerActivity.lens = QrCodeGenerator.getQrCodeImage(text, 300, 300)
                tap((me.dataBinding as MeFragmentBinding).scanButton)
                // The scanner opens first and then launches the scan log-in screen with what it
                // read.
                start.next() as ScannerActivity
                return start.next() as ScanLoginActivity
            }

            // A code no device asked for.
            val wrong = scan("no-such-code")
            // The action button sends the scanned code to the server, which rejects an unknown
            // code.
            tap((wrong.dataBinding as ScanLoginBinding).actionButton)
            start.waitUntil { toast() == "expired code" }
            assertEquals("expired code", toast())
            // Closes the rejected screen before scanning again.
            wrong.finish()

            // Issues a QR log-in code on the server, as the other device's page would obtain it.
            val code = start.server.data.qrLoginCode()
            val scanLogin = scan(code)
            start.shoot(scanLogin, "scan-login")
            tap((scanLogin.dataBinding as ScanLoginBinding).actionButton)
            // Confirmation marks the code's record as confirmed and stores the scanning user's id.
            start.waitUntil { start.server.data.qrLogins[code]!!["status"] == "confirmed" }
            assertEquals(userId, start.server.data.qrLogins[code]!!["userId"])
            start.waitUntil { toast() == "登陆成功" }
            assertEquals("登陆成功", toast())
            // The scan log-in screen closes; the main screen stays (it is marked, so it outlives finishUnmarked).
            start.waitUntil { scanLogin.isFinishing }
            assertTrue(scanLogin.isFinishing)
            assertFalse(main.isFinishing)
            start.shoot(main, "scan-login-done")
        } finally {
            start.stop()
        }
    }


    /**
     * Prefers the text of the toast's own message view, and falls back to the shadow's recorded
     * text when the toast has no such view.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }
}
