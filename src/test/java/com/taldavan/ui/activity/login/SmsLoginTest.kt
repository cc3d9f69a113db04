package com.taldavan.ui.activity.login

import com.taldavan.manager.AuthManager
import com.taldavan.start.AndroidStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging in by phone number against the server stand-in, from the program's start: the me tab asks
 * for log-in, the user agrees to the terms and picks the phone, types the number, asks for a code,
 * types the code the server sent ([AndroidStart.logIn]), and AuthManager then holds the server's user
 * of that number.
 */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    @Test
    fun phoneNumberAndCodeSignTheUserIn() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            val userId = start.server.data.users.keys.single()
            val main = start.main()

            assertEquals(userId, start.logIn(main, "+8613800000001"))
            val signedIn = runBlocking { AuthManager.getInstance().settingDataOf().first() }
            assertEquals(userId, signedIn.first?.userId)
            assertEquals("+8613800000001", signedIn.first?.mobilePhoneNumber)
        } finally {
            start.stop()
        }
    }

}
