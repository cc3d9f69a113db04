/*
 * Bundles a received message with its conversation and client, all non-null.
 */
package app.chat.model

import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMMessage

data class MessageObj(val message: AVIMMessage, val conversation: AVIMConversation, val client: AVIMClient)
