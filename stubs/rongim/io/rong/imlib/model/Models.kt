// Stands in for RongCloud IM's models (io.rong.imlib.model).
package io.rong.imlib.model

import android.net.Uri

class UserInfo(val userId: String?, val name: String?, val portraitUri: Uri?)

/** A text message of a private conversation. */
class Message(val senderUserId: String, val targetId: String, val text: String, val sentTime: Long)

class Conversation {
    enum class ConversationType { PRIVATE }
}
