/*
 * Suspend callback that runs the manager singleton's token sync flow to completion, discarding its
 * values and logging any error that escapes.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.TeslaManager
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class VehicleContainerFragmentOnResumeClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tokenFlow = TeslaManager.getInstance().syncToken()
        try {
            tokenFlow
                .catch(RequestExtXtCollectClosure4())
                .collect(ResumeCollector())
        } catch (e: Exception) {
            // Errors the catch operator does not absorb, or that it throws itself, end up here and
            // are logged rather than propagated.
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                val message = "@AppError: 最后的xtCollect异常拦截 ${e.message}"
                print(message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
