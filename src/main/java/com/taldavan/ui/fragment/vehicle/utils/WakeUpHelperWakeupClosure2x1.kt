package com.taldavan.ui.fragment.vehicle.utils

import com.taldavan.utils.ShowToast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import app.log.core.util.Logger

class WakeUpHelperWakeupClosure2x1(
    private val parent: WakeUpHelperWakeupClosure2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // gives up after two minutes
            withTimeout(120_000L) {
                // 1000 one-second ticks outlast the two-minute timeout, so the loop ends by
                // timeout or cancellation, never by finishing.
                repeat(1000) {
                    Logger.log(6, "wakeuphelper", "$it s")
                    parent.viewmodel.statusText.value = "唤醒中..."
                    delay(1_000L)
                }
            }
        } catch (e: Exception) {
            Logger.log(6, "wakeuphelper", e.toString())
            when (e) {
                is TimeoutCancellationException -> {
                    Logger.log(6, "wakeuphelper", "唤醒失败 2分钟结束")
                    ShowToast.show("唤醒失败", ShowToast.Type.ERROR, gravity = ShowToast.Gravity.TOP)
                    parent.viewmodel.loading.value = false
                    parent.viewmodel.errorMessage.value = "唤醒失败，请重试"
                    WakeUpHelper.cancelAll()
                    WakeUpHelper.notifyFailed()
                }

                is CancellationException -> {
                    // The state poll cancels the countdown once the vehicle is awake, and itself
                    // toasts, loads the detail and tells the callbacks; a view model cleared with
                    // its screen cancels it too. So no success is toasted or told here.
                    parent.viewmodel.statusText.value = "唤醒成功"
                    parent.viewmodel.loading.value = false
                    WakeUpHelper.cancelAll()
                }

                else -> {
                    WakeUpHelper.cancelAll()
                    WakeUpHelper.notifyFailed()
                }
            }
        }
    }
}
