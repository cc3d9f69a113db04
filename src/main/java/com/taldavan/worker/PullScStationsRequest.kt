/*
 * Fetches SC stations through the shared encrypted API service.
 */
package com.taldavan.worker

import app.network.HttpRequestManager

suspend fun pullScStationsRequest() =
    HttpRequestManager.getInstance().encryptedApiService.getScStations(true, false)
