package com.taldavan.ui.fragment.vehicle

import app.databinding.VehicleContainerBinding
import app.databinding.WebViewBinding
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.ui.activity.tesla.TeslaRevokeAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The vehicle tab's settings: the owner's referral link is made (refresh), shown and switched on and
 * off on the server; switching it on before there is one is refused and the switch goes back; revoking
 * the account opens the carmaker's revoke page. The back control leaves the settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VehicleSettingTest {

    @Test
    fun referralLinkIsMadeAndSwitchedAndTheAccountRevoked() {
        val start = AndroidStart()
        try {
            val main = start.ownerWithVehicle()
            val user = start.server.data.users.values.single()
            // The server's revoke address, which the revoke page must load.
            start.server.data.teslaRevokeUrl = "https://auth.tesla.cn/user/revoke/consent"
            tap((vehicleTab(main).dataBinding as VehicleContainerBinding).avatarImage)
            val first = start.next() as VehicleSettingActivity
            // the title bar's back control leaves the settings
            tap(first.dataBinding.backImageBtmn)
            start.waitUntil { first.isFinishing }
            assertTrue(first.isFinishing)
            // The first settings activity is finishing, so a fresh one is opened for the rest of
            // the test.
            tap((vehicleTab(main).dataBinding as VehicleContainerBinding).avatarImage)
            val settings = start.next() as VehicleSettingActivity
            val screen = settings.dataBinding
            start.waitUntil { screen.switchThree.isShown }
            // Before any link exists the switch starts off.
            assertFalse(screen.switchThree.isOpened)

            tap(screen.switchThree)
            start.idle(1000)
            assertFalse("no link yet: refused, the switch goes back", screen.switchThree.isOpened)

            tap(screen.iconImage)
            // Tapping the icon makes the link on the server, and the wait ends once the screen
            // shows it.
            start.waitUntil { screen.ReferralUrl.text.startsWith("https://ts.la/lin") }
            // The link as the server stored it; the screen must show exactly this text.
            val link = (user["teslaReferralUrl"] as Map<*, *>)["referralUrl"]
            assertEquals(link, screen.ReferralUrl.text.toString())
            start.shoot(settings, "vehicle-settings")

            tap(screen.switchThree)
            // With a link present, switching on succeeds: the server's flag turns true and the
            // switch stays on. Switching off again turns the flag false.
            start.waitUntil { (user["teslaReferralUrl"] as Map<*, *>)["enabled"] == true }
            start.idle(1000)
            assertTrue(screen.switchThree.isOpened)
            tap(screen.switchThree)
            start.waitUntil { (user["teslaReferralUrl"] as Map<*, *>)["enabled"] == false }
            start.idle(1000)
            assertFalse(screen.switchThree.isOpened)

            tap(screen.priceText)
            val revoke = start.next() as TeslaRevokeAuthActivity
            assertEquals(start.server.data.teslaRevokeUrl, shadowOf((revoke.dataBinding as WebViewBinding).webView).lastLoadedUrl)
            // Opening the revoke page also finishes the settings.
            assertTrue(settings.isFinishing)
        } finally {
            start.stop()
        }
    }
}
