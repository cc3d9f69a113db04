package com.taldavan.ext.flow

// Ignores every value it receives.
class FlowExtObserveInClosure : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
    }
}
