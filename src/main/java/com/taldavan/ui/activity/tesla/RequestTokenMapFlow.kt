/*
 * Nothing runs until collect is called; collect then wraps the given collector in
 * RequestTokenEmailCollector, so each upstream value is checked as it arrives.
 */
package com.taldavan.ui.activity.tesla

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on each email from [source], failing on a null or empty one.
 */
class RequestTokenMapFlow(private val source: Flow<String?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        return source.collect(
            RequestTokenEmailCollector(collector)
        )
    }

}
