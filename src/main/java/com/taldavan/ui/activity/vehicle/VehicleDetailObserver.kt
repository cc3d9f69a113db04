/*
 * Copies a vehicle detail into a LiveData only while that LiveData is still empty.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.VehicleDetail

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

class VehicleDetailObserver<T>(
    val liveData: MutableLiveData<Any>
) : Observer<T> {

    // Only the first detail is taken over.
    override fun onChanged(value: T) {
        // The cast requires T to be VehicleDetail; any other value type throws here.
        val vehicle = value as VehicleDetail?
        if (liveData.value == null) {
            liveData.value = vehicle
        }
    }
}
