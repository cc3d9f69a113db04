/*
 * Seeds two users and one post, then sends a like and a comment from the second user's session as
 * raw HTTP through `phone`, so the notifications arise on the server as another device's actions
 * would make them. The app is then logged in as the post's author. It waits for Discover's unread
 * marker and reads both tabs of the notification centre, which leaves every notification marked
 * read in the server data. Last, two pushes are handed to AVOSNotificationActivity through its
 * `content` extra: one must open ChatActivity for the sender, and the other must open nothing.
 */
package com.taldavan.ui.activity.notification

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.DiscoverBinding
import com.google.android.material.tabs.TabLayout
import com.taldavan.R
import com.taldavan.chat.view.ChatActivity
import com.taldavan.pojo.UserInfo
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import com.taldavan.ui.fragment.discover.DiscoverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.AppServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Notifications: another user's like and comment make notifications; Discover's bell shows that they
 * are unread and opens the notification centre, whose tabs list them and mark them read; a push tap goes through AVOSNotificationActivity to the screen
 * the push names, and a push that names none opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class NotificationsTest {

    @Test
    fun bellListsTheNotificationsAndPushTapsOpenTheirScreen() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin", "+8613800000001")
            val bobSession = data.signUp("Bob")
            // Each id is found by nickname rather than by position in `users`; `first` throws if
            // either name is missing.
            val (linId, bobId) = listOf("Lin", "Bob").map { name -> data.users.values.first { it["nickname"] == name }["objectId"] as String }
            val post = data.addPost(linId, mapOf("content" to "Charged at the mall"))["objectId"]
            // On his phone, Bob likes Lin's post and comments on it.
            phone(start, bobSession, "POST", "/api/v1/communities/$post/like", "{}")
            phone(start, bobSession, "POST", "/api/v1/communities/$post/comments", """{"content": "Which stall?"}""")
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            start.tab(main, 1)
            val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
            val bell = discover.dataBinding as DiscoverBinding
            // The bell header is tapped only after Discover's unread marker is visible, that is,
            // after the new notifications have reached the tab.
            start.waitUntil { bell.hasNew.visibility == View.VISIBLE }

            tap(bell.header)
            val centre = start.next() as NotificationActivity
            val tabs = centre.findViewById<TabLayout>(R.id.tabLayout)
            start.tapWord(tabs, "评论")
            start.waitUntil { "评论了你：Which stall?" in start.texts(centre.window.decorView) }
            start.shoot(centre, "notifications-comments")
            assertEquals(true, "Charged at the mall" in start.texts(centre.window.decorView))
            start.tapWord(tabs, "通知")
            start.waitUntil { "赞了你" in start.texts(centre.window.decorView) }
            assertEquals(true, "Bob" in start.texts(centre.window.decorView))
            // Opening both tabs has marked both notifications, the like and the comment, read on
            // the server.
            assertEquals(listOf(true, true), data.notifications.map { it["read"] })

            // LeanCloud's push shows Bob's private message; the user taps it.
            val push = """{"custom": {"type": 5, "fromClientId": "$bobId"}}"""
            val tap = start.start(Intent(start.app, AVOSNotificationActivity::class.java).putExtra("content", push))
            val chat = start.next() as ChatActivity
            // AVOSNotificationActivity must finish itself once it has started the next screen.
            assertEquals(true, tap.isFinishing)
            assertEquals(bobId, chat.intent.getParcelableExtra<UserInfo>("user_info")?.objectId)
            start.start(Intent(start.app, AVOSNotificationActivity::class.java).putExtra("content", """{"custom": {"type": 99}}"""))
            // For `type` 99 the test expects nothing: `next` with a two-second bound must yield
            // null.
            assertNull(start.next(java.time.Duration.ofSeconds(2)))
        } finally {
            start.stop()
        }
    }

    /** A request of another user's phone, with their session, to the app's REST server. */
    private fun phone(start: AndroidStart, session: String, method: String, path: String, body: String) {
        // The request goes to the test server's own URL; the host it is meant for travels in the
        // header set next.
        val connection = URL(start.server.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("X-Original-Host", AppServer.REST_HOST)
        // The session header makes the server treat the request as the other user's.
        connection.setRequestProperty("X-LC-Session", session)
        // `doOutput` must be set before the body is written; reading `responseCode` then completes
        // the exchange and yields the status.
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
