/*
 * Requests service stations from the encrypted API service with both the charge and store flags
 * set, and returns the wrapped list.
 */
package com.taldavan.ui.activity.vehicle

import app.network.ApiResults
import app.network.HttpRequestManager
import com.taldavan.pojo.ServiceStationBean

suspend fun getAllServiceStations(): ApiResults<List<ServiceStationBean>> {
    return HttpRequestManager.instance.encryptedApiService.getServiceStations(showCharge = true, showStore = true)
}
