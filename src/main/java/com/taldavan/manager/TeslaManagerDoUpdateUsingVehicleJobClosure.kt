/*
 * Queries the vehicle in use and records the outcome on the manager. The query runs on the IO
 * dispatcher, while mapping, error handling and state updates run on the main dispatcher. On
 * success, updatingState becomes false and lastRefreshTime is stamped. On failure, updatingState
 * becomes true and a local broadcast carries the error. The cancel flag is only written to the
 * log.
 */
package com.taldavan.manager

import android.content.Intent
import android.os.SystemClock
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

import app.graphql.UsingVehicleQuery
import app.log.core.util.Logger
import com.taldavan.ext.toFlow

class TeslaManagerDoUpdateUsingVehicleJobClosure(
    private val manager: TeslaManager,
    private val cancel: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.log(3, "TeslaManager", "Start update usingVehicle $cancel")
        // Body of TeslaManager.fetchUsingVehicle
        val usingVehicle = flow(
            TeslaManagerFetchUsingVehicleInlinedTransformClosure(
                TeslaManagerFetchUsingVehicleInlinedMapClosure(UsingVehicleQuery().toFlow()),
                manager
            )
        )
            .onEach(TeslaManagerFetchUsingVehicleClosure3())
            .flowOn(Dispatchers.IO)
        // Every vehicle is mapped to true, so done below is always true.
        UsingVehicleMapFlow(usingVehicle)
            .flowOn(Dispatchers.Main)
            .catch { throwable ->
                Logger.log(Log.ERROR, "TeslaManager", "fetch usingVehicle failed: $throwable")
                // A caught error ends the stream, so the onEach below never runs for it.
                manager.updatingState.setValue(true)
                val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(manager.context)
                val intent = Intent("vehicle.fetchUsing")
                intent.putExtra("result", true)
                intent.putExtra("msg", "fetch usingVehicle failed: $throwable")
                broadcastManager.sendBroadcast(intent)
            }
            .onEach { done ->
                Logger.log("fetch usingVehicle done: $done")
                manager.updatingState.setValue(!done)
                // elapsedRealtime is monotonic, so wall-clock changes do not affect the stamp.
                manager.lastRefreshTime = SystemClock.elapsedRealtime()
            }
            .flowOn(Dispatchers.Main)
            .collect()
    }
}
