/*
 * Covers the log-in screen reached from the me tab while logged out. The first test checks that
 * one-tap log-in is refused on opening and on a later tap. It also checks that WeChat requires the
 * agreement box before reporting that no app is installed. The second test turns on the server's
 * captcha check, rejects one wrong captcha, accepts a fresh one, enters the SMS code and confirms
 * that both log-in activities finish with the user logged in. The toast helper reads the latest
 * toast's message view when it has one, and the texts helper collects every TextView's text under
 * a view.
 */
package com.taldavan.ui.activity.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.LoginBinding
import app.databinding.PhoneLoginBinding
import app.databinding.VerifyCodeBinding
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.type
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment
import com.taldavan.ui.fragment.login.VerifyCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The log-in screen's choices, from the me tab: one-tap log-in by carrier (its stand-in refuses, and
 * the screen's own choices show), WeChat (not installed here: the code's own message), and the phone
 * number behind a captcha when the server asks for one. After log-in the user is back where they were.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class LoginChoicesTest {

    @Test
    fun oneTapIsRefusedAndWeChatIsMissing() {
        val start = AndroidStart()
        try {
            // With a one-tap key in the app config, the log-in screen attempts one-tap log-in on
            // opening, which fails here with the SIM toast checked below.
            start.server.data.appConfig["androidAppAliyunDypnsKeyV1"] = "dypns-key"
            val main = start.main()
            // Tab 4 while logged out opens LoginActivity instead of the me page.
            start.tab(main, 4)
            val login = start.next() as LoginActivity
            start.idle()
            assertEquals("未检测到sim卡", toast())
            val binding = login.dataBinding as LoginBinding
            // After one-tap fails, the screen shows its own layout with the other choices.
            assertEquals(View.VISIBLE, binding.rootLayout.visibility)
            start.shoot(login, "login-choices")

            // WeChat asks for the terms first, then finds no WeChat app.
            tap(binding.wechatButton)
            start.idle()
            // Before the agreement box is checked, WeChat only shows a toast asking the user to
            // accept the terms.
            assertEquals("请先阅读并勾选页面协议", toast())
            tap(binding.agreeBox)
            tap(binding.wechatButton)
            start.idle()
            // This message is in the view tree rather than a toast, so it is found by scanning the
            // window's texts.
            assertTrue(texts(login.window.decorView).contains("未安装微信"))

            // One-tap again: refused again.
            ShadowToast.reset()
            // The toasts were cleared just above, so the next check sees only the toast from this
            // tap.
            tap(binding.logoView)
            start.idle()
            assertEquals("未检测到sim卡", toast())
        } finally {
            start.stop()
        }
    }

    @Test
    fun captchaGuardsTheSmsCodeAndLogInGoesBack() {
        val start = AndroidStart()
        try {
            // Makes the server demand a captcha before it sends an SMS code.
            start.server.data.appConfig["verifyCaptcha"] = true
            start.server.data.signUp("Lin", "+8613800000002")
            val main = start.main()
            start.tab(main, 4)
            val login = start.next() as LoginActivity
            tap((login.dataBinding as LoginBinding).agreeBox)
            tap((login.dataBinding as LoginBinding).phoneButton)
            val mobile = start.next() as MobileLoginActivity2
            val phonePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as InputPhoneNumberFragment
            val phone = phonePage.dataBinding as PhoneLoginBinding
            // The number is typed without a country code; with the default one it becomes
            // +8613800000002, the key used for smsCodes below.
            phone.phoneEdit.setText("13800000002")
            start.idle()
            tap(phone.loginButton)
            // The wait covers both the issued captcha and its picture, which the screen shows in
            // deleteIcon.
            start.waitUntil { start.server.data.captchas.isNotEmpty() && phone.deleteIcon.drawable != null }
            assertEquals(View.VISIBLE, phone.container.visibility)
            start.shoot(mobile, "login-captcha")

            // A wrong code is refused, and a new captcha comes.
            val first = start.server.data.captchas.values.single()
            // Whatever captcha the server issued, this picks the other of the two codes, so the
            // entry is always wrong.
            phone.codeInput.setText(if (first == "AAAA") "BBBB" else "AAAA")
            tap(phone.phoneVerificationCodeButton)
            // A failed check drops the old captcha and issues a new one for the last phone the
            // view model sent.
            start.waitUntil { first !in start.server.data.captchas.values && phonePage.viewModelLazy.lastPhone in start.server.data.captchas }
            assertTrue(toast()!!.startsWith("验证失败"))

            // The captcha is entered in lower case, so the check must not depend on letter case.
            phone.codeInput.setText(start.server.data.captchas.values.single().lowercase())
            tap(phone.phoneVerificationCodeButton)
            start.waitUntil { mobile.supportFragmentManager.findFragmentById(R.id.container_layout) is VerifyCodeFragment }
            val codePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as VerifyCodeFragment
            start.idle()
            type((codePage.dataBinding as VerifyCodeBinding).verifyCodeInput, start.server.data.smsCodes["+8613800000002"]!!)
            // A successful log-in closes both the phone screen and the log-in screen.
            start.waitUntil { login.isFinishing && mobile.isFinishing }
            assertTrue(login.isFinishing)
            assertEquals("Lin", AuthManager.getInstance().userInfo.value?.nickname)

            // Back on MainActivity, the me tab now opens.
            start.tab(main, 4)
            assertTrue(texts(main.window.decorView).contains("Lin"))
        } finally {
            start.stop()
        }
    }

    /** The text of the last toast shown (the toast utility puts it in the toast's message view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** The texts shown in [view] and below it. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
