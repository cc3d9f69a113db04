/*
 * Keeps a chat message list grouped by calendar day and shows it as three row types: type 1 is an
 * incoming message, type 2 an outgoing message and type 3 a day header. Messages are stored in
 * messageMap under the start of their day and pushed into the adapter at position 0, so newer rows
 * sit above older ones and each header sits below its day's messages. The item binders read these
 * values back and reset or update the row views. notifyMessageMap rebuilds the whole list from the
 * map, while addMessage adds one message to the map and the list at the same time.
 */
package com.taldavan.chat.view

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.leancloud.im.v2.messages.AVIMImageMessage
import cn.leancloud.im.v2.messages.AVIMLocationMessage
import cn.leancloud.im.v2.messages.AVIMTextMessage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.chat.ChatClient
import com.taldavan.chat.model.XTMessage
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.adapter.BaseViewBindingViewHolder
import com.taldavan.ui.adapter.ItemBinder
import app.main.ui.adapter.AdapterItem
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import app.chat.ui.MessageStatusCallback
import app.databinding.DateMessageViewBinding
import app.databinding.LeftMessageViewBinding
import app.databinding.RightMessageViewBinding
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.taldavan.ext.dpToPx
import com.taldavan.ext.gone
import com.taldavan.ext.visible
import com.taldavan.ext.loadImage
import app.util.time.DateUtils
import app.util.time.DateFormatter

/**
 * 消息列表适配器
 */
class MessageAdapter : AdapterItem(), com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Messages grouped by the start-of-day timestamp of their send time; each day's list is kept
     * newest-first by addMessage. Guarded by synchronized in addMessage and notifyMessageMap.
     */
    val messageMap = mutableMapOf<Long, MutableList<XTMessage>>()

    /**
     * Gives the avatar for every incoming row. When it is null, or has no avatarUrl, the row shows
     * the default avatar.
     */
    var currentUser: UserInfo? = null

    /**
     * The numbers given to addItemBinder are the type values used in AdapterItemValue. The child
     * click ids let taps on either image view reach the adapter's child-click handling.
     */
    init {
        addItemBinder(1, LeftMessageBinder())
        addItemBinder(2, RightMessageBinder())
        addItemBinder(3, DateMessageBinder())
        addChildClickViewIds(R.id.imageView)
        addChildClickViewIds(R.id.imageView2)
    }

    /**
     * Inserts into the adapter directly instead of calling notifyMessageMap, and always uses type
     * 2. If the day is new, the header goes in at 0 first and the message is then pushed above it,
     * which gives [message, header, ...].
     */
    fun addMessage(message: XTMessage) {
        synchronized(messageMap) {
            val date = DateUtils.startOfDay(message.message.timestamp)
            if (messageMap.containsKey(date)) {
                // No duplicate check is done, so adding the same message twice shows it twice.
                messageMap[date]!!.add(0, message)
                addData(0, AdapterItemValue(2, message))
            } else {
                messageMap[date] = mutableListOf(message)
                addData(0, AdapterItemValue(3, date))
                addData(0, AdapterItemValue(2, message))
            }
        }
    }

    /**
     * Rebuilds the whole list from messageMap off the main thread, then hands it to setList. Every
     * insert goes to index 0, so each day's header ends up below its messages and later keys end
     * up above earlier ones. Messages whose sender equals the current session's client id use type
     * 2 (right), all others type 1 (left). Reads messageMap while holding its lock.
     */
    suspend fun notifyMessageMap() {
        // The list is filled on the IO dispatcher, and setList runs after withContext returns,
        // back in the caller's coroutine context.
        val list = mutableListOf<AdapterItemValue<*>>()
        withContext(Dispatchers.IO) {
            synchronized(messageMap) {
                // toList takes a snapshot of the keys. mutableMapOf keeps insertion order, so days
                // are visited in the order they were first added. Example: keys D1 then D2, with
                // D1 sorting to a, b and D2 to c, give [c, H2, b, a, H1].
                messageMap.keys.toList().forEach { key ->
                    list.add(0, AdapterItemValue(3, key))
                    messageMap[key]?.let {
                        it.sortedWith(TimestampComparator()).forEach { message ->
                            if (message.message.from == ChatClient.instance.client?.clientId) {
                                list.add(0, AdapterItemValue(2, message))
                            } else {
                                list.add(0, AdapterItemValue(1, message))
                            }
                        }
                    }
                }
            }
        }
        setList(list)
    }

    inner class LeftMessageBinder : ItemBinder<Any, BaseViewHolder>() {

        /**
         * View holders are recycled, so content and image are hidden and the image cleared before
         * the one view that fits the message type is shown again.
         */
        override fun convert(holder: BaseViewHolder, data: Any) {
            val viewHolder = (holder as BaseViewBindingViewHolder<*>)
            data as XTMessage
            val binding = viewHolder.binding as LeftMessageViewBinding
            binding.content.gone()
            binding.imageView.gone()
            binding.imageView.setImageDrawable(null)
            binding.time.text = DateFormatter.format(data.message.timestamp, "HH:mm")

            when (val msg = data.message) {
                is AVIMTextMessage -> {
                    binding.content.visible()
                    binding.content.text = msg.text
                }

                is AVIMImageMessage -> {
                    binding.imageView.visible()
                    binding.imageView.layoutParams.let { layoutParams ->
                        layoutParams.width = context.dpToPx(150)
                        // The height is scaled to the 150dp width and clamped to between 150 and
                        // 900. Example: 800 wide and 1200 high gives 1.5 × 150 = 225, which
                        // becomes 225dp. A zero width gives a float Infinity, which turns into
                        // Int.MAX_VALUE and so 900, or NaN, which turns into 0 and so 150.
                        val height = (msg.height / msg.width.toFloat() * 150).toInt()
                        layoutParams.height = when {
                            height > 900 -> context.dpToPx(900)
                            height < 150 -> context.dpToPx(150)
                            else -> context.dpToPx(height)
                        }
                        binding.imageView.layoutParams = layoutParams
                    }
                    binding.imageView.loadImage(msg.fileUrl, MessageAdapterLeftBinderConvertClosure1x2)
                }

                is AVIMLocationMessage -> {
                    // Location messages are shown as plain "[latitude, longitude]" text.
                    binding.content.text = "[${msg.location.latitude}, ${msg.location.longitude}]"
                    binding.content.visible()
                }

                else -> {
                    binding.content.visible()
                    binding.content.text = "暂不支持这种消息类型"
                }
            }
            // The default avatar is set before the load so that a recycled row never keeps the
            // previous avatar while the new one loads.
            binding.avatarImageView.setImageResource(R.drawable.ic_default_avatar)
            currentUser?.avatarUrl?.let {
                binding.avatarImageView.loadImage(it, MessageAdapterLeftBinderConvertClosure1x3x1)
            }
            binding.root.setOnLongClickListener(MessageAdapterLeftBinderConvertInlinedRunLambda1(binding, this, data))
        }

        /**
         * Partial rebind. The "user" payload reloads only the avatar and "time" redraws only the
         * time. Any other payload changes nothing here.
         */
        override fun convert(
            holder: BaseViewHolder,
            data: Any,
            payloads: List<Any>
        ) {
            val viewHolder = (holder as BaseViewBindingViewHolder<*>)
            data as XTMessage
            val binding = viewHolder.binding as LeftMessageViewBinding
            // Both elvis branches fall back to the default avatar: one when the user is null, the
            // other when the user has no avatarUrl.
            if ("user" in payloads) {
                currentUser?.let {
                    it.avatarUrl?.let { avatar ->
                        binding.avatarImageView.loadImage(avatar, MessageAdapterLeftBinderConvertClosure2x1x1)
                    } ?: binding.avatarImageView.setImageResource(R.drawable.ic_default_avatar)
                } ?: binding.avatarImageView.setImageResource(R.drawable.ic_default_avatar)
            }
            if ("time" in payloads) {
                binding.time.text = DateFormatter.format(data.message.timestamp, "HH:mm")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewBindingViewHolder(
                LeftMessageViewBinding.bind(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_chat_conversation_message_left, parent, false
                    )
                )
            )
        }

    }

    inner class RightMessageBinder : ItemBinder<Any, BaseViewHolder>() {

        /**
         * Same reset-then-show pattern as the incoming binder, plus the send-status indicators. No
         * avatar is set on outgoing rows.
         */
        override fun convert(holder: BaseViewHolder, data: Any) {
            val viewHolder = (holder as BaseViewBindingViewHolder<*>)
            data as XTMessage
            val binding = viewHolder.binding as RightMessageViewBinding
            // by ordinal: the first status shows the progress indicator, the third the error icon
            when (data.status.ordinal) {
                0 -> {
                    binding.loadingStatus.visible()
                    binding.errorStatus.gone()
                    // A callback is attached only while the first status is shown. It gets the
                    // binding, this binder and the message, so it can update this row later.
                    data.listener = MessageStatusCallback(binding, this, data)
                }

                2 -> {
                    binding.loadingStatus.gone()
                    binding.errorStatus.visible()
                }

                else -> {
                    binding.loadingStatus.gone()
                    binding.errorStatus.gone()
                }
            }

            binding.content.gone()
            binding.imageView.gone()
            binding.imageCover.gone()

            binding.imageView.setImageDrawable(null)

            binding.time.text = DateFormatter.format(data.message.timestamp, "HH:mm")

            when (val msg = data.message) {
                is AVIMTextMessage -> {
                    binding.content.visible()
                    binding.content.text = msg.text
                }

                is AVIMImageMessage -> {
                    binding.imageView.visible()
                    binding.imageView.layoutParams.let { layoutParams ->
                        layoutParams.width = context.dpToPx(150)
                        // The clamp here differs from the incoming rows: a height of 0 becomes
                        // 150dp, 1 to 99 becomes 100dp, and anything above 900 becomes 900dp.
                        // Example: 1000 wide and 400 high gives 0.4 × 150 = 60, which becomes
                        // 100dp.
                        val height = (msg.height / msg.width.toFloat() * 150).toInt()
                        layoutParams.height = when {
                            height > 900 -> context.dpToPx(900)
                            height == 0 -> context.dpToPx(150)
                            height < 100 -> context.dpToPx(100)
                            else -> context.dpToPx(height)
                        }
                        binding.imageView.layoutParams = layoutParams
                    }
                    // The remote fileUrl is preferred. Without it the local file is shown under
                    // imageCover. An empty local path leaves the image view visible but blank.
                    msg.fileUrl.let { url ->
                        if (!url.isNullOrEmpty()) {
                            binding.imageView.loadImage(url, MessageAdapterRightBinderConvertClosure1x4x1)
                        } else {
                            msg.localFilePath
                                ?.also {
                                    if (!it.isNullOrEmpty()) {
                                        binding.imageCover.visible()
                                        binding.imageView.loadImage(it, MessageAdapterRightBinderConvertClosure1x6x1)
                                    }
                                }
                        }
                    }
                }

                is AVIMLocationMessage -> {
                    binding.content.text = "[${msg.location.latitude}, ${msg.location.longitude}]"
                    binding.content.visible()
                }

                else -> {
                    binding.content.visible()
                    binding.content.text = "暂不支持这种消息类型"
                }
            }
        }

        /**
         * Partial rebind for outgoing rows. "time" redraws the time, and "update" also refreshes
         * an image row once its upload data has changed.
         */
        override fun convert(
            holder: BaseViewHolder,
            data: Any,
            payloads: List<Any>
        ) {
            val viewHolder = (holder as BaseViewBindingViewHolder<*>)
            data as XTMessage
            val binding = viewHolder.binding as RightMessageViewBinding
            if ("time" in payloads) {
                binding.time.text = DateFormatter.format(data.message.timestamp, "HH:mm")
            }
            if ("update" in payloads) {
                binding.time.text = DateFormatter.format(data.message.timestamp, "HH:mm")
                when (val msg = data.message) {
                    is AVIMImageMessage -> {
                        LogUtils.d("message.3 image url: ${msg.messageId} ${msg.fileUrl}, ${msg.localFilePath}, ${msg.width}, ${msg.height}, ${msg.fileMetaData}")
                        binding.imageView.let { imageView ->
                            imageView.layoutParams.let { layoutParams ->
                                layoutParams.width = context.dpToPx(150)
                                val height = (msg.height / msg.width.toFloat()).toInt()
                                imageView.layoutParams = layoutParams
                            }
                        }
                        // If fileUrl is null the cover stays as it is. If fileUrl is empty, the
                        // return leaves the whole convert and the cover also stays. Only a
                        // non-empty url hides it.
                        msg.fileUrl?.let { url ->
                            if (url.isNullOrEmpty()) return
                            binding.imageCover.gone()
                        }
                    }

                    else -> {}
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewBindingViewHolder(
                RightMessageViewBinding.bind(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_chat_conversation_message_right, parent, false
                    )
                )
            )
        }

    }

    inner class DateMessageBinder : ItemBinder<Any, BaseViewHolder>() {

        /**
         * Header rows carry the day key as their data. The cast goes through Number, so any
         * numeric type is accepted.
         */
        override fun convert(holder: BaseViewHolder, data: Any) {
            val viewHolder = (holder as BaseViewBindingViewHolder<*>)
            val date = (data as Number).toLong()
            // A key of zero or less leaves the header text as it is.
            if (date > 0) {
                val binding = viewHolder.binding as DateMessageViewBinding
                // The start-of-day time is shown as text relative to now, formatted by DateUtils
                // with the binder's context.
                binding.dateText.text = DateUtils.fromNow(date, context)
            }
        }

        /**
         * The layout is inflated with attachToRoot false so that the RecyclerView attaches it. It
         * is wrapped in BaseViewBindingViewHolder so that convert can cast the holder's binding,
         * as the other two binders also do.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewBindingViewHolder(
                DateMessageViewBinding.bind(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_chat_conversation_message_date, parent, false
                    )
                )
            )
        }

    }
}
