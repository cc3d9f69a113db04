/*
 * A null value triggers nothing, and each non-null value calls updateAllVehicles, so the same
 * token emitted twice reloads the list twice.
 */
package app.manager

import androidx.lifecycle.Observer
import com.taldavan.manager.TeslaManager
import com.taldavan.proto.TeslaInfo

/**
 * Each fleet-API token that arrives (at start or after binding) reloads the account's vehicles.
 */
class TeslaInitObserver(private val manager: TeslaManager) : Observer<TeslaInfo.Auth?> {
    override fun onChanged(value: TeslaInfo.Auth?) {
        if (value != null) {
            manager.updateAllVehicles()
        }
    }
}
