/*
 * Bridge handler whose every call, whatever its data, makes the fragment verify the car; the
 * callback function is left uncalled.
 */
package app.vehicle.ui

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.taldavan.ui.fragment.vehicle.VehicleDefaultFragment

/** The default vehicle page's "bindVehicle" call from its web page: the car is verified. */
class VehicleRefreshListener(private val fragment: VehicleDefaultFragment) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        fragment.verifyCar()
    }
}
