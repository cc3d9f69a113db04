/*
 * Suspend function that exchanges code and codeVerifier for a TeslaToken through teslaAuthService.
 */
package com.taldavan.ui.activity.tesla

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.network.tesla.TeslaAuthRequest1
import com.taldavan.network.tesla.TeslaToken

/**
 * Holds only its constructor values, so every invocation sends a new request, and service failures
 * reach the caller uncaught.
 */
class TeslaAuthOldViewModelRequestTeslaTokenClosure(
    private val isChina: Boolean,
    private val codeVerifier: String,
    private val code: String
) : suspend () -> TeslaToken {

    /**
     * Both branches build identical TeslaAuthRequest1 parameters; only the endpoint differs,
     * chosen by isChina. The flag is logged first at level 6.
     */
    override suspend fun invoke(): TeslaToken {
        Logger.log(6, "MSH", isChina.toString())
        return if (isChina) {
            val tokenCall = HttpRequestManager.instance.teslaAuthService
            val params = TeslaAuthRequest1(codeVerifier = codeVerifier, code = code)
            // Both endpoints receive earlyDataStrategy = "yes", and the returned token is passed
            // back without its fields being checked.
            tokenCall.requestTokenCn(client = params, earlyDataStrategy = "yes")
        } else {
            val tokenCall = HttpRequestManager.instance.teslaAuthService
            val params = TeslaAuthRequest1(codeVerifier = codeVerifier, code = code)
            tokenCall.requestTokenCom(client = params, earlyDataStrategy = "yes")
        }
    }
}
