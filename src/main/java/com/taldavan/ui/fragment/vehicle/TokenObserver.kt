/*
 * Reacts to auth updates by logging whether an access token exists, and calls
 * TeslaManager.updateUsingVehicle(false) once a non-empty token arrives.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer
import com.taldavan.manager.TeslaManager
import com.taldavan.proto.TeslaInfo
import com.blankj.utilcode.util.LogUtils

object TokenObserver : Observer<TeslaInfo.Auth?> {
    override fun onChanged(authInfo: TeslaInfo.Auth?) {
        val token = authInfo?.accessToken
        // Only whether a token is present is logged, never its value
        LogUtils.log(6, "authInfo-token", "token---${if (token.isNullOrEmpty()) "empty" else "present"}")
        // Null and empty tokens are both skipped, so a cleared token triggers no update.
        if (!token.isNullOrEmpty()) {
            TeslaManager.getInstance().updateUsingVehicle(false)
        }
    }
}
