// Stands in for LeanCloud ChatKit (cn.leancloud.chatkit), never published: opens the signed-in user's IM
// client (the in-memory one of stubs/leancloud-realtime) and keeps it for the kit's screens.
package cn.leancloud.chatkit

import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMClientOpenOption
import cn.leancloud.im.v2.AVIMException
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback

class LCChatKit private constructor() {
    /** The client the kit opened last, or null before any. */
    var client: AVIMClient? = null
        private set

    fun open(clientId: String, callback: AVIMClientCallback) {
        val client = AVIMClient.getInstance(clientId)
        client.open(AVIMClientOpenOption(), object : cn.leancloud.im.v2.callback.AVIMClientCallback() {
            override fun done(opened: AVIMClient?, e: AVIMException?) {
                this@LCChatKit.client = opened
                callback.done(
                    opened?.let { com.avos.avoscloud.im.v2.AVIMClient(it.clientId) },
                    e?.let { com.avos.avoscloud.im.v2.AVIMException(it.code, it.message) }
                )
            }
        })
    }

    companion object {
        private val instance = LCChatKit()

        @JvmStatic
        fun getInstance(): LCChatKit = instance
    }
}
