/*
 * Turns each command response into Boolean signals for a downstream collector, and raises an
 * AppError with a user message when the command failed.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseCommandResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LockResultCollector(private val downstream: FlowCollector<Boolean?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = (value as BaseCommandResponse)
        // Each response emits twice, first the raw result (which may be null), then true or false.
        downstream.emit(response.response?.result)
        // A missing response or result counts as success, so a null result emits null and then
        // true.
        if (response.response?.result != false) {
            downstream.emit(true)
        }else{
            downstream.emit(false)
            if (response.response?.reason.equals("doors_open")){
               throw AppError("请先关闭车门")
            }else{
                throw AppError("请检查车窗、车门")
            }
        }
    }

}
