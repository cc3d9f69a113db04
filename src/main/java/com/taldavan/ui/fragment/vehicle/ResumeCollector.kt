/*
 * Discards every emitted value; collecting with it only runs the flow.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.FlowCollector

class ResumeCollector : FlowCollector<String?> {
    override suspend fun emit(value: String?) = Unit
}
