/*
 * Polls every 100 ms until TeslaManagerInitializer has been eagerly initialized and AuthManager
 * reports authReady, then emits the time the wait started.
 */
package com.taldavan.ui.activity.splash

import android.os.SystemClock
import com.taldavan.initializer.TeslaManagerInitializer
import com.taldavan.manager.AuthManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.startup.AppInitializer

public class SplashViewModelInitData1(private val viewModel: SplashViewModel) {
  public suspend operator fun invoke(collector: FlowCollector<Long>): Unit {
    // This is taken before polling, so the emitted value marks the start of the wait rather than
    // its end.
    val start = SystemClock.elapsedRealtime()
    // 等待teslaManager初始化完成
    while (!AppInitializer.getInstance(viewModel.app).isEagerlyInitialized(TeslaManagerInitializer::class.java) || !AuthManager.getInstance().authReady) {
      delay(100)
    }
    collector.emit(start)
  }
}
