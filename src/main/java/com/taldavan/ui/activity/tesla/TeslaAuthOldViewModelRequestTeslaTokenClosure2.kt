/*
 * Validation step that throws AppError unless the token carries an idToken, and otherwise returns
 * with no effect.
 */
package com.taldavan.ui.activity.tesla

import com.taldavan.network.tesla.TeslaToken
import com.taldavan.pojo.error.AppError

class TeslaAuthOldViewModelRequestTeslaTokenClosure2 : suspend (TeslaToken) -> Unit {

    override suspend fun invoke(teslaToken: TeslaToken) {
        // An idToken made only of whitespace still passes.
        if (teslaToken.idToken.isNullOrEmpty()) {
            throw AppError("Token 无效")
        }
    }
}
