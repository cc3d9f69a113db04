/*
 * Lazily maps a flow of bind-mutation data to Booleans: nothing runs until collect is called, and
 * each collect call subscribes to the source again.
 */
package com.taldavan.ui.activity.tesla

import app.graphql.BindTeslaTokenMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaAuthOldViewModelBindTeslaTokenInlinedMapClosure(
    private val source: Flow<BindTeslaTokenMutation.Data?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mappedCollector = BindTeslaTokenCollector(collector, this)
        source.collect(mappedCollector)
    }

}
