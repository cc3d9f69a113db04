/*
 * Flow collector that discards every emitted value, so collecting with it merely drives the flow.
 */
package app.ui.util

import kotlinx.coroutines.flow.FlowCollector

class NoOpFlowCollector : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
    }

}
