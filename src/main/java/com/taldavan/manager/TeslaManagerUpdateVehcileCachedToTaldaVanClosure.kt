/*
 * Sends the given VehicleDetail to updateCachedVehicleData through requestFlow and logs success or
 * error at level 6. Any Exception that escapes the flow is logged and swallowed, so the calling
 * coroutine carries on.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleDetailRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.requestFlow

class TeslaManagerUpdateVehcileCachedToTaldaVanClosure(
    private val data: VehicleDetail?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            requestFlow {
                // When data is null, run yields null and the block returns null without calling
                // the service.
                data?.run {
                    return@run HttpRequestManager.instance.apiService.updateCachedVehicleData(
                        data.vin.orEmpty(),
                        VehicleDetailRequest(this)
                    )
                }
            }.catch {
                // This catch logs and does not rethrow, so the RequestExtXtCollectClosure4 catch
                // only sees errors thrown from this handler.
                Logger.log(6, "updateVehcileCachedToTaldaVan", "error$it")
            }.catch(RequestExtXtCollectClosure4()).collect {
                Logger.log(6, "updateVehcileCachedToTaldaVan", "success")
            }
        } catch (e: Exception) {
            // Wrapped again so that a failure while logging only prints a stack trace.
            try {
                val str = "@AppError:默认的xtCollect异常拦截---->${e.message}"
                Logger.error(str)
                print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
