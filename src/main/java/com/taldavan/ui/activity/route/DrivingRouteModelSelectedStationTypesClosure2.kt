/*
 * Creates a new MutableLiveData holding an empty, mutable list of selected station types on each
 * invoke.
 */
package com.taldavan.ui.activity.route

import com.taldavan.pojo.StationBean
import androidx.lifecycle.MutableLiveData

object DrivingRouteModelSelectedStationTypesClosure2 : () -> MutableLiveData<MutableList<StationBean.StationType>> {
    override fun invoke(): MutableLiveData<MutableList<StationBean.StationType>> =
        MutableLiveData(ArrayList())
}
