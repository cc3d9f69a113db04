/*
 * Checks a command response: on success it forwards true downstream and then shows a short toast;
 * otherwise it throws AppError.
 */
package com.taldavan.ui.activity.vehicle

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseCommandResponse
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.FlowCollector

class AutoConditioningCollector(val downstream: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A null inner response counts as a failed command.
        val response = (value as BaseCommandResponse).response
            ?: throw AppError("执行失败")
        // Only result == true succeeds; false or null is an error whose message depends on reason
        // matching "low_soc," exactly, trailing comma included.
        if(response.result == true) {
            downstream.emit(true)
        } else {
            if ("low_soc," == response.reason) {
                throw AppError("电量低")
            } else {
                throw AppError("执行失败")
            }
        }

        val type = ShowToast.Type.SUCCESS
        val gravity = ShowToast.Gravity.TOP
        try {
            val type = ShowToast.Type.Default
            val gravity = ShowToast.Gravity.Bottom
            ToastUtils.showShort("空调已开启")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
