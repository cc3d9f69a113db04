/*
 * Shows the list of chats under the fixed title 私信. When the RongIM client is unconnected, it
 * shows a loading dialog and connects, adding the ConversationListFragment only on success. On
 * failure it hides the dialog and shows the error as a toast, leaving the container without the
 * list. In any other connection state the list is added at once.
 */
package com.taldavan.rongim

import com.taldavan.rongim.ConversationListActivity.ConversationListViewModel
import android.app.Application
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import app.log.core.util.Logger
import app.databinding.TitleBarBinding
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.utils.ShowToast
import io.rong.imkit.RongIM
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imlib.RongIMClient

class ConversationListActivity : BaseMVVMActivity<ConversationListViewModel, TitleBarBinding>(R.layout.activity_chat_list) {

    private val conversationListViewModel by viewModels<ConversationListViewModel>()

    class ConversationListViewModel(application: Application) :
        BaseViewModel(application)

    override val viewModel: ConversationListViewModel

        get() = conversationListViewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val rongIM = RongIM.getInstance()
        // Only UNCONNECTED triggers a connection; a client that is still connecting is treated
        // like a connected one.
        if (rongIM.currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED) {
            showLoading("消息获取中。。。。")
            RongIMManager.connectRongIM(
                onSucc = {
                    dismissLoading()
                    Logger.log(6, "ConversationListActivity-->", "onSuccess--->$it")
                    showConversationList()
                },
                onError = {
                    Logger.log(6, "ConversationListActivity-->", "onError--->")
                    dismissLoading()
                    ShowToast.show(it)
                },
            )
        } else {
            showConversationList()
        }

        (dataBinding as TitleBarBinding).titleBar.setTitle("私信")
        (dataBinding as TitleBarBinding).titleBar.setOnBackClickListener {
            finish()
        }
    }

    /**
     * Replaces whatever is in the container with a new list fragment, so a second call swaps in a
     * fresh instance rather than stacking another one.
     */
    fun showConversationList() {
        val fragment = ConversationListFragment()
        supportFragmentManager.commit {
            replace(R.id.container, fragment)
        }
    }

}
