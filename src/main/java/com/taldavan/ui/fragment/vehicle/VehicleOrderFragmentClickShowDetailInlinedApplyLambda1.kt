/*
 * Takes a VehicleOrderDialog, closes it, then shows a VehicleCreatedAtDialog under tag "date" on
 * the fragment's child fragment manager, with a callback wrapping that fragment.
 */
package com.taldavan.ui.fragment.vehicle

import vehicle.dialog.VehicleCreatedAtDialog
import com.taldavan.ui.fragment.vehicle.dialog.VehicleOrderDialog

// 展示创建时间的方法
class VehicleOrderFragmentClickShowDetailInlinedApplyLambda1(private val click: VehicleOrderFragment.Click) :
    (VehicleOrderDialog) -> Unit {
    override fun invoke(dialog: VehicleOrderDialog) {
        dialog.dismiss()
        val fragment = click.fragment
        VehicleCreatedAtDialog(VehicleOrderFragmentShowTimeClosure(fragment)).show(
            fragment.childFragmentManager, "date"
        )
    }

}
