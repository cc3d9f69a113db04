/*
 * Checks the private-message path from the server's data through MainActivity's view model to the
 * conversation screens. A second user's client writes a message directly to the in-memory server
 * before the app signs in. The app then has to show that message, and its unread state, in the
 * view model, the me-tab list and the chat pane. The reply typed in the pane is read back through
 * the sender's conversation object, which shows it reached the server from the signed-in user. A
 * separate test sends the push-click broadcast to the app's receiver and expects RongIM's
 * conversation list to open for the signed-in user.
 */
package com.taldavan.chat.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerSearchBinding
import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.AVIMMessage
import cn.leancloud.im.v2.callback.AVIMClientCallback
import cn.leancloud.im.v2.callback.AVIMConversationCallback
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback
import cn.leancloud.im.v2.callback.AVIMMessagesQueryCallback
import cn.leancloud.im.v2.messages.AVIMTextMessage
import com.taldavan.R
import com.taldavan.community.ChatConversationListActivity
import com.taldavan.pojo.UserInfo
import com.taldavan.rongim.ConversationListActivity
import com.taldavan.rongim.RongPushMessageReceiver
import com.taldavan.start.AndroidStart
import com.taldavan.start.drawnRow
import com.taldavan.ui.activity.MainActivity
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import com.taldavan.ui.fragment.profile.me.MeFragment
import io.rong.imkit.RongIM
import io.rong.push.notification.PushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Private messages from the me tab: another user writes on his phone; the conversation list shows
 * him with the last message and what is unread; a tap opens the conversation, where the user's
 * reply reaches him (a blank one is not sent). A RongCloud push tap opens RongIM's conversation list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PrivateMessagesTest {

    @Test
    fun conversationListAndReply() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            start.server.data.signUp("Bob")
            // Each user's objectId is found by nickname in the server's user table, since signUp's
            // return value is not used.
            val (linId, bobId) = listOf("Lin", "Bob").map { name -> start.server.data.users.values.first { it["nickname"] == name }["objectId"] as String }
            // Bob, on his phone, writes to Lin.
            val bob = AVIMClient.getInstance(bobId)
            bob.open(null, object : AVIMClientCallback() { override fun done(client: AVIMClient?, e: AVIMException?) {} })
            var toLin: AVIMConversation? = null
            // The arguments after the name are the attributes, not transient and unique; only the
            // created conversation is kept, and errors from these callbacks are ignored.
            bob.createConversation(listOf(linId), "Bob&Lin", mutableMapOf(), false, true, object : AVIMConversationCreatedCallback() {
                override fun done(conversation: AVIMConversation?, e: AVIMException?) { toLin = conversation }
            })
            start.waitUntil { toLin != null }
            toLin!!.sendMessage(AVIMTextMessage().apply { text = "Is the charger free?" }, object : AVIMConversationCallback() { override fun done(e: AVIMException?) {} })
            bob.close(object : AVIMClientCallback() { override fun done(client: AVIMClient?, e: AVIMException?) {} })

            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            // Back on MainActivity, it asks the server for Lin's latest private messages: Bob's, unread.
            start.resume(main)
            val latest = (main as MainActivity).viewModel.privateMessageData
            start.waitUntil { latest.value.orEmpty().isNotEmpty() }
            // One entry from Bob, with his text and isRead false.
            assertEquals(listOf(Triple(bobId, "Is the charger free?", false)), latest.value!!.map { Triple(it.userId, it.lastMsg, it.isRead) })
            // Tab 4 holds the MeFragment, which the next line requires to be present exactly once.
            start.tab(main, 4)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            start.tapWord(me.requireView(), "私信")
            val list = start.next() as ChatConversationListActivity
            start.waitUntil { texts(list.window.decorView).contains("Is the charger free?") }
            start.shoot(list, "chat-1-conversations")
            // The row shows Bob's name together with an unread count of 1.
            assertTrue(texts(list.window.decorView).contains("Bob（1 条未读）"))

            // The row as the list drew it.
            val row = list.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
            // The first drawn child of the list is tapped, the way a user would tap Bob's row.
            tap(row)
            val chat = start.next() as ChatActivity
            // The chat screen is opened for Bob, the user passed in its intent.
            assertEquals(bobId, chat.intent.getParcelableExtra<UserInfo>("user_info")?.objectId)
            // The fragment's view is created after the activity, so it is waited for before it is
            // read.
            start.waitUntil { chat.supportFragmentManager.findFragmentById(R.id.conversation)?.view?.isShown == true }
            val conversation = chat.supportFragmentManager.findFragmentById(R.id.conversation) as ChatMessageFragment
            val pane = conversation.dataBinding as RecyclerSearchBinding
            // The pane shows over the list, titled with Bob's name, with his message.
            start.waitUntil { pane.toolbar.title?.toString() == "Bob" && pane.recyclerView.childCount > 0 }
            assertEquals("Bob", pane.toolbar.title?.toString())
            assertTrue(pane.recyclerView.height > 0 && "Is the charger free?" in texts(pane.recyclerView))
            // the day over the messages is a row too: tapping it keeps the chat open
            tap(drawnRow(pane.recyclerView, conversation.adapter.items.indexOfFirst { it.type == 3 }))
            assertTrue(pane.recyclerView.isShown)
            assertTrue(pane.textInputLayout.isShown)
            val input = pane.textInputLayout.editText!!
            // A blank text is sent first; the count of exactly two messages below shows it never
            // reached the server.
            input.setText("  ")
            input.onEditorAction(EditorInfo.IME_ACTION_SEND)
            input.setText("Yes, both stalls are free.")
            input.onEditorAction(EditorInfo.IME_ACTION_SEND)
            // Waits for both sides, the server's messages and the pane's drawn rows, since they
            // update separately.
            start.waitUntil { messages(start, toLin!!).size == 2 && "Yes, both stalls are free." in texts(pane.recyclerView) }
            start.shoot(chat, "chat-2-conversation")
            assertEquals(listOf("Is the charger free?", "Yes, both stalls are free."), messages(start, toLin!!).map { (it as AVIMTextMessage).text })
            // The reply's sender is Lin, the user signed in on the app.
            assertEquals(linId, messages(start, toLin!!)[1].from)
            assertTrue("Yes, both stalls are free." in texts(pane.recyclerView))
        } finally {
            start.stop()
        }
    }

    @Test
    fun rongPushTapOpensTheConversationList() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            val main = start.main()
            val linId = start.logIn(main, "+8613800000001")
            // Xiaomi's push hands RongCloud's notification tap to the app's receiver.
            start.app.sendBroadcast(Intent(PushMessageReceiver.MESSAGE_CLICKED).setClass(start.app, RongPushMessageReceiver::class.java).putExtra("pushType", "XIAOMI"))
            val conversations = start.next() as ConversationListActivity
            // RongIM connects after the list opens, so its current user is waited for.
            start.waitUntil { RongIM.getInstance().currentUserId != null }
            start.shoot(conversations, "chat-3-rong-conversations")
            assertEquals(linId, RongIM.getInstance().currentUserId)
        } finally {
            start.stop()
        }
    }

    /**
     * Collects the texts of every TextView under the view, depth first, including edit fields;
     * other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The messages of the conversation as Bob's phone reads them. */
    private fun messages(start: AndroidStart, conversation: AVIMConversation): List<AVIMMessage> {
        var result: List<AVIMMessage>? = null
        // Bob's conversation object reads up to 20 messages from the server, so the result
        // reflects what was sent rather than what the app's screen shows.
        conversation.queryMessages(20, object : AVIMMessagesQueryCallback() {
            override fun done(messages: List<AVIMMessage>?, e: AVIMException?) { result = messages }
        })
        start.waitUntil { result != null }
        return result!!
    }
}
