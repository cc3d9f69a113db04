/*
 * Collects the manager's all-vehicles flow, runs each item through one step, then through an error
 * handler, then through a final step, all on the main dispatcher.
 */
package com.taldavan.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class TeslaManagerDoUpdateAllVehiclesJobClosure(
    private val manager: TeslaManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch only sees failures from the fetch and the first step, so an exception from the
        // last step escapes invoke.
        manager.fetchAllVehicles()
            .onEach(TeslaManagerDoUpdateAllVehiclesJobClosure1x1(manager))
            .flowOn(Dispatchers.Main)
            .catch(TeslaManagerDoUpdateAllVehiclesJobClosure1x2(manager))
            .onEach(TeslaManagerDoUpdateAllVehiclesJobClosure1x3(manager))
            .flowOn(Dispatchers.Main)
            .collect()
    }
}
