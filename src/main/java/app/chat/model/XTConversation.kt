/*
 * Wraps a conversation with its latest message and timestamp for list display. Equality and
 * hashing depend only on those three constructor values.
 */
package app.chat.model

import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMMessage
import com.taldavan.ext.label

class XTConversation(var conv: AVIMConversation, var lastMessage: AVIMMessage?, var lastMessageAt: Long?) {
    /**
     * id, name and label are read once at construction, so reassigning conv later leaves them
     * unchanged; a null name becomes "NONAME".
     */
    val id: String = conv.conversationId
    var name = conv.name ?: "NONAME"
    val label = conv.label()

    /**
     * Ignores id, name and label. Because conv, lastMessage and lastMessageAt are var, changing
     * them changes hashCode, so an instance must not change while it is held in a hash-based
     * collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XTConversation) return false

        if (conv != other.conv) return false
        if (lastMessage != other.lastMessage) return false
        if (lastMessageAt != other.lastMessageAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conv.hashCode()
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + (lastMessageAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "XTConversation(conv=$conv, lastMessage=$lastMessage, lastMessageAt=$lastMessageAt)"
}
