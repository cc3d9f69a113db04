// Stands in for RongCloud IM (io.rong.imlib, im_lib 5.x), not served here and native in reality. Its
// server can't be had: RongCloud below keeps users' tokens, private conversations and their messages in
// memory, so the users of this app exchange messages through it.
package io.rong.imlib

import io.rong.imlib.model.Message
import java.util.concurrent.CopyOnWriteArrayList

class RongIMClient private constructor() {
    abstract class ConnectCallback {
        abstract fun onSuccess(userId: String?)
        abstract fun onError(code: ConnectionErrorCode?)
        abstract fun onDatabaseOpened(status: DatabaseOpenStatus?)
    }

    /**
     * Has only the bad-token code of the library's many error codes.
     */
    enum class ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT }

    enum class DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    interface ConnectionStatusListener {
        /**
         * Has only two of the library's statuses, with no connecting or kicked-offline state.
         */
        enum class ConnectionStatus { CONNECTED, UNCONNECTED }
    }
}

/**
 * RongCloud's server, in memory. The app's server asks it for a user's token ([getToken]); a client
 * connects with that token and sends to and reads the private conversations of its user.
 */
object RongCloud {
    private val tokens = HashMap<String, String>()
    private val messages = CopyOnWriteArrayList<Message>()
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    /** The token a user connects with, made once per user (the server API behind user/getToken). */
    @Synchronized
    fun getToken(userId: String): String =
        tokens.entries.firstOrNull { it.value == userId }?.key ?: "rong-${tokens.size + 1}-$userId".also { tokens[it] = userId }

    @Synchronized
    internal fun userOf(token: String): String? = tokens[token]

    internal fun send(from: String, to: String, text: String) {
        messages.add(Message(from, to, text, System.currentTimeMillis()))
        listeners.forEach { it() }
    }

    /** The messages between the two users, oldest first. */
    internal fun conversation(user: String, other: String): List<Message> =
        messages.filter { (it.senderUserId == user && it.targetId == other) || (it.senderUserId == other && it.targetId == user) }

    /** The user's conversations: each other user with the latest message between them, newest first. */
    internal fun conversations(user: String): List<Pair<String, Message>> =
        messages.filter { it.senderUserId == user || it.targetId == user }
            .groupBy { if (it.senderUserId == user) it.targetId else it.senderUserId }
            .map { (other, list) -> other to list.last() }
            .sortedByDescending { it.second.sentTime }

    internal fun addListener(listener: () -> Unit) = listeners.add(listener)

    internal fun removeListener(listener: () -> Unit) = listeners.remove(listener)
}
