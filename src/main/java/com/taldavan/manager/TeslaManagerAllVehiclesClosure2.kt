/*
 * Builds the LiveData of vehicle lists from the manager's teslaInfo flow by chaining two mapping
 * stages with dispatcher switches, error handling and a side effect per item. Nothing runs until
 * the LiveData is observed and collection starts.
 */
package com.taldavan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged

class TeslaManagerAllVehiclesClosure2(private val manager: TeslaManager) : () -> LiveData<List<VehicleInfo>> {
    override fun invoke(): LiveData<List<VehicleInfo>> {
        // flowOn(Main) moves every stage above it onto the main dispatcher, including
        // distinctUntilChanged, which drops consecutive equal values.
        val vehicles = TeslaManagerAllVehiclesSpecialInlinedMapClosure2x1(manager.teslaInfo).distinctUntilChanged()
            .onEach(TeslaManagerAllVehiclesClosure2x2())
            .flowOn(Dispatchers.Main)
        // This flowOn(IO) covers only the second mapping stage, since the upstream already has its
        // own dispatcher; catch and the final onEach run in the LiveData's collecting context.
        return TeslaManagerAllVehiclesSpecialInlinedMapClosure2x2(vehicles)
            .flowOn(Dispatchers.IO)
            .catch(TeslaManagerAllVehiclesClosure2x4())
            .onEach(TeslaManagerAllVehiclesClosure2x5())
            .asLiveData()
    }
}
