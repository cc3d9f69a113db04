/*
 * Catch handler for the delete mutation that shows one fixed toast for every failure and does not
 * rethrow it.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteRecordErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        ShowToast.show("\u5220\u9664\u5931\u8d25")
    }
}
