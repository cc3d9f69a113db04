/*
 * Shows one private chat. If the RongIM client is unconnected, it shows a loading dialog and
 * starts a connection, then hosts RongIM's ConversationFragment in the container without waiting
 * for that connection. The title is set in turn from RongIM's cached user info, from the "title"
 * extra and finally from the nickname returned by GetUserByIdQuery for the "targetId" extra. That
 * query result also refreshes RongIM's user cache. Without a "targetId" extra the activity
 * finishes.
 */
package com.taldavan.rongim

import com.taldavan.rongim.ConversationActivity.ConversationViewModel
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import app.databinding.TitleBarBinding2
import app.graphql.GetUserByIdQuery
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ext.xtCollect
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.utils.ShowToast
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.launch
import com.taldavan.ext.queryFlow

class ConversationActivity : BaseMVVMActivity<ConversationViewModel, TitleBarBinding2>(R.layout.activity_conversation) {

    private val conversationViewModel by viewModels<ConversationViewModel>()

    class ConversationViewModel(application: Application) :
        BaseViewModel(application)

    /**
     * Hands the base class the instance created lazily by viewModels, so both refer to the same
     * view model.
     */
    override val viewModel: ConversationViewModel

        get() = conversationViewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val rongIM = RongIM.getInstance()

        // Only the UNCONNECTED state starts a connection; any other state, including one that is
        // still connecting, goes straight on.
        if (rongIM.currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED) {
            showLoading("消息获取中。。。。")
            RongIMManager.connectRongIM(
                onSucc = {
                    dismissLoading()
                    Logger.log(6, "ConversationListActivity-->", "onSuccess--->")
                },
                onError = {
                    Logger.log(6, "ConversationListActivity-->", "onError--->")
                    dismissLoading()
                    ShowToast.show(it)
                },
            )
        }
        // The fragment is added at once, whatever the outcome of the connection above.
        val fragment = ConversationFragment()
        supportFragmentManager.commit {
            replace(R.id.container, fragment)
        }
        (dataBinding as TitleBarBinding2).titleBar.setOnBackClickListener {
            finish()
        }

        // Null when the extra is missing, which makes the activity finish further down, after the
        // fragment has already been added.
        val userId = intent.getStringExtra("targetId")

        val userInfo = RongUserInfoManager.getInstance().getUserInfo(userId)

        // Skipped when RongIM has no cached entry; in any case the title from the "title" extra,
        // set next, replaces this one.
        if (userInfo != null) {
            (dataBinding as TitleBarBinding2).titleBar.setTitle(userInfo.name)
        }


        (dataBinding as TitleBarBinding2).titleBar.setTitle(intent.getStringExtra("title"))

        if (userId != null) {
            // 从服务器刷新融云用户信息缓存和标题
            lifecycleScope.launch {
                // Runs in lifecycleScope, so collection stops when the activity is destroyed. Each
                // emitted result rewrites the cache entry and the title, so the title ends up as
                // the server nickname.
                queryFlow(GetUserByIdQuery(userId))
                    .xtCollect { data: GetUserByIdQuery.Data? ->
                        val user = data?.user
                        // A null user still writes an entry, with a null id, a null name and
                        // a null portrait.
                        RongIM.getInstance().refreshUserInfoCache(
                            UserInfo(
                                user?.objectId,
                                user?.nickname,
                                user?.avatarUrl?.let { Uri.parse(it) }
                            )
                        )
                        (dataBinding as TitleBarBinding2).titleBar.setTitle(user?.nickname)
                    }
            }
        } else {
            finish()
        }

    }

}
