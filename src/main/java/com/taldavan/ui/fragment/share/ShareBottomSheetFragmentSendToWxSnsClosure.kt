/*
 * Builds a webpage share request for the timeline scene and sends it through WxFactory. Dismissal
 * stays disabled while a thumbnail is prepared. The thumbnail comes from the cover image,
 * compressed off the main thread, or from the launcher icon. A callback passed to sendReq shows
 * the not-installed snackbar.
 */
package com.taldavan.ui.fragment.share

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.taldavan.R
import com.taldavan.utils.WxFactory
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareBottomSheetFragmentSendToWxSnsClosure(
    private val fragment: ShareBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Paired with enableDismiss below, so the sheet stays open across the suspending thumbnail
        // load.
        fragment.disableDismiss()
        // Falls back to the launcher icon when there is no usable cover image
        val thumbData = fragment.viewModel.data.coverImage?.takeIf { it.available() }?.let {
            // Glide decodes at 100x100 and the bitmap is JPEG-encoded at quality 10; get() blocks,
            // which is why this runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // A cover image that fails to load gives null, so the launcher icon is used below.
                runCatching { Glide.with(fragment)
                    .asBitmap()
                    .load(fragment.viewModel.data.coverImage!!.url)
                    .submit(100, 100)
                    .get()
                    .let { ImageUtils.bitmap2Bytes(it, Bitmap.CompressFormat.JPEG, 10) } }.getOrNull()
            }
        }
            ?: fragment.requireContext().getDrawable(R.mipmap.ic_launcher_round)?.toBitmap(100, 100)
                ?.let { ImageUtils.bitmap2Bytes(it) }
        // If both the cover and the launcher drawable give null, thumbData is null and is sent
        // that way.
        fragment.enableDismiss()

        WxFactory.getInstance()
            .sendReq(SendMessageToWX.Req().apply {
                transaction = "webpage"

                message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = fragment.viewModel.data.webPageUrl }).apply {
                    title = fragment.viewModel.data.content
                    this.thumbData = thumbData
                }

                // Targets the timeline scene rather than a single chat.
                scene = SendMessageToWX.Req.WXSceneTimeline
            }) {
                fragment.showSnackbar(fragment.getString(R.string.wx_not_install), true)
            }
    }
}
