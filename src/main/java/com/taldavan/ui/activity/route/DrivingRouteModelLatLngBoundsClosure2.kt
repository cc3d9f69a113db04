/*
 * Creates a new, empty MutableLiveData for map bounds on every invoke, with no initial value.
 */
package com.taldavan.ui.activity.route

import com.amap.api.maps.model.LatLngBounds
import androidx.lifecycle.MutableLiveData

object DrivingRouteModelLatLngBoundsClosure2 : () -> MutableLiveData<LatLngBounds> {
    override fun invoke(): MutableLiveData<LatLngBounds> = MutableLiveData()
}
