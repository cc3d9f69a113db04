package com.taldavan.ui.fragment.vehicle

import e.k.a.a.j

/**
 * Only logs the error. No state is changed.
 */
fun logRefreshError(error: Throwable) {
    j.g(6, "refreshVehicleViews--------->", "error---->$error")
}
