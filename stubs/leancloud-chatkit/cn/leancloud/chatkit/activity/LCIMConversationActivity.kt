// Stands in for ChatKit's conversation screen (cn.leancloud.chatkit.activity.LCIMConversationActivity): the
// one-to-one conversation with the user named by LCIMConstants.PEER_ID, through the client ChatKit
// opened. A UI kit: a plain screen that lists the messages' text and sends what is typed.
package cn.leancloud.chatkit.activity

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.chatkit.utils.LCIMConstants
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.AVIMMessage
import cn.leancloud.im.v2.callback.AVIMConversationCallback
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback
import cn.leancloud.im.v2.callback.AVIMMessagesQueryCallback
import cn.leancloud.im.v2.messages.AVIMTextMessage

class LCIMConversationActivity : Activity() {
    private lateinit var messages: TextView
    private var conversation: AVIMConversation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messages = TextView(this)
        val input = EditText(this).apply { imeOptions = EditorInfo.IME_ACTION_SEND; setSingleLine() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(messages, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(input)
        })
        input.setOnEditorActionListener { view, _, _ ->
            val text = AVIMTextMessage().apply { this.text = view.text.toString() }
            conversation?.sendMessage(text, object : AVIMConversationCallback() {
                override fun done(e: AVIMException?) {
                    if (e == null) showMessages()
                }
            })
            view.text = ""
            true
        }
        val peerId = intent.getStringExtra(LCIMConstants.PEER_ID) ?: return finish()
        val client = LCChatKit.getInstance().client ?: return finish()
        client.createConversation(listOf(peerId), "", emptyMap(), false, true, object : AVIMConversationCreatedCallback() {
            override fun done(conversation: AVIMConversation?, e: AVIMException?) {
                this@LCIMConversationActivity.conversation = conversation
                showMessages()
            }
        })
    }

    /**
     * Refetches the latest 100 messages and redraws them all, with an empty text for any message
     * that is not text; messages from the peer show only after the next send, whereas ChatKit's
     * screen shows incoming messages as they arrive.
     */
    private fun showMessages() {
        conversation?.queryMessages(100, object : AVIMMessagesQueryCallback() {
            override fun done(list: List<AVIMMessage>?, e: AVIMException?) {
                messages.text = list.orEmpty().joinToString("\n") { "${it.from}: ${(it as? AVIMTextMessage)?.text ?: ""}" }
            }
        })
    }
}
