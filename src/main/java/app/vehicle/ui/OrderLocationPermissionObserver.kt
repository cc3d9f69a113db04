package app.vehicle.ui

import androidx.lifecycle.Observer
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragment

/** The order page's figures are per region: once location is on, they are fetched again. */
class OrderLocationPermissionObserver(private val fragment: VehicleOrderFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) VehicleOrderFragment.onResumeRefresh(fragment)
    }
}
