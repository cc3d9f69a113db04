/*
 * An Observer that, whenever the observed value changes, asks for fine and coarse location for the
 * dashboard fragment.
 */
package app.vehicle.ui

import android.Manifest
import androidx.lifecycle.Observer
import app.ui.util.PermissionRequester
import com.taldavan.ui.fragment.vehicle.StoreInitializer
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragment

/** On each battery level of the dashboard asks for location, then fills the nearest-store card. */
class LocationPermissionObserver(val fragment: VehicleDashboardFragment) : Observer<Any> {

    /**
     * Every emission starts a new request with the rationale text. StoreInitializer is given this
     * observer.
     */
    override fun onChanged(value: Any) {
        PermissionRequester.requestPermissionsFragment(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            "位置信息权限使用说明:用于获取您的位置,便于展示离您最近的门店",
            fragment,
            StoreInitializer(this)
        )
    }
}
