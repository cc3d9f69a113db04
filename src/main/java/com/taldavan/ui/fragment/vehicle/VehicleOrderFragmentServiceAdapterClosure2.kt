/*
 * Builds the service list adapter and sends its item taps to the fragment's car type picker.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.app.adapter.ServiceItemAdapter

/** The order page's service list; a tap on a service opens it like the header entries. */
class VehicleOrderFragmentServiceAdapterClosure2(private val fragment: VehicleOrderFragment) : () -> ServiceItemAdapter {
    override fun invoke(): ServiceItemAdapter = ServiceItemAdapter().apply {
        // A null item at the tapped position is skipped.
        setOnItemClickListener { _, _, position ->
            data[position]?.let { VehicleOrderFragment.showCarTypePicker(fragment, it) }
        }
    }
}
