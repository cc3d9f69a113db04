/*
 * Shows the splash ad carried by the observed value and counts, in MMKV under the ad's uuid, how
 * many times it has been shown. It appears only while that count does not exceed the activity's
 * countdownSeconds. The image is loaded from the local file that SplashAdDownloadWorker maps its
 * URL to.
 */
package app.splash.ad

import android.net.Uri
import androidx.lifecycle.Observer
import app.graphql.ScreenSplashAdQuery
import com.facebook.drawee.backends.pipeline.Fresco
import com.tencent.mmkv.MMKV
import com.taldavan.ui.activity.splash.SplashActivity
import com.taldavan.worker.SplashAdDownloadWorker
import com.blankj.utilcode.util.LogUtils
import com.taldavan.ext.gone
import com.taldavan.ext.visible

class SplashAdObserver<T>(private val activity: SplashActivity) : Observer<T> {

    override fun onChanged(it: T) {
        // The unchecked cast throws ClassCastException if the observed value is not a
        // ScreenSplashAdQuery.Media.
        val media = it as ScreenSplashAdQuery.Media
        LogUtils.log(6, "ScreenSplashAd,", " $media")

        // Without a uuid no count is kept, so playCount stays 1 and the ad shows whenever
        // countdownSeconds is at least 1.
        var playCount: Int = 1 // 默认值
        media.uuid?.let { uuid ->
            // 使用 MMKV
            val count = MMKV.defaultMMKV()?.getInt(uuid, 1) // 获取播放次数，默认为 1
            LogUtils.log(6, "ScreenSplashAd,", "第 $count 次播放广告")
            MMKV.defaultMMKV()?.putInt(uuid, (count ?: 1) + 1) // 更新播放次数
            // If MMKV is null, count is null, nothing is written and playCount falls back to 1.
            playCount = count ?: 1
        }

        // 检查播放次数是否超过倒计时秒数
        if (playCount <= activity.countdownSeconds) {
            // 播放广告
            media.mediaUrl?.let { mediaUrl ->
                val file = SplashAdDownloadWorker.getAdFile(mediaUrl)
                activity.dataBinding.closeImage.gone()
                activity.dataBinding.contentLayout.visible()
                val uri = Uri.parse("file://${file.path}")
                // Passing the view's current controller lets Fresco reuse it instead of building a
                // new one.
                var dc = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true) // 设置自动播放图片
                    .setOldController(activity.dataBinding.photoView.controller) // 设置旧的Controller
                    .build()
                activity.dataBinding.photoView.controller = dc
            }
        }
    }
}
