// Stands in for IMKit's conversation screen (io.rong.imkit.conversation.ConversationFragment): the
// private conversation of the connected user with the host activity's "targetId", kept up to date, and
// a field whose text is sent on the keyboard's send action. A UI kit: plain views.
package io.rong.imkit.conversation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongCloud

class ConversationFragment : Fragment() {
    private lateinit var messages: TextView
    private val refresh: () -> Unit = { Handler(Looper.getMainLooper()).post { showMessages() } }

    private val targetId: String?
        get() = activity?.intent?.getStringExtra("targetId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        messages = TextView(context)
        val input = EditText(context).apply {
            imeOptions = EditorInfo.IME_ACTION_SEND
            setSingleLine()
            setOnEditorActionListener { view, _, _ ->
                val user = RongIM.getInstance().currentUserId
                val target = targetId
                if (user != null && target != null && view.text.isNotBlank()) {
                    RongCloud.send(user, target, view.text.toString())
                    view.text = ""
                }
                true
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(messages, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(input)
        }
    }

    override fun onStart() {
        super.onStart()
        RongCloud.addListener(refresh)
        showMessages()
    }

    override fun onStop() {
        RongCloud.removeListener(refresh)
        super.onStop()
    }

    private fun showMessages() {
        val user = RongIM.getInstance().currentUserId ?: return
        val target = targetId ?: return
        // The whole log is rewritten as plain "name: text" lines, with no avatars, times or
        // bubbles as in IMKit's message list.
        messages.text = RongCloud.conversation(user, target).joinToString("\n") {
            "${RongUserInfoManager.getInstance().getUserInfo(it.senderUserId)?.name ?: it.senderUserId}: ${it.text}"
        }
    }
}
