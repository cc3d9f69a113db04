/*
 * Covers a first log-in by a number the server does not know yet. The user picks a country code,
 * logs in by SMS, and is then sent to the profile form. The form collects a car of interest and a
 * gallery avatar, and needs a nickname before its finish button is enabled. Each picker runs in
 * its own activity, and start.result hands its result back to the screen that opened it. The test
 * ends by checking the server's user record: nickname, profile flag, cars and the stored avatar's
 * width.
 */
package com.taldavan.ui.activity.login

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import app.databinding.InterestCarBinding
import app.databinding.LoginBinding
import app.databinding.LoginProfileFormBinding
import app.databinding.PhoneLoginBinding
import app.databinding.RecyclerBinding
import app.databinding.VerifyCodeBinding
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.Gallery
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment
import com.taldavan.ui.fragment.login.VerifyCodeFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.taldavan.start.tap
import com.taldavan.start.type

/**
 * A first log-in: the user picks the country code (assets country_code.json), logs in by SMS with a
 * number the server doesn't know, and is led to fill in the profile: nickname (a blank one can't go
 * on) and the car of interest; the server keeps both (REST updateAccount, updateInterestCars).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class OnboardingTest {

    @Test
    fun newUserFillsInTheProfile() {
        val start = AndroidStart()
        try {
            // No user is signed up, so the number typed below creates a new account.
            val main = start.main()
            start.tab(main, 4)
            val login = start.next() as LoginActivity
            tap((login.dataBinding as LoginBinding).agreeBox)
            tap((login.dataBinding as LoginBinding).phoneButton)
            val mobile = start.next() as MobileLoginActivity2
            val phonePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as InputPhoneNumberFragment
            val phone = phonePage.dataBinding as PhoneLoginBinding

            // The country code: Hong Kong, the second of the list.
            tap(phone.agreementText)
            val countries = start.next() as LoginChooseCountryActivity
            val list = (countries.dataBinding as RecyclerBinding).recyclerView
            // The list fills asynchronously; more than one child means row 1 exists.
            start.waitUntil { list.childCount > 1 }
            tap(list.getChildAt(1))
            start.idle()
            assertTrue(countries.isFinishing)
            // Passes the country screen's result back to the phone screen, which shows the chosen
            // code.
            start.result(mobile, countries)
            assertEquals("+852", phone.agreementText.text.toString())

            // With code +852, this number is stored under +85251234567, the key used for its SMS
            // code below.
            phone.phoneEdit.setText("51234567")
            start.idle()
            tap(phone.loginButton)
            start.waitUntil { mobile.supportFragmentManager.findFragmentById(R.id.container_layout) is VerifyCodeFragment }
            val codePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as VerifyCodeFragment
            start.idle()
            type((codePage.dataBinding as VerifyCodeBinding).verifyCodeInput, start.server.data.smsCodes["+85251234567"]!!)
            val profile = start.next() as LoginProfileActivity
            val form = profile.dataBinding as LoginProfileFormBinding
            val user = start.server.data.users.values.single { it["mobilePhoneNumber"] == "+85251234567" }
            // The new account starts with an unfilled profile, which is why the profile form
            // opens.
            assertEquals(false, user["isProfileFilled"])

            // The car of interest: the button asks for it until one is picked.
            assertEquals("选择感兴趣的车型", form.saveButton.hint.toString())
            // saveButton opens the car picker, and its text shows the chosen car.
            tap(form.saveButton)
            val cars = start.next() as LoginInterestCarActivity
            // secondButton picks Model 3, the value later stored in fancyVehicles.
            tap((cars.dataBinding as InterestCarBinding).secondButton)
            start.result(profile, cars)
            assertEquals("Model 3", form.saveButton.text.toString())

            // The avatar: a picture from the gallery.
            val gallery = Gallery.install()
            // Adds the photo to the gallery installed above, from the app's files directory.
            gallery.addPhoto(File(start.app.filesDir, "DCIM/me.png"))
            shadowOf(start.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
            // mboundView1 is the avatar view, which opens the gallery.
            tap(form.mboundView1)
            gallery.pick(start)
            // The avatar path is set asynchronously after the pick.
            start.waitUntil { profile.viewModel.avatarPath.value != null }

            // No nickname, no going on.
            assertFalse(form.cancelButton.isEnabled)
            form.nameEdittext.setText("Mei")
            start.idle()
            assertTrue(form.cancelButton.isEnabled)
            start.shoot(profile, "login-profile")
            // The button saves the profile and ends the log-in.
            assertEquals("完成", form.cancelButton.text.toString())
            tap(form.cancelButton)
            start.waitUntil { profile.isFinishing }
            assertTrue(login.isFinishing)
            assertEquals("Mei", user["nickname"])
            assertEquals(true, user["isProfileFilled"])
            assertEquals(listOf("Model 3"), user["fancyVehicles"])
            // The avatar URL's last path segment is the key of the uploaded image in the server's
            // store.
            val avatar = start.server.data.images[(user["avatarUrl"] as String).substringAfterLast('/')]!!["bytes"] as ByteArray
            // The stored avatar decodes to a bitmap 200 pixels wide.
            assertEquals(200, BitmapFactory.decodeByteArray(avatar, 0, avatar.size).width)
        } finally {
            start.stop()
        }
    }

}
