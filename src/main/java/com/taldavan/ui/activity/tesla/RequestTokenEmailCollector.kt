/*
 * Checks each email before passing it on: a null or empty value throws AppError instead of being
 * emitted, so collection stops there, and a non-empty one goes to the downstream collector as is.
 */
package com.taldavan.ui.activity.tesla

import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class RequestTokenEmailCollector(private val downstream: FlowCollector<String>) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        downstream.emit(value?.takeIf(String::isNotEmpty) ?: throw AppError("email 错误"))
    }

}
