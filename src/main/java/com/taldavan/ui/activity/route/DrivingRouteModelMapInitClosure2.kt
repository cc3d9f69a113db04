package com.taldavan.ui.activity.route

import support.state.ObservableValue

object DrivingRouteModelMapInitClosure2 : () -> ObservableValue<Boolean> {
    /**
     * Starts false so nothing treats the map as ready before initialisation sets it.
     */
    override fun invoke(): ObservableValue<Boolean> = ObservableValue(false)
}
