/*
 * Flow collector for integers whose emit accepts every value and does nothing.
 */
package com.taldavan.ui.activity

import kotlinx.coroutines.flow.FlowCollector

class IntegerFlowCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
    }
}
