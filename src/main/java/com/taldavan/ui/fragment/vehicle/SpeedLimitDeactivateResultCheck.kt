/*
 * Validates a speed-limit deactivation response by throwing an AppError with the same code
 * whenever the inner response reports failure.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseCommandResponse

class SpeedLimitDeactivateResultCheck {

    suspend fun check(
        baseResponse: BaseCommandResponse
    ) {
        baseResponse.response?.let {
            // Only an explicit false fails; a null result or a null inner response passes without
            // error.
            if (it.result == false) {

                // A reason containing incorrect_pin selects the wrong-password message; any other
                // reason gets the generic failure message.
                val msg = if (it.reason?.contains("incorrect_pin") == true) {
                    "密码错误"
                } else "操作失败"
                throw AppError(msg, 799011)
            }
        }


    }
}
