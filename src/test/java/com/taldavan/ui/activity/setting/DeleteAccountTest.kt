/*
 * Walks through account deletion under Robolectric, with web views replaced by ShadowPageWebView
 * so the loaded URL and the page's bridge can be read. The test opens settings for a phone number
 * and goes through more to the reason screen, where it checks the refusals. It then passes the
 * notice and waits until AuthManager's setting data holds no user. At that point the server's
 * deletedUsers maps the user's id to the reason that was typed.
 */
package com.taldavan.ui.activity.setting

import com.taldavan.manager.AuthManager
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.ShadowPageWebView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/**
 * Deleting the account from the settings' "more": a reason is asked for (none, or "other" with
 * nothing typed, is refused), the notice is confirmed, the server removes the user (DeleteUser) and the app
 * is logged out. The notice's terms page gets the session from the page's bridge.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowPageWebView::class])
class DeleteAccountTest {

    @Test
    fun reasonThenConfirmDeletesTheUser() {
        val start = AndroidStart()
        try {
            val settings = start.openSettings("+8613800000006")
            val userId = start.server.data.users.keys.single()
            start.tapRow(settings.dataBinding.recyclerView, "更多")
            val more = start.next() as MoreSettingActivity
            start.tapRow(more.dataBinding.recyclerView, "注销帐号")
            val reasons = start.next() as CancellationReasonActivity

            // With no reason chosen, the button only shows a toast.
            tap(reasons.dataBinding.cancelButton)
            assertEquals("请输入原因", start.toast())
            start.tapRow(reasons.dataBinding.recycler, "其他原因")
            tap(reasons.dataBinding.cancelButton)
            // Choosing other with nothing typed opens no screen, so next answers null after one
            // second.
            assertNull(start.next(java.time.Duration.ofSeconds(1)))
            reasons.dataBinding.input.setText("换了手机号")
            start.shoot(reasons, "delete-account-reason")
            tap(reasons.dataBinding.cancelButton)
            val notice = start.next() as CancellationActivity

            // The notice's terms page loads, and the page's bridge (WebAppJsHandler) gives it the session.
            tap(notice.dataBinding.titleText)
            // Shadow.extract gives the shadow of the terms screen's web view, which records the
            // last URL and can call the bridge.
            val terms = Shadow.extract<ShadowPageWebView>((start.next() as CancellationTipActivity).dataBinding.webView)
            assertEquals("https://www.community.example/terms/cancel_account/", terms.lastLoadedUrl)
            // The bridge's getUserToken must answer the session token AuthManager has cached.
            assertEquals(AuthManager.getInstance().cachedAuthInfo!!.sessionToken, terms.call("getUserToken", ""))

            // The close button dismisses the terms, and the confirm text then starts the deletion.
            tap(notice.dataBinding.closeButton)
            start.tapText(notice, "注销并退出")
            // Logout is awaited by reading the first value of settingDataOf until its first
            // component is null.
            start.waitUntil { runBlocking { AuthManager.getInstance().settingDataOf().first() }.first == null }
            assertEquals(mapOf(userId to "换了手机号"), start.server.data.deletedUsers.toMap())
            assertEquals(null, start.server.data.users[userId])
            assertNull(runBlocking { AuthManager.getInstance().settingDataOf().first() }.first)
        } finally {
            start.stop()
        }
    }
}
