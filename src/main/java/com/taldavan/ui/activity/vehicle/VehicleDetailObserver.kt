package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.VehicleDetail

import u.t.Observer
import u.t.u_2

class VehicleDetailObserver<T>(
    val liveData: u_2<Any>
) : Observer<T> {

    // Only the first detail is taken over.
    override fun onChanged(value: T) {
        // A null value is accepted; the cast only fails for a non-detail type.
        val vehicle = value as VehicleDetail?
        if (liveData.d() == null) {
            liveData.m(vehicle)
        }
    }
}
