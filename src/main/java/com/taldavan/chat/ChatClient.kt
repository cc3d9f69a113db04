/*
 * A process-wide singleton that keeps a LeanCloud IM client in step with sign-in state and turns
 * the SDK's callback calls into Kotlin Flows. An auth observer sets `client` for a signed-in user
 * and, on sign-out, closes an open client and clears the reference. Each operation builds a
 * callbackFlow whose callback objects either send a result or cancel the producer.
 * `getOrCreateConversation` chains two of these: it looks up a conversation with the user and
 * creates one only when the lookup finds none. `clientStatus` tracks Unknown, Opened and Closed.
 * The sign-out path and `close()` both read or write it.
 */
package com.taldavan.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.chat.ClientCloseCallback
import app.chat.model.MessageObj
import com.taldavan.manager.asUserInfo
import app.common.util.ext.truncateStart
import app.db.dao.ScrollCallback
import app.graphql.GetUserInfoByUserIdQuery
import app.manager.ManagerBase
import cn.leancloud.AVQuery
import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.AVIMMessage
import cn.leancloud.im.v2.callback.AVIMClientCallback
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.UserInfo
import com.taldavan.pojo.error.AppError
import app.log.core.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChatClient private constructor() : ManagerBase() {
    /**
     * Null before a signed-in user arrives and after sign-out; getConversation throws AppError
     * when it is null.
     */
    var client: AVIMClient? = null

    /**
     * The sign-out branch in the observer closes the client only when this is Opened, and close()
     * sets it to Closed.
     */
    val clientStatus = MutableLiveData<ClientStatus>(ClientStatus.Unknown)

    val messageHandlers: MutableList<MessageHandler> = mutableListOf()

    /**
     * If this is never assigned, saveUserInfo's catch logs the resulting
     * UninitializedPropertyAccessException instead of throwing it.
     */
    lateinit var userDao: ScrollCallback

    init {
        // Opens a client for the signed-in user and closes it again on sign-out
        AuthManager.instance.authInfo.observeForever(object : Observer<AuthInfo?> {
            override fun onChanged(i: AuthInfo?) {
                // An AuthInfo that is present but not authed takes the sign-out branch, the same
                // as null.
                if (i != null && i.isAuthed) {
                    // This only obtains the instance for this user id; nothing here opens it.
                    client = AVIMClient.getInstance(i.userId)
                } else {
                    if (client != null) {
                        // In the Unknown or Closed state, the reference is dropped without a close
                        // call.
                        if (clientStatus.value == ClientStatus.Opened) {
                            client?.close(ClientCloseCallback(this@ChatClient))
                        }
                    }
                    // This is cleared at once, without waiting for the close callback, so later
                    // calls already see no client.
                    client = null
                }
            }
        })
    }

    /** The messages that reach the handlers, while collected. */
    val messageFlow: Flow<MessageObj> = callbackFlow { collectMessageHandler(this@ChatClient) }

    /** Opens the signed-in user's client; emits it once open. */
    fun open(): Flow<AVIMClient> = callbackFlow { openClient(this@ChatClient) }

    fun loadConversations(cachePolicy: AVQuery.CachePolicy, withLastMessage: Boolean, limit: Int): Flow<List<AVIMConversation>> =
        callbackFlow { loadConversations(this@ChatClient, cachePolicy, withLastMessage, limit) }

    /** The latest [limit] messages of [conversation]. */
    fun loadMessages(conversation: AVIMConversation, limit: Int): Flow<List<AVIMMessage>> =
        callbackFlow { this.loadMessages(conversation, limit) }

    /** The [limit] messages before the one [messageId] sent at [timestamp]. */
    fun loadMessages(conversation: AVIMConversation, timestamp: Long, messageId: String?, limit: Int): Flow<List<AVIMMessage>> =
        callbackFlow { loadMessagesWithAnchor(conversation, messageId, timestamp, limit) }

    /** The profile of [id]: the stored one when there is one, else the server's, stored for next time. */
    fun fetchUserInfo(id: String): Flow<UserInfo> =
        flow<UserInfo> { collectUserInfo(this@ChatClient, id) }.flowOn(Dispatchers.IO)

    /**
     * A null response is skipped. Any exception from the conversion or the insert is logged rather
     * than thrown, so a failed cache write never fails the caller.
     */
    internal fun saveUserInfo(data: GetUserInfoByUserIdQuery.Data?) {
        try {
            if (data != null) {
                userDao.insert(data.asUserInfo())
            }
        } catch (e: Exception) {
            Logger.e("save User to DB failed: $e")
        }
    }

    /**
     * This emits true once the close callback runs, and then stays open until the collector
     * cancels it; callers such as first() end it after the first value.
     */
    fun close(): Flow<Boolean> {
        return callbackFlow {
            client?.close(object : AVIMClientCallback() {
                override fun done(avimClient: AVIMClient?, e: AVIMException?) {
                    Logger.d("AVIMClient close connection.")
                    // This is set to Closed even when the callback reports an error.
                    clientStatus.value = ClientStatus.Closed
                    sendBlocking(true)
                }
            })
            awaitClose { }
        }
    }

    private fun createConversation(userId: String, name: String?): Flow<AVIMConversation?> {
        return callbackFlow {
            client?.createConversation(
                mutableListOf(userId),
                name?.takeIf { it.isNotEmpty() } ?: "${userId.truncateStart()}&${client!!.clientId.truncateStart()}",
                mutableMapOf<String, Any>(),
                false, false, ConversationCreatedCallback(this)
            )
            awaitClose { }
        }
    }

    private fun getConversation(userId: String): Flow<AVIMConversation?> {
        return callbackFlow {
            val q = client?.conversationsQuery ?: throw AppError("client not open")
            // The query always goes to the server rather than the local cache.
            q.setQueryPolicy(AVQuery.CachePolicy.NETWORK_ONLY)
            // Only one match is needed; ConversationQueryCallback sends the first element, or null
            // when there are none.
            q.limit(1)
            q.withMembers(mutableListOf(userId), true)
            q.findInBackground(ConversationQueryCallback(this))
            // This keeps the producer alive until the callback's value has been taken and first()
            // cancels the flow.
            awaitClose()
        }
    }

    fun getOrCreateConversation(userId: String, name: String?): Flow<AVIMConversation> {
        return flow {
            // first() takes the single emission and then cancels the callbackFlow, which releases
            // its awaitClose. A null result here means no conversation with this user exists yet.
            var conversation: AVIMConversation? = getConversation(userId).first()
            if (conversation == null) {
                conversation = createConversation(userId, name).first()
            }
            // Only a null from the create step reaches this throw.
            emit(conversation ?: throw AppError("create conversation failed."))
        }
    }

    companion object {
        /**
         * Java sees the getter as instance(), and getInstance() returns the same lazily built
         * object.
         */
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatClient() }

        @JvmStatic
        fun getInstance(): ChatClient = instance
    }

    enum class ClientStatus {
        Unknown, Opened, Closed
    }

    interface MessageHandler {
        fun onMessage(message: AVIMMessage, conversation: AVIMConversation, client: AVIMClient)
    }

}
