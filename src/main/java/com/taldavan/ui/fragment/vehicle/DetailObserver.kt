/*
 * Receives observed values and casts each to a nullable VehicleDetail, so a non-null value of any
 * other type throws ClassCastException.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer
import com.taldavan.pojo.tesla.VehicleDetail

private object DetailObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
        val d = t as VehicleDetail?
    }

}
