package com.taldavan.ui.activity.route

import com.taldavan.pojo.StationBean
import support.state.ObservableValue

object DrivingRouteModelSelectedStationTypesClosure2 : () -> ObservableValue<List<StationBean.StationType>> {
    /**
     * Starts with no types selected; each call makes its own mutable list.
     */
    override fun invoke(): ObservableValue<List<StationBean.StationType>> =
        ObservableValue(ArrayList())
}
