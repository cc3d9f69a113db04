// Stands in for IMKit's conversation list (io.rong.imkit.conversationlist.ConversationListFragment): the
// connected user's private conversations, newest first, kept up to date; a tap opens IMKit's
// conversation screen. A UI kit: plain views.
package io.rong.imkit.conversationlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.RongConversationActivity
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongCloud

class ConversationListFragment : Fragment() {
    private lateinit var list: ListView
    private var others: List<String> = emptyList()
    private val refresh: () -> Unit = { Handler(Looper.getMainLooper()).post { showConversations() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = ListView(inflater.context)
        list.setOnItemClickListener { _, _, position, _ ->
            val other = others[position]
            startActivity(Intent(requireContext(), RongConversationActivity::class.java)
                .putExtra("targetId", other)
                .putExtra("title", RongUserInfoManager.getInstance().getUserInfo(other)?.name))
        }
        return list
    }

    override fun onStart() {
        super.onStart()
        RongCloud.addListener(refresh)
        showConversations()
    }

    override fun onStop() {
        RongCloud.removeListener(refresh)
        super.onStop()
    }

    private fun showConversations() {
        val user = RongIM.getInstance().currentUserId ?: return
        val conversations = RongCloud.conversations(user)
        others = conversations.map { it.first }
        // Each row is a plain line of the other user's name and the last message's text, with no
        // avatar, time or unread count as in IMKit's list.
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, conversations.map { (other, last) ->
            "${RongUserInfoManager.getInstance().getUserInfo(other)?.name ?: other}: ${last.text}"
        })
    }
}
