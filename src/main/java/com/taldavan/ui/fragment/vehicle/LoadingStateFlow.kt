/*
 * Merges six flows with combine into one LoadingState, recomputed whenever any source emits, and
 * passes each result to the collector. Checks run in a fixed priority: a non-empty permission
 * message first, then a pending order, then the two auth-bound flags together with vehicle and
 * token presence. When a bound flag is set but no token exists, the combine block suspends on a
 * token sync before yielding DEFAULT.
 */
package com.taldavan.ui.fragment.vehicle

import android.text.TextUtils
import com.taldavan.manager.TeslaManager
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class LoadingStateFlow(private val flows: Array<Flow<Any?>>) :
    Flow<VehicleContainerFragment.LoadingState> {

    override suspend fun collect(collector: FlowCollector<VehicleContainerFragment.LoadingState>) {
        combine(*flows) flows@{

            // Positions follow the order of the flows array, which must hold at least six flows.
            val isTeslaAuthBound = it[0]
            val usingVehicle = it[1]
            val isTeslaAuthBoundNoVehicleCheck = it[2]
            val accessToken = it[3]
            val order = it[4]
            // A null or non-String value at index 5 fails this cast.
            val permissionMessage = it[5] as String

            LogUtils.e("MSHState", "isTeslaAuthBound-$isTeslaAuthBound,usingVehicle-${usingVehicle == null},isTeslaAuthBoundNoVehicleCheck-$isTeslaAuthBoundNoVehicleCheck,accessToken-${accessToken == null},order-${order == null}")

            if (!TextUtils.isEmpty(permissionMessage)) {
                return@flows VehicleContainerFragment.LoadingState.NO_PERMISSION
            }
            order?.let {
                return@flows VehicleContainerFragment.LoadingState.ORDER
            }

            // Bound with a vehicle gives MAIN; bound without a vehicle but with a token gives
            // SELECT.
            if (isTeslaAuthBound == true) {
                return@flows usingVehicle?.let {
                    VehicleContainerFragment.LoadingState.MAIN
                } ?: run {
                    accessToken?.let {
                        VehicleContainerFragment.LoadingState.SELECT
                    } ?: run {
                        // No token yet: wait for the token sync before reporting the default state
                        TeslaManager.instance.syncToken().catch {
                            // Sync errors are printed and swallowed, so DEFAULT is still returned.
                            it.printStackTrace()
                        }.flowOn(Dispatchers.Main).collect()

                        VehicleContainerFragment.LoadingState.DEFAULT
                    }
                }
            }
            // Reached only when isTeslaAuthBound is not true; the same token check runs, ignoring
            // usingVehicle.
            if (isTeslaAuthBoundNoVehicleCheck == true) {
                accessToken?.let {
                    return@flows VehicleContainerFragment.LoadingState.SELECT
                }

                TeslaManager.instance.syncToken().catch {
                    it.printStackTrace()
                }.flowOn(Dispatchers.Main).collect()

                return@flows VehicleContainerFragment.LoadingState.DEFAULT
            }
            return@flows VehicleContainerFragment.LoadingState.DEFAULT
        }.collect(collector)

    }
}
