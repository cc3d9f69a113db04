/*
 * Builds a WeChat mini program card for a post and sends it through the WxFactory instance. The
 * cover comes from Glide when url is non-empty, or from the round launcher icon otherwise. The
 * request pairs a WXMiniProgramObject, whose path carries objectId, with a WXMediaMessage holding
 * title2 and the cover. The trailing lambda given to sendReq shows an error toast at the top.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.taldavan.R
import com.taldavan.utils.ShowToast
import com.taldavan.utils.WxFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.taldavan.ext.showToast
import com.blankj.utilcode.util.ImageUtils

/**
 * Shares a flea market post to WeChat as a mini program card.
 */
class MyFleaMarketPostsFragmentRealSendToWxClosure(
    private val fragment: MyFleaMarketPostsFragment,
    private val url: String,
    private val objectId: String,
    private val title2: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Glide's submit().get() blocks until the image loads, so this branch runs on the IO
        // dispatcher; the else branch stays on the caller's dispatcher.
        val thumbData = if (url.isNotEmpty()) withContext(Dispatchers.IO) {
            val bitmap = fragment.requireContext().run {
                // If the load fails, the card is sent to WeChat with no cover image.
                runCatching { Glide.with(this).asBitmap().load(url).submit(500, 500).get() }.getOrNull()
            }
            // A null bitmap leaves thumbData null; otherwise the 500 by 500 load is encoded at
            // JPEG quality 50.
            bitmap?.let { ImageUtils.bitmap2Bytes(it, Bitmap.CompressFormat.JPEG, 50) }
        } else {
            // getDrawable can return null, which also leaves thumbData null.
            fragment.requireContext().getDrawable(R.mipmap.ic_launcher_round)
                ?.let { ImageUtils.bitmap2Bytes(it.toBitmap(100, 100)) }
        }
        // 初始化一个WXMiniProgramObject，填写小程序原始id
        val wxInstance = WxFactory.getInstance()
        wxInstance.sendReq(SendMessageToWX.Req().also {
            it.transaction = "miniProgram"
            val miniProgramObj = WXMiniProgramObject().apply {
                webpageUrl = "ssss" // 兼容低版本的网页链接
                miniprogramType = 0 // 小程序类型
                userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
                // The post id travels as the pid query parameter, e.g. objectId "42" gives
                // "pages/discovery/fleaMarket?pid=42".
                path = "pages/discovery/fleaMarket?pid=$objectId" //小程序路径
                withShareTicket = true//是否使用带shareTicket的分享
            }
            val mediaObject = WXMediaMessage(miniProgramObj).apply {
                this.title = title2 // 小程序消息title
                this.thumbData =
                    thumbData // 小程序消息封面图片
            }
            it.message = mediaObject
            it.scene = 0//要分享到的目标场景 SendMessageToWX.Req.WXSceneSession 分享到会话  SendMessageToWX.Req.WXSceneTimeline 分享到朋友圈  SendMessageToWX.Req.WXSceneFavorite 分享到收藏夹
        }) {//未安装微信
            fragment.getString(R.string.wx_not_install).showToast(ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
        }
    }
}
