/*
 * Decides whether the vehicle-change option is shown; for any list the result equals flag.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleInfo

internal class DisplayChangeCarFilter {

    suspend operator fun invoke(list: List<VehicleInfo>, flag: Boolean): Boolean =
        list.size >= 0 && flag
}
