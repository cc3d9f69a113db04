package com.taldavan.network

import kotlinx.coroutines.flow.FlowCollector

// Emits the success value into the collector; a generic error is rethrown.
class ResultWrapperToFlowClosure<T>(
    private val wrapper: ResultWrapper<T>
) : suspend (FlowCollector<T>) -> Unit {

    /**
     * At most one value is emitted; on error nothing is emitted and the flow fails with the
     * AppError.
     */
    override suspend fun invoke(collector: FlowCollector<T>) {
        wrapper.onSuccess {
            collector.emit(it)
        }.onGenericError {
            throw it.error
        }
    }
}
