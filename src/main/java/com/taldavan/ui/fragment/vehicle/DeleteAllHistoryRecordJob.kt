/*
 * Sends a mutation that deletes all vehicle history records, scoped to vin when one is given. Each
 * response the flow emits shows a success toast and sets the view model's newSettingShown flag to
 * true. Upstream request failures are logged inside catch. Exceptions thrown while collecting are
 * logged by the outer try and not rethrown.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.ToastUtils
import app.graphql.DeleteAllVehicleHistoryRecordMutation
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.requestFlow
import app.log.core.util.Logger

internal class DeleteAllHistoryRecordJob(
    private val vin: String?,
    private val model: VehicleContainerViewModel,
) {

    suspend fun run() {
        // A null vin becomes Input.absent(), so the variable is left out of the mutation rather
        // than sent as null.
        val flow = requestFlow(
            DeleteAllVehicleHistoryRecordMutation(
                if (vin != null) Input.fromNullable(vin) else Input.absent()
            )
        )
        try {
            // Only upstream failures reach this catch; the flow then ends without emitting, so no
            // toast is shown and the flag stays unchanged.
            flow.catch { e ->
                print("@AppError: 默认的xtCollect异常拦截 ${e.message}")
                try {
                    Logger.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }.collect {
                try {
                    ToastUtils.showShort("删除成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs even when the toast throws, because that exception is caught just above.
                model.newSettingShown.value = true
            }
        } catch (e: Exception) {
            try {
                Logger.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
