/*
 * Receives media picker results and sends the first picked item as an image message. Extra items
 * are ignored, and a null list, an empty list or a cancel sends nothing.
 */
package app.chat.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.taldavan.chat.view.ChatMessageFragment

import java.util.ArrayList

internal class MediaResultCallback(private val fragment: ChatMessageFragment): OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>?) {
        list?.firstOrNull()?.let { media -> fragment.sendImageMessage(media) }
    }

    override fun onCancel() {

    }
}
