/*
 * A single shared observer that only logs each vehicle detail it receives under the MSHBind tag,
 * with a null detail logged as "null".
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer
import com.taldavan.pojo.tesla.VehicleDetail
import com.blankj.utilcode.util.LogUtils

object SelectObserver : Observer<VehicleDetail> {
    override fun onChanged(t: VehicleDetail?) {
        LogUtils.log(6, "MSHBind", "-------------------select--observer------------------------- ${t.toString()}")
    }
}
