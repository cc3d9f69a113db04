/*
 * Coroutine body that queries whether the virtual-key setup alert applies to the current vehicle,
 * and passes results to PublicKeyMissingCollector. Upstream errors go to the flow's catch handler,
 * and exceptions from collection are logged and do not reach the caller.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.ShowSetUpVirtualKeyAlertQuery
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.TeslaManager
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.queryFlow

class VehicleContainerFragmentGetStatusClosure(
    val fragment: VehicleContainerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A current vehicle id must be set first, because a null id throws here, outside the try
        // block.
        val flow = queryFlow(ShowSetUpVirtualKeyAlertQuery(TeslaManager.getInstance().currentVehicleId!!))
        try {
            flow.catch(RequestExtXtCollectClosure4()).collect(PublicKeyMissingCollector(this))
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
