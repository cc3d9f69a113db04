package com.taldavan.chat.view

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.model.XTConversation
import app.chat.ui.ChatConversationListViewModel
import app.chat.ui.ChatMainViewModel
import app.chat.ui.ConversationListClickListener
import app.chat.ui.ConversationListRefreshListener
import app.databinding.SwipeListBinding3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.BaseFragment
import cn.leancloud.im.v2.messages.AVIMTextMessage
import kotlinx.coroutines.launch

/**
 * The user's private conversations, newest first; a tap opens the conversation.
 */
class ChatConversationListFragment : BaseFragment<ChatConversationListViewModel, SwipeListBinding3>(
    ChatConversationListViewModel::class, R.layout.fragment_chat_conversation_list
) {

    val conversationViewModel by activityViewModels<ChatMainViewModel>()

    private val adapter = object : BaseQuickAdapter<XTConversation, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: XTConversation) {
            val unread = item.conv.unreadMessagesCount
            holder.getView<TextView>(android.R.id.text1).text =
                if (unread > 0) context.getString(R.string.chat_name_unread, item.name, unread) else item.name
            holder.getView<TextView>(android.R.id.text2).text = (item.lastMessage as? AVIMTextMessage)?.text ?: ""
        }
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: ChatConversationListViewModel, dataBinding: SwipeListBinding3) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.toolbar.setNavigationOnClickListener(ConversationListClickListener(this))
        dataBinding.refreshLayout.setOnRefreshListener(ConversationListRefreshListener(this))
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> openConversation(adapter.data[position]) }
    }

    override fun observeViewModel(viewModel: ChatConversationListViewModel) {
        super.observeViewModel(viewModel)
        conversationViewModel.conversations.observe(this) { list ->
            adapter.setList(list)
            ConversationMessageCacher(list).cache()
        }
    }

    override fun onResume() {
        super.onResume()
        loadConversations()
    }

    fun loadConversations() {
        lifecycleScope.launch { LoadConversationsBlock(this@ChatConversationListFragment)() }
    }

    /** In the chat screen the conversation opens beside the list; elsewhere the chat screen opens on it. */
    private fun openConversation(item: XTConversation) {
        val host = activity
        if (host is ChatActivity) {
            host.showMessage(item)
        } else {
            val label = item.label ?: return
            startActivity(Intent(requireContext(), ChatActivity::class.java).putExtra("user_info", UserInfo(label)))
        }
    }
}
