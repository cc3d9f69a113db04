/*
 * Supplies a fresh service-item adapter whose item taps open the owning fragment's type dialog for
 * the tapped entry.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.app.adapter.ServiceItemAdapter

class ServiceAdapterProvider(private val fragment: VehicleDashboardFragment) : () -> ServiceItemAdapter {
    override fun invoke(): ServiceItemAdapter {
        val adapter = ServiceItemAdapter()
        // A null entry at the tapped position opens no dialog.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position]?.let { conf ->
                fragment.showTypeDialog(conf)
            }
        }
        return adapter
    }
}
