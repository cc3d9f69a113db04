package com.taldavan.community

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import app.chat.ui.ChatMainViewModel
import app.databinding.TitleBarBinding
import com.taldavan.R
import com.taldavan.chat.view.ChatConversationListFragment
import com.taldavan.ui.activity.BaseMVVMActivity

/**
 * The private messages screen: the conversation list (ChatConversationListFragment, put in the
 * layout's container) under a title bar.
 */
class ChatConversationListActivity :
    BaseMVVMActivity<ChatMainViewModel, TitleBarBinding>(R.layout.activity_chat_list) {

    override val viewModel by viewModels<ChatMainViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(R.id.container, ChatConversationListFragment()) }
        }
    }
}
