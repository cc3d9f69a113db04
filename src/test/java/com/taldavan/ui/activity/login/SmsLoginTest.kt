package com.taldavan.ui.activity.login

import android.content.Intent
import app.databinding.LoginBinding
import app.databinding.PhoneLoginBinding
import app.databinding.VerifyCodeBinding
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.start.AndroidStart
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment
import com.taldavan.ui.fragment.login.VerifyCodeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging in by phone number against the server stand-in: on the log-in screen the user agrees to
 * the terms and picks the phone, types the number, asks for a code, types the code the server sent,
 * and AuthManager then holds the server's user of that number.
 */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    @Test
    fun phoneNumberAndCodeSignTheUserIn() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            val userId = start.server.data.users.keys.single()
            start.installProviders()
            start.waitUntil { AuthManager.getInstance().authReady }

            val login = start.start(Intent(start.app, LoginActivity::class.java)) as LoginActivity
            (login.dataBinding as LoginBinding).agreeBox.isChecked = true
            (login.dataBinding as LoginBinding).phoneButton.performClick()
            val mobile = start.next() as MobileLoginActivity2

            val phonePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as InputPhoneNumberFragment
            (phonePage.dataBinding as PhoneLoginBinding).phoneEdit.setText("13800000001")
            (phonePage.dataBinding as PhoneLoginBinding).loginButton.performClick()
            start.waitUntil { mobile.supportFragmentManager.findFragmentById(R.id.container_layout) is VerifyCodeFragment }
            val codePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as VerifyCodeFragment
            start.idle()

            (codePage.dataBinding as VerifyCodeBinding).verifyCodeInput.setText(start.server.data.smsCodes["+8613800000001"])
            fun signedIn() = runBlocking { AuthManager.getInstance().settingDataOf().first() }
            start.waitUntil { signedIn().second?.objectId == userId && mobile.isFinishing }
            assertEquals(userId, signedIn().first?.userId)
            assertEquals(userId, signedIn().second?.objectId)
            assertEquals("+8613800000001", signedIn().first?.mobilePhoneNumber)
        } finally {
            start.stop()
        }
    }

}
