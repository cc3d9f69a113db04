/*
 * Shows one chat conversation in a reversed list, loads its history and older pages on scroll,
 * sends text and picked images, and inserts incoming messages as they arrive. The activity-wide
 * selection is copied into viewModel.conversationSource, whose observer starts the first load,
 * while load-more pages back from the oldest shown message. Incoming messages from others are
 * grouped by start of day in adapter.messageMap, which is locked while a group and the list are
 * changed together. While the fragment is started, a timer rebinds every item with a "time"
 * payload every five seconds.
 */
package com.taldavan.chat.view

import android.Manifest
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMMessage
import cn.leancloud.im.v2.messages.AVIMImageMessage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.chat.model.XTMessage
import com.taldavan.ui.fragment.BaseFragment
import app.chat.ui.ChatActivityClickListener
import app.chat.ui.ChatMainViewModel
import app.chat.ui.ChatMessageViewModel
import app.chat.ui.MediaResultCallback
import app.chat.ui.SendTextEditorActionListener
import app.common.CompressEngine
import app.databinding.RecyclerSearchBinding
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import app.ui.util.PermissionRequester
import app.ui.util.PictureSelectContract
import app.util.time.DateUtils
import app.log.core.util.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.common.GlideEngine
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.showImagePreview

class ChatMessageFragment : BaseFragment<ChatMessageViewModel, RecyclerSearchBinding>(
    ChatMessageViewModel::class, R.layout.fragment_chat_detail
) {
    private val sharedViewModel: ChatMainViewModel by activityViewModels()
    /**
     * Lazy, so requireContext() is first called when initView attaches the adapter, not when the
     * fragment is constructed.
     */
    internal val adapter: MessageAdapter by lazy {
        MessageAdapter().apply {
            this.useDefaultEmptyView(requireContext())
            setOnItemClickListener { _, view, position ->
                ((items[position].value as? XTMessage)?.message as? AVIMImageMessage)?.fileUrl?.also {
                    childFragmentManager.showImagePreview(it, "image")
                }
            }
            loadMoreModule.apply {
                isEnableLoadMore = true
                isAutoLoadMore = true
                // Load-more does not fire while the messages do not fill the screen.
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener {
                    // New items are inserted at index 0, so the last XTMessage in the list is the
                    // oldest one shown and becomes the cursor for the next older page.
                    val lastItem = items.last {
                        it.value is XTMessage
                    }.value as XTMessage
                    // If no conversation is set yet, the load-more request is dropped.
                    viewModel.conversationSource.value?.let {
                        loadMessages(lastItem.message, it.conv)
                    }
                }
            }
        }
    }

    /**
     * 发送图片消息
     * */
    private val mediaPicker = registerForActivityResult(PictureSelectContract()) { res ->
        res.firstOrNull()?.let { sendImageMessage(it) }
    }
    
    /**
     * Held only while the picker request is built and launched; a tap that finds it held is
     * ignored.
     */
    private val mediaPickerLock = ReentrantLock()

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: ChatMessageViewModel, dataBinding: RecyclerSearchBinding
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding as RecyclerSearchBinding
        dataBinding.toolbar.setNavigationOnClickListener(ChatActivityClickListener(this))
        // reverseLayout = true puts position 0 at the bottom, so the newest message lives at index
        // 0.
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)

        dataBinding.recyclerView.adapter = adapter
        dataBinding.textInputLayout.editText?.setOnEditorActionListener(SendTextEditorActionListener(this))
        dataBinding.actionButton.setOnClickListener {
            // The gallery opens only from the callback of the second storage request, which itself
            // runs from the callback of the camera and storage request.
            PermissionRequester.requestPermissionsFragment(
                mutableListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                "相机使用权限说明:用于拍照/录制视频或扫描二维码等信息  媒体访问权限使用说明:用于读取和存储本地的照片及视频",
                this
            ) {
                PermissionRequester.requestPermissionsFragment(
                    mutableListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    "媒体访问权限使用说明:用于读取和存储本地的照片及视频",
                    this
                ) {
                    // Ignore taps while the gallery is already being opened
                    if (!mediaPickerLock.isLocked) {
                        mediaPickerLock.withLock {
                            // Single-image selection, with the pick reported to
                            // MediaResultCallback.
                            PictureSelector
                                .create(this@ChatMessageFragment)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.Holder.instance)
                                .setMaxSelectNum(1)
                                .setCompressEngine(CompressEngine(70))
                                .isMaxSelectEnabledMask(true)
                                .forResult(
                                    MediaResultCallback(this),
                                )
                        }
                    }
                }
            }
        }

        // Ties the refresh timer to onStart/onStop, so each start launches a fresh job and each
        // stop cancels it.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var lifecycleJob: Job? = null
            override fun onStart(owner: LifecycleOwner) {
                lifecycleJob = lifecycleScope.launch {
                    while (true) {
                        delay(5000)
                        // A partial rebind with the "time" payload, rather than a full data
                        // change.
                        adapter.notifyItemRangeChanged(0, adapter.data.size, "time")
                    }
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                lifecycleJob?.cancel()
            }
        })
    }

    override fun observeViewModel(viewModel: ChatMessageViewModel) {
        super.observeViewModel(viewModel)
        // The shared selection reaches this fragment only through conversationSource, whose
        // observer below performs the load.
        sharedViewModel.selectedConversation.observe(this) {
            viewModel.conversationSource.value = it
        }
        viewModel.conversationSource.observe(this) {
            loadMessages(it.conv)
        }
        viewModel.conversationName.observe(this) {
            (dataBinding as RecyclerSearchBinding).toolbar.title = it
        }
        viewModel.userInfo.observe(this) {
            adapter.currentUser = it
            // The "user" payload rebinds every item after the current user changes.
            adapter.notifyItemRangeChanged(0, adapter.data.size, "user")
        }
        sharedViewModel.lastMessage.observe(this) {
            // Messages for other conversations are ignored. A matching message marks the
            // conversation read, and the list then scrolls to position 0 to show it.
            if (it.conversation.conversationId == viewModel.conversationSource.value?.conv?.conversationId) {
                it.conversation.read()
                // Own messages go through adapter.addMessage; messages from others are grouped
                // here.
                if (it.message.from == it.client.clientId) {
                    adapter.addMessage(XTMessage(it.message))
                } else {
                    val message = XTMessage(it.message)
                    synchronized(adapter.messageMap) {
                        // Messages are grouped by day; a new day gets a header item
                        val day = DateUtils.startOfDay(message.message.timestamp)
                        // Example: with a group already present for day D, the message goes to
                        // index 0 of both the group and the list.
                        val group = adapter.messageMap[day]
                        if (group != null) {
                            group.add(0, message)
                            adapter.addData(0, AdapterItemValue(1, message))
                        } else {
                            // For a new day, the header (type 3) is inserted at 0 and then the
                            // message (type 1) at 0. The header ends at index 1, directly above
                            // the message in the reversed layout.
                            adapter.messageMap[day] = mutableListOf(message)
                            adapter.addData(0, AdapterItemValue(3, day))
                            adapter.addData(0, AdapterItemValue(1, message))
                        }
                    }
                }
                (dataBinding as RecyclerSearchBinding).recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Sending runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    internal fun sendTextMessage(text: String) {
        lifecycleScope.launch {
            // Fully qualified so it calls the top-level function of the same name rather than
            // recursing into this member.
            com.taldavan.chat.view.sendTextMessage(this@ChatMessageFragment, text)
        }
    }

    internal fun sendImageMessage(media: LocalMedia) {
        lifecycleScope.launch {
            com.taldavan.chat.view.sendImageMessage(this@ChatMessageFragment, media)
        }
    }

    /**
     * First page for a conversation; a null conversation launches nothing.
     */
    private fun loadMessages(conversation: AVIMConversation?) {
        lifecycleScope.launch {
            conversation?.let { LoadMessagesAction(this@ChatMessageFragment, it).run() }
        }
    }

    /**
     * Older page before lastMessage, requested by the load-more listener.
     */
    private fun loadMessages(lastMessage: AVIMMessage, conversation: AVIMConversation?) {
        lifecycleScope.launch {
            conversation?.let { LoadOlderMessagesAction(this@ChatMessageFragment, lastMessage, it).run() }
        }
    }
}
