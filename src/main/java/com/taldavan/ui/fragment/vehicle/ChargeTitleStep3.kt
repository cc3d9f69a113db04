package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.FlowCollector

// Intentionally does nothing.
internal suspend fun FlowCollector<String>.chargeTitleStep3(): Unit {
}
