/*
 * A fragment result listener that ignores the key and the bundle. It reruns the order fetch, then
 * the refresh the fragment runs on resume.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/** A region picked in the "region-select" dialog: the order and its regional figures are fetched again. */
class VehicleOrderFragmentOnCreateClosure(private val fragment: VehicleOrderFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.fetchVehicleOrder()
        // Called through the companion with this fragment, after the fetch has been started.
        VehicleOrderFragment.onResumeRefresh(fragment)
    }
}
