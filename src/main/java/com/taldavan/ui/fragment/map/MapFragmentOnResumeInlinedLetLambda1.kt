/*
 * Coroutine body that, inside checkAmapInitExcute, enables the map's my-location layer and then
 * asks the bound presenter, if any, for the current location.
 */
package com.taldavan.ui.fragment.map

import app.databinding.MapBinding3
import kotlinx.coroutines.CoroutineScope

class MapFragmentOnResumeInlinedLetLambda1(
    private val fragment: MapFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkAmapInitExcute {
            fragment.aMap.isMyLocationEnabled = true
            val mapPresenter = fragment.dataBinding.presenter
            mapPresenter?.currentLocation(true)
        }
    }
}
