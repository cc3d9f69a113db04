/*
 * An Observer of a nullable flag that triggers the order page's store lookup.
 */
package app.vehicle.ui

import androidx.lifecycle.Observer
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragment
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragmentInitStoreClosure1x1

/** Once location is on, the order page looks up the nearest store. */
class OrderLocationPermissionObserver(val fragment: VehicleOrderFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // false and null do nothing. Each true builds the closure with this observer and runs it
        // again.
        if (value == true) VehicleOrderFragmentInitStoreClosure1x1(this)()
    }
}
