/*
 * Gets the token and the vehicle list as one pair and acts only when both are present. A stored
 * vehicle still found in the list by id is kept, and its id is written to currentToken. Otherwise
 * the choice goes through bindUsingVehicle, whose flow is collected on the main dispatcher in
 * GlobalScope, so it is not tied to any screen.
 */
package app.manager

import androidx.lifecycle.Observer
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Chooses the vehicle in use whenever the token or the vehicle list changes: the stored one while
 * it is still in the list, else the one the account marks in use, else the first.
 */
class UsingVehicleObserver(private val manager: TeslaManager) :
    Observer<Pair<TeslaInfo.Auth?, List<VehicleInfo>>> {
    override fun onChanged(value: Pair<TeslaInfo.Auth?, List<VehicleInfo>>) {
        val (token, vehicles) = value
        if (token == null || vehicles.isEmpty()) return
        val current = manager.usingVehicle.value
        if (current != null && vehicles.any { it.id == current.id }) {
            manager.currentToken = current.id
            return
        }
        // With the list [A, B] where only B is marked inUsing, B is bound; if neither is marked, A
        // is bound.
        val vehicle = vehicles.firstOrNull { it.inUsing } ?: vehicles.first()
        // A failed bind leaves no vehicle in use; the next token or list change tries again.
        GlobalScope.launch(Dispatchers.Main) {
            manager.bindUsingVehicle(vehicle).catch { it.printStackTrace() }.collect()
        }
    }
}
