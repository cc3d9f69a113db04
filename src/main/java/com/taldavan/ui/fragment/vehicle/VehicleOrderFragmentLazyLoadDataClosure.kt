package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope

/** Shows the stored images of the order at once, before the order is fetched again. */
class VehicleOrderFragmentLazyLoadDataClosure(private val fragment: VehicleOrderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateVehicleImages(fragment.parentVM.imageUrls.value.orEmpty())
    }
}
