package com.taldavan.worker

import app.network.HttpRequestManager
import com.taldavan.pojo.StationsBean

/**
 * The server receives the count and update marker returned by the datastore read in
 * pullAllStations.
 */
suspend fun fetchAllStations(count: Int, updatedAt: String): StationsBean =
    HttpRequestManager.instance.encryptedApiService.getAllStations(count, updatedAt)
