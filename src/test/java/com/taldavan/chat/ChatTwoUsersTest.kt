/*
 * Runs a full two-user conversation through ChatClient on one device by signing users in and out
 * in turn. Alice sends, Bob finds the same conversation and replies, and Alice reads both messages
 * back, including a page of older history. Every ChatClient call returns a flow, which `await`
 * collects on the main dispatcher while `waitUntil` turns the main looper. That looper is the only
 * place those calls make progress, which is why the test never blocks on them directly. Each
 * sign-out waits for the client to reach Closed before the next sign-in, so the following user's
 * session starts fresh.
 */
package com.taldavan.chat

import android.app.Application
import android.os.Looper
import com.taldavan.start.AndroidStart
import androidx.startup.AppInitializer
import cn.leancloud.AVQuery
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMConversationCallback
import cn.leancloud.im.v2.messages.AVIMTextMessage
import com.taldavan.initializer.ChatClientInitializer
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Two users of the app chat through the app's ChatClient and the in-memory IM server: each signs in,
 * the client follows the signed-in user, opens, finds or creates the conversation, sends and reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatTwoUsersTest {

    /**
     * Only userId is read back by the test; it becomes the IM client id and the member id in the
     * conversation.
     */
    private val alice = AuthInfo(sessionToken = "token-alice", userId = "user-alice", nickname = "Alice")
    private val bob = AuthInfo(sessionToken = "token-bob", userId = "user-bob", nickname = "Bob")

    @Test
    fun twoUsersExchangeMessages() {
        // Called before the initializer so that ChatClient is set up for this test's application.
        AndroidStart.newProcess()
        val context = RuntimeEnvironment.getApplication()
        // As the app starts it: the chat client after the auth manager and the preference store.
        AppInitializer.getInstance(context).initializeComponent(ChatClientInitializer::class.java)
        val chat = ChatClient.instance

        signIn(alice)
        await { chat.open().first() }
        // Alice has no conversation with Bob yet, so this call creates one.
        val toBob = await { chat.getOrCreateConversation(bob.userId!!, null).first() }
        send(toBob, "Hi Bob, is the charger at the mall free?")
        await { AuthManager.instance.logout() }
        // Without waiting for Closed, the next sign-in could be seen by a client that is still
        // Alice's.
        waitUntil { chat.clientStatus.value == ChatClient.ClientStatus.Closed }

        signIn(bob)
        val bobClient = await { chat.open().first() }
        assertEquals("user-bob", bobClient.clientId)
        // NETWORK_ONLY makes the list come from the server rather than from Alice's cached data on
        // the same device.
        val bobConversations = await { chat.loadConversations(AVQuery.CachePolicy.NETWORK_ONLY, true, 20).first() }
        assertEquals(1, bobConversations.size)
        val withAlice = bobConversations[0]
        assertEquals(setOf("user-alice", "user-bob"), withAlice.members.toSet())
        val received = await { chat.loadMessages(withAlice, 20).first() }
        assertEquals(listOf("Hi Bob, is the charger at the mall free?"), received.map { (it as AVIMTextMessage).text })
        assertEquals("user-alice", received[0].from)
        // Bob's lookup of the conversation with Alice finds the one she created.
        val toAlice = await { chat.getOrCreateConversation(alice.userId!!, null).first() }
        // The lookup returns the existing conversation instead of creating a second one, so both
        // users share one id.
        assertEquals(withAlice.conversationId, toAlice.conversationId)
        send(toAlice, "Yes, both stalls are free.")
        await { AuthManager.instance.logout() }
        waitUntil { chat.clientStatus.value == ChatClient.ClientStatus.Closed }

        signIn(alice)
        await { chat.open().first() }
        val aliceConversations = await { chat.loadConversations(AVQuery.CachePolicy.NETWORK_ONLY, true, 20).first() }
        assertEquals(withAlice.conversationId, aliceConversations.single().conversationId)
        assertEquals("Yes, both stalls are free.", (aliceConversations[0].lastMessage as AVIMTextMessage).text)
        val history = await { chat.loadMessages(aliceConversations[0], 20).first() }
        // History is ordered oldest first: Alice's message, then Bob's reply.
        assertEquals(listOf("user-alice", "user-bob"), history.map { it.from })
        // Older messages are paged from the latest one back.
        val older = await { chat.loadMessages(aliceConversations[0], history[1].timestamp, history[1].messageId, 20).first() }
        assertEquals(listOf("Hi Bob, is the charger at the mall free?"), older.map { (it as AVIMTextMessage).text })
    }

    /** Stores the sign-in as the app does, and waits until the chat client follows the user. */
    private fun signIn(info: AuthInfo) {
        await { AuthManager.instance.saveAuthInfo(info) }
        // Saving the auth info is what makes ChatClient switch users; the wait ends when the
        // client's id matches the new user.
        waitUntil { ChatClient.instance.client?.clientId == info.userId }
    }

    /** Sends a text the way the conversation screen does. */
    private fun send(conversation: AVIMConversation, text: String) {
        val sent = CompletableDeferred<AVIMException?>()
        conversation.sendMessage(AVIMTextMessage().apply { this.text = text }, object : AVIMConversationCallback() {
            override fun done(e: AVIMException?) {
                // The deferred is completed with the error, or with null on success, so the
                // assertion below can check it.
                sent.complete(e)
            }
        })
        waitUntil { sent.isCompleted }
        @OptIn(ExperimentalCoroutinesApi::class)
        assertEquals(null, sent.getCompleted())
    }

    /** Runs block on the main thread and turns the main looper until it has finished. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val result = CompletableDeferred<T>()
        // The block runs on Dispatchers.Main, which in Robolectric runs only when the main looper
        // is idled; waitUntil does that idling.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                result.complete(block())
            } catch (t: Throwable) {
                result.completeExceptionally(t)
            }
        }
        waitUntil { result.isCompleted }
        // A failure in the block is rethrown here by getCompleted, so it fails the test with its
        // own cause.
        return result.getCompleted()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Ten seconds from the first check, after which the test fails with "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Each pass runs the main looper's due tasks, then sleeps briefly so background
            // threads can post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
