/*
 * Loads vehicle data for VehicleSelectFragment in two stages, one after the other. First, a
 * vehicle-order query runs on the IO dispatcher. Each result passes through the order-fetch
 * handler and is collected by AdapterListCollector with the fragment. Next, the vehicle list from
 * TeslaManager is turned into maps, sent back as a set-vehicles mutation, and collected by
 * VehicleListCollector. Each of the three collects is wrapped so that an exception is logged
 * rather than thrown, which lets the later steps still run.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.graphql.SetVehiclesMutation
import com.taldavan.manager.TeslaManager
import com.taldavan.manager.TeslaManagerFetchAllVehicleOrdersClosure
import com.taldavan.pojo.tesla.VehicleInfo
import app.graphql.RefreshVehicleOrderQuery
import app.log.core.util.Logger
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.toFlow

class VehicleSelectFragmentNewInitDataClosure(
    val fragment: VehicleSelectFragment
) : suspend (Any?) -> Unit {


    override suspend fun invoke(scope: Any?) {
        TeslaManager.getInstance()
        val ownOrderFlow = RefreshVehicleOrderQuery().toFlow()
                .onEach(TeslaManagerFetchAllVehicleOrdersClosure()).flowOn(Dispatchers.IO)

        // Flow.catch handles only upstream errors, so an exception thrown by the collector itself
        // ends up here; logging it lets the vehicle stage still run.
        try {
            ownOrderFlow
                .catch(RequestExtXtCollectClosure4())
                .collect(
                    AdapterListCollector(fragment)
                )
        } catch (e: Exception) {
            logError(e)
        }



        // This runs only after the order flow has finished or failed, because collect suspends
        // until then.
        val vehicleList = TeslaManager.getInstance().fetchAllVehicles()

        // Each emitted list passes the onEach hook and is then replaced by whatever
        // transformVehicles emits; upstream errors go first to the handler that holds the
        // fragment.
        val vehicleFlow = VehicleSelectFragmentNewInitDataInvokeSuspendInlinedMapClosure1x1(
            vehicleList.onEach(VehicleSelectFragmentNewInitDataClosure1x2())
        ).transform<List<VehicleInfo>, List<VehicleInfo>> { value ->
            transformVehicles(value)
        }.catch(VehicleSelectFragmentNewInitDataClosure1x5(fragment))

        try {
            vehicleFlow
                .catch(RequestExtXtCollectClosure4())
                .collect(
                    VehicleListCollector(
                        fragment
                    )
                )
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Declared on the downstream collector so that UpdateResultCollector receives that collector
     * together with the original list; the body itself never calls emit.
     */
    private suspend fun FlowCollector<List<VehicleInfo>>.transformVehicles(value: List<VehicleInfo>) {
        // Builds one map per vehicle, in list order; an empty list still sends the mutation, with
        // an empty payload.
        val vehicles = ArrayList<HashMap<String, Any?>>()
        value.forEach {
            vehicles.add(
                hashMapOf(
                    "vehicle_id" to it.vehicleId,
                    "display_name" to it.displayName,
                    "id_s" to it.ids,
                    "vin" to it.vin,
                    "state" to it.state,
                    "option_codes" to it.optionCodes,
                    "calendar_enabled" to it.calendarEnabled,
                    "access_type" to it.access_type,
                    "api_version" to it.api_version,
                    "tokens" to it.tokens
                )
            )
        }

        val updateFlow = SetVehiclesMutation(vehicles).toFlow()
        try {
            updateFlow
                .catch(VehicleSelectFragmentNewInitDataInvokeSuspendInlinedTransformLambda1x1x1x1())
                .collect(UpdateResultCollector(this , value))
        } catch (e: Exception) {
            logError(e)
        }
    }


    // 封装错误日志打印函数
    private fun logError(e: Exception) {
        // Writes the message to Logger and then to standard output with no trailing newline; an
        // exception raised while logging is printed and swallowed.
        try {
            Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")

            var errStr = "@AppError: 最后的xtCollect异常拦截 "
            errStr = "$errStr${e.message}"
            System.out.print(errStr)

        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }



}
