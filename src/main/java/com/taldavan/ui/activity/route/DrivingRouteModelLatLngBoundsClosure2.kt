package com.taldavan.ui.activity.route

import com.amap.api.maps.model.LatLngBounds
import support.state.ObservableValue

object DrivingRouteModelLatLngBoundsClosure2 : () -> ObservableValue<LatLngBounds> {
    /**
     * Starts empty with no bounds; a new instance is made on every call, never shared.
     */
    override fun invoke(): ObservableValue<LatLngBounds> = ObservableValue()
}
