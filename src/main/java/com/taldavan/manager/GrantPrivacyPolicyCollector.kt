package com.taldavan.manager

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the response content, including null.
 */
class GrantPrivacyPolicyCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Any?> {

    // Any response counts as a successful grant
    override suspend fun emit(value: Any?) {
        // Failures never reach here, because an upstream exception ends collection first.
        collector.emit(true)
    }
}
