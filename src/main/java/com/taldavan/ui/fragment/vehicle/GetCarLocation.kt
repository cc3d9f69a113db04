/*
 * Collects the using-vehicle GraphQL query and writes the drive-state address title and subtitle
 * into the dashboard's tip and first value texts.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.UsingVehicleQuery
import com.taldavan.ext.xtCollect
import com.taldavan.ext.queryFlow

private suspend fun VehicleDashboardFragment.getCarLocation() {
    queryFlow(UsingVehicleQuery())
        .xtCollect {
            val d = it?.usingVehicle?.detail
            // If any link down to the address is null, neither text is touched; a null title
            // becomes empty text.
            d?.driveState?.address?.apply {
                dataBinding.tipText.text = title ?: ""
                dataBinding.valueText1.text = subTitle
            }
        }
}
