/*
 * Suspends until the manager's sync flow completes, logging any upstream error instead of
 * rethrowing it.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun collectSyncTools() {
    TeslaManager.getInstance().syncTools()
        .catch {
            Logger.log(6, "xiaotetools--->", it.toString())
        }.collect()
}
