package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/** Error handler of a window command flow: logs the failure and forwards it to the click's error callback. */
class VehicleContainerFragmentOnShortcutClickOnSuccInvokeSuspendInlinedLetLambda1x1x1x1x1x1(
    val windowCommand: VehicleContainerFragmentOnShortcutClickOnSuccInvokeSuspendInlinedLetLambda1x1x1x1
) : suspend (FlowCollector<Boolean?>, Throwable) -> Unit {
    /**
     * Emits nothing after the failure, so the downstream collector receives no value once the
     * command fails.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean?>, cause: Throwable) {
        LogUtils.e("window command execute failed: ${cause.message}")
        // The chain walks from the inlined lambda through the enclosing closures out to the click
        // handler's onError.
        windowCommand.parent.clickState.onError(cause)
    }
}
