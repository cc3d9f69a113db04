/*
 * Wires the TeslaManager singleton at startup: it sets context, teslaDao and authReady, then
 * attaches permanent observers that react to auth and vehicle changes. One combined flow clears
 * cached vehicle data when auth or the vehicle is missing or not in use. Another passes each
 * distinct (token, vehicles) pair to UsingVehicleObserver.
 */
package com.taldavan.initializer

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.startup.Initializer
import app.manager.AuthReadyObserver
import app.manager.TeslaInitObserver
import app.manager.UsingVehicleObserver
import com.taldavan.db.AppDatabase
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class TeslaManagerInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    return TeslaManager.getInstance().apply {
      this.context = context.applicationContext
      teslaDao = AppDatabase.getInstance(context).infoDao()
      authReady = true
      authInfo.observeForever(TeslaInitObserver(this))
      combine(
        this.authInfo.asFlow(),
        this.usingVehicle.asFlow(),
      ) { token, vehicle ->
        if (token != null && vehicle != null) {
          // For example, if the token and vehicle are both present but vehicle.inUsing is false,
          // both fields are cleared; if inUsing is true, they are kept.
          if (!vehicle.inUsing) {
            this.vehicleBrief = null
            this.vehicleData = null
          }
        } else {
          this.vehicleBrief = null
          this.vehicleData = null
        }
      }.asLiveData().observeForever(AuthReadyObserver)
      // distinctUntilChanged drops any pair equal to the one before it.
      combine(
        this.authInfo.asFlow(),
        this.allVehicles.asFlow(),
      ) { token, vehicles -> Pair(token, vehicles) }.distinctUntilChanged().asLiveData().observeForever(UsingVehicleObserver(this))
    }
  }

  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    return mutableListOf(AuthManagerInitializer::class.java)
  }
}
