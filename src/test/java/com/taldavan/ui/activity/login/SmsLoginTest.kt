package com.taldavan.ui.activity.login

import android.view.View
import app.databinding.LoginBinding
import app.databinding.PhoneLoginBinding
import app.databinding.VerifyCodeBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.start.AndroidStart
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment
import com.taldavan.ui.fragment.login.VerifyCodeFragment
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
import com.taldavan.start.tap

/**
 * Logging in by phone number against the server stand-in, from the program's start: the me tab asks
 * for log-in, the user agrees to the terms and picks the phone, types the number, asks for a code,
 * types a wrong code (the server's message shows in the code page's error dialog), goes back to the
 * code and types the one the server sent, and AuthManager then holds the server's user of that number.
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
            val userId = start.server.data.users.keys.single()
            val main = start.main()
            start.tab(main, 4)
            val login = start.next() as LoginActivity
            (login.dataBinding as LoginBinding).agreeBox.isChecked = true
            tap((login.dataBinding as LoginBinding).phoneButton)
            val mobile = start.next() as MobileLoginActivity2
            val phonePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as InputPhoneNumberFragment
            (phonePage.dataBinding as PhoneLoginBinding).phoneEdit.setText("13800000001")
            start.idle()
            tap((phonePage.dataBinding as PhoneLoginBinding).loginButton)
            start.waitUntil { mobile.supportFragmentManager.findFragmentById(R.id.container_layout) is VerifyCodeFragment }
            val codePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as VerifyCodeFragment
            start.idle()
            val sent = start.server.data.smsCodes["+8613800000001"]!!

            // A wrong code: the server refuses it, and its message shows; nobody is signed in.
            val code = (codePage.dataBinding as VerifyCodeBinding).verifyCodeInput
            code.setText(if (sent == "000000") "111111" else "000000")
            start.waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
            val error = ShadowDialog.getLatestDialog() as MaterialDialog
            assertTrue(error.isShowing)
            assertTrue(start.texts(error.window!!.decorView).contains("wrong code"))
            start.shoot(mobile, "sms-login-wrong-code")
            assertNull(signedIn()?.userId)

            // Back to the code page, and the code the server sent.
            error.onBackPressed()
            start.idle()
            assertFalse(error.isShowing)
            assertTrue(code.isShown)
            code.setText(sent)
            start.waitUntil { signedIn() != null && mobile.isFinishing }
            assertEquals(userId, signedIn()?.userId)
            assertEquals("+8613800000001", signedIn()?.mobilePhoneNumber)
            assertFalse(main.isFinishing)
        } finally {
            start.stop()
        }
    }

    private fun signedIn() = runBlocking { AuthManager.getInstance().settingDataOf().first() }.first

}
