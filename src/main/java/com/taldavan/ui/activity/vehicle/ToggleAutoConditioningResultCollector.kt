/*
 * Passes each command response's result flag downstream, null included, then shows a short toast:
 * success only when the result is exactly true, failure for false or null.
 */
package com.taldavan.ui.activity.vehicle

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.pojo.tesla.BaseCommandResponse
import kotlinx.coroutines.flow.FlowCollector

class ToggleAutoConditioningResultCollector(private val downstream: FlowCollector<Boolean?>) :
    FlowCollector<BaseCommandResponse> {
    override suspend fun emit(value: BaseCommandResponse) {
        val result = value.response?.result
        downstream.emit(result)
        // The toast comes after the emit; an Exception from it is printed, not propagated.
        try {
            ToastUtils.showShort(if (result == true) "空调设置成功" else "空调设置失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
