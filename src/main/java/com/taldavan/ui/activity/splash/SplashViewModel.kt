/*
 * Exposes splash-ad state to the UI as LiveData: the ad media, a per-second countdown value and a
 * close label derived from that countdown. displayAd loads an ad with a 1.5-second timeout,
 * publishes it, runs the countdown, then emits whether an ad was shown. getSplashScreenAdMedia
 * reads a file path saved in the preference store and returns the text of that file. The countdown
 * writes LiveData with setValue, so its flows must be collected on the main thread.
 */
package com.taldavan.ui.activity.splash

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.graphql.ScreenSplashAdQuery.Media
import app.manager.PrefStore
import com.taldavan.ui.BaseViewModel
import com.taldavan.worker.SplashAdDownloadWorker
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

class SplashViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 闪屏广告媒体资源。
     */
    val splashAd: MutableLiveData<Media> = MutableLiveData()

    /**
     * 闪屏广告倒计时间。
     */
    val countdownSeconds: MutableLiveData<Int> = MutableLiveData()
    /**
     * Recomputed on every countdownSeconds change, so a value of 3 shows "关闭 3".
     */
    val closeLabel: LiveData<String> = Transformations.map(countdownSeconds, CloseLabelFormatter())

    /**
     * 根据设备上保存的路径读取闪屏广告媒体资源。
     */
    suspend fun getSplashScreenAdMedia(): Flow<Media?> {
        val media = PrefStore.getInstance()
            .dataStore.data.map {
                // This is null when no path has been saved; null or blank paths skip the file read
                // in the next map and yield null.
                it[SplashAdDownloadWorker.DATA_KEY_SPLASH_MEDIA_PATH]
            }.flowOn(Dispatchers.Main)
            .map { path -> path?.takeIf { it.isNotBlank() }?.let { File(it).readText() } }
            .flowOn(Dispatchers.IO)
            .catch {

            }
        val ad = ScreenSplashAdMediaFlow(media).catch { SplashAdErrorHandler.handle(this, it) }
        // firstOrNull takes at most one value, and flowOf wraps it, so the caller gets exactly one
        // item, possibly null.
        return flowOf(SplashMediaFlow(ad, this).firstOrNull())
    }

    /**
     * Waits for the startup initializers, runs the splash job, then holds the splash for the time
     * the job leaves over.
     */
    suspend fun initData() {
        SplashViewModelInitDataFlow(flow { SplashViewModelInitData1(this@SplashViewModel)(this) }, this)
            .collect { SplashViewModelInitData3()(it) }
    }

    private class CloseLabelFormatter : Function<Int, String> {
        override fun apply(countdownSeconds: Int): String {
            return String.format("关闭 %d", countdownSeconds)
        }
    }

    /**
     * 闪屏界面展示广告，计时器。 计时器到零，已暗示：关闭广告。
     */
    private fun countDown(total: Int) = flow {
        // Counting from total + 1 down to 1 and then emitting 0 means a total of 3 emits 4, 3, 2,
        // 1, 0, taking about four seconds.
        for (wallclock in total + 1 downTo 1) {
            emit(wallclock)
            delay(1000L)
        }
        emit(0)
        LogUtils.d("splashJob countdown finish!")
    }.onEach { countDownDisplay(it) }

    /**
     * setValue throws off the main thread, so countDown must be collected on Main.
     */
    private suspend fun countDownDisplay(secondsOnWallclock: Int) =
        countdownSeconds.setValue(secondsOnWallclock)

    /**
     * 加载启动界面广告数据，超时时间 1.5s。
     * 有广告时展示并开始倒计时，随后发射是否有广告。
     */
    fun displayAd(displaySeconds: Int = 3): Flow<Boolean> = flow {
        // If no ad arrives within 1500 ms, the result is null and is handled the same as having no
        // ad.
        val media = withTimeoutOrNull(1500L) {
            loadScreenSplashAd().flowOn(Dispatchers.Main).firstOrNull()
        }
        emit(media)
    }.onEach { media ->
        if (media != null) {
            splashAd.setValue(media)
            // The ad's own interval takes precedence; displaySeconds (default 3) is used only when
            // the interval is null.
            val seconds = media.interval ?: displaySeconds
            // collect suspends until the countdown reaches 0, so the Boolean is emitted only after
            // the ad has finished showing.
            countDown(seconds).collect()
        }
    }.map { media -> media != null }

    /**
     * 发射闪屏广告媒体资源，或 null。
     */
    private fun loadScreenSplashAd(): Flow<Media?> = flow {
        emitAll(flow { SplashViewModelLoadScreenSplashAd1(this@SplashViewModel)(this) })
    }
}
