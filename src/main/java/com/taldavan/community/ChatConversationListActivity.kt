package com.taldavan.community

import androidx.activity.viewModels
import app.chat.ui.ChatMainViewModel
import app.databinding.TitleBarBinding
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity

/**
 * The private messages screen: the conversation list (ChatConversationListFragment, placed by
 * the layout) under a title bar.
 */
class ChatConversationListActivity :
    BaseMVVMActivity<ChatMainViewModel, TitleBarBinding>(R.layout.activity_chat_list) {

    override val viewModel by viewModels<ChatMainViewModel>()
}
