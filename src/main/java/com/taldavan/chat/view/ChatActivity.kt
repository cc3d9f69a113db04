/*
 * Hosts a chat screen where a conversation pane in the `R.id.conversation` container slides in
 * when a conversation is chosen and slides out on back. `showMessage` stores the choice in the
 * activity-scoped view model before swapping the message fragment. `hideConversation` starts the
 * exit animation and removes the fragment when it ends, and `onBackPressed` only falls through
 * when no pane is shown. `onCreate` wires navigation listeners, opens the chat client and, once
 * the client reports Opened, saves the user info passed in the intent. `onDestroy` closes the
 * client.
 */
package com.taldavan.chat.view

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.lifecycleScope
import app.chat.model.XTConversation
import app.chat.ui.ChatMainViewModel
import androidx.fragment.app.commit
import app.databinding.ErrorContainerBinding
import com.taldavan.R
import com.taldavan.chat.ChatClient
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.taldavan.ext.gone
import com.taldavan.ext.visible

class ChatActivity : BaseMVVMActivity<ChatMainViewModel, ErrorContainerBinding>(R.layout.activity_chat) {
    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * Activity-scoped, so the same instance is returned to the base class through `viewModel` and
     * survives configuration changes.
     */
    private val chatViewModel: ChatMainViewModel by viewModels()

    override val viewModel: ChatMainViewModel
        get() = chatViewModel

    /**
     * Returns true only when a conversation fragment is attached. Hiding the container and
     * removing the fragment happen later, in `onAnimationEnd`, not before this returns.
     */
    fun hideConversation(): Boolean {
        var hide = false
        val fragment = supportFragmentManager.findFragmentById(R.id.conversation)
        if (fragment != null) {
            //滑出屏幕动画
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The container is hidden before the fragment is removed. The fragment removed
                    // is the one captured when the animation was set up.
                    val binding = dataBinding as ErrorContainerBinding
                    binding.conversation.gone()
                    supportFragmentManager.beginTransaction().apply {
                        remove(fragment)
                        commit()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            (dataBinding as ErrorContainerBinding).conversation.startAnimation(animation)
            hide = true
        }
        return hide
    }

    fun showMessage(item: XTConversation) {
        // The selection is set before any fragment transaction below, so it is already in the view
        // model when the new fragment is added.
        chatViewModel.selectedConversation.value = item
        val fragment = supportFragmentManager.findFragmentById(R.id.conversation)
        // An existing conversation is removed in its own transaction. For example, switching from
        // one conversation to another removes the old fragment, then adds a new one without the
        // slide-in animation.
        if (fragment != null) {
            supportFragmentManager.beginTransaction().apply {
                remove(fragment)
                commit()
            }
        }

        val binding = dataBinding as ErrorContainerBinding
        binding.conversation.visible()
        supportFragmentManager.commit {
            // Only slide in when no conversation was shown before
            if (fragment == null) {
                setCustomAnimations(R.anim.slide_in, 0)
            }
            add(R.id.conversation, ChatMessageFragment())
        }
    }

    override fun onBackPressed() {
        if (!hideConversation()) {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before `super.onCreate`, so fragments re-attached while state is restored
        // also receive `navigationListener`.
        supportFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                if (fragment is BaseFragment<*, *>) {
                    fragment.navigationListener = this@ChatActivity
                }
            }
        })
        super.onCreate(savedInstanceState)
        val info = AuthManager.getInstance().authInfo.value
        if (info == null || !info.isAuthed) {
            supportFinishAfterTransition()
        }
        lifecycleScope.launch {
            openClient()
        }
        // Runs on every Opened emission while the activity is started, not just the first. Each
        // one launches the save task again if the `user_info` extra is present.
        ChatClient.getInstance().clientStatus.observe(this) {
            if (it == ChatClient.ClientStatus.Opened) {
                val userInfo = intent.getParcelableExtra<UserInfo>("user_info")
                if (userInfo != null) {
                    lifecycleScope.launch {
                        OnCreateUserSaveTask(this@ChatActivity, userInfo).run()
                    }
                }

            }
        }

    }

    override fun onDestroy() {
        // Launched in `GlobalScope` on the main thread, so the close still runs after this
        // activity's `lifecycleScope` is cancelled.
        GlobalScope.launch(Dispatchers.Main) { closeChatClient() }
        super.onDestroy()
    }


}
