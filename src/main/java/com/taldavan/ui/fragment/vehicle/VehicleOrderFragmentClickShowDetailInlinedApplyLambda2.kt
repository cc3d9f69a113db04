/*
 * Takes a VehicleOrderDialog, closes it, then shows a RegionPickerDialog2 under tag "are" on the
 * fragment's child fragment manager.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ui.fragment.vehicle.dialog.VehicleOrderDialog
import app.ui.region.RegionPickerDialog2

// 展示地区的方法
class VehicleOrderFragmentClickShowDetailInlinedApplyLambda2(private val click: VehicleOrderFragment.Click) :
    (VehicleOrderDialog) -> Unit {
    override fun invoke(dialog: VehicleOrderDialog) {
        dialog.dismiss()
        val fragment = click.fragment
        // Using childFragmentManager ties the picker to this fragment's lifecycle; its callback
        // wraps the same fragment.
        RegionPickerDialog2(
            false,
            VehicleOrderFragmentShowCityClosure(fragment)
        ).show(
            fragment.childFragmentManager, "are"
        )
    }

}
