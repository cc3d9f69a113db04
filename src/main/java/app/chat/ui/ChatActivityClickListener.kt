/*
 * Click handler that asks the hosting ChatActivity to hide the conversation; requireActivity
 * throws when the fragment is detached.
 */
package app.chat.ui

import android.view.View

import com.taldavan.chat.view.ChatActivity
import com.taldavan.chat.view.ChatMessageFragment

internal class ChatActivityClickListener(private val fragment: ChatMessageFragment): View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.requireActivity() as ChatActivity).hideConversation()
    }
}
