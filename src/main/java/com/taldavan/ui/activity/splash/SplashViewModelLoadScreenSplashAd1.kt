/*
 * Looks up cached splash-ad media and emits the first entry only if the file downloaded for its
 * URL already exists on disk.
 */
package com.taldavan.ui.activity.splash

import app.graphql.ScreenSplashAdQuery
import com.taldavan.worker.SplashAdDownloadWorker
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

public class SplashViewModelLoadScreenSplashAd1(private val viewModel: SplashViewModel) {
  public suspend operator fun invoke(collector: FlowCollector<ScreenSplashAdQuery.Media>): Unit {
    LogUtils.log(3, "splash", "runSplashAdDownloader.")
    // 找缓存
    val realm = viewModel.getSplashScreenAdMedia()
    // Only the first cached entry is checked; if there is none, or its URL is null, nothing is
    // emitted.
    val splashAd = realm.firstOrNull()
    LogUtils.log(3, "splash", "load splashAd from storage: ${splashAd?.uuid}")
    if (splashAd == null) return@invoke
    val mediaUrl = splashAd.mediaUrl
    if (mediaUrl != null) {
      val file = SplashAdDownloadWorker.getAdFile(mediaUrl)
      if (file.exists()) {
        collector.emit(splashAd)
      }
    }
  }
}
