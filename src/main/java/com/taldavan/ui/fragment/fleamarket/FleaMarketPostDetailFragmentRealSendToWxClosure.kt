/*
 * Builds and sends a WeChat mini-program share request for a flea-market post, run as a coroutine
 * block. It first gets thumbnail bytes: the launcher icon at 100x100 when the image URL is empty,
 * otherwise the URL image fetched through Glide at 500x500 and compressed as JPEG at quality 50.
 * The bytes, title and post id go into a request for the session scene, which is sent through the
 * WxFactory instance with a lambda that toasts the wx_not_install string.
 */
package com.taldavan.ui.fragment.fleamarket

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.taldavan.R
import com.taldavan.utils.WxFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FleaMarketPostDetailFragmentRealSendToWxClosure(
    val fragment: FleaMarketPostDetailFragment,
    val url: String,
    val objectId: String,
    val title2: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val thumb = if (url.isEmpty()) {
            // If the drawable cannot be resolved, getDrawable yields null and so does the
            // thumbnail.
            ContextCompat.getDrawable(fragment.requireContext(), R.mipmap.ic_launcher_round)?.run {
                ImageUtils.bitmap2Bytes(toBitmap(100, 100))
            }
        } else {
            // Glide's get() blocks, which is why this runs on the IO dispatcher; any failure in
            // loading or compressing gives a null thumbnail instead of an exception.
            withContext(Dispatchers.IO) {
                runCatching {
                    ImageUtils.bitmap2Bytes(
                        Glide.with(fragment.requireContext()).asBitmap()
                            .load(url).submit(500, 500)
                            .get(),
                        Bitmap.CompressFormat.JPEG, 50
                    )
                }.getOrNull()
            }
        }
        val api = WxFactory.getInstance()
        val req = SendMessageToWX.Req().apply {
            transaction = "miniProgram"
            message = WXMediaMessage(WXMiniProgramObject().apply {
                webpageUrl = "ssss"
                miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
                userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" // 小程序原始id
                // The post's objectId becomes the pid query parameter, e.g. objectId abc gives
                // pages/discovery/fleaMarket?pid=abc.
                path = "pages/discovery/fleaMarket?pid=$objectId" //小程序页面路径
                withShareTicket = true
            }).apply {
                title = title2
                thumbData = thumb
            }
            scene = SendMessageToWX.Req.WXSceneSession
        }
        api.sendReq(req) {
            val msg = fragment.getString(R.string.wx_not_install)
            // A failure while showing the toast is caught and its stack trace printed, so it does
            // not escape the send callback.
            try {
                ToastUtils.showShort(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
