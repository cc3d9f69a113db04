/*
 * Logs a failure unless its AppError code is 799999. A null code is still logged.
 */
package com.taldavan.ui.activity.vehicle

import app.log.core.util.Logger
import com.taldavan.pojo.error.AppError

object VehicleClimateControlActivityLoadCurrentVehicleDetailClosure2 : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        // The cause must be an AppError, or this cast throws.
        val code = (cause as AppError).code
        // Errors with code 799999 are not logged
        if (code == null || code != 799999) {
            Logger.error("轮训出错 ${cause.message ?: ""}")
        }
    }
}
