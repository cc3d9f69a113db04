/*
 * Logs a view refresh failure at level 6 with the error text.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.LogUtils

fun logRefreshError(error: Throwable) {
    LogUtils.log(6, "refreshVehicleViews--------->", "error---->$error")
}
