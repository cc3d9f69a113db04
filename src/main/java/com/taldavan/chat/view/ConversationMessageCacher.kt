/*
 * Saves a summary of each conversation's latest message in the default MMKV store, as UserMsg JSON
 * under the conversation id. The read flag of any summary already stored is read first and carried
 * over, so writing a new summary keeps it. The last message becomes a short text preview. One try
 * block wraps the whole loop, so an exception skips every conversation after the one that failed
 * and is only logged.
 */
package com.taldavan.chat.view

import app.chat.model.XTConversation
import app.log.core.util.Logger
import cn.leancloud.im.v2.messages.AVIMImageMessage
import cn.leancloud.im.v2.messages.AVIMLocationMessage
import cn.leancloud.im.v2.messages.AVIMTextMessage
import com.tencent.mmkv.MMKV
import com.taldavan.pojo.UserMsg
import com.taldavan.utils.JsonAdapter

class ConversationMessageCacher(val conversations: List<XTConversation>) {
    fun cache() {
        try {
            conversations.forEach {
                val userMsgJson = MMKV.defaultMMKV()?.getString(it.conv.conversationId, "")
                val isRead = if (!userMsgJson.isNullOrEmpty()) {
                    // An empty entry, or JSON that parses to null, gives false.
                    JsonAdapter.adapter.adapter(UserMsg::class.java).fromJson(userMsgJson)?.isRead ?: false
                } else {
                    false
                }
                // Location and image messages get fixed labels, text messages keep their text, and
                // any other type gives an empty preview.
                val msgStr = when (it.conv.lastMessage) {
                    is AVIMLocationMessage -> {
                        "位置"
                    }

                    is AVIMImageMessage -> {
                        "图片"
                    }

                    is AVIMTextMessage -> {
                        (it.conv.lastMessage as AVIMTextMessage).text
                    }

                    else -> {
                        ""
                    }
                }
                MMKV.defaultMMKV()?.run {
                    // A null lastMessageAt is stored as the string "null", because toString is
                    // called on the nullable Long.
                    val msg = UserMsg(it.conv.conversationId, (it.conv.lastMessageAt?.time).toString(), msgStr, isRead)
                    putString(it.conv.conversationId, JsonAdapter.adapter.adapter(UserMsg::class.java).toJson(msg))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(6, "MSH", e.toString())
        }
    }
}
