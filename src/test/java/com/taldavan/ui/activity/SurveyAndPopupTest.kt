/*
 * Seeds the fake server with two user levels, one popup ad whose image is an inline PNG, and a
 * user whose level is cleared, then logs that user in. It checks both what MainActivity shows and
 * what it sends back. The impression must be recorded before the image is tapped and the click
 * after it. The survey's refusal is checked before a row is picked, so the same dialog instance
 * serves both steps.
 */
package com.taldavan.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import app.profile.ui.RegisterGiftDialog
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.ShadowPageWebView
import com.taldavan.ui.activity.web.WebPageActivity
import com.taldavan.ui.fragment.vehicle.key.dialog.UserAnalysisDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import java.io.ByteArrayOutputStream

/**
 * After log-in, MainActivity asks a user who has not told their level to pick one
 * (UserAnalysisQuery, UserAnalysisDialog, UpdateUserAnalysis; confirming with none picked is
 * refused), and shows the popup ad for after log-in (PopupAdQuery, the gift dialog), recording that
 * it was shown and tapped (AdState); the tap opens the ad's page (WebPageActivity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowPageWebView::class])
class SurveyAndPopupTest {

    /** A picture as a data URL: a gift box drawn in one colour. */
    private fun picture(): String {
        val out = ByteArrayOutputStream()
        // A solid 300 by 400 bitmap compressed to PNG, so the popup gets an image from a data URL
        // without any fetch.
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun surveyAndPopupAdAfterLogIn() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.userLevels += mutableMapOf<String, Any?>("title" to "新车主", "desc" to "提车不到一年", "value" to 1, "icon" to null)
            data.userLevels += mutableMapOf<String, Any?>("title" to "老车主", "desc" to "提车一年以上", "value" to 2, "icon" to null)
            data.popupMedias += mutableMapOf<String, Any?>(
                "id" to "gift-1", "position" to "after_login", "mediaType" to "image", "mediaUrl" to picture(), "gotoUrl" to "https://shop.example/v2/feature/home",
            )
            data.signUp("Lin", "+8613800000007")
            val userId = data.users.keys.single()
            // With level set to null, the user has not told a level, which is the case in which
            // the survey is expected to appear.
            data.users[userId]!!["level"] = null
            val main = start.main()
            start.logIn(main, "+8613800000007")
            // Resume follows logIn, so the activity runs its resume path with a user signed in.
            start.resume(main)

            fun <T> shown(tag: String) = main.supportFragmentManager.findFragmentByTag(tag)
            // The dialog and the first ad event are awaited together because either may arrive
            // first.
            start.waitUntil { shown<Any>("UserAnalysisDialog") != null && data.adEvents.isNotEmpty() }
            start.shoot(main, "survey-and-gift")
            assertEquals(listOf("gift-1" to "impress_popup"), data.adEvents.map { it["id"] to it["eventAction"] })
            // Looked up by the tag it is shown under; a null here makes the cast throw.
            val gift = shown<Any>("giftDialgo") as RegisterGiftDialog
            // Set before the tap, so the page that the tap opens can be checked for this value.
            data.storeName = "示例商店"
            tap(gift.dialog!!.findViewById<android.view.View>(com.taldavan.R.id.image))
            val page = start.next() as WebPageActivity
            start.waitUntil { data.adEvents.size == 2 }
            assertEquals("click_popup", data.adEvents[1]["eventAction"])
            // The web view's shadow records the lines the page shows; only the store name means
            // the page rendered with the value set above.
            assertEquals(listOf("示例商店"), Shadow.extract<ShadowPageWebView>(page.dataBinding.webView).lines)

            val survey = shown<Any>("UserAnalysisDialog") as UserAnalysisDialog
            tap(survey.binding.confirmButton)
            // Confirming with nothing picked only toasts and leaves the dialog open, so the survey
            // found above is still the one used next.
            assertEquals("请选择!", start.toast())
            start.idle()
            // The second choice is tapped on its row.
            tap(survey.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)
            tap(survey.binding.confirmButton)
            // The stored level is a map, and value 2 is the second seeded level, the row at
            // position 1.
            start.waitUntil { (data.users[userId]!!["level"] as Map<*, *>?)?.get("value") == 2 }
            assertEquals("老车主", (data.users[userId]!!["level"] as Map<*, *>)["title"])
        } finally {
            start.stop()
        }
    }
}
