/*
 * Coroutine body that calls fragment.refreshStations with 300L and true, wrapped in
 * fragment.checkAmapInitExcute.
 */
package com.taldavan.ui.fragment.map

import kotlinx.coroutines.CoroutineScope

class MapFragmentOnCreateObserverClosure1x1(
    private val fragment: MapFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkAmapInitExcute {
            fragment.refreshStations(300L, true)
        }
    }
}
