/*
 * Status listener for an outgoing message row. Each callback writes a new value into the message's
 * status field and shows or hides the row's loading and error indicators to match.
 */
package app.chat.ui

import com.taldavan.chat.model.XTMessage
import com.taldavan.chat.view.MessageAdapter

import app.databinding.RightMessageViewBinding
import com.taldavan.ext.gone
import com.taldavan.ext.visible

internal class MessageStatusCallback(
    private val binding: RightMessageViewBinding,
    binder: MessageAdapter.RightMessageBinder,
    private val message: XTMessage
): XTMessage.Listener {
    override fun onLoading() {
        message.status = XTMessage.Status.Done
        binding.loadingStatus.gone()
        binding.errorStatus.gone()
    }

    override fun onDone() {
        message.status = XTMessage.Status.Error
        binding.loadingStatus.gone()
        binding.errorStatus.visible()
    }

    override fun onError() {
        message.status = XTMessage.Status.Loading
        binding.loadingStatus.visible()
        binding.errorStatus.gone()
    }
}
